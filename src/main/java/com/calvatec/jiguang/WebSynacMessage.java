/*
 * Mutable holder pairing a list of WebSharedMessage entries with an integer opt_flag; the
 * constructor and the setters store the given list reference as is, and the getter returns that
 * same reference.
 */
package com.calvatec.jiguang;

import java.util.ArrayList;

public class WebSynacMessage {
    private ArrayList<WebSharedMessage> web_sync;
    private int opt_flag;

    /**
     * Leaves web_sync null and opt_flag zero until the setters are called.
     */
    public WebSynacMessage() {
    }

    public int getOpt_flag() {
        return opt_flag;
    }

    public ArrayList<WebSharedMessage> getWeb_sync() {
        return web_sync;
    }

    public void setOpt_flag(int opt_flag) {
        this.opt_flag = opt_flag;
    }

    public void setWeb_sync(ArrayList<WebSharedMessage> web_sync) {
        this.web_sync = web_sync;
    }

    public WebSynacMessage(ArrayList<WebSharedMessage> web_sync, int opt_flag) {
        this.web_sync = web_sync;
        this.opt_flag = opt_flag;
    }
}
