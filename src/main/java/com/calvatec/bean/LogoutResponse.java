package com.calvatec.bean;

/**
 * Answer of the account service to an account cancellation; status 1 is success.
 */
public class LogoutResponse {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }
}
