package com.calvatec.bean;

import java.io.Serializable;

/**
 * The hot-list service's answer: a status code and message around the lists.
 */
public class HotResponseMessage implements Serializable {
    private int code;
    private String msg;
    private HotDataCollection data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public HotDataCollection getData() {
        return data;
    }
}
