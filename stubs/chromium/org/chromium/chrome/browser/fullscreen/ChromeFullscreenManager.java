// Stand-in for Chromium's ChromeFullscreenManager: shows and hides the browser controls (the activity's toolbar
// and bottom toolbar containers) for the current tab, and tells listeners the controls' offsets.
package org.chromium.chrome.browser.fullscreen;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.tab.Tab;

public class ChromeFullscreenManager {
    /** Told when the controls move. */
    public interface FullscreenListener {
        void onContentOffsetChanged(int offset);
        void onControlsOffsetChanged(int topOffset, int bottomOffset, boolean needsAnimate);
        void onToggleOverlayVideoMode(boolean enabled);
        void onBottomControlsHeightChanged(int bottomControlsHeight);
    }

    private final View mTopControls;
    private final View mBottomControls;
    private final List<FullscreenListener> mListeners = new ArrayList<>();
    private Tab mTab;
    private boolean mHidden;

    public ChromeFullscreenManager(View topControls, View bottomControls) {
        mTopControls = topControls;
        mBottomControls = bottomControls;
    }

    public void addListener(FullscreenListener listener) { if (!mListeners.contains(listener)) mListeners.add(listener); }
    public void removeListener(FullscreenListener listener) { mListeners.remove(listener); }

    public Tab getTab() { return mTab; }

    public void setTab(Tab tab) {
        mTab = tab;
        if (tab != null) updateBrowserControls(tab.getBrowserControlsStateConstraints());
    }

    public int getTopControlsHeight() { return mTopControls.getHeight(); }
    public int getBottomControlsHeight() { return mBottomControls.getHeight(); }
    public int getTopControlOffset() { return mHidden ? -getTopControlsHeight() : 0; }
    public int getBottomControlOffset() { return mHidden ? getBottomControlsHeight() : 0; }
    public float getBrowserControlHiddenRatio() { return mHidden ? 1f : 0f; }
    public boolean areBrowserControlsOffScreen() { return mHidden; }
    public boolean areBrowserControlsFullyVisible() { return !mHidden; }

    /** constraints: 1 shown, 2 hidden, 3 both (left as they are). */
    public void updateBrowserControls(int constraints) {
        boolean hidden = constraints == 2 || (constraints == 3 && mHidden);
        if (hidden == mHidden) return;
        mHidden = hidden;
        mTopControls.setVisibility(hidden ? View.GONE : View.VISIBLE);
        mBottomControls.setVisibility(hidden ? View.GONE : View.VISIBLE);
        for (FullscreenListener l : new ArrayList<>(mListeners)) {
            l.onControlsOffsetChanged(getTopControlOffset(), getBottomControlOffset(), false);
            l.onContentOffsetChanged(hidden ? 0 : getTopControlsHeight());
        }
    }
}
