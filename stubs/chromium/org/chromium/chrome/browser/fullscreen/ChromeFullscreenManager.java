// Stands in for the Chromium host's ChromeFullscreenManager.
package org.chromium.chrome.browser.fullscreen;

import android.app.Activity;

import org.chromium.chrome.browser.fullscreen.v2.ITelletraUserFullModeManager;
import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.List;

/**
 * The browser controls' heights and offsets (no compositor: offsets change only when
 * {@link #setControlsOffset} is called) and the page's fullscreen state.
 */
public class ChromeFullscreenManager {
    /** Hears the controls' offsets change. */
    public interface FullscreenListener {
        void onContentOffsetChanged(int offset);

        void onControlsOffsetChanged(int topOffset, int bottomOffset, boolean needsAnimate);

        void onToggleOverlayVideoMode(boolean enabled);

        void onBottomControlsHeightChanged(int bottomControlsHeight);
    }

    private final Activity mActivity;
    private final List<FullscreenListener> mListeners = new ArrayList<>();
    private int mTopControlsHeight;
    private int mBottomControlsHeight;
    private int mTopControlOffset;
    private int mBottomControlOffset;
    private boolean mPersistentFullscreen;
    private Tab mTab;
    private ITelletraUserFullModeManager mUserFullModeManager;

    public ChromeFullscreenManager(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void addListener(FullscreenListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeListener(FullscreenListener listener) {
        mListeners.remove(listener);
    }

    public void setTab(Tab tab) {
        mTab = tab;
    }

    public Tab getTab() {
        return mTab;
    }

    public int getTopControlsHeight() {
        return mTopControlsHeight;
    }

    public int getBottomControlsHeight() {
        return mBottomControlsHeight;
    }

    public void setTopControlsHeight(int height) {
        mTopControlsHeight = height;
    }

    public void setBottomControlsHeight(int height) {
        if (mBottomControlsHeight == height) return;
        mBottomControlsHeight = height;
        for (FullscreenListener l : new ArrayList<>(mListeners)) l.onBottomControlsHeightChanged(height);
    }

    public int getTopControlOffset() {
        return mTopControlOffset;
    }

    public int getBottomControlOffset() {
        return mBottomControlOffset;
    }

    public int getContentOffset() {
        return mTopControlsHeight + mTopControlOffset;
    }

    /** Moves the controls (top offset 0..-height, bottom offset 0..height) and tells the listeners. */
    public void setControlsOffset(int topOffset, int bottomOffset) {
        mTopControlOffset = topOffset;
        mBottomControlOffset = bottomOffset;
        for (FullscreenListener l : new ArrayList<>(mListeners)) {
            // Offsets are stored as given, not clamped to the heights, and always reported with
            // needsAnimate false, whereas in Chromium they follow the compositor's scrolling.
            l.onControlsOffsetChanged(topOffset, bottomOffset, false);
            l.onContentOffsetChanged(getContentOffset());
        }
    }

    public float getBrowserControlHiddenRatio() {
        // Because offsets are not clamped, the ratio can leave 0..1: a top height of 100 with
        // offset -150 gives 1.5.
        if (mTopControlsHeight > 0) return -mTopControlOffset / (float) mTopControlsHeight;
        if (mBottomControlsHeight > 0) return mBottomControlOffset / (float) mBottomControlsHeight;
        return 0f;
    }

    public boolean areBrowserControlsOffScreen() {
        return getBrowserControlHiddenRatio() >= 1f;
    }

    public boolean areBrowserControlsFullyVisible() {
        return getBrowserControlHiddenRatio() <= 0f;
    }

    public boolean getPersistentFullscreenMode() {
        return mPersistentFullscreen;
    }

    public void setPersistentFullscreenMode(boolean enabled) {
        // This only records the flag and tells the listeners, leaving the window's system bars
        // alone, whereas Chromium's manager also enters or exits the tab's fullscreen.
        mPersistentFullscreen = enabled;
        for (FullscreenListener l : new ArrayList<>(mListeners)) l.onToggleOverlayVideoMode(enabled);
    }

    /** The app's user full mode, set by the app at start-up. */
    public void setUserFullModeManager(ITelletraUserFullModeManager manager) {
        mUserFullModeManager = manager;
    }

    public ITelletraUserFullModeManager getUserFullModeManager() {
        return mUserFullModeManager;
    }

    public boolean getUserFullModeSetting() {
        return mUserFullModeManager != null && mUserFullModeManager.getUserFullModeSetting();
    }

    public void enterUserFullMode() {
        if (mUserFullModeManager != null) mUserFullModeManager.enterUserFullMode();
    }

    public void exitUserFullMode() {
        if (mUserFullModeManager != null) mUserFullModeManager.exitUserFullMode();
    }

    public void destroy() {
        mListeners.clear();
    }
}
