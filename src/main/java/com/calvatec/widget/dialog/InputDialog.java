/*
 * Builds and shows a bottom-aligned, single-line input dialog inside an Activity. Both public show
 * methods inflate the same layout and fill in the title, hint and default text. They wire the
 * clear icon and a text watcher that keeps the clear icon and the confirm button in step with the
 * trimmed text. They then show the dialog and open the keyboard after a short delay. On confirm,
 * the trimmed text is stored in the button's tag before the caller's listener or callback runs.
 * mCanAutoHide, fixed at construction, decides whether a touch outside the dialog cancels it.
 */
package com.calvatec.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.utils.DisplayUtil;

import java.util.Timer;
import java.util.TimerTask;

public class InputDialog {
    /**
     * Defaults to true and is passed to setCanceledOnTouchOutside for every dialog this instance
     * builds.
     */
    private boolean mCanAutoHide = true;

    public InputDialog() {
    }

    public InputDialog(boolean canAutoHide) {
        mCanAutoHide = canAutoHide;
    }

    /**
     * 自定义字符过滤规则
     * @param activity
     * @param titleId 标题
     * @param hintId 提示
     * @param curDefault 默认内容
     * @param listener 点击确定事件
     */
    public Dialog showSignalLineInput(final Activity activity,
                                      int titleId,
                                      int hintId,
                                      String curDefault,
                                      InputFilter[] etFilters,
                                      final View.OnClickListener listener) {
        // The minimum width is set to the screen width so the content fills the bottom-aligned
        // window.
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zcsd_dialog_input, null);
        layout.setMinimumWidth(DisplayUtil.getScreenWidth(activity));
        final EditText etText = layout.findViewById(R.id.et_text);
        final TextView tvTitle = layout.findViewById(R.id.tv_title);
        final TextView tvSure = layout.findViewById(R.id.tv_sure);
        final ImageView ivClear = layout.findViewById(R.id.iv_clear);

        tvTitle.setText(titleId);
        ivClear.setOnClickListener(v -> etText.setText(""));
        // A hintId of 0 keeps the layout's own hint.
        if (hintId != 0) etText.setHint(hintId);
        if (!TextUtils.isEmpty(curDefault)) etText.setText(curDefault);
        // Buttons are set once here because the watcher is added later and only reacts to later
        // edits. With an empty or whitespace-only default, the confirm button starts disabled.
        updateOperationButtons(etText.getText().toString().trim(), ivClear, tvSure);

        setupSignalInputEditView(etText, tvSure, ivClear, etFilters);
        Dialog dialog = constructionDialog(activity);
        dialog.setContentView(layout);

        // The keyboard is hidden and the dialog dismissed before the listener runs. The listener
        // reads the text through v.getTag(), so an input of " abc " arrives as "abc".
        tvSure.setOnClickListener(v -> {
            hideKeyBoard(activity, etText);
            dialog.dismiss();
            v.setTag(etText.getText().toString().trim());
            listener.onClick(v);
        });

        dialog.show();
        // Called after show(). The keyboard is toggled only after a 200 ms delay.
        showKeyBoard(dialog);
        return dialog;
    }

    /**
     * 自定义字符过滤规则
     * @param activity
     * @param titleId 标题
     * @param hintId 提示
     * @param curDefault 默认内容
     * @param callback 点击确定事件
     */
    public Dialog showSignalLineInput(final Activity activity,
                                      int titleId,
                                      int hintId,
                                      String curDefault,
                                      InputFilter[] etFilters,
                                      final OnClickCallback callback,
                                      boolean needCheckCallbackResult) {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zcsd_dialog_input, null);
        layout.setMinimumWidth(DisplayUtil.getScreenWidth(activity));
        final EditText etText = layout.findViewById(R.id.et_text);
        final TextView tvTitle = layout.findViewById(R.id.tv_title);
        final TextView tvSure = layout.findViewById(R.id.tv_sure);
        final ImageView ivClear = layout.findViewById(R.id.iv_clear);

        tvTitle.setText(titleId);
        ivClear.setOnClickListener(v -> etText.setText(""));
        if (hintId != 0) etText.setHint(hintId);
        if (!TextUtils.isEmpty(curDefault)) etText.setText(curDefault);
        updateOperationButtons(etText.getText().toString().trim(), ivClear, tvSure);

        setupSignalInputEditView(etText, tvSure, ivClear, etFilters);
        Dialog dialog = constructionDialog(activity);
        dialog.setContentView(layout);

        tvSure.setOnClickListener(v -> {
            // The tag is set before the callback so the callback can read the trimmed text. The
            // callback runs on every click, even when needCheckCallbackResult is false, because it
            // is evaluated first in the condition.
            v.setTag(etText.getText().toString().trim());
            // The dialog closes when needCheckCallbackResult is false or the callback returns
            // true. Otherwise it stays open with the keyboard up.
            if (callback.onClick(v) || !needCheckCallbackResult) {
                hideKeyBoard(activity, etText);
                dialog.dismiss();
            }
        });

        dialog.show();
        showKeyBoard(dialog);
        return dialog;
    }

    /**
     * Focuses the field, moves the cursor, and keeps the buttons updated as the text changes. The
     * cursor offset is the trimmed length, so "ab  " places the cursor after "b".
     */
    private void setupSignalInputEditView(final EditText etText, final TextView tvSure, ImageView ivClear, InputFilter[] etFilters) {
        etText.setFocusable(true);
        etText.setFocusableInTouchMode(true);
        etText.requestFocus();
        etText.setSelection(etText.getText().toString().trim().length());

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString().trim();
                updateOperationButtons(value, ivClear, tvSure);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A null array leaves the EditText's existing filters in place.
        if (etFilters != null) {
            etText.setFilters(etFilters);
        }
    }

    /**
     * Creates the ActionSheet-styled dialog with a transparent window background and bottom
     * gravity. Whether a touch outside cancels it follows mCanAutoHide.
     */
    private Dialog constructionDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.ActionSheet);
        dialog.setCanceledOnTouchOutside(mCanAutoHide);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    /**
     * Waits 200 ms on a Timer thread, then posts to the decor view so the input method call runs
     * on the UI thread. The timer cancels itself on its single run.
     */
    private void showKeyBoard(final Dialog dialog) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.getDecorView().post(() -> {
                        InputMethodManager inputMethodManager = (InputMethodManager) window.getDecorView().getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's state, so it shows the keyboard
                        // only if it is currently hidden.
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    });
                }
            }
        }, 200);
    }


    /**
     * Runs on the UI thread. It clears focus, then hides the keyboard using the field's window
     * token.
     */
    private void hideKeyBoard(Activity activity, final EditText editText) {
        activity.runOnUiThread(() -> {
            editText.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });
    }

    /**
     * Callers pass trimmed text. Empty text hides the clear icon and disables confirm; any other
     * text shows the icon and enables confirm.
     */
    private void updateOperationButtons(String value, ImageView clear, TextView done) {
        if (TextUtils.isEmpty(value)) {
            clear.setVisibility(View.GONE);
            done.setEnabled(false);
        } else {
            clear.setVisibility(View.VISIBLE);
            done.setEnabled(true);
        }
    }

    /**
     * The return value decides whether the dialog may close, but only when needCheckCallbackResult
     * is true.
     */
    public interface OnClickCallback {
        boolean onClick(View v);
    }
}
