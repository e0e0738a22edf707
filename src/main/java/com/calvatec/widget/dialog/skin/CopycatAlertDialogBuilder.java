/*
 * Builds a custom alert dialog from a fixed layout instead of the platform alert. Every setter
 * only records its value in a field, and the values are applied when buildDialog first runs.
 * getDialog, findButton and show all call buildDialog, which creates the dialog once and caches
 * it, so setters called after the first of those calls have no effect. Text arguments win over
 * resource ids for the title, message and buttons. Each button click calls its listener and then
 * dismisses the dialog. show displays the cached dialog unless its context is a finishing
 * Activity, and returns null instead of an AlertDialog.
 */
package com.calvatec.widget.dialog.skin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.calvatec.widget.dialog.skin.CopycatDialog;

import com.calvatec.R;

public class CopycatAlertDialogBuilder extends SkinAlertDialogBuilder {

    // summary是否居中
    private boolean summaryCentered = true;
    private CharSequence message;
    private CharSequence negativeText;
    private CharSequence positiveText;
    private CharSequence title;
    private Drawable negativeIcon;
    private Drawable positiveIcon;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnKeyListener keyListener;
    private View customView;
    private CopycatDialog dialog;
    /**
     * This is the touch-outside flag. Both setCancelable and setCanceledOnTouchOutside write it.
     */
    private boolean cancelable = true;
    /**
     * This is the back-key flag. Only setCancelable writes it, and it is passed to
     * dialog.setCancelable.
     */
    private boolean backCancelable = true;
    /**
     * A separate flag means that a margin of 0 still replaces the layout's own top margin once
     * setButtonTopMargin has been called.
     */
    private boolean hasButtonTopMargin = false;
    private int messageResId;
    private int buttonTopMargin;
    private int negativeResId;
    private int positiveResId;
    private int theme;
    private int titleResId;
    /**
     * The default of MAX_VALUE leaves the summary line count effectively unlimited.
     */
    private int messageMaxLines = Integer.MAX_VALUE;

    public CopycatAlertDialogBuilder(@NonNull Context context, int theme) {
        super(context, theme);
        // Kept so that buildDialog can construct the CopycatDialog with the same theme.
        this.theme = theme;
    }

    private void buildDialog(){
        // The null check makes building happen once. Every field is read at this moment, and later
        // changes to the fields are never applied.
        if (dialog == null) {
            Context context = getContext();
            dialog = new CopycatDialog(context, theme);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View root = layoutInflater.inflate(R.layout.zcsd_alert_dialog,
                    null);
            TextView titleView = root.findViewById(R.id.copy_cat_title);
            TextView summaryCenter = root.findViewById(R.id.copy_cat_summary_center);
            TextView summaryNormal = root.findViewById(R.id.copy_cat_summary_normal);
            // Max lines are set on both summary views because which one is shown is decided later
            // by summaryCentered.
            summaryCenter.setMaxLines(messageMaxLines);
            summaryNormal.setMaxLines(messageMaxLines);
            Space horizontalSpace = root.findViewById(R.id.horizontal_space);
            // The space starts hidden. It ends up visible only when there is no title but there is
            // a message, because the message branch below hides it again when the message is
            // empty.
            horizontalSpace.setVisibility(View.GONE);
            TextView negativeView = root.findViewById(R.id.copy_cat_negative);
            TextView positiveView = root.findViewById(R.id.copy_cat_positive);
            FrameLayout customFrame = root.findViewById(R.id.copy_cat_custom);
            LinearLayout buttonContainer = root.findViewById(R.id.copy_cat_button_container);

            if (hasButtonTopMargin){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                        buttonContainer.getLayoutParams();
                params.topMargin = buttonTopMargin;
                buttonContainer.setLayoutParams(params);
            }

            // A custom view goes into its frame and hides the left-aligned summary container. The
            // centered summary can still show if a message is set and summaryCentered is true.
            if (customView != null) {
                customFrame.addView(customView);
                View summaryContainer = root.findViewById(R.id.copy_cat_summary_normal_container);
                summaryContainer.setVisibility(View.GONE);
            }
            // Non-empty text wins over a resource id whatever the call order: setTitle with text
            // plus setTitle with an id shows the text. With no text and an id of 0, the title is
            // hidden.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else if (titleResId != 0) {
                titleView.setText(titleResId);
            } else {
                // 没有标题，需要设置horizontalSpace
                titleView.setVisibility(View.GONE);
                horizontalSpace.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(message)) {
                setSummaryText(summaryCenter, summaryNormal, message.toString());
            } else if (messageResId != 0) {
                setSummaryRes(summaryCenter, summaryNormal, messageResId);
            } else {
                summaryCenter.setVisibility(View.GONE);
                horizontalSpace.setVisibility(View.GONE);
            }
            // A button given neither text nor an id keeps whatever text the layout gives it.
            if (!TextUtils.isEmpty(negativeText)) {
                negativeView.setText(negativeText);
            } else if (negativeResId != 0) {
                negativeView.setText(negativeResId);
            }
            if (!TextUtils.isEmpty(positiveText)) {
                positiveView.setText(positiveText);
            } else if (positiveResId != 0) {
                positiveView.setText(positiveResId);
            }

            // Both buttons are wired even without listeners, so a tap on either always dismisses
            // the dialog.
            negativeView.setOnClickListener(this::onNegativeClick);
            positiveView.setOnClickListener(this::onPositiveClick);
            Window window = dialog.getWindow();
            if (window != null) {
                // The window background is cleared so that only the inflated layout is drawn, and
                // the window is centered.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
            }
            // Both setCancelable and setCanceledOnTouchOutside land here. setCancelable also
            // sets the dialog's own cancelable flag.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(backCancelable);
            if (cancelListener != null) {
                dialog.setOnCancelListener(cancelListener);
            }
            dialog.setContentView(root);
            // The key listener is set even when it is null. The cancel and dismiss listeners are
            // set only when they are non-null.
            dialog.setOnKeyListener(keyListener);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }

            // Passes the priority value held at the moment the dialog is first built.
            dialog.setPriority(priority);
        }
    }

    /**
     * The listener receives the dialog and BUTTON_NEGATIVE, and then the dialog is dismissed, so a
     * listener cannot keep it open.
     */
    private void onNegativeClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
        dialog.dismiss();
    }

    private void onPositiveClick(View view) {
        if (positiveListener != null) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        dialog.dismiss();
    }

    private void setSummaryRes(TextView summaryCenter, TextView summaryNormal, int resId) {
        // Afterwards exactly one summary view is visible, chosen by summaryCentered.
        // setSummaryText below does the same for plain text.
        if (summaryCentered) {
            summaryCenter.setText(resId);
            summaryCenter.setVisibility(View.VISIBLE);
            summaryNormal.setVisibility(View.GONE);
        } else {
            summaryNormal.setText(resId);
            summaryNormal.setVisibility(View.VISIBLE);
            summaryCenter.setVisibility(View.GONE);
        }
    }

    private void setSummaryText(TextView summaryCenter, TextView summaryNormal, String text) {
        if (summaryCentered) {
            summaryCenter.setText(text);
            summaryCenter.setVisibility(View.VISIBLE);
            summaryNormal.setVisibility(View.GONE);
        } else {
            summaryNormal.setText(text);
            summaryNormal.setVisibility(View.VISIBLE);
            summaryCenter.setVisibility(View.GONE);
        }
    }

    @Override
    public AlertDialog.Builder setPriority(int priority) {
        super.setPriority(priority);
        return this;
    }

    /**
     * Builds the dialog on the first call. Later calls return the same instance.
     */
    public Dialog getDialog(){
        buildDialog();
        return dialog;
    }

    /**
     * Does nothing if the dialog has not been built yet.
     */
    public void dismissDialog(){
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Builds first so the content is already in the window. Returns null for ids other than
     * positive and negative, or when the dialog has no window.
     */
    public View findButton(int buttonId){
        buildDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            if (buttonId == DialogInterface.BUTTON_POSITIVE){
                return window.findViewById(R.id.copy_cat_positive);
            }
            if (buttonId == DialogInterface.BUTTON_NEGATIVE){
                return window.findViewById(R.id.copy_cat_negative);
            }
        }
        return null;
    }

    public CopycatAlertDialogBuilder setMessageMaxLines(int maxLines) {
        this.messageMaxLines = maxLines;
        return this;
    }

    /**
     * Unlike the other setters, this returns nothing, so it cannot be chained.
     */
    public void setButtonTopMargin(int topMargin){
        this.hasButtonTopMargin = true;
        this.buttonTopMargin = topMargin;
    }

    /**
     * Affects touch-outside cancelling only. The back key stays as setCancelable last left it.
     */
    public CopycatAlertDialogBuilder setCanceledOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public AlertDialog.Builder setCancelable(boolean cancelable) {
        // Sets both flags. A later setCanceledOnTouchOutside call can still change the
        // outside-touch behaviour on its own.
        this.cancelable = cancelable;
        this.backCancelable = cancelable;
        return this;
    }

    @Override
    public AlertDialog.Builder setMessage(int messageId) {
        this.messageResId = messageId;
        return this;
    }

    @Override
    public AlertDialog.Builder setMessage(@Nullable CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        // Text and id are stored separately. In buildDialog, text from the other overload wins
        // over this id whatever the call order, while the listener comes from whichever call was
        // made last.
        this.negativeResId = textId;
        this.negativeListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButtonIcon(Drawable icon) {
        this.negativeIcon = icon;
        return this;
    }

    @Override
    public AlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
        return this;
    }

    @Override
    public AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        return this;
    }

    @Override
    public AlertDialog.Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.keyListener = onKeyListener;
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.positiveResId = textId;
        this.positiveListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButtonIcon(Drawable icon) {
        this.positiveIcon = icon;
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(int titleId) {
        this.titleResId = titleId;
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(@Nullable CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public AlertDialog.Builder setView(View view) {
        this.customView = view;
        return this;
    }

    @Override
    public AlertDialog show() {
        buildDialog();
        Context context = getContext();
        // Only a direct Activity context is checked. A finishing Activity gets no show call, and
        // any other context is shown unconditionally.
        if (context instanceof Activity){
            Activity activity = (Activity) context;
            if (!activity.isFinishing()){
                dialog.show();
            }
        }else {
            dialog.show();
        }
        // Always returns null, so callers reach the dialog through getDialog.
        return null;
    }
}
