/*
 * Turns a plain dialog into a lifecycle and ViewModel owner whose content sits in the lower five
 * eighths of the screen, with the area above it acting as a tap-to-dismiss zone. onCreate styles
 * the window before the framework creates the dialog, then reports ON_CREATE. onStart and onStop
 * forward ON_START and ON_STOP to the registry that getLifecycle returns. Show and dismiss
 * callbacks are kept in two sets and passed on by dispatchShow and dispatchDismiss. Those
 * dispatchers run only after the matching single-listener setter has been called, because that
 * setter installs the dispatcher instead of its argument.
 */
package com.calvatec.widget.dialog;

import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_START;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.calvatec.R;

import java.util.HashSet;
import java.util.Set;

import app.bookmark.ScreenUtils;

/**
 * 提供Lifecycle的功能
 */
public class LifecycleDialog extends Dialog implements LifecycleOwner, ViewModelStoreOwner {

    private ViewModelStore viewModelStore = new ViewModelStore();
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private LinearLayout contentLayout;
    /**
     * These are sets, so adding the same listener twice registers it once, and the listeners are
     * called in no fixed order.
     */
    private Set<OnDismissListener> dismissListeners = new HashSet<>();
    private Set<OnShowListener> showListeners = new HashSet<>();
    /**
     * This tint is used as the window background and is also composited over the status bar in
     * onCreate.
     */
    private int backgroundColor;

    private void onBackgroundClick(View v) {
        dismiss();
    }

    /**
     * Listeners fire once: after notifying, both sets are emptied, so a dialog that is shown again
     * needs its listeners added again.
     */
    private void dispatchDismiss(DialogInterface dialog){
        for (OnDismissListener dismissListener : dismissListeners) {
            dismissListener.onDismiss(dialog);
        }
        showListeners.clear();
        dismissListeners.clear();
    }

    private void dispatchShow(DialogInterface dialog){
        for (OnShowListener showListener : showListeners) {
            showListener.onShow(dialog);
        }
    }

    public void addOnDismissListener(@Nullable DialogInterface.OnDismissListener listener){
        dismissListeners.add(listener);
    }

    public void addOnShowListener(@Nullable OnShowListener listener){
        showListeners.add(listener);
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
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and before ON_CREATE reaches observers, so observers
        // always see a window that is already styled.
        Window window = getWindow();
        if (window != null) {
            // compositeColors lays backgroundColor over the current status bar color. A
            // translucent tint darkens the bar the same way it darkens the window, and an opaque
            // tint replaces the bar color.
            int statusBarColor = window.getStatusBarColor();
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            // 设置状态栏颜色
            window.setStatusBarColor(ColorUtils.compositeColors(backgroundColor, statusBarColor));
            // 让child拓展到全屏幕，状态栏会在child之上
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(ON_START);
    }

    @Override
    protected void onStop() {
        // ON_STOP is sent before super.onStop, mirroring onStart, which sends ON_START after
        // super.onStart. Observers therefore stop while the dialog is still in its started state.
        lifecycleRegistry.handleLifecycleEvent(ON_STOP);
        super.onStop();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setContentView(@NonNull View view) {
        // Only the first call builds the wrapper. Later calls re-set the same contentLayout, and
        // the view passed on those calls is not added.
        if (contentLayout == null) {
            Context context = view.getContext();
            int screenHeight = ScreenUtils.getScreenHeight(context);
            // The math is integer, with the multiplication done first. For example, a 1600 px
            // screen gives 1000 px for the sheet and 600 px for the tap area above it.
            int dialogHeight = screenHeight * 5 / 8;
            FrameLayout child = new FrameLayout(context);
            // The upper frame fills the space above the sheet, and a tap there dismisses the
            // dialog.
            child.setOnClickListener(this::onBackgroundClick);

            LinearLayout childLayout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.life_bottom_sheet_dialog, null);
            childLayout.addView(view, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            contentLayout = new LinearLayout(context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT);
            childLayoutParams.height = screenHeight - dialogHeight;
            contentLayout.addView(child, childLayoutParams);
            LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT);
            parentLayoutParams.height = dialogHeight;
            contentLayout.addView(childLayout, parentLayoutParams);
            // The wrapper fills the window and stacks its children vertically: the tap area first,
            // then the inflated sheet holding the caller's view.
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    MATCH_PARENT, MATCH_PARENT));
        }
        super.setContentView(contentLayout);
    }

    @Deprecated
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // The argument is not used. This always installs dispatchDismiss, so callers register
        // through addOnDismissListener.
        super.setOnDismissListener(this::dispatchDismiss);
    }

    @Deprecated
    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(this::dispatchShow);
    }

    protected LifecycleDialog(@NonNull Context context) {
        super(context);
    }
}
