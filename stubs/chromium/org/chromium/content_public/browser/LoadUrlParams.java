// Stand-in for Chromium's LoadUrlParams: the URL to load and how it was asked for.
package org.chromium.content_public.browser;

public class LoadUrlParams {
    private final String mUrl;
    private int mTransitionType;
    private String mVerbatimHeaders;
    private long mInputStartTimestamp;

    public LoadUrlParams(String url) {
        this(url, 0);
    }

    public LoadUrlParams(String url, int transitionType) {
        mUrl = url;
        mTransitionType = transitionType;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getTransitionType() {
        return mTransitionType;
    }

    public void setTransitionType(int transitionType) {
        mTransitionType = transitionType;
    }

    public void setVerbatimHeaders(String headers) {
        mVerbatimHeaders = headers;
    }

    public void setInputStartTimestamp(long timestamp) {
        mInputStartTimestamp = timestamp;
    }
}
