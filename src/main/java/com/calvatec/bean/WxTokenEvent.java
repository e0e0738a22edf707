/*
 * Mutable pair of a token string and an int tag, both set in the constructor and replaceable
 * through setters; the class gives msgTag no fixed meaning.
 */
package com.calvatec.bean;

public class WxTokenEvent {
    private String tokenStr;
    private int msgTag;

    public WxTokenEvent(String tokenStr,int msgTag){
        this.tokenStr = tokenStr;
        this.msgTag = msgTag;
    }

    public String getTokenStr() {
        return tokenStr;
    }

    public void setTokenStr(String tokenStr) {
        this.tokenStr = tokenStr;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
