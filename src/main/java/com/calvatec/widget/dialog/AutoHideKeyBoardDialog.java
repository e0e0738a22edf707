/*
 * A Dialog that hides the soft keyboard when its window is detached. While the dialog has focus it
 * records the focused view's window token. On detach it clears focus and asks the input method
 * manager to hide the keyboard. It then drops the stored token before the superclass finishes
 * detaching.
 */
package com.calvatec.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AutoHideKeyBoardDialog extends Dialog {
    public AutoHideKeyBoardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private IBinder mWindowToken;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            View focusView = getCurrentFocus();
            if (focusView != null) {
                mWindowToken = focusView.getWindowToken();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        View focusView = getCurrentFocus();
        if (focusView != null) {
            focusView.clearFocus();
            //隐藏软键盘
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The hide request uses the decor view's own window token, not mWindowToken.
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mWindowToken = null;
        super.onDetachedFromWindow();
    }
}
