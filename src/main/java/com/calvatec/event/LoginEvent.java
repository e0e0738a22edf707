/*
 * Wraps one UserBean in a public field for passing as an event.
 */
package com.calvatec.event;

import com.calvatec.bean.UserBean;

public class LoginEvent {
    public UserBean bean;

    public LoginEvent(UserBean bean){
        this.bean = bean;
    }
}
