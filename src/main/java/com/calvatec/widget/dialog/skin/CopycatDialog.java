/*
 * A Dialog sized to fit both orientations that can hold many dismiss and cancel listeners. Its
 * width is the shorter screen side minus twice the dp_36 margin, applied at construction and again
 * in onStart. The listener setters collect listeners into sets. The first call installs a single
 * fan-out listener on the superclass, so later calls add listeners rather than replace them. It
 * also carries a settable priority for IMultiDialogListener.
 */
package com.calvatec.widget.dialog.skin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.collection.ArraySet;

import com.calvatec.R;
import app.bookmark.ScreenUtils;
import com.calvatec.widget.dialog.IMultiDialogListener;

import java.util.Set;

/**
 * 弹窗, 适配横屏
 */
public class CopycatDialog extends Dialog implements IMultiDialogListener {
    /**
     * Sets ignore duplicates, so the same listener registered twice is called once. Calls follow
     * the set's own order, not the order of registration.
     */
    private Set<DialogInterface.OnDismissListener> mOnDismissListeners = new ArraySet<>();
    private Set<DialogInterface.OnCancelListener> mOnCancelListeners = new ArraySet<>();
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Stays at Integer.MIN_VALUE until setPriority is called.
     */
    private int mPriority = Integer.MIN_VALUE;

    public CopycatDialog(Context context, int themeResId) {
        super(context, themeResId);
        resizeDialog();
    }

    private void resizeDialog() {
        Context ctx = getContext();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, a 1080x2340 screen with dp_36 at 108 px gives 1080 - 216 = 864 px.
            // Using the shorter side keeps the same width in landscape.
            lp.width = (int) (Math.min(ScreenUtils.getScreenWidth(ctx), ScreenUtils.getScreenHeight(ctx)) - ctx.getResources().getDimension(R.dimen.dp_36) * 2);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        resizeDialog();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (listener != null) {
            mOnDismissListeners.add(listener);
        }
        // A null listener still installs the fan-out listener, which calls no one until other
        // listeners are added.
        if (dismissListener == null) {
            dismissListener = dialog -> {
                for (DialogInterface.OnDismissListener onDismissListener : mOnDismissListeners) {
                    onDismissListener.onDismiss(dialog);
                }
            };
            super.setOnDismissListener(dismissListener);
        }
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (listener != null) {
            mOnCancelListeners.add(listener);
        }
        if (cancelListener == null) {
            cancelListener = dialog -> {
                for (DialogInterface.OnCancelListener l : mOnCancelListeners) {
                    l.onCancel(dialog);
                }
            };
            super.setOnCancelListener(cancelListener);
        }
    }

    @Override
    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }
}
