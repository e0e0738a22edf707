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

    HistoryItem(String url, String title, long timestamp) {
        mUrl = url;
        mDomain = Uri.parse(url).getHost() == null ? "" : Uri.parse(url).getHost();
        mTitle = title;
        mMostRecentJavaTimestamp = timestamp;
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
}
