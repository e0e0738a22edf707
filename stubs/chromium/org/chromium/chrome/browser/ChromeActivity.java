// Stand-in for the Chromium host's ChromeActivity: a plain AppCompat activity with a toolbar container,
// a content area and a bottom toolbar container. No rendering engine.
package org.chromium.chrome.browser;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.init.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorImpl;

public class ChromeActivity<C> extends AppCompatActivity implements TabCreatorManager {
    protected FrameLayout mToolbarContainer;
    protected FrameLayout mContentContainer;
    protected FrameLayout mBottomContainer;
    private final ActivityLifecycleDispatcher mLifecycleDispatcher = new ActivityLifecycleDispatcher();
    private final ActivityTabProvider mActivityTabProvider = new ActivityTabProvider();
    private TabModelSelectorImpl mTabModelSelector;
    private ChromeFullscreenManager mFullscreenManager;
    private TabCreator mTabCreator;
    private TabCreator mIncognitoTabCreator;
    private BackPressListener mEXBackPressListener;
    private final LayoutManagerChrome mLayoutManager = new LayoutManagerChrome();

    /** A back-press handler that the page in front may set; true when it took the press. */
    public interface BackPressListener {
        boolean onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbarContainer = new FrameLayout(this);
        mContentContainer = new FrameLayout(this);
        mBottomContainer = new FrameLayout(this);
        root.addView(mToolbarContainer, new LinearLayout.LayoutParams(-1, -2));
        root.addView(mContentContainer, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(mBottomContainer, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        mFullscreenManager = new ChromeFullscreenManager(mToolbarContainer, mBottomContainer);
        mTabModelSelector = new TabModelSelectorImpl(this);
        mTabCreator = new TabCreator(mTabModelSelector, false);
        mIncognitoTabCreator = new TabCreator(mTabModelSelector, true);
        mTabModelSelector.addObserver(() -> showTab(mTabModelSelector.getCurrentTab()));
    }

    private final EmptyTabObserver mContentObserver = new EmptyTabObserver() {
        @Override
        public void onContentChanged(Tab tab) {
            showContent(tab);
        }
    };

    private void showTab(Tab tab) {
        Tab old = mActivityTabProvider.getActivityTab();
        if (old == tab) return;
        if (old != null) {
            old.removeObserver(mContentObserver);
            old.onHidden();
        }
        if (tab != null) tab.addObserver(mContentObserver);
        mFullscreenManager.setTab(tab);
        showContent(tab);
        mActivityTabProvider.setActivityTab(tab);
        if (tab != null) tab.onShown();
    }

    private void showContent(Tab tab) {
        mContentContainer.removeAllViews();
        if (tab == null) return;
        View view = tab.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mContentContainer.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    public ActivityLifecycleDispatcher getLifecycleDispatcher() { return mLifecycleDispatcher; }
    public ActivityTabProvider getActivityTabProvider() { return mActivityTabProvider; }
    public Tab getActivityTab() { return mActivityTabProvider.getActivityTab(); }
    public TabModelSelectorImpl getTabModelSelector() { return mTabModelSelector; }
    public ChromeFullscreenManager getFullscreenManager() { return mFullscreenManager; }
    public LayoutManagerChrome getLayoutManager() { return mLayoutManager; }
    public View getToolbarContainer() { return mToolbarContainer; }
    public View getBottomContainer() { return mBottomContainer; }

    @Override
    public TabCreator getTabCreator(boolean incognito) {
        return incognito ? mIncognitoTabCreator : mTabCreator;
    }

    public void setEXBackPressListener(BackPressListener listener) {
        mEXBackPressListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (mEXBackPressListener != null && mEXBackPressListener.onBackPressed()) return;
        Tab tab = getActivityTab();
        if (tab != null && tab.canGoBack()) {
            tab.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleDispatcher.dispatchResume();
    }

    @Override
    protected void onPause() {
        mLifecycleDispatcher.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mLifecycleDispatcher.dispatchDestroy();
        super.onDestroy();
    }
}
