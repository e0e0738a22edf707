package com.calvatec.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calvatec.R;
import com.calvatec.utils.toast.ToastManager;
import com.calvatec.widget.dialog.OnRenameListener;

import java.util.Timer;
import java.util.TimerTask;

public class BookmarkRenameDialog {

    public Dialog showBookmarkRenameInput(Activity context, BookmarkRenameView bookmarkEditDialogView, OnRenameListener listener){
        Dialog dialog = constructionDialog(context);
        dialog.setContentView(bookmarkEditDialogView);
        bookmarkEditDialogView.getSureView().setOnClickListener(v -> {
            String url = bookmarkEditDialogView.getUrl();
            // The intent is never launched; it only tests whether an activity in this app, set by
            // setPackage, can open the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            intent.putExtra(Browser.EXTRA_CREATE_NEW_TAB, true);
            intent.setPackage(context.getPackageName());
            if(context.getPackageManager().queryIntentActivities(intent,PackageManager.GET_ACTIVITIES).isEmpty()){
                ToastManager.getInstance().showText(context, R.string.zcsd_illegal_link);
                return;
            }
            // A scheme with nothing after it is treated as an empty link.
            if(TextUtils.equals("http://", url) || TextUtils.equals("https://", url)){
                ToastManager.getInstance().showText(context, R.string.zcsd_illegal_link);
            }else if (url.startsWith("http://") || url.startsWith("https://")){
                hideKeyBoard(context, bookmarkEditDialogView.getEditText());
                dialog.dismiss();
                listener.onRename(bookmarkEditDialogView.getName(), url);
            } else {
                ToastManager.getInstance().showText(context, R.string.zcsd_illegal_link);
            }
        });
        dialog.show();
        showKeyBoard(dialog);
        return dialog;
    }


    private Dialog constructionDialog(Activity context) {
        // The style comes from a different R class than the rest of this file.
        Dialog dialog = new Dialog(context, io.wwg.reader.R.style.ActionSheet);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    private void showKeyBoard(Dialog dialog) {
        // Waits 200 ms on a Timer thread, cancels the timer so its thread ends after this single
        // run, then posts to the decor view so the input-method call runs on the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.getDecorView().post(() -> {
                        InputMethodManager imm = (InputMethodManager) window.getDecorView()
                                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    });
                }
            }
        }, 200);
    }

    private void hideKeyBoard(Activity context, EditText editText){
        // Runs on the UI thread; focus is cleared before the window token is used to hide the
        // keyboard.
        context.runOnUiThread(()->{
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });
    }
}
