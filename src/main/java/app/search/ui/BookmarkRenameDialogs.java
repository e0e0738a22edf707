/*
 * Shows a bookmark rename view in a bottom-anchored dialog, checks the entered link when its
 * confirm view is tapped, and hands the name and link to a callback. showRenameDialog builds the
 * dialog through createDialog, wires the confirm click to onSureClicked and raises the soft
 * keyboard after a short delay. onSureClicked closes the dialog and hides the keyboard only when
 * every link check passes; otherwise it shows a toast and leaves the dialog open.
 */
package app.search.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.dialog.ResultCallback;

import com.telletra.browser.R;
import com.calvatec.view.BookmarkRenameView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.calvatec.utils.toast.ToastManager;

public class BookmarkRenameDialogs {

    private Dialog createDialog(Activity activity) {
        // The transparent window background lets the rename view's own drawing show, and bottom
        // gravity pins it to the screen edge; both are skipped when the dialog has no window.
        Dialog dialog = new Dialog(activity, R.style.ActionSheet);
        Window win = dialog.getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    /**
     * The same toast covers all three rejections: no matching activity in this package, a bare
     * scheme, or a scheme other than http or https.
     */
    private void onSureClicked(BookmarkRenameView renameView, Activity activity, Dialog dialog, ResultCallback result, View v) {
        String url = renameView.getUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, activity.getPackageName());
        intent.putExtra("create_new_tab", true);
        intent.setPackage(activity.getPackageName());
        PackageManager pm = activity.getPackageManager();

        // Only links that this app itself can open are accepted.
        List<ResolveInfo> info = pm.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);

        if (info.isEmpty()) {
            ToastManager.getInstance().showText(activity, R.string.zcsd_illegal_link);
        } else {
            if (TextUtils.equals("http://", url) || TextUtils.equals("https://", url)) {
                ToastManager.getInstance().showText(activity, R.string.zcsd_illegal_link);
            } else {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // The keyboard is hidden before dismissing so the edit text's window token is
                    // still attached when the hide request is made.
                    hideKeyboardOnUiThread(activity, renameView.getEditText());
                    dialog.dismiss();
                    // The callback runs only after the dialog is gone and receives the name and
                    // link read from the view at click time.
                    result.onResult(renameView.getName(), url);
                } else {
                    ToastManager.getInstance().showText(activity, R.string.zcsd_illegal_link);
                }
            }
        }
    }

    public Dialog showRenameDialog(Activity activity, BookmarkRenameView renameView, ResultCallback result) {
        Dialog dialog = createDialog(activity);
        dialog.setContentView(renameView);

        View sure = renameView.getSureView();
        sure.setOnClickListener(v -> onSureClicked(renameView, activity, dialog, result, v));
        dialog.show();
        // The keyboard request is delayed, apparently so the dialog's window is on screen before
        // the request reaches it.
        showKeyboardDelayed(dialog);
        return dialog;
    }

    private void showKeyboardDelayed(final Dialog dialog) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Cancelling the one-shot timer ends its background thread once the task has
                // fired.
                timer.cancel();
                Window dw = dialog.getWindow();
                if (dw != null) {
                    // The timer runs off the UI thread, so the keyboard call is posted to the
                    // decor view to run on the UI thread.
                    dw.getDecorView().post(() -> toggleKeyboard(dw));
                }
            }

            private void toggleKeyboard(Window dw) {
                final Context ctx = dw.getDecorView().getContext();
                final InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                // This toggles instead of forcing, so it shows the keyboard only if it is
                // currently hidden.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    private void hideKeyboardOnUiThread(Activity activity, EditText text) {
        // runOnUiThread runs the hide at once when already on the UI thread, and queues it
        // otherwise.
        activity.runOnUiThread(() -> hideKeyboard(text, activity));
    }

    private static void hideKeyboard(EditText editText, Activity activity) {
        // Clearing focus first keeps the edit text from asking for the keyboard again.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
