// Stands in for the Chromium host's MediaDetector.
package org.chromium.chrome.browser.media;

import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's media detection: after each page load it reports the videos the page declares
 * ({@link #declareMedia}; there is no engine to find them in the page itself).
 */
public class MediaDetector {
    /** Hears the videos of the page a tab shows. */
    public interface MediaObserver {
        /** The tab left its page: the videos reported for it are gone. */
        void onMediaCleared(Tab tab);

        void onMediaFound(Tab tab, String mediaUrl, String type, long size);
    }

    private static final class Media {
        final String url;
        final String type;
        final long size;

        Media(String url, String type, long size) {
            this.url = url;
            this.type = type;
            this.size = size;
        }
    }

    private static final Map<String, List<Media>> sDeclared = new HashMap<>();
    private static final List<MediaObserver> sObservers = new ArrayList<>();

    /** Declares that the page {@code pageUrl} holds the video {@code mediaUrl}. */
    public static void declareMedia(String pageUrl, String mediaUrl, String type, long size) {
        List<Media> list = sDeclared.get(pageUrl);
        if (list == null) sDeclared.put(pageUrl, list = new ArrayList<>());
        list.add(new Media(mediaUrl, type, size));
    }

    public static void clearDeclaredMedia() {
        sDeclared.clear();
    }

    public static void addObserver(MediaObserver observer) {
        if (!sObservers.contains(observer)) sObservers.add(observer);
    }

    public static void removeObserver(MediaObserver observer) {
        sObservers.remove(observer);
    }

    /** Called by the tab when a page has loaded. */
    public static void onPageLoaded(Tab tab, String pageUrl) {
        List<Media> media = sDeclared.get(pageUrl);
        for (MediaObserver o : new ArrayList<>(sObservers)) {
            o.onMediaCleared(tab);
            if (media == null) continue;
            for (Media m : media) o.onMediaFound(tab, m.url, m.type, m.size);
        }
    }
}
