/*
 * Places a full-screen wallpaper ImageView behind the browser's content and shows it only when the
 * active tab is on a new tab page and the provider holds a valid wallpaper. In that case the
 * compositor view is made fully transparent so the wallpaper shows through; otherwise the image is
 * hidden and the compositor made opaque. Tab content changes, a switch to a StaticLayout, resuming
 * and native initialization all lead to updateWallpaperInternal, while overview layouts hide the
 * wallpaper. Each visibility change goes to registered observers and then triggers a status bar
 * recalculation.
 */
package com.telletra.wallpaper.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telletra.system_ui.ChromeTabbedSystemUICoordinator;
import com.telletra.wallpaper.IWallpaperObservable;
import com.telletra.wallpaper.IWallpaperObserver;
import com.telletra.wallpaper.IWallpaperProvider;
import com.calvatec.utils.DisplayUtil;
import com.calvatec.utils.status_bar.SystemUIUtils;

import java.util.Set;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.ActivityTabProvider.ActivityTabTabObserver;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.compositor.CompositorView;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.compositor.layouts.SceneChangeObserver;
import org.chromium.chrome.browser.compositor.layouts.StaticLayout;
import org.chromium.chrome.browser.compositor.layouts.content.InvalidationAwareThumbnailProvider;
import org.chromium.chrome.browser.compositor.layouts.phone.StackLayout;
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver;
import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.widget.OverviewListLayout;

public class TelletraWallpaperContainerWrapper
        implements SceneChangeObserver, InvalidationAwareThumbnailProvider, IWallpaperObservable {
    private LayoutManagerChrome mLayoutManager;
    private ImageView mWallpaper;
    private ActivityTabTabObserver mActivityTabTabObserver;
    private ActivityTabProvider mActivityTabProvider;
    private CompositorView mCompositorView;
    private RequestOptions mRequestOptions;
    /**
     * Screen size is captured once at construction, and getRequestOptions decodes wallpapers to
     * exactly this size.
     */
    private final int mWidth;
    private final int mHeight;
    /**
     * Observers told of each visibility change; as a set, adding one twice registers it once.
     */
    private Set<IWallpaperObserver> mWallpaperObservers = new ArraySet<>();
    private ChromeActivity mActivity;

    public TelletraWallpaperContainerWrapper(@NonNull ChromeActivity activity) {
        mActivity = activity;
        mWidth = DisplayUtil.getScreenWidth(activity);
        mHeight = DisplayUtil.getScreenHeight(activity);
        Window window = activity.getWindow();
        if (window != null) {
            View root = window.getDecorView();
            if (root instanceof ViewGroup) {
                // Inserted at index 0 of the decor view so it draws beneath every other child. It
                // starts hidden until a tab on a new tab page shows it.
                mWallpaper = new ImageView(activity);
                mWallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                ((ViewGroup) root).addView(mWallpaper, 0, layoutParams);
                mWallpaper.setVisibility(View.GONE);
            }
        }

        activity.getLifecycleDispatcher().register(new PauseResumeWithNativeObserver() {
            @Override
            public void onResumeWithNative() {
                // Null until initializeWithNative runs, so a resume before native init does
                // nothing.
                if (mActivityTabProvider == null) {
                    return;
                }
                Tab tab = mActivityTabProvider.getActivityTab();
                if (tab == null) {
                    return;
                }

                // While an overview layout is active the wallpaper stays hidden; a null layout
                // manager counts as not being in overview.
                if (mLayoutManager == null || !isOverview(mLayoutManager.getActiveLayout())) {
                    updateWallpaperInternal(tab);
                }
            }

            @Override
            public void onPauseWithNative() {
            }
        });
    }



    /**
     * The provider is stored before registering as a scene observer because onSceneChange reads it
     * without a null check. The method ends with one immediate refresh for the current tab, if
     * there is one.
     */
    public void initializeWithNative(ActivityTabProvider tabProvider,
                                     LayoutManagerChrome layoutManagerChrome, CompositorViewHolder compositorViewHolder) {
        mActivityTabProvider = tabProvider;
        mCompositorView = compositorViewHolder.getCompositorView();
        mLayoutManager = layoutManagerChrome;
        mLayoutManager.addSceneChangeObserver(this);
        mActivityTabTabObserver = new ActivityTabTabObserver(tabProvider) {
            @Override
            public void onContentChanged(Tab tab) {
                Tab nowTab = mActivityTabProvider.getActivityTab();
                // Only content changes of the currently active tab matter; changes in background
                // tabs are ignored.
                if (tab == null || tab != nowTab) {
                    return;
                }
                if (isOverview(layoutManagerChrome.getActiveLayout())) {
                    return;
                }
                updateWallpaperInternal(tab);
            }
        };
        Tab tab = mActivityTabProvider.getActivityTab();
        if (tab == null) {
            return;
        }
        updateWallpaperInternal(tab);
    }

    private void updateWallpaperInternal(@NonNull Tab tab) {
        final boolean ntpUrl = NewTabPage.isNTPUrl(tab.getUrl());
        if (ntpUrl) {
            IWallpaperProvider provider = IWallpaperProvider.factoryProvider();
            if(!provider.hasValidWallpaper()) {
                mWallpaper.setVisibility(View.GONE);
                notifyWallpaperObserver(false);
                return;
            }
            // Made visible before the asynchronous load so the visibility check in onResourceReady
            // passes unless something hides the view in the meantime.
            mWallpaper.setVisibility(View.VISIBLE);
            Glide.with(mWallpaper.getContext())
                    .setDefaultRequestOptions(getRequestOptions())
                    .load(provider.getCurrentWallpaperUri())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull final Drawable resource,
                                @Nullable final Transition<? super Drawable> transition) {
                            // If the tab left the new tab page or an overview hid the view while
                            // the image loaded, the late image is dropped.
                            if (mWallpaper.getVisibility() != View.VISIBLE) {
                                return;
                            }
                            mWallpaper.setImageDrawable(resource);
                            notifyWallpaperObserver(true);
                        }

                        @Override
                        public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // The failing wallpaper is cleared in the provider, and the compositor
                            // is made opaque again so the page is not left transparent over a
                            // hidden image.
                            provider.clearWallpaper();
                            mWallpaper.setVisibility(View.GONE);
                            if (mCompositorView != null) {
                                mCompositorView.setAlpha(1.0f);
                            }
                            notifyWallpaperObserver(false);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            // Observers hear true as soon as the load is queued, before either callback runs; a
            // later failure sends false.
            notifyWallpaperObserver(true);
        } else {
            mWallpaper.setVisibility(View.GONE);
            notifyWallpaperObserver(false);
        }
        // Alpha 0 on a new tab page lets the wallpaper behind show through, and any other page
        // draws opaque. A null compositor means native init has not happened yet.
        if (mCompositorView != null)
            mCompositorView.setAlpha(ntpUrl ? 0.0f : 1.0f);
    }


    public RequestOptions getRequestOptions() {
        // Built once and reused. Every cache query in the disk strategy returns false and the
        // memory cache is skipped, so each load reads the URI afresh and a replaced wallpaper file
        // is never served from cache.
        if (mRequestOptions == null) {
            mRequestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .override(mWidth, mHeight)
                    .encodeFormat(Bitmap.CompressFormat.WEBP)
                    .diskCacheStrategy(new DiskCacheStrategy() {
                        @Override
                        public boolean isDataCacheable(final DataSource dataSource) {
                            return false;
                        }

                        @Override
                        public boolean isResourceCacheable(final boolean isFromAlternateCacheKey,
                                final DataSource dataSource,
                                final EncodeStrategy encodeStrategy) {
                            return false;
                        }

                        @Override
                        public boolean decodeCachedResource() {
                            return false;
                        }

                        @Override
                        public boolean decodeCachedData() {
                            return false;
                        }
                    });
        }
        return mRequestOptions;
    }

    @Override
    public void onTabSelectionHinted(final int tabId) {

    }

    @Override
    public void onSceneChange(Layout layout) {
        // A switch to a StaticLayout re-evaluates the wallpaper for the active tab; overview
        // layouts are handled in onSceneStartShowing instead.
        if (layout instanceof StaticLayout) {
            Tab tab = mActivityTabProvider.getActivityTab();
            if (tab == null) {
                return;
            }
            updateWallpaperInternal(tab);
        }
    }

    private boolean isOverview(@Nullable Layout layout) {
        if (layout == null) {
            return false;
        }
        // StackLayout and OverviewListLayout count as overview; null and any other layout do not.
        return layout instanceof StackLayout || layout instanceof OverviewListLayout;
    }


    @Override
    public void onSceneStartShowing(final Layout layout) {
        // 进入overview时恢复compositorView并隐藏壁纸
        if (isOverview(layout)) {
            // Observers and the status bar are not notified here; the next updateWallpaperInternal
            // call does that.
            mCompositorView.setAlpha(1.0f);
            mWallpaper.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters the tab and scene observers. Both null checks let this run before
     * initializeWithNative without failing.
     */
    public void destroy() {
        if (mActivityTabTabObserver != null) {
            mActivityTabTabObserver.destroy();
        }

        if (mLayoutManager != null) {
            mLayoutManager.removeSceneChangeObserver(this);
        }
    }

    @Override
    public boolean shouldCaptureThumbnail() {
        return true;
    }

    @Override
    public void captureThumbnail(@NonNull Canvas canvas) {
        // 将壁纸向上偏移状态栏高度后绘制到thumbnail
        if(IWallpaperProvider.factoryProvider().hasValidWallpaper()) {
            mWallpaper.setPadding(0, -SystemUIUtils.getStatusBarHeight(mWallpaper.getContext()), 0, 0);
            mWallpaper.draw(canvas);
            // Padding is restored right after drawing so the on-screen view keeps its normal
            // layout. Drawing happens even while the view is hidden, as long as the provider has a
            // valid wallpaper.
            mWallpaper.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Observers are called first, and the status bar update then runs on every call, even when no
     * observers are registered.
     */
    private void notifyWallpaperObserver(boolean visibility) {
        for(IWallpaperObserver oserver : mWallpaperObservers) {
            oserver.onWallpaperVisibilityChange(visibility);
        }
        // 通知系统更新状态栏
        ChromeTabbedSystemUICoordinator.updateSystemUI(mActivity);
    }

    @Override
    public void addObserver(IWallpaperObserver observer) {
        mWallpaperObservers.add(observer);
    }

    @Override
    public void removeObserver(IWallpaperObserver observer) {
        mWallpaperObservers.remove(observer);
    }

    @Override
    public boolean isWallpaperVisible() {
        // True only when the provider has a valid wallpaper and the view is visible.
        // showWallpaperForSwapFrame can make the view visible without loading anything.
        return IWallpaperProvider.factoryProvider().hasValidWallpaper() && mWallpaper.getVisibility() == View.VISIBLE;
    }

    public void showWallpaperForSwapFrame() {
        // Only changes visibility: it loads no image, leaves the compositor alpha alone and
        // notifies no observers.
        mWallpaper.setVisibility(View.VISIBLE);
    }
}
