// Stands in for the Chromium host's LoadUrlParams.
package org.chromium.content_public.browser;

/** The URL to load and how. */
public class LoadUrlParams {
    private String mUrl;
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

    public void setUrl(String url) {
        mUrl = url;
    }

    public int getTransitionType() {
        return mTransitionType;
    }

    public void setTransitionType(int transitionType) {
        mTransitionType = transitionType;
    }

    public String getVerbatimHeaders() {
        return mVerbatimHeaders;
    }

    public void setVerbatimHeaders(String headers) {
        mVerbatimHeaders = headers;
    }

    public void setInputStartTimestamp(long inputStartTimestamp) {
        mInputStartTimestamp = inputStartTimestamp;
    }

    public long getInputStartTimestamp() {
        return mInputStartTimestamp;
    }
}
