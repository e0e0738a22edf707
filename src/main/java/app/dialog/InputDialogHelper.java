/*
 * Builds input dialogs anchored to the bottom of the screen, each with a title, a text field, a
 * clear icon and a confirm button, in two forms. showInputDialog always hides the keyboard and
 * dismisses before passing the trimmed text to a plain click listener. showInputDialogWithCallback
 * lets the ConfirmCallback's return value decide whether to close. Both forms prefill the field
 * and keep the clear icon and confirm button in step with whether the text is empty. They then
 * show the dialog and open the keyboard about 200 ms later. Listeners receive the entered text as
 * the clicked view's tag.
 */
package app.dialog;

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

import androidx.annotation.StringRes;

import app.bookmark.ScreenUtils;

import com.calvatec.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入对话框创建工具
 */

public class InputDialogHelper {

    /**
     * Read when each dialog is created; the no-argument constructor leaves it true, so a tap
     * outside cancels the dialog.
     */
    private boolean cancelOnTouchOutside = true;

    public InputDialogHelper() {
    }

    public InputDialogHelper(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public interface ConfirmCallback {
        /**
         * @return 返回true表名可以关闭键盘, 销毁dialog, false不关闭
         */
        boolean onClick(View v);
    }

    /**
     * Private dialog that sets proper style.
     */
    private Dialog createActionSheetDialog(Activity activity) {
        int theme = R.style.ActionSheet;
        Dialog dialog = new Dialog(activity, theme);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

        Window window = dialog.getWindow();
        // getWindow can return null, so the transparent background and bottom gravity are applied
        // only when a window exists.
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboardOnUiThread(final Activity activity, final EditText editText) {
        // runOnUiThread runs the action at once when already on the main thread and posts it
        // otherwise.
        activity.runOnUiThread(() -> hideKeyboard(editText, activity));
    }

    /**
     * 隐藏键盘，供内部回调调用
     */
    private static void hideKeyboard(EditText editText, Activity activity) {
        // The window token is taken from the field, so the hide request applies only while the
        // field is still attached.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 清除文本内容，供内部回调调用
     */
    private static void clearText(EditText editText, View ivClear) {
        // Emptying the field fires the TextWatcher, which hides the clear icon and disables the
        // confirm button.
        editText.setText("");
    }

    /**
     * 确认事件
     */
    private void confirmAndDismiss(Activity activity, EditText editText, Dialog dialog, View.OnClickListener listener, View v) {
        // Hiding comes before dismiss: clicks arrive on the main thread, so the hide runs
        // immediately while the field still has a window token.
        hideKeyboardOnUiThread(activity, editText);
        dialog.dismiss();
        // The listener must read the trimmed text from v.getTag(), not from the field.
        String text = editText.getText().toString().trim();
        v.setTag(text);
        listener.onClick(v);
    }

    /**
     * 清除文本
     */
    private static void clearTextOnClick(EditText editText, View ivClear) {
        editText.setText("");
    }

    /**
     * 确认事件并回调
     */
    private void confirmWithCallback(EditText editText, boolean isCallback, ConfirmCallback callback, Activity activity, Dialog dialog, View v) {
        String text = editText.getText().toString().trim();
        v.setTag(text);
        // With isCallback false the click only sets the tag. Otherwise a true result hides the
        // keyboard and dismisses, and a false result leaves the dialog open for more editing.
        if (isCallback) {
            boolean result = callback.onClick(v);
            if (result) {
                hideKeyboardOnUiThread(activity, editText);
                dialog.dismiss();
            }
        }
    }

    /**
     * 文本变化监听
     */
    private void bindTextWatcher(final EditText editText, final TextView tvSure, final ImageView ivClear, final InputFilter[] inputFilter) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is requested here so the delayed keyboard toggle has a focused field to type into.
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().trim().length());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims before checking, so text made only of spaces counts as empty and keeps
                // confirm disabled.
                String text = s.toString().trim();
                updateButtonState(text, ivClear, tvSure);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A null array keeps the filters defined in the layout; a given array replaces all of
        // them.
        if (inputFilter != null) {
            editText.setFilters(inputFilter);
        }
    }

    /**
     * 延迟显示键盘
     */
    private void showKeyboardDelayed(final Dialog dialog) {
        // The Timer runs its task on a background thread after 200 ms. The task cancels the timer
        // to end that thread, then posts the toggle back to the decor view's UI thread.
        Timer popupInputMethodTimer = new Timer();
        popupInputMethodTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                popupInputMethodTimer.cancel();
                Window window = dialog.getWindow();
                if (null != window) {
                    View view = window.getDecorView();
                    view.post(() -> toggleKeyboard(window));
                }
            }
        }, 200);
    }

    /**
     * 显示/隐藏键盘
     */
    private static void toggleKeyboard(Window window) {
        InputMethodManager imm = (InputMethodManager) window.getDecorView().getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current keyboard state, so it opens the keyboard only if the
        // keyboard is hidden when the timer fires.
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 更新按钮状态
     */
    private void updateButtonState(String text, ImageView ivClear, TextView tvSure) {
        // TextUtils.isEmpty treats null as empty, so a null prefill hides the clear icon and
        // disables confirm.
        if (TextUtils.isEmpty(text)) {
            ivClear.setVisibility(View.GONE);
            tvSure.setEnabled(false);
        } else {
            ivClear.setVisibility(View.VISIBLE);
            tvSure.setEnabled(true);
        }
    }


    public Dialog showInputDialog(final Activity context, final @StringRes int title, @StringRes int hint, String currentInputStr, InputFilter[] inputFilter, final View.OnClickListener sureListener) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.zcsd_dialog_input, null);
        // A minimum width equal to the screen width makes the sheet span the whole screen.
        layout.setMinimumWidth(ScreenUtils.getScreenWidth(context));
        final EditText editText = layout.findViewById(R.id.et_text);
        final TextView tvTitle = layout.findViewById(R.id.tv_title);
        final TextView tvSure = layout.findViewById(R.id.tv_sure);
        final ImageView ivClear = layout.findViewById(R.id.iv_clear);

        tvTitle.setText(title);
        ivClear.setOnClickListener(v -> clearText(editText, v));

        // Zero means no hint resource, which leaves the layout's own hint in place.
        if (hint != 0) {
            editText.setHint(hint);
        }

        if (!TextUtils.isEmpty(currentInputStr)) {
            editText.setText(currentInputStr);
        }

        // Sets the initial state before the watcher is attached, because the setText call above
        // ran with no watcher present.
        updateButtonState(currentInputStr, ivClear, tvSure);
        bindTextWatcher(editText, tvSure, ivClear, inputFilter);

        final Dialog dialog = createActionSheetDialog(context);
        dialog.setContentView(layout);

        // Bound after the dialog is created, because the click must dismiss this very dialog.
        tvSure.setOnClickListener(v -> confirmAndDismiss(context, editText, dialog, sureListener, v));

        dialog.show();
        // Requested after show so the dialog window has a decor view to post to.
        showKeyboardDelayed(dialog);
        return dialog;
    }

    /**
     * Uses the same layout and setup as showInputDialog; only the confirm handling differs,
     * governed by isCallback and the callback result.
     */
    public Dialog showInputDialogWithCallback(final Activity context,
                                              final @StringRes int title,
                                              @StringRes int hint,
                                              String currentInputStr,
                                              InputFilter[] inputFilter,
                                              final ConfirmCallback sureListener,
                                              boolean isCallback) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.zcsd_dialog_input, null);
        layout.setMinimumWidth(ScreenUtils.getScreenWidth(context));
        final EditText editText = layout.findViewById(R.id.et_text);
        final TextView tvTitle = layout.findViewById(R.id.tv_title);
        final TextView tvSure = layout.findViewById(R.id.tv_sure);
        final ImageView ivClear = layout.findViewById(R.id.iv_clear);

        tvTitle.setText(title);
        ivClear.setOnClickListener(v -> clearTextOnClick(editText, v));

        if (hint != 0) {
            editText.setHint(hint);
        }

        if (!TextUtils.isEmpty(currentInputStr)) {
            editText.setText(currentInputStr);
        }

        updateButtonState(currentInputStr, ivClear, tvSure);
        bindTextWatcher(editText, tvSure, ivClear, inputFilter);

        final Dialog dialog = createActionSheetDialog(context);
        dialog.setContentView(layout);

        tvSure.setOnClickListener(v -> confirmWithCallback(editText, isCallback, sureListener, context, dialog, v));

        dialog.show();
        showKeyboardDelayed(dialog);
        return dialog;
    }

}
