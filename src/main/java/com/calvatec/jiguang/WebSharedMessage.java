package com.calvatec.jiguang;

/** One shared web page in a web-sync push message: its title and URL. */
public class WebSharedMessage {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
