/*
 * Shows a full-screen wallpaper image behind the browser content while the active tab is on the
 * new tab page. It does this by putting an ImageView at the bottom of the window's decor view and
 * making the compositor view transparent. The constructor builds that view hidden, and attach
 * wires in the tab provider, layout manager and compositor, then applies the current tab. Resume,
 * content changes of the active tab, a switch to the static layout and attach itself all lead to
 * updateForTab, while the stack and overview layouts skip updates and make the compositor opaque
 * again. Visibility changes go to the registered listeners and then refresh the status bar, and
 * the same view is drawn into thumbnails.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Set;

import org.chromium.chrome.browser.ActivityTabProvider;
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

import app.bookmark.ScreenUtils;
import statusbar.StatusBarUtils;
import app.statusbar.StatusBarTint;

import wallpaper.api.WallpaperConfig;
import wallpaper.api.WallpaperFeatures;
import wallpaper.api.WallpaperObservable;
import wallpaper.api.WallpaperVisibilityListener;

public class NtpWallpaperProvider implements SceneChangeObserver, InvalidationAwareThumbnailProvider, WallpaperObservable {

    private ChromeActivity activity;
    private RequestOptions requestOptions;

    /**
     * Screen size read once at construction and passed to Glide's override, so each wallpaper is
     * decoded at screen dimensions rather than at the source image's size.
     */
    private final int thumbnailWidth, thumbnailHeight;
    private LayoutManagerChrome layoutManager;
    private ActivityTabProvider activityTabProvider;
    private ActivityTabProvider.ActivityTabTabObserver activityTabObserver;
    private CompositorView compositorView;
    /**
     * Set only when the window exists and its decor view is a ViewGroup.
     */
    private ImageView wallpaperView;
    /**
     * As a set, the same listener added twice is kept and notified once.
     */
    private Set<WallpaperVisibilityListener> observers = new ArraySet<>();

    public NtpWallpaperProvider(ChromeActivity activity) {
        this.activity = activity;
        thumbnailWidth = ScreenUtils.getScreenWidth(activity);
        thumbnailHeight = ScreenUtils.getScreenHeight(activity);

        Window window = activity.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view instanceof ViewGroup) {

                wallpaperView = new ImageView(activity);
                wallpaperView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );
                // Placed at the bottom of the decor view so it shows behind the content.
                ((ViewGroup) view).addView(wallpaperView, 0, layoutParams);
                wallpaperView.setVisibility(View.GONE);
            }
        }

        // On resume the wallpaper state is worked out again for the active tab. It returns early
        // before attach (no tab provider yet), when there is no active tab, or while the tab
        // switcher layout is showing, so the wallpaper is not shown over the switcher.
        activity.getLifecycleDispatcher().register(new PauseResumeWithNativeObserver() {

            @Override
            public void onResumeWithNative() {
                if (activityTabProvider == null) return;
                Tab tab = activityTabProvider.getActivityTab();
                if (tab == null) return;

                if (layoutManager != null) {
                    if (isStackOrOverviewLayout(layoutManager.getActiveLayout())) return;
                }

                updateForTab(tab);
            }

            @Override
            public void onPauseWithNative() { }
        });
    }

    /**
     * A null layout counts as not a switcher layout.
     */
    private boolean isStackOrOverviewLayout(Layout layout) {
        if (layout == null) return false;
        return layout instanceof StackLayout  || layout instanceof OverviewListLayout;
    }

    /**
     * Runs on every call, even when the value is unchanged, so listeners and the status bar may
     * see repeated identical notifications.
     */
    private void notifyWallpaperVisibility(boolean currentVisible) {
        for (WallpaperVisibilityListener listener : observers) {
            listener.onWallpaperVisibilityChange(currentVisible);
        }
        StatusBarTint.updateStatusBar(activity);
    }

    /**
     * Three cases: the new tab page with the wallpaper disabled hides the view and makes the
     * compositor opaque; the new tab page with it enabled starts an asynchronous load and shows
     * the view at once; any other page hides the view and makes the compositor opaque.
     */
    private void updateForTab(@NonNull final Tab tab) {
        boolean isNTPUrl = NewTabPage.isNTPUrl(tab.getUrl());

        if (isNTPUrl) {
            final WallpaperConfig config = WallpaperFeatures.getConfig();
            // The early return skips the alpha step at the end, which would otherwise set the
            // compositor to 0 on the new tab page and leave a transparent compositor with nothing
            // behind it.
            if (!config.isEnabled()) {
                wallpaperView.setVisibility(View.GONE);
                notifyWallpaperVisibility(false);
                if (compositorView != null) compositorView.setAlpha(1.0f);
                return;
            }

            Glide.with(wallpaperView.getContext())
                    .setDefaultRequestOptions(buildRequestOptions())
                    .load(config.getWallpaperSource())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable drawable) {
                            super.onLoadFailed(drawable);
                            // The config is told about the failure before the view is hidden and
                            // listeners get false.
                            config.onWallpaperLoadFailed();
                            wallpaperView.setVisibility(View.GONE);
                            notifyWallpaperVisibility(false);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            wallpaperView.setImageDrawable(drawable);
                            // Listeners are told only if the view is still shown, because
                            // navigating away before the load finishes may already have hidden it.
                            if (wallpaperView.getVisibility() == View.VISIBLE) notifyWallpaperVisibility(true);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) { }
                    });

            // The view is shown and listeners told true before the load resolves; a later failure
            // hides it and sends false, and success sends true again while the view is shown.
            wallpaperView.setVisibility(View.VISIBLE);
            notifyWallpaperVisibility(true);
        } else {
            wallpaperView.setVisibility(View.GONE);
            notifyWallpaperVisibility(false);
        }

        // The compositor is made transparent on the NTP so the wallpaper behind it shows.
        if (compositorView != null) {
            compositorView.setAlpha(isNTPUrl ? 0.0f : 1.0f);
        }
    }

    @Override
    public void removeObserver(WallpaperVisibilityListener listener) {
        observers.remove(listener);
    }

    @Override
    public boolean isWallpaperVisible() {
        // Needs both the enabled flag and a shown view, so after show() with the feature disabled
        // this still returns false.
        return WallpaperFeatures.getConfig().isEnabled() && wallpaperView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void addObserver(WallpaperVisibilityListener listener) {
        observers.add(listener);
    }

    @Override
    public void captureThumbnail(Canvas c) {
        // When disabled the canvas is left untouched. The padding is set back to zero right after
        // drawing so the live view's layout stays unchanged.
        if (WallpaperFeatures.getConfig().isEnabled()) {
            // Shift the wallpaper up by the status bar height while drawing the thumbnail.
            wallpaperView.setPadding(0, -StatusBarUtils.getStatusBarHeight(wallpaperView.getContext()), 0, 0);
            wallpaperView.draw(c);
            wallpaperView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Both fields are null-checked, so this also works when attach was never called.
     */
    public void destroy() {
        if (activityTabObserver != null) {
            activityTabObserver.destroy();
        }

        if (layoutManager != null) {
            layoutManager.removeSceneChangeObserver(this);
        }
    }

    /**
     * Built on first use and cached in the field. Memory caching is skipped and the strategy below
     * returns false for every disk cache question, so every load reads the source again at screen
     * size.
     */
    public RequestOptions buildRequestOptions() {
        if (requestOptions == null) {

            requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .override(thumbnailWidth, thumbnailHeight)
                    .encodeFormat(Bitmap.CompressFormat.WEBP)
                    .diskCacheStrategy(new DiskCacheStrategy() {
                        @Override
                        public boolean decodeCachedResource() {
                            return false;
                        }

                        @Override
                        public boolean decodeCachedData() {
                            return false;
                        }

                        @Override
                        public boolean isDataCacheable(DataSource dataSource) {
                            return false;
                        }

                        @Override
                        public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
                            return false;
                        }
                    });
        }
        return requestOptions;
    }

    /**
     * Must run before any scene change callback, since onSceneChange and onSceneStartShowing use
     * the tab provider and compositor without null checks. The scene observer is registered first,
     * then the tab observer, then the current tab is applied.
     */
    public void attach(
            ActivityTabProvider activityTabProvider,
            LayoutManagerChrome manager,
            CompositorViewHolder compositorViewHolder) {

        this.activityTabProvider = activityTabProvider;
        this.compositorView = compositorViewHolder.getCompositorView();
        this.layoutManager = manager;

        layoutManager.addSceneChangeObserver(this);
        activityTabObserver = new ActivityTabProvider.ActivityTabTabObserver(activityTabProvider) {
            @Override
            public void onContentChanged(Tab tab) {
                Tab currentTab = NtpWallpaperProvider.this.activityTabProvider.getActivityTab();
                // Compared by identity with the active tab, so content changes in background tabs
                // are ignored.
                if (tab != null && tab == currentTab) {

                    // Uses the manager argument captured by this observer rather than the field.
                    if (isStackOrOverviewLayout(manager.getActiveLayout())) return;

                    updateForTab(tab);
                }
            }
        };

        Tab tab = this.activityTabProvider.getActivityTab();
        if (tab == null) return;

        updateForTab(tab);
    }

    /**
     * Only sets visibility: listeners are not told and the compositor's alpha is left as is.
     */
    public void show() {
        wallpaperView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldCaptureThumbnail() {
        // Always true, so the enabled check happens inside captureThumbnail instead.
        return true;
    }

    @Override
    public void onSceneChange(Layout layout) {
        // Going back to the static single-tab layout applies the tab's state again, undoing what
        // onSceneStartShowing did on entering the switcher.
        if (layout instanceof StaticLayout) {
            Tab tab = activityTabProvider.getActivityTab();
            if (tab == null) return;

            updateForTab(tab);
        }
    }

    @Override
    public void onSceneStartShowing(Layout layout) {
        // Entering the switcher makes the compositor opaque and hides the wallpaper without
        // notifying listeners, so isWallpaperVisible turns false with no callback.
        if (isStackOrOverviewLayout(layout)) {
            compositorView.setAlpha(1.0f);
            wallpaperView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabSelectionHinted(int tabId) { }
}
