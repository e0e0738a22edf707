/*
 * Shows a bottom-menu sheet dialog and relays its behavior events to registered observers. When no
 * dialog is showing, show builds a fresh one, installs the content view, sets a 304dp peek height
 * and restores the last resting state. That state is read once from app shared preferences and
 * written back on each dismiss. State changes, slides, creation and dismissal go to every observer
 * in the list, and download state changes go to the content view. The control methods from the
 * observable interface act on the dialog from the latest show call.
 */
package com.calvatec.bottommenu;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.libraries.feed.common.ui.LayoutUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvatec.download.TelletraDownloadStateDelegate;
import com.calvatec.download.TelletraDownloadStateObservable;
import com.calvatec.widget.dialog.BottomSheetBehaviorObservable;
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog;
import com.calvatec.widget.dialog.skin.SkinLifecycleBottomSheetDialogFactory;

import java.util.ArrayList;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ActivityTabProvider;

public class BottomMenuPop implements BottomSheetBehaviorObservable, TelletraDownloadStateObservable.TelletraDownloadStateObserver {
    private static final String TAG = "BottomMenuPop";
    private static final String DIALOG_STATE = "dialogState";
    private final BottomMenuContentView contentView;
    private LifecycleBottomSheetDialog mDialog;
    private BottomSheetBehavior<FrameLayout> mDialogBehavior;
    // 0 表示尚未从偏好设置中读取
    private int mDialogState = 0;

    /**
     * Iterated with for-each in every callback, so an observer must not add or remove observers
     * from inside a callback, or a ConcurrentModificationException is thrown.
     */
    ArrayList<BottomSheetBehaviorObserver> observers = new ArrayList<>();

    public BottomMenuPop(
            Context context,
            ActivityTabProvider activityTabProvider,
            View.OnClickListener downloadCenterClickListener,
            View.OnClickListener searchPageClickListener,
            View.OnClickListener saveWebToImageListener) {
        contentView = new BottomMenuContentView(this, context, activityTabProvider);
        contentView.initListener(downloadCenterClickListener, searchPageClickListener, saveWebToImageListener);
    }

    public void show() {
        if (mDialog != null
                && mDialog.isShowing()) {
            return;
        }
        Context context = contentView.getContext();
        // Only on the first show; falls back to collapsed when nothing was saved.
        if (mDialogState == 0) {
            mDialogState = ContextUtils.getAppSharedPreferences()
                    .getInt(DIALOG_STATE, BottomSheetBehavior.STATE_COLLAPSED);
            Log.d(TAG, "show: init mDialogState = " + mDialogState);
        }
        mDialog = SkinLifecycleBottomSheetDialogFactory.createDialog(context, false);
        // Observers receive the state the sheet is about to open in, before it is applied to the
        // behavior.
        for (BottomSheetBehaviorObserver observer : observers) {
            observer.onDialogCreate(mDialogState);
        }
        mDialog.setOnDismissListener(dialog -> onDialogDismiss());
        contentView.installContentView(mDialog);
        mDialogBehavior = mDialog.getBehavior();
        mDialogBehavior.setPeekHeight((int) LayoutUtils.dpToPx(304f, context));
        mDialogBehavior.setSkipCollapsed(false);
        mDialogBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED
                        || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mDialogState = newState;
                }
                for (BottomSheetBehaviorObserver observer : observers) {
                    observer.onStateChanged(bottomSheet, newState);
                }
                // Swiping the sheet fully away hides it; the dismiss then runs onDialogDismiss,
                // which saves the state recorded before hiding.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (BottomSheetBehaviorObserver observer : observers) {
                    observer.onSlide(bottomSheet, slideOffset);
                }
            }
        });
        mDialogBehavior.setState(mDialogState);
        mDialog.show();
    }

    private void onDialogDismiss() {
        ContextUtils.getAppSharedPreferences()
                .edit()
                .putInt(DIALOG_STATE, mDialogState)
                .apply();
        for (BottomSheetBehaviorObserver observer : observers) {
            observer.onDismiss(mDialog);
        }
    }

    @Override
    public void addObserver(BottomSheetBehaviorObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(BottomSheetBehaviorObserver observer) {
        observers.remove(observer);
    }

    /**
     * dismissDialog, showDialog and setBehaviorState use the dialog and behavior from the latest
     * show, so show must have run before any of them.
     */
    @Override
    public void dismissDialog() {
        mDialog.dismiss();
    }

    @Override
    public void showDialog() {
        mDialog.show();
    }

    /**
     * Returns the recorded resting state, never a transient dragging, settling or hidden state.
     */
    @Override
    public int getBehaviorState() {
        return mDialogState;
    }

    @Override
    public void setBehaviorState(int state) {
        mDialogBehavior.setState(state);
    }

    @Override
    public void onDownloadStateChange(TelletraDownloadStateDelegate.TelletraDownloadState state) {
        contentView.onDownloadStateChange(state);
    }

}
