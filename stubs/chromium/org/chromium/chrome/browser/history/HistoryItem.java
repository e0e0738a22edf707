// Stands in for the Chromium host's HistoryItem.
package org.chromium.chrome.browser.history;

import android.net.Uri;

import org.chromium.chrome.browser.widget.DateDividedAdapter;

/** One visited URL with its title and the time of its last visit. */
public class HistoryItem extends DateDividedAdapter.TimedItem {
    private final String mUrl;
    private final String mDomain;
    private final String mTitle;
    private final long mMostRecentJavaTimestamp;
    private final long[] mNativeTimestamps;
    private final boolean mWasBlockedVisit;

    public HistoryItem(String url, String domain, String title, long mostRecentJavaTimestamp,
            long[] nativeTimestamps, boolean blockedVisit) {
        mUrl = url;
        mDomain = domain;
        mTitle = title;
        mMostRecentJavaTimestamp = mostRecentJavaTimestamp;
        mNativeTimestamps = nativeTimestamps;
        mWasBlockedVisit = blockedVisit;
    }

    HistoryItem(String url, String title, long timestamp) {
        this(url, Uri.parse(url).getHost() == null ? "" : Uri.parse(url).getHost(), title, timestamp,
                new long[] {timestamp}, false);
    }

    public String getUrl() {
        return mUrl;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public long getTimestamp() {
        return mMostRecentJavaTimestamp;
    }

    public long[] getNativeTimestamps() {
        return mNativeTimestamps;
    }

    public boolean wasBlockedVisit() {
        return mWasBlockedVisit;
    }
}
