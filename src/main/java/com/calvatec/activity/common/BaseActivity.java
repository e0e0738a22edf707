/*
 * Base activity that applies the current skin before AppCompat's onCreate and reacts to each later
 * skin change. By default a skin change finishes the activity; a subclass that calls
 * requestRecreateWhenSkinChanged is recreated instead. The subscription is created in onCreate and
 * disposed in onDestroy. The status bar helpers set dark or light icons from Android 6.0 up and
 * darken the color below it; the navigation bar gets the theme background.
 */
package com.calvatec.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.Disposable;

import app.bookmark.ColorHelper;
import app.bookmark.ThemeApplier;
import app.skin.SkinManager;
import app.ui.executor.MainThreadSchedulerHolder;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.chrome.browser.util.ColorUtils;

/**
 * 基类Activity，承载共用逻辑
 */
public class BaseActivity extends AppCompatActivity {
    // 皮肤变化的订阅。
    private Disposable mDisposable;
    /**
     * Defaults to true, so a skin change finishes the activity unless the subclass has called
     * requestRecreateWhenSkinChanged.
     */
    private boolean mShouldDestroyWhenSkinChanged = true;

    /**
     * Called from onCreate before super.onCreate, so the skin theme is in place before any view is
     * inflated; each skin change is handled on the main thread.
     */
    private void applyTheme() {
        ThemeApplier.applySkinTheme(this);
        mDisposable = SkinManager.skinTypeObservable()
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(aVoid -> {
                    // The flag is read when the change arrives, so it counts if it was set any
                    // time before that.
                    if (mShouldDestroyWhenSkinChanged) {
                        finish();
                    } else {
                        recreate();
                    }
                });
    }


    /**
     * Colors the navigation bar, and on Android 9 and above its divider, with the theme
     * background, then returns the window for the caller.
     */
    protected Window adapterNavigation() {
        Window window = getWindow();
        window.setNavigationBarColor(SkinManager.getBackgroundColorFromTheme(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(SkinManager.getBackgroundColorFromTheme(this));
        }
        return window;
    }

    @ColorInt
    protected int getStatusBarColor() {
        return SkinManager.getBackgroundColorFromTheme(this);
    }

    protected void initSystemUIState() {
        // Does nothing for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }

        // Subclasses may override getStatusBarColor; by default it is the theme background.
        int statusBarColor = getStatusBarColor();
        // 在6.0及以上的系统中，可以通过修改状态栏上图标和文字的颜色(浅色或深色)来做到状态栏和背景色融合的处理。
        boolean lightStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        Window window = adapterNavigation();
        View rootView = window.getDecorView().getRootView();
        if (lightStatusBar) {
            ApiCompatibilityUtils.setSystemUIColor(rootView, ColorHelper.isLight(statusBarColor));
        } else {
            // 6.0以下的系统中，通过darken color 做到融合背景色。
            statusBarColor = ColorUtils.getDarkenedColorForStatusBar(statusBarColor);
        }
        ApiCompatibilityUtils.setStatusBarColor(window, statusBarColor);
        // The OR keeps existing flags; LAYOUT_STABLE plus LAYOUT_FULLSCREEN let the content draw
        // under the status bar.
        rootView.setSystemUiVisibility(rootView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // applyTheme and the cache check run before super.onCreate so the theme is set before
        // AppCompat builds the window.
        applyTheme();
        SkinManager.clearCacheIfChanged();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Ends the skin subscription made in onCreate so it cannot finish or recreate a destroyed
        // activity.
        mDisposable.dispose();
        super.onDestroy();
    }

    /**
     * request recreate this activity when skin changed.
     */
    protected void requestRecreateWhenSkinChanged() {
        // One-way: nothing sets the flag back to true.
        mShouldDestroyWhenSkinChanged = false;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    /**
     * From Android 6.0 up, isDarkText true forces dark icons and false falls back to the color's
     * lightness; below 6.0 isDarkText is ignored and the color is darkened.
     */
    protected void updateStatusBarColor(@ColorInt int statusBarColor, boolean isDarkText) {
        Window window = getWindow();
        boolean lightStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (lightStatusBar) {
            if (!isDarkText) {
                isDarkText = ColorHelper.isLight(statusBarColor);
            }
            // 在6.0及以上的系统中，可以通过修改状态栏上图标和文字的颜色(浅色或深色)来做到状态栏和背景色融合的处理。
            ApiCompatibilityUtils.setSystemUIColor(window.getDecorView().getRootView(), isDarkText);
        } else {
            // 6.0以下的系统中，通过darken color 做到融合背景色。
            statusBarColor = ColorUtils.getDarkenedColorForStatusBar(statusBarColor);
        }

        ApiCompatibilityUtils.setStatusBarColor(window, statusBarColor);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }
}
