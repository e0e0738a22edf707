/*
 * Provides a custom new tab page with a fixed "newtab" host and URL, whose view is inflated from a
 * layout. The constructor registers an activity resume observer that refreshes the view, a tab
 * observer (when the inherited mTab is set) and this page as a wallpaper listener, and then builds
 * the view. finalDestroy() removes those registrations and destroys the view; destroy() does
 * nothing. Resume and wallpaper-visibility events are forwarded to TelletraNewTabPageView.
 * Thumbnails draw the wallpaper first and the page view over it. The search-box, fakebox, voice
 * and URL-focus hooks inherited from NewTabPage do nothing here.
 */
package org.chromium.chrome.browser.ntp.v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.compositor.layouts.content.InvalidationAwareThumbnailProvider;
import org.chromium.chrome.browser.lifecycle.LifecycleObserver;
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.omnibox.LocationBarVoiceRecognitionHandler;
import org.chromium.chrome.browser.search_engines.TemplateUrlService;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;

import app.skin.SkinManager;
import wallpaper.api.WallpaperFeatures;
import wallpaper.api.WallpaperObservable;
import wallpaper.api.WallpaperVisibilityListener;

public class TelletraNewTabPage extends NewTabPage implements WallpaperVisibilityListener {

    private static final String TAG = TelletraNewTabPage.class.getSimpleName();

    private ChromeActivity mChromeActivity;
    /**
     * Read from the theme once in the constructor. getBackgroundColor() keeps returning this value
     * even if the theme changes later.
     */
    private final int mBackgroundColor;
    private LifecycleObserver mPauseResumeWithNativeObserver;
    private @Nullable TelletraNewTabPageView mNewTabPageView;
    private TabObserver mTabObserver;
    private InvalidationAwareThumbnailProvider mWallpaperThumbnailProvider;
    private WallpaperObservable mWallpaperObservable;

    /**
     * The listeners are registered before initializeMainView() creates the view. For that reason
     * refreshCurrentTab() and onWallpaperVisibilityChange() both do nothing while mNewTabPageView
     * is null.
     */
    public TelletraNewTabPage(ChromeActivity chromeActivity, NativePageHost nativePageHost, TabModelSelector selector){
        super(chromeActivity, nativePageHost, selector);
        this.mChromeActivity = chromeActivity;
        this.mPauseResumeWithNativeObserver = new PauseResumeWithNativeObserver() {
            @Override
            public void onResumeWithNative() {
                refreshCurrentTab();
            }

            @Override
            public void onPauseWithNative() {

            }
        };
        // This registration stays until finalDestroy() unregisters it. destroy() leaves it in
        // place.
        chromeActivity.getLifecycleDispatcher().register(mPauseResumeWithNativeObserver);
        mBackgroundColor = SkinManager.getBackgroundColorFromTheme(chromeActivity);
        // mTab is inherited and may be null. In that case no tab observer is added, and
        // finalDestroy() skips its removal.
        if (mTab != null){
            mTabObserver = new EmptyTabObserver(){
                @Override
                public void onBrowserControlsConstraintsUpdated(Tab tab, int constraint) {
                }
            };
            mTab.addObserver(mTabObserver);
        }
        mWallpaperThumbnailProvider = chromeActivity.getWallpaperThumbnailProvider();
        WallpaperObservable observable = chromeActivity.getWallpaperObservable();
        // The activity may have no wallpaper observable. The null is still stored, so
        // finalDestroy() skips removeObserver().
        if (observable != null){
            observable.addObserver(this);
        }
        mWallpaperObservable = observable;
        initializeMainView(chromeActivity);
    }

    @Override
    protected void initializeMainView(Context context) {
        // Inflated with no parent, so the layout's root becomes the page view. The cast throws if
        // that root is not a TelletraNewTabPageView.
        mNewTabPageView = (TelletraNewTabPageView) LayoutInflater.from(context)
                .inflate(R.layout.telletra_new_tab_page_view, null);
        if (mNewTabPageView == null) {
            return;
        }
        // Stores the inflated view's inner layout in the inherited mNewTabPageLayout field.
        mNewTabPageLayout = mNewTabPageView.getNewTabPageLayout();
        // Passes the inherited manager, tab, tile delegate and logo flag to the view, together
        // with whether the default search engine is Google, the construction time and the
        // wallpaper layout flags.
        mNewTabPageView.initialize(mNewTabPageManager, mTab, mTileGroupDelegate,
                mSearchProviderHasLogo, TemplateUrlService.getInstance().isDefaultSearchEngineGoogle(),
                -1, mConstructedTimeNs, WallpaperFeatures.getInstance().getLayoutFlags());
    }

    @Override
    public void destroy() {
        // 先不调用
    }

    /**
     * Owners must call this method instead of destroy() to release the view and the three
     * registrations. Each step is skipped when its object was never set. It assumes
     * mChromeActivity is non-null when the resume observer exists.
     */
    public void finalDestroy(){
        if(mNewTabPageView != null) {
            mNewTabPageView.destroy();
        }
        if (mTabObserver != null && mTab != null){
            mTab.removeObserver(mTabObserver);
        }
        if (mPauseResumeWithNativeObserver != null){
            mChromeActivity.getLifecycleDispatcher().unregister(mPauseResumeWithNativeObserver);
        }
        if(mWallpaperObservable != null) {
            mWallpaperObservable.removeObserver(this);
        }
    }

    @Override
    public String getHost() {
        return "newtab";
    }

    /**
     * The host of this fixed URL matches getHost(), which is the host
     * TelletraNTPUrlChecker.isNTPUrl() accepts.
     */
    @Override
    public String getUrl() {
        // The host of this fixed URL matches getHost(), the host that
        // TelletraNTPUrlChecker.isNTPUrl() accepts.
        return "chrome-native://newtab/";
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }

    @Override
    public View getView() {
        return mNewTabPageView;
    }

    @Override
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    @Override
    public boolean needsToolbarShadow() {
        // 搜索引擎有 logo 时不加阴影
        return !mSearchProviderHasLogo;
    }

    @Override
    public boolean isLocationBarShownInNTP() {
        // Always false, so this page never reports a location bar inside the new tab page.
        return false;
    }

    @Override
    public void getSearchBoxBounds(Rect bounds, Point offset) {
        // nothing to do
    }

    @Override
    public void setFakeboxDelegate(NewTabPage.FakeboxDelegate fakeboxDelegate) {
        // nothing to do
    }

    @Override
    public void onTemplateURLServiceChanged() {
        // nothing to do
    }

    @Override
    public void updateForUrl(String url) {
        // nothing to do
    }

    @Override
    public void setVoiceRecognitionHandler(LocationBarVoiceRecognitionHandler
                                                   voiceRecognitionHandler) {
        // nothing to do
    }

    @Override
    protected boolean isOverride() {
        return true;
    }

    @Override
    public void setSearchBoxBackground(Drawable drawable) {
        // nothing to do
    }

    @Override
    public void setSearchBoxAlpha(float alpha) {
      // nothing to do
    }

    @Override
    public void setSearchProviderLogoAlpha(float alpha) {
        // nothing to do
    }

    @Override
    public void setSearchBoxScrollListener(NewTabPage.OnSearchBoxScrollListener listener) {
        // nothing to do
    }

    @Override
    public void setUrlFocusAnimationsDisabled(boolean disable) {
        // nothing to do
    }

    @Override
    public void setUrlFocusChangeAnimationPercent(float percent) {
        // nothing to do
    }

    /**
     * Returns false until the view exists; after that the view decides.
     */
    @Override
    public boolean shouldCaptureThumbnail() {
        if(null == mNewTabPageView){
            return false;
        }
        return mNewTabPageView.shouldCaptureThumbnail();
    }

    /**
     * The wallpaper provider paints the canvas first and the page view paints on top of it.
     * Without a provider, only the page view is drawn. Nothing is drawn while the view is null.
     */
    @Override
    public void captureThumbnail(Canvas canvas) {
        if(null == mNewTabPageView){
            return;
        }
        if(mWallpaperThumbnailProvider != null) {
            mWallpaperThumbnailProvider.captureThumbnail(canvas);
        }
        mNewTabPageView.captureThumbnail(canvas);
    }

    /**
     * Runs from the resume observer each time the activity resumes with native code. It lets the
     * view reload its navigation entries.
     */
    public void refreshCurrentTab(){
        if(mNewTabPageView == null){
            return;
        }
        mNewTabPageView.onHostActivityResumeWithNative();
    }

    /**
     * Called by the wallpaper observable this page registered with. The view applies the change to
     * its own styling.
     */
    @Override
    public void onWallpaperVisibilityChange(boolean visible) {
        if(mNewTabPageView != null) {
            mNewTabPageView.onWallpaperVisibilityChange(visible);
        }
    }

}
