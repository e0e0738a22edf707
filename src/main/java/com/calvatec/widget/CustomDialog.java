/*
 * Static helpers that build the app's confirmation and choice dialogs. Each helper inflates a
 * layout and wires its buttons so the dialog is dismissed before the caller's listener runs; all
 * but the download prompt show the dialog themselves. dpToPx and getWindowWidth supply the pixel
 * sizes. The delete confirmation also keeps its checkbox state in default shared preferences under
 * a caller-given key.
 */
package com.calvatec.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.utils.Callback;
import com.calvatec.widget.dialog.skin.CopycatAlertDialogBuilder;
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog;
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;
import com.calvatec.widget.dialog.skin.SkinLifecycleBottomSheetDialogFactory;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog {

    /**
     * Returns the dialog without showing it, so the caller decides when to show it. The positive
     * click handler always receives a null View, so it must not use its argument.
     */
    public static Dialog createDownloadDialog(Context context, String title, String message,
                                              String positiveText, View.OnClickListener onPositiveClick,
                                              DialogInterface.OnDismissListener onDismissListener) {
        CopycatAlertDialogBuilder alertDialogBuilder = SkinAlertDialogFactory.createCopycatBuilder(context);
        View view = View.inflate(context, R.layout.zcsd_dialog_title_message, null);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvMessage.setText(message);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setPositiveButton(positiveText, (dialog, which) -> {
            onPositiveClick.onClick(null);
        });
        alertDialogBuilder.setNegativeButton(R.string.zcsd_cancel, null);
        if (onDismissListener != null) {
            alertDialogBuilder.setOnDismissListener(onDismissListener);
        }
        // The largest possible int, so no other priority set through this builder can exceed it.
        alertDialogBuilder.setPriority(Integer.MAX_VALUE);
        return alertDialogBuilder.getDialog();
    }
    /**
     * A bottom sheet where tapping the message text itself is the confirm action; cancel and
     * outside taps only dismiss, without calling listener.
     */
    public static void showConfirmDialog(Activity activity, String message, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.ActionSheet);
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zcsd_dialog_two_button, null);
        // Stretches the sheet to the full screen width in pixels; getWindowWidth gives 0 for a
        // null activity, which imposes no minimum.
        root.setMinimumWidth(getWindowWidth(activity));
        root.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        TextView txtMessage = root.findViewById(R.id.tv_message);
        txtMessage.setText(message);
        txtMessage.setOnClickListener((v) -> {
            // Dismisses first, so the sheet is gone whatever the listener then does.
            dialog.dismiss();
            listener.onClick(v);
        });
        Window win = dialog.getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setGravity(Gravity.BOTTOM);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(root);
        dialog.show();
    }


    /**
     * Confirms a delete with a checkbox loaded from default shared preferences under spKey, or
     * false when absent. Cancel reports false and confirm reports true. Only confirm saves the
     * checkbox, so toggling it and then cancelling leaves the stored value unchanged.
     */
    public static void showDeleteConfirmDialog(Activity activity, final Callback listener, final String spKey) {
        final Dialog dialog = new Dialog(activity, R.style.ActionSheet);
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zcsd_dialog_delete_confirm, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(root);
        final CheckBox cbDeleteFile = root.findViewById(R.id.cb_delete_file);
        boolean forDelete = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(spKey, false);
        cbDeleteFile.setChecked(forDelete);
        TextView txtCancel = root.findViewById(R.id.tv_cancel);
        // Tapping the description text toggles the checkbox, so the label works as part of it.
        root.findViewById(R.id.tv_descript).setOnClickListener((v) -> cbDeleteFile.setChecked(!cbDeleteFile.isChecked()));
        txtCancel.setOnClickListener((v) -> {
            dialog.dismiss();
            listener.call(false);
        });
        TextView txtConfirm = root.findViewById(R.id.tv_confirm);
        txtConfirm.setOnClickListener((v) -> {
            dialog.dismiss();
            // apply() writes to disk asynchronously, but the new value is already in memory for
            // the next time the dialog opens.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(spKey, cbDeleteFile.isChecked()).apply();
            listener.call(true);
        });
        Window win = dialog.getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            // A fixed size in dp converted to pixels: on a screen with density 2.0, 170 x 305 dp
            // becomes 340 x 610 px.
            lp.height = dpToPx(170, activity);
            lp.width = dpToPx(305, activity);
        }
        dialog.show();
    }


    /**
     * Same flow as showDeleteConfirmDialog without the checkbox or preferences: cancel reports
     * false, confirm reports true, and outside taps dismiss silently.
     */
    public static void showDeletePasswordConfirmDialog(Activity activity, final Callback listener) {
        final Dialog dialog = new Dialog(activity, R.style.ActionSheet);
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zcsd_dialog_delete_password_confirm, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(root);

        TextView txtCancel = root.findViewById(R.id.tv_cancel);
        txtCancel.setOnClickListener((v) -> {
            dialog.dismiss();
            listener.call(false);
        });
        TextView txtConfirm = root.findViewById(R.id.tv_confirm);
        txtConfirm.setOnClickListener((v) -> {
            dialog.dismiss();
            listener.call(true);
        });
        Window win = dialog.getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            // 125 dp high, against 170 in the delete dialog; the width is the same 305 dp.
            lp.height = dpToPx(125, activity);
            lp.width = dpToPx(305, activity);
        }
        dialog.show();
    }

    /**
     * Shows the first value of each pair as a list row. After dismissing, it hands the second
     * value of the picked row to listener.
     */
    public static void showBottomOperationOps(final Activity activity, final List<Pair<String, Object>> contents, final Callback<Object> listener) {
        final LifecycleBottomSheetDialog alertDialog = SkinLifecycleBottomSheetDialogFactory.createDialog(activity, false);
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.zcsd_dialog_operation_options, null);
        alertDialog.setContentView(root);
        root.setMinimumWidth(getWindowWidth(activity));
        final ListView listView = root.findViewById(android.R.id.list);
        List<String> names = new ArrayList<>(contents.size());
        for (Pair<String, Object> p : contents) {
            names.add(p.first);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.bottom_operation_ops_item, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // The tag is reset on every bind because convertView may be a recycled row still
                // holding another position's payload.
                view.setTag(contents.get(position).second);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object tag = view.getTag();
            alertDialog.dismiss();
            listener.call(tag);
        });
        alertDialog.show();
    }

    /**
     * Converts using the display density and truncates the result: 170 dp at density 2.625 is
     * 446.25, returned as 446.
     */
    private static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    private static int getWindowWidth(Activity a) {
        if (a == null)
            return 0;
        DisplayMetrics dm = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
