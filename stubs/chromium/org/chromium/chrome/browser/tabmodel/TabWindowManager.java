// Stands in for the Chromium host's TabWindowManager.
package org.chromium.chrome.browser.tabmodel;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** The tab model selector of each browser window. */
public class TabWindowManager {
    private static final TabWindowManager sInstance = new TabWindowManager();
    private final Map<Activity, TabModelSelector> mSelectors = new WeakHashMap<>();

    public static TabWindowManager getInstance() {
        return sInstance;
    }

    /** The activity's selector, made from {@code tabCreatorManager} the first time. */
    public TabModelSelector requestSelector(Activity activity, TabCreatorManager tabCreatorManager, int index) {
        TabModelSelector selector = mSelectors.get(activity);
        if (selector == null) {
            selector = new TabModelSelectorImpl(tabCreatorManager);
            mSelectors.put(activity, selector);
        }
        return selector;
    }

    public void onActivityDestroyed(Activity activity) {
        mSelectors.remove(activity);
    }
}
