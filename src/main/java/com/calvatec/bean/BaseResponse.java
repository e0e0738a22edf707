package com.calvatec.bean;

/**
 * The envelope of the app's web services: {"code":1,"msg":"...","data":{...}}. A code of 0 or
 * below is a refusal from the server even when HTTP succeeded.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isValid() {
        return code >= 1 && data != null;
    }
}
