/*
 * Extends AlertDialog with a priority value and with cancel and dismiss handling that supports
 * several listeners. The constructor uses reflection to replace the internal controller with a
 * TelletraAlertController, which getAlertController then exposes. Each listener setter adds to a
 * set. On its first call only, it also registers one wrapper with the superclass that calls every
 * collected listener. As a result, later listeners are added alongside earlier ones instead of
 * replacing them.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.collection.ArraySet;

import app.dialog.Prioritized;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

public class TelletraAlertDialog extends AlertDialog implements Prioritized {
    /**
     * ArraySet stores each listener instance once, so adding the same one twice still calls it
     * once per cancel.
     */
    private Set<OnDismissListener> mOnDismissListeners = new ArraySet<>();
    private Set<OnCancelListener> mOnCancelListeners  = new ArraySet<>();
    private OnDismissListener dismissListener;
    private OnCancelListener cancelListener;
    /**
     * Stays Integer.MIN_VALUE until setPriority is called, so a dialog without a priority reports
     * the lowest possible value.
     */
    private int mPriority = Integer.MIN_VALUE;

    public TelletraAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        injectAlert();
    }


    private void injectAlert() {
        try {
            // 修改Java.lang.reflect.Field成员accessFlags访问为可修改
            Field alertField = AlertDialog.class.getDeclaredField("mAlert");
            Field field = Field.class.getDeclaredField("accessFlags");
            field.setAccessible(true);
            // Clearing the FINAL bit in the internal accessFlags is what lets set on the next line
            // overwrite mAlert, which the dialog already initialized.
            field.setInt(alertField, alertField.getModifiers() & ~Modifier.FINAL);
            alertField.set(this, new TelletraAlertController(getContext(), this, getWindow()));
        } catch (Exception e) {
            // On any failure the stack trace is printed and the dialog keeps its stock controller,
            // which getAlertController then reports as null.
            e.printStackTrace();
        }
    }

    public static int resolveTheme(@NonNull Context context, @StyleRes int themeId) {
        return resolveDialogTheme(context, themeId);
    }

    @Nullable
    public TelletraAlertController getAlertController() {
        // Null means injection in the constructor did not take effect.
        if (mAlert instanceof TelletraAlertController) {
            return (TelletraAlertController) mAlert;
        }
        return null;
    }

    @Override
    public int getPriority() {
        return mPriority;
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // A null argument adds nothing and never removes the listeners already collected.
        if (listener != null) {
            mOnCancelListeners.add(listener);
        }
        if (cancelListener == null) {
            cancelListener = dialog -> {
                for (OnCancelListener onCancelListener : mOnCancelListeners) {
                    onCancelListener.onCancel(dialog);
                }
            };
            super.setOnCancelListener(cancelListener);
        }

    }
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        if (listener != null) {
            mOnDismissListeners.add(listener);
        }
        if (dismissListener == null) {
            dismissListener = dialog -> {
                for (OnDismissListener onDismissListener : mOnDismissListeners) {
                    onDismissListener.onDismiss(dialog);
                }
            };
            super.setOnDismissListener(dismissListener);
        }
    }

    public void setPriority(int priority) {
        this.mPriority = priority;
    }

}
