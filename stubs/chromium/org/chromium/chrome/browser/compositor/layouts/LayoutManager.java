// Stands in for the Chromium host's LayoutManager.
package org.chromium.chrome.browser.compositor.layouts;

import java.util.ArrayList;
import java.util.List;

/** Keeps the active layout and its scene-change observers. */
public class LayoutManager {
    protected final List<SceneChangeObserver> mSceneChangeObservers = new ArrayList<>();
    private Layout mActiveLayout = new StaticLayout();

    public void addSceneChangeObserver(SceneChangeObserver observer) {
        if (!mSceneChangeObservers.contains(observer)) mSceneChangeObservers.add(observer);
    }

    public void removeSceneChangeObserver(SceneChangeObserver observer) {
        mSceneChangeObservers.remove(observer);
    }

    public Layout getActiveLayout() {
        return mActiveLayout;
    }

    /** Makes {@code layout} active and tells the observers. */
    public void setActiveLayout(Layout layout) {
        mActiveLayout = layout;
        for (SceneChangeObserver o : new ArrayList<>(mSceneChangeObservers)) o.onSceneStartShowing(layout);
        for (SceneChangeObserver o : new ArrayList<>(mSceneChangeObservers)) o.onSceneChange(layout);
    }
}
