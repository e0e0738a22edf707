// Stands in for the Chromium host's GestureListenerManager.
package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the gesture listeners of one {@link WebContents}. */
public class GestureListenerManager {
    private static final Map<WebContents, GestureListenerManager> sManagers = new WeakHashMap<>();
    private final List<GestureStateListener> mListeners = new ArrayList<>();

    public static GestureListenerManager fromWebContents(WebContents webContents) {
        GestureListenerManager manager = sManagers.get(webContents);
        if (manager == null) {
            manager = new GestureListenerManager();
            sManagers.put(webContents, manager);
        }
        return manager;
    }

    public void addListener(GestureStateListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeListener(GestureStateListener listener) {
        mListeners.remove(listener);
    }

    public List<GestureStateListener> getListeners() {
        return new ArrayList<>(mListeners);
    }
}
