// Stands in for the Chromium host's ChromeActivity.
package org.chromium.chrome.browser;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.OverviewModeBehavior;
import org.chromium.chrome.browser.compositor.layouts.content.InvalidationAwareThumbnailProvider;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.init.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.init.ChromeBrowserInitializer;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabLaunchType;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabSelectionType;
import org.chromium.chrome.browser.tabmodel.TabWindowManager;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.chrome.browser.findinpage.FindToolbarManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's browser activity: a plain AppCompat activity with a toolbar container,
 * a content area (the current tab's view) and a bottom toolbar container, a tab model with a
 * normal and an incognito model, and the lifecycle dispatch the app's observers expect. No
 * rendering engine. {@link #onCreate} builds all of it; a subclass then adds its views to the
 * containers. Native start-up counts as finished in {@link #onPostCreate}, which then, when there
 * is no tab yet, reopens the normal tabs saved at the last stop if {@link #shouldRestoreTabs()},
 * else opens {@link #getInitialUrl()}.
 */
public class ChromeActivity<C> extends AppCompatActivity implements TabCreatorManager {
    /** A back-press handler; true when it consumed the press. */
    public interface EXBackPressListener {
        boolean onBackPressed();
    }

    protected FrameLayout mToolbarContainer;
    protected FrameLayout mContentContainer;
    protected FrameLayout mBottomContainer;

    private final ActivityLifecycleDispatcher mLifecycleDispatcher = new ActivityLifecycleDispatcher();
    private final ActivityTabProvider mActivityTabProvider = new ActivityTabProvider();
    private final List<EXBackPressListener> mBackPressListeners = new ArrayList<>();
    private final LocationBarModel mLocationBarModel = new LocationBarModel();
    private CompositorViewHolder mCompositorViewHolder;
    private ChromeFullscreenManager mFullscreenManager;
    private TabModelSelector mTabModelSelector;
    private TabModelSelectorTabModelObserver mTabModelObserver;
    private TabCreator mNormalTabCreator;
    private TabCreator mIncognitoTabCreator;
    private InvalidationAwareThumbnailProvider mWallpaperThumbnailProvider;
    private wallpaper.api.WallpaperObservable mWallpaperObservable;
    private Tab mObservedTab;
    private FindToolbarManager mFindToolbarManager;
    private final TabObserver mContentObserver = new EmptyTabObserver() {
        @Override
        public void onContentChanged(Tab tab) {
            showTabContent(tab);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (ContextUtils.getApplicationContext() == null) ContextUtils.initApplicationContext(this);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbarContainer = new FrameLayout(this);
        mCompositorViewHolder = new CompositorViewHolder(this);
        mContentContainer = mCompositorViewHolder;
        mBottomContainer = new FrameLayout(this);
        root.addView(mToolbarContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(mContentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(mBottomContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        mFullscreenManager = new ChromeFullscreenManager(this);
        // The controls' heights while shown; an offset moves them off screen (hidden) or back.
        mToolbarContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (v.getVisibility() == View.VISIBLE) mFullscreenManager.setTopControlsHeight(b - t);
        });
        mBottomContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (v.getVisibility() == View.VISIBLE) mFullscreenManager.setBottomControlsHeight(b - t);
        });
        mFullscreenManager.addListener(new ChromeFullscreenManager.FullscreenListener() {
            @Override
            public void onControlsOffsetChanged(int topOffset, int bottomOffset, boolean needsAnimate) {
                mToolbarContainer.setVisibility(topOffset < 0 ? View.GONE : View.VISIBLE);
                mBottomContainer.setVisibility(bottomOffset > 0 ? View.GONE : View.VISIBLE);
            }

            @Override public void onContentOffsetChanged(int offset) {}
            @Override public void onToggleOverlayVideoMode(boolean enabled) {}
            @Override public void onBottomControlsHeightChanged(int bottomControlsHeight) {}
        });
        mNormalTabCreator = new HostTabCreator(false);
        mIncognitoTabCreator = new HostTabCreator(true);
        mTabModelSelector = TabWindowManager.getInstance().requestSelector(this, this, 0);
        mTabModelObserver = new TabModelSelectorTabModelObserver(mTabModelSelector) {
            @Override
            public void didSelectTab(Tab tab, int type, int lastId) {
                if (tab.isIncognito() == mTabModelSelector.isIncognitoSelected()) setActivityTab(tab);
            }

            @Override
            public void didCloseTab(int tabId, boolean incognito) {
                setActivityTab(mTabModelSelector.getCurrentTab());
            }
        };
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Here native start-up finishes at once inside onPostCreate; in Chromium it finishes
        // later, after the native library has loaded asynchronously.
        finishNativeInitialization();
    }

    /** Native start-up is finished: runs the waiting tasks, tells the observers, opens the first tab. */
    protected void finishNativeInitialization() {
        if (mLifecycleDispatcher.isNativeInitializationFinished()) return;
        ChromeBrowserInitializer.getInstance().handleSynchronousStartup();
        mLifecycleDispatcher.dispatchNativeInitializationFinished();
        if (mTabModelSelector.getTotalTabCount() == 0 && shouldRestoreTabs()) restoreTabs();
        if (mTabModelSelector.getTotalTabCount() == 0 && getInitialUrl() != null) {
            getTabCreator(false).launchUrl(getInitialUrl(), TabLaunchType.FROM_CHROME_UI);
        }
    }

    /** Whether the start reopens the tabs saved at the last stop (the app's launcher decides). */
    protected boolean shouldRestoreTabs() {
        return false;
    }

    private static final String SAVED_TABS = "host_saved_tabs";
    private static final String SAVED_TAB_INDEX = "host_saved_tab_index";

    /** Keeps the normal tabs' URLs and the selected one's index (the host's tab state). */
    private void saveTabs() {
        TabModel model = mTabModelSelector.getModel(false);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < model.getCount(); i++) urls.add(model.getTabAt(i).getUrl());
        ContextUtils.getAppSharedPreferences().edit().putString(SAVED_TABS, String.join("\n", urls))
                .putInt(SAVED_TAB_INDEX, model.index()).apply();
    }

    private void restoreTabs() {
        String saved = ContextUtils.getAppSharedPreferences().getString(SAVED_TABS, "");
        if (saved.isEmpty()) return;
        for (String url : saved.split("\n")) {
            getTabCreator(false).createNewTab(new LoadUrlParams(url), TabLaunchType.FROM_RESTORE, null);
        }
        TabModel model = mTabModelSelector.getModel(false);
        int index = ContextUtils.getAppSharedPreferences().getInt(SAVED_TAB_INDEX, 0);
        if (index >= 0 && index < model.getCount()) model.setIndex(index, TabSelectionType.FROM_USER);
    }

    /** The URL of the first tab (null: none). */
    protected String getInitialUrl() {
        return "chrome-native://newtab/";
    }

    private void setActivityTab(Tab tab) {
        if (mObservedTab != null) mObservedTab.removeObserver(mContentObserver);
        mObservedTab = tab;
        if (tab != null) tab.addObserver(mContentObserver);
        mFullscreenManager.setTab(tab);
        mLocationBarModel.setTab(tab);
        mActivityTabProvider.setActivityTab(tab);
        showTabContent(tab);
    }

    private void showTabContent(Tab tab) {
        if (tab == mActivityTabProvider.getActivityTab()) {
            mCompositorViewHolder.setTabView(tab == null ? null : tab.getView());
        }
    }

    // ---- the host's accessors ----

    public FrameLayout getToolbarContainer() {
        return mToolbarContainer;
    }

    public FrameLayout getContentContainer() {
        return mContentContainer;
    }

    public FrameLayout getBottomContainer() {
        return mBottomContainer;
    }

    public ActivityLifecycleDispatcher getLifecycleDispatcher() {
        return mLifecycleDispatcher;
    }

    /** The find-in-page bar, made on first use. */
    public FindToolbarManager getFindToolbarManager() {
        if (mFindToolbarManager == null) mFindToolbarManager = new FindToolbarManager(this);
        return mFindToolbarManager;
    }

    public ActivityTabProvider getActivityTabProvider() {
        return mActivityTabProvider;
    }

    public Tab getActivityTab() {
        return mActivityTabProvider.getActivityTab();
    }

    public TabModelSelector getTabModelSelector() {
        return mTabModelSelector;
    }

    public TabModel getCurrentTabModel() {
        return mTabModelSelector.getCurrentModel();
    }

    public ChromeFullscreenManager getFullscreenManager() {
        return mFullscreenManager;
    }

    public CompositorViewHolder getCompositorViewHolder() {
        return mCompositorViewHolder;
    }

    /** The tab switcher's state (the compositor's layout manager). */
    public OverviewModeBehavior getOverviewModeBehavior() {
        return mCompositorViewHolder.getLayoutManager();
    }

    /** The toolbar's data; it follows the activity tab. */
    public LocationBarModel getToolbarDataProvider() {
        return mLocationBarModel;
    }

    public InvalidationAwareThumbnailProvider getWallpaperThumbnailProvider() {
        return mWallpaperThumbnailProvider;
    }

    public void setWallpaperThumbnailProvider(InvalidationAwareThumbnailProvider provider) {
        mWallpaperThumbnailProvider = provider;
    }

    /** The app's wallpaper behind the new tab page (null: none). */
    public wallpaper.api.WallpaperObservable getWallpaperObservable() {
        return mWallpaperObservable;
    }

    public void setWallpaperObservable(wallpaper.api.WallpaperObservable observable) {
        mWallpaperObservable = observable;
    }

    @Override
    public TabCreator getTabCreator(boolean incognito) {
        return incognito ? mIncognitoTabCreator : mNormalTabCreator;
    }

    /** Opens a tab and selects it. */
    private class HostTabCreator extends TabCreator {
        private final boolean mIncognito;

        HostTabCreator(boolean incognito) {
            mIncognito = incognito;
        }

        @Override
        public Tab createNewTab(LoadUrlParams loadUrlParams, int type, Tab parent) {
            Tab tab = new Tab(ChromeActivity.this, mTabModelSelector, mIncognito);
            if (parent != null) tab.setParentId(parent.getId());
            TabModel model = mTabModelSelector.getModel(mIncognito);
            model.addTab(tab, -1, type);
            if (type != TabLaunchType.FROM_LONGPRESS_BACKGROUND) {
                mTabModelSelector.selectModel(mIncognito);
                model.setIndex(model.indexOf(tab), TabSelectionType.FROM_NEW);
            }
            tab.loadUrl(loadUrlParams);
            return tab;
        }
    }

    // ---- back press ----

    /** Adds a back-press handler; the last added is asked first. */
    public void setEXBackPressListener(EXBackPressListener listener) {
        mBackPressListeners.remove(listener);
        mBackPressListeners.add(listener);
    }

    public void removeEXBackPressListener(EXBackPressListener listener) {
        mBackPressListeners.remove(listener);
    }

    /** The back-press chain: the handlers, then the tab's history; false when nothing used it. */
    public boolean handleBackPressed() {
        for (int i = mBackPressListeners.size() - 1; i >= 0; i--) {
            if (mBackPressListeners.get(i).onBackPressed()) return true;
        }
        Tab tab = getActivityTab();
        if (tab != null && tab.canGoBack()) {
            tab.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressed()) super.onBackPressed();
    }

    // ---- lifecycle dispatch ----

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleDispatcher.dispatchOnStartWithNative();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleDispatcher.dispatchOnResumeWithNative();
    }

    @Override
    protected void onPause() {
        mLifecycleDispatcher.dispatchOnPauseWithNative();
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mLifecycleDispatcher.isNativeInitializationFinished()) saveTabs();
        mLifecycleDispatcher.dispatchOnStopWithNative();
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mLifecycleDispatcher.dispatchOnWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLifecycleDispatcher.dispatchOnActivityResultWithNative(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        mLifecycleDispatcher.dispatchOnDestroy();
        if (mTabModelObserver != null) mTabModelObserver.destroy();
        if (mTabModelSelector != null) {
            for (TabModel model : mTabModelSelector.getModels()) {
                while (model.getCount() > 0) model.closeTab(model.getTabAt(0));
            }
        }
        TabWindowManager.getInstance().onActivityDestroyed(this);
        if (mFullscreenManager != null) mFullscreenManager.destroy();
        super.onDestroy();
    }
}
