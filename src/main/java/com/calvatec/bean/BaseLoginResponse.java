package com.calvatec.bean;

/**
 * Answer of the account and sync services: status 1 is success, and info carries the data.
 */
public class BaseLoginResponse<T> {
    private int status;
    private String msg;
    private T info;

    public boolean isSuccess() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }

    public T getInfo() {
        return info;
    }
}
