/*
 * Builds and shows the bottom sheet that hosts the download task view taken from a PropertyModel,
 * and wires its dismissal back to the model's controller with cause 5. The sheet opens expanded
 * with a peek height of half the screen and snaps back to expanded whenever the user drags it;
 * hiding it dismisses it. In a tabbed activity the dialog is handed to a dialog queue instead of
 * being shown directly, so the returned Dialog may not be visible yet. The nested dialog class
 * styles the system bars and lets several dismiss listeners share one registration with the
 * superclass.
 */
package org.chromium.chrome.browser.download.v2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.graphics.ColorUtils;

import app.dialog.Prioritized;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Set;

import app.startup.DialogQueue;

import app.skin.SkinManager;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.ui.modaldialog.ModalDialogProperties;
import org.chromium.ui.modelutil.PropertyModel;

public class TelletraDownloadTaskDialogManager {


    /**
     * Half the display height in pixels, e.g. 2400 gives 1200; used as the sheet's peek height.
     */
    private static int getWindowHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels / 2;
    }

    public static Dialog showDownloadTaskDialog(
            Context context, PropertyModel model) {

        View view = model.get(ModalDialogProperties.CUSTOM_VIEW);
        // Skin type 1 selects the night theme; any other value selects the normal one.
        int theme = SkinManager.getSkinType() != 1 ? R.style.BottomSheetDialogSkinNormal : R.style.BottomSheetDialogSkinNight;

        DownloadTaskBottomSheetDialog dialog =
                new DownloadTaskBottomSheetDialog(context,theme);

        // Every dismissal, including outside touches and hiding by swipe, reports cause 5 to the
        // controller.
        dialog.setOnDismissListener((dialogInterface) -> {
            model.get(ModalDialogProperties.CONTROLLER)
                    .onDismiss(model, 5);
        });
        // A view can have only one parent, so a view still attached elsewhere is detached first;
        // otherwise setContentView would fail.
        if (view.getParent() != null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        BottomSheetBehavior dialogBehavior = dialog.getBehavior();

        dialogBehavior.setPeekHeight(getWindowHeight(context));
        dialogBehavior.setSkipCollapsed(false);
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Dragging or settling snaps straight back to expanded, so the sheet never
                        // rests part-way.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING
                                || newState == BottomSheetBehavior.STATE_SETTLING) {
                            dialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        // A hidden sheet is dismissed so that the dismiss listener still runs.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                };
        dialogBehavior.setBottomSheetCallback(bottomSheetCallback);
        dialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Tabbed activities queue the dialog, and it appears when the queue releases it.
        if (context instanceof ChromeTabbedActivity) {
            DialogQueue.getInstance().enqueue(dialog);
        } else {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Bottom sheet dialog that reports the largest possible priority and fans one superclass
     * dismiss listener out to every listener registered on it.
     */
    static class DownloadTaskBottomSheetDialog extends BottomSheetDialog implements Prioritized {

        /**
         * ArraySet ignores a listener added twice, and listeners are never removed.
         */
        private Set<DialogInterface.OnDismissListener> mOnDismissListeners = new ArraySet<>();
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * Black at alpha 0xC0 (192 of 255), laid over the status bar color.
         */
        private int backgroundMask = Color.argb(0xC0,0,0,0);
        public DownloadTaskBottomSheetDialog(
                @NonNull Context context, int theme) {
            super(context, theme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            Window window = getWindow();
            if (window != null) {
                Context context = window.getContext();
                // The navigation bar, and on API 28 and above its divider, take the theme's
                // background color.
                window.setNavigationBarColor(SkinManager.getBackgroundColorFromTheme(context));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.setNavigationBarDividerColor(SkinManager.getBackgroundColorFromTheme(context));
                }
                int statusBarColor = window.getStatusBarColor();
                // Composites the mask over the current status bar color; over opaque white each
                // channel becomes 255 − 192 = 63, giving 0xFF3F3F3F.
                window.setStatusBarColor(ColorUtils.compositeColors(backgroundMask,statusBarColor));
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Content is laid out behind the status bar while stable insets are kept.
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            super.onCreate(savedInstanceState);
            // Touching outside closes the sheet, which reaches the controller as cause 5.
            setCanceledOnTouchOutside(true);
            setDismissWithAnimation(true);
        }

        @Override
        public int getPriority() {
            // Integer.MAX_VALUE, so no other Prioritized value can be higher.
            return Integer.MAX_VALUE;
        }

        @Override
        public void setOnDismissListener(@Nullable OnDismissListener listener) {
            // A null listener is skipped and does not clear the listeners already added.
            if (listener != null) {
                mOnDismissListeners.add(listener);
            }
            // The fan-out listener is installed with the superclass only on the first call; later
            // calls just add to the set.
            if (dismissListener == null) {
                super.setOnDismissListener(dismissListener = (dialog) -> {
                    for(OnDismissListener _listener: mOnDismissListeners){
                        _listener.onDismiss(dialog);
                    }
                });
            }
        }
    }
}
