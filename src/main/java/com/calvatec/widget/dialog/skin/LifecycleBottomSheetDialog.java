/*
 * A bottom-sheet dialog that also acts as a lifecycle and ViewModel owner, with its content
 * wrapped in an inflated container. Lifecycle events follow the window: ON_CREATE after creation,
 * ON_START on attach, and ON_STOP plus ON_DESTROY on detach, when the ViewModelStore is also
 * cleared. With expandOnStart, the content is sized to 70% of the display height, and the sheet
 * opens fully expanded and cannot be dragged.
 */
package com.calvatec.widget.dialog.skin;

import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static androidx.lifecycle.Lifecycle.Event.ON_START;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvatec.R;

import app.skin.SkinManager;

import app.bookmark.ScreenUtils;

/**
 * 提供Lifecycle的功能
 */
public class LifecycleBottomSheetDialog extends BottomSheetDialog
        implements LifecycleOwner, ViewModelStoreOwner {

    private LinearLayout contentContainer;
    /**
     * Black at alpha 0xC0, which is 192 of 255 or about 75%. It is composited over the current
     * status bar color in onCreate to darken the bar.
     */
    private int scrimColor = Color.argb(0xC0, 0x00, 0x00, 0x00);
    private ViewModelStore viewModelStore;
    private LifecycleRegistry lifecycleRegistry;
    private boolean expandOnStart;

    /**
     * Package-private. expandOnStart fixes both the content height in setContentView and the sheet
     * state in onStart.
     */
    LifecycleBottomSheetDialog(@NonNull Context context, int theme, boolean expandOnStart) {
        super(context, theme);
        viewModelStore = new ViewModelStore();
        lifecycleRegistry = new LifecycleRegistry(this);
        this.expandOnStart = expandOnStart;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ON_START is tied to window attach rather than to onStart. show runs onCreate before
        // attaching, so ON_CREATE has already been sent by this point.
        lifecycleRegistry.handleLifecycleEvent(ON_START);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            Context context = window.getContext();
            // The navigation bar takes the theme background color. From API 28, where the divider
            // setter exists, the divider takes it as well.
            window.setNavigationBarColor(SkinManager.getBackgroundColorFromTheme(context));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                window.setNavigationBarDividerColor(SkinManager.getBackgroundColorFromTheme(context));
            }
            int statusBarColor = window.getStatusBarColor();
            // 设置状态栏颜色
            window.setStatusBarColor(ColorUtils.compositeColors(scrimColor, statusBarColor));
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(ON_CREATE);
        // These run after super.onCreate, so each time the dialog is created, outside-touch
        // cancelling and animated dismissal are turned on, replacing any earlier setting.
        setCanceledOnTouchOutside(true);
        setDismissWithAnimation(true);
    }

    /**
     * Stop and destroy are sent together on detach. Observers see the lifecycle end when the
     * window goes away, and the ViewModelStore is cleared here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.handleLifecycleEvent(ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(ON_DESTROY);
        viewModelStore.clear();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (expandOnStart) {
            // Expanded and not draggable, the sheet stays at full height and cannot be collapsed
            // by a swipe.
            BottomSheetBehavior<FrameLayout> behavior = getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }
    }

    @Override
    public void setContentView(View view) {
        // Only the first call builds the wrapper. Later calls re-set the same container without
        // adding the new view.
        if (contentContainer == null) {
            Context context = view.getContext();
            contentContainer = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.life_bottom_sheet_dialog, null);
            LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT);
            childLayoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            if (expandOnStart){
                // The cast truncates: a 2000 px display gives a 1400 px content height.
                childLayoutParams.height = (int) (ScreenUtils.getDisplayHeight(context) * 0.7f);
            }
            contentContainer.addView(view, childLayoutParams);
        }
        super.setContentView(contentContainer);
    }
}
