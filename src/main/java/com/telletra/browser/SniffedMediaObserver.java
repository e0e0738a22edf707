/*
 * Records each media URL found for a tab and registers it as a video source, then removes all of
 * that tab's sources when its media is cleared. mFound links the two callbacks and is keyed by the
 * Tab object.
 */
package com.telletra.browser;

import android.net.Uri;

import org.chromium.chrome.browser.media.MediaDetector;
import org.chromium.chrome.browser.media.v2.VideoInfo;
import org.chromium.chrome.browser.media.v2.VideoSniffingDelegate;
import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands the videos the host's media detection finds in a tab's page to the video sniffing. */
class SniffedMediaObserver implements MediaDetector.MediaObserver {
    /**
     * For each tab, holds the URLs registered so far in the order found. Duplicates are kept, so a
     * URL found twice is removed twice.
     */
    private final Map<Tab, List<String>> mFound = new HashMap<>();

    @Override
    public void onMediaCleared(Tab tab) {
        // The entry is taken out first, so a second clear for the same tab does nothing.
        List<String> urls = mFound.remove(tab);
        if (urls == null) return;
        for (String url : urls) VideoSniffingDelegate.getInstance().removeSource(url);
    }

    @Override
    public void onMediaFound(Tab tab, String mediaUrl, String type, long size) {
        List<String> urls = mFound.get(tab);
        if (urls == null) mFound.put(tab, urls = new ArrayList<>());
        urls.add(mediaUrl);
        VideoInfo info = new VideoInfo();
        info.url = mediaUrl;
        info.name = Uri.parse(mediaUrl).getLastPathSegment();
        VideoSniffingDelegate.getInstance().addSource(info);
        // Type and size are set once the source has been added, and null is passed as the last
        // argument.
        VideoSniffingDelegate.getInstance().updateSource(mediaUrl, type, size, null);
    }
}
