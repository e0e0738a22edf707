/*
 * Shows a skinned bottom-sheet dialog that hosts the BottomMenu and passes its lifecycle on to
 * registered observers. Each call to show() that finds no visible dialog builds a fresh one. It
 * restores the last expanded or collapsed state from app shared preferences and wires the slide
 * and state callbacks to the observers. Dismissal saves that state and notifies observers, and
 * download state changes are forwarded to the menu.
 */
package app.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.libraries.feed.common.ui.LayoutUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog;
import com.calvatec.widget.dialog.skin.SkinBottomSheetDialogs;

import app.dialog.BottomSheetObservable;
import app.download.DownloadStateMonitor;
import app.download.DownloadStateSource;

import java.util.ArrayList;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ActivityTabProvider;

public class BottomSheetController implements BottomSheetObservable, DownloadStateSource.StateObserver {

    private final BottomMenu delegate;
    /**
     * Observers are notified in the order they were added, and a listener added twice is notified
     * twice.
     */
    ArrayList<BottomSheetObservable.Observer> listeners = new ArrayList<>();
    private LifecycleBottomSheetDialog dialog;
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * 0 means no state has been loaded yet, so show() reads the saved one. After that, only the
     * saved value, STATE_EXPANDED or STATE_COLLAPSED is ever stored here.
     */
    private int dialogState = 0;

    public BottomSheetController(
            Context context,
            ActivityTabProvider tabProvider,
            View.OnClickListener downloadClickRunnable,
            View.OnClickListener onRecordListener,
            View.OnClickListener onSettingListener
    ) {

        delegate = new BottomMenu(this, context, tabProvider);
        delegate.setMenuListeners(downloadClickRunnable, onRecordListener, onSettingListener);

    }

    /**
     * Runs on every dismissal of the dialog, including the one started when the sheet reaches
     * STATE_HIDDEN.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        saveStateAndNotify();
    }


    /**
     * Saves the remembered state under "dialogState" so the next show() reopens the same way, then
     * hands the dismissed dialog to each observer through onDialogAttached.
     */
    private void saveStateAndNotify() {
        SharedPreferences preferences = ContextUtils.getAppSharedPreferences();
        preferences.edit().putInt("dialogState", dialogState).apply();

        for (Observer listener : listeners) {
            listener.onDialogAttached(dialog);
        }
    }

    @Override
    public void addObserver(Observer listener) {
        listeners.add(listener);
    }

    @Override
    public void reset() {
        // Needs a prior show(), since dialog is only assigned there; dismissing also triggers
        // onDialogDismissed and so saves the state.
        dialog.dismiss();
    }

    @Override
    public void setState(int state) {
        // Also needs show() first for behavior; the resulting transition returns through the sheet
        // callback, which records it only if it is expanded or collapsed.
        behavior.setState(state);
    }

    @Override
    public void onStateChanged(DownloadStateMonitor.DownloadState state) {

        delegate.onStateChanged(state);

    }

    @Override
    public int getState() {
        // Returns the remembered state, not the behavior's live one, so it stays 0 until the first
        // show().
        return dialogState;
    }

    public void show() {
        // Returning early keeps a visible dialog from being replaced and its callbacks from being
        // registered twice.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        Context context = delegate.getContext();

        // Restore the last saved sheet state on first show
        if (dialogState == 0) {
            SharedPreferences preferences = ContextUtils.getAppSharedPreferences();
            dialogState = preferences.getInt("dialogState", BottomSheetBehavior.STATE_COLLAPSED);
        }

        // A new dialog is created on every show, so the behavior and callback set up below belong
        // only to this instance.
        dialog = SkinBottomSheetDialogs.newSkinBottomSheetDialog(context, false);

        // Observers learn the restored state before the dialog is displayed.
        for (Observer listener : listeners) {
            listener.onDialogStateChanged(dialogState);
        }

        dialog.setOnDismissListener(dialog -> BottomSheetController.this.onDialogDismissed(dialog));

        delegate.attachToDialog(dialog);

        behavior = dialog.getBehavior();
        // 304 dp is converted to pixels for the current density, e.g. 608 px at density 2.0.
        int peekHeight = (int) LayoutUtils.dpToPx(304, context);

        behavior.setPeekHeight(peekHeight);
        behavior.setSkipCollapsed(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (Observer listener : listeners) {
                    listener.onViewSlide(bottomSheet, slideOffset);
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the resting expanded or collapsed states are remembered; dragging, settling
                // and hidden are ignored, so a reopen never starts hidden or mid-motion.
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dialogState = newState;
                }

                for (Observer listener : listeners) {
                    listener.onViewStateChanged(bottomSheet, newState);
                }

                // Dragging the sheet off screen dismisses the dialog, which in turn saves the
                // state via onDialogDismissed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss();
                }
            }
        });

        // Applied before show() so the sheet opens directly in the restored state.
        behavior.setState(dialogState);
        dialog.show();
    }

}
