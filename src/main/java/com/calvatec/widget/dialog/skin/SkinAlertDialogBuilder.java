/*
 * Builds alert dialogs as skinned TelletraAlertDialog instances. Each overridden setter records
 * its value in the private AlertParams mirror, and most also forward it to the base builder.
 * create() builds a TelletraAlertDialog on the themed context and applies the mirrored params to
 * its controller. It then copies the cancel state and listeners, tints the panel background with
 * the skin colour and sets the priority. If the dialog exposes no controller, create() returns the
 * base builder's dialog, which holds only what the setters forwarded to super. Setters may be
 * called in any order before create(), and a later call overwrites an earlier one.
 */
package com.calvatec.widget.dialog.skin;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.TelletraAlertController;
import androidx.appcompat.app.TelletraAlertDialog;

import app.skin.SkinManager;

/**
 * Builder that mirrors every setting into its own AlertParams so that {@link #create()}
 * can apply them to a TelletraAlertDialog and tint its background with the current skin.
 */
public class SkinAlertDialogBuilder extends AlertDialog.Builder {
    /**
     * Mirror of every setting, kept because create() builds a TelletraAlertDialog from these params
     * rather than from the base builder's own. Each setter writes here and, mostly, to super as
     * well, so the fallback in create() still has data.
     */
    private final TelletraAlertController.AlertParams alertParams;
    /**
     * Kept so create() can hand the raw theme id to the dialog constructor, while the mirror's
     * context already carries the resolved theme.
     */
    private final int themeResId;
    /**
     * Passed to the dialog in create(); it stays Integer.MIN_VALUE unless setPriority is called
     * first.
     */
    protected int priority = Integer.MIN_VALUE;

    public SkinAlertDialogBuilder(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.themeResId = themeResId;
        // The wrapper uses the theme that TelletraAlertDialog.resolveTheme derives from
        // themeResId. Every later lookup through alertParams.mContext (text, text arrays, icon
        // attributes, the skin colour) therefore resolves against the dialog's theme rather than
        // the caller's.
        alertParams = new TelletraAlertController.AlertParams(new ContextThemeWrapper(context, TelletraAlertDialog.resolveTheme(context, themeResId)));
    }

    /**
     * Resolves a framework view id by its name in the "android" package at runtime; getIdentifier
     * returns 0 when no id of that name exists.
     */
    private int findAndroidId(String idName) {
        return getContext().getResources().getIdentifier(idName,"id","android");
    }
    /**
     * Single hook for the skin work done in create(); at present it only tints the background.
     */
    private void applySkin(AlertDialog dg) {
        applySkinBackground(dg);
    }
    // Dialogs with a custom view keep their own background.
    private void applySkinBackground(AlertDialog dg) {
        final Window window = dg.getWindow();
        // Without a window there is no panel to tint, so the dialog is left untouched.
        if (window == null) return;
        ViewGroup customPanel = window.findViewById(findAndroidId("custom"));
        if (customPanel != null ) {
            // A custom panel that exists but has no children does not count as a custom view, so
            // the background is still tinted in that case.
            if (customPanel.getChildCount() > 0) {
                return;
            }
        }
        View parentPanel = window.findViewById(findAndroidId("parentPanel"));
        if (parentPanel != null) {
            // The colour is read through getContext(), that is the themed wrapper, at the moment
            // create() runs. If no parentPanel is found, nothing is tinted.
            parentPanel.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(getContext()));
        }
    }
    @Override
    @NonNull
    public AlertDialog create() {
        // Built on the themed wrapper context, yet with the original theme id rather than the
        // resolved one.
        final TelletraAlertDialog dialog = new TelletraAlertDialog(this.alertParams.mContext, themeResId);
        final TelletraAlertController alertController = dialog.getAlertController();
        // Without a controller the mirrored params have nowhere to go, so the base builder's
        // dialog is returned. That dialog gets neither the skin tint nor the priority.
        if (alertController != null) {
            // apply() transfers the content settings held in the mirror; the cancel flag and
            // listeners are dialog-level and are copied separately below.
            this.alertParams.apply(alertController);
            dialog.setCancelable(this.alertParams.mCancelable);
            // A cancelable dialog also closes on a touch outside it. When not cancelable, the
            // touch-outside setting is left at the dialog's default.
            if (this.alertParams.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }

            // Listeners are copied exactly as stored, so any listener that was never set is passed
            // as null.
            dialog.setOnCancelListener(this.alertParams.mOnCancelListener);
            dialog.setOnDismissListener(this.alertParams.mOnDismissListener);
            dialog.setOnKeyListener(this.alertParams.mOnKeyListener);
            applySkin(dialog);
            // Priority is set last, after the skin tint, and only on this controller path.
            dialog.setPriority(priority);
            return dialog;
        } else {
            return super.create();
        }
    }

    /**
     * Only stores the value until create(). It returns this for chaining, though the return type
     * is the base builder.
     */
    public AlertDialog.Builder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @NonNull
    @Override
    public Context getContext() {
        // Returns the themed wrapper from the constructor instead of the base builder's context.
        // Callers and the skin lookups therefore see the dialog's resolved theme.
        return this.alertParams.mContext;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setAdapter(ListAdapter adapter, final DialogInterface.OnClickListener listener) {
        super.setAdapter(adapter, listener);
        // An adapter and a listener are stored together; the listener field is shared with
        // setItems, setCursor and the single-choice setters, so the last of them wins.
        this.alertParams.mAdapter = adapter;
        this.alertParams.mOnClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.alertParams.mCancelable = cancelable;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setCursor(final Cursor cursor, final DialogInterface.OnClickListener listener,
            String labelColumn) {
        super.setCursor(cursor, listener, labelColumn);
        // The cursor and its label column replace any items or adapter from earlier calls only as
        // far as apply() prefers one source over another; all are kept in the mirror.
        this.alertParams.mCursor = cursor;
        this.alertParams.mLabelColumn = labelColumn;
        this.alertParams.mOnClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setCustomTitle(@Nullable View customTitleView) {
        super.setCustomTitle(customTitleView);
        this.alertParams.mCustomTitleView = customTitleView;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setIcon(int iconId) {
        super.setIcon(iconId);
        // A resource icon id; setIcon(Drawable) below fills a separate field, so both can be set
        // at once.
        this.alertParams.mIconId = iconId;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setIconAttribute(int attrId) {
        super.setIconAttribute(attrId);
        TypedValue out = new TypedValue();
        // The attribute is resolved against the wrapper's theme with reference resolution enabled.
        // If the theme does not define it, out keeps its default resourceId of 0.
        this.alertParams.mContext.getTheme().resolveAttribute(attrId, out, true);
        this.alertParams.mIconId = out.resourceId;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setInverseBackgroundForced(boolean useInverseBackground) {
        super.setInverseBackgroundForced(useInverseBackground);
        // Stored as given; the flag is read only when apply() runs.
        this.alertParams.mForceInverseBackground = useInverseBackground;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setItems(int itemsId, final DialogInterface.OnClickListener listener) {
        super.setItems(itemsId, listener);
        // The array is loaded right away from the themed context's resources, so an unknown id
        // throws here, not at create().
        this.alertParams.mItems = this.alertParams.mContext.getResources().getTextArray(itemsId);
        this.alertParams.mOnClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setMessage(int messageId) {
        super.setMessage(messageId);
        // getText resolves the string now and keeps any styled spans, since the field is a
        // CharSequence.
        this.alertParams.mMessage = this.alertParams.mContext.getText(messageId);
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, final DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(itemsId, checkedItems, listener);
        this.alertParams.mItems = this.alertParams.mContext.getResources().getTextArray(itemsId);
        this.alertParams.mOnCheckboxClickListener = listener;
        // The caller's boolean array is stored by reference, not copied, so later changes the
        // caller makes to it remain visible in the mirror.
        this.alertParams.mCheckedItems = checkedItems;
        // Marks the item list as multi-choice; the single-choice setters set their own flag and do
        // not clear this one.
        this.alertParams.mIsMultiChoice = true;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        // The button label is resolved from the themed context now, while the base builder
        // receives the raw id.
        this.alertParams.mNegativeButtonText = this.alertParams.mContext.getText(textId);
        this.alertParams.mNegativeButtonListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNegativeButtonIcon(Drawable icon) {
        super.setNegativeButtonIcon(icon);
        // Stored next to the text and listener from setNegativeButton, so an icon and a label can
        // be given together.
        this.alertParams.mNegativeButtonIcon = icon;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNeutralButton(int textId, final DialogInterface.OnClickListener listener) {
        super.setNeutralButton(textId, listener);
        this.alertParams.mNeutralButtonText = this.alertParams.mContext.getText(textId);
        this.alertParams.mNeutralButtonListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNeutralButtonIcon(Drawable icon) {
        super.setNeutralButtonIcon(icon);
        this.alertParams.mNeutralButtonIcon = icon;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
        // Stored so that create() can attach it directly to the TelletraAlertDialog.
        this.alertParams.mOnCancelListener = onCancelListener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        this.alertParams.mOnDismissListener = onDismissListener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        super.setOnItemSelectedListener(onItemSelectedListener);
        // Used only by list-style dialogs when apply() builds the list.
        this.alertParams.mOnItemSelectedListener = onItemSelectedListener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        super.setOnKeyListener(onKeyListener);
        // Like the cancel and dismiss listeners, this one is attached directly to the dialog in
        // create() rather than through apply().
        this.alertParams.mOnKeyListener = onKeyListener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        this.alertParams.mPositiveButtonText = this.alertParams.mContext.getText(textId);
        this.alertParams.mPositiveButtonListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setPositiveButtonIcon(Drawable icon) {
        super.setPositiveButtonIcon(icon);
        this.alertParams.mPositiveButtonIcon = icon;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setRecycleOnMeasureEnabled(boolean enabled) {
        // Recorded in the mirror alone, so it takes effect only on the controller path of
        // create().
        this.alertParams.mRecycleOnMeasure = enabled;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(int itemsId, int checkedItem, final DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(itemsId, checkedItem, listener);
        this.alertParams.mItems = this.alertParams.mContext.getResources().getTextArray(itemsId);
        this.alertParams.mOnClickListener = listener;
        this.alertParams.mCheckedItem = checkedItem;
        // The checked position is stored as given; -1 or an out-of-range index is not checked
        // here.
        this.alertParams.mIsSingleChoice = true;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setTitle(int titleId) {
        // The mirror is written before the super call, unlike the other setters; the end state is
        // the same.
        this.alertParams.mTitle = this.alertParams.mContext.getText(titleId);
        super.setTitle(titleId);
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setView(int viewLayoutResId) {
        super.setView(viewLayoutResId);
        // A layout id and a View are mutually exclusive: this clears any earlier view, and
        // setView(View) below zeroes the layout id, so the last call wins. Both also reset the
        // spacing flag.
        this.alertParams.mView = null;
        this.alertParams.mViewLayoutResId = viewLayoutResId;
        this.alertParams.mViewSpacingSpecified = false;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setIcon(@Nullable Drawable icon) {
        super.setIcon(icon);
        // The Drawable icon is kept apart from mIconId set by setIcon(int).
        this.alertParams.mIcon = icon;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setMessage(@Nullable CharSequence message) {
        super.setMessage(message);
        // A null message clears any message set earlier.
        this.alertParams.mMessage = message;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setTitle(@Nullable CharSequence title) {
        super.setTitle(title);
        // A null title clears any title set earlier, including one set through setTitle(int).
        this.alertParams.mTitle = title;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setItems(CharSequence[] items, final DialogInterface.OnClickListener listener) {
        super.setItems(items, listener);
        // The array is stored by reference, with no null or empty check.
        this.alertParams.mItems = items;
        this.alertParams.mOnClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        this.alertParams.mNegativeButtonText = text;
        this.alertParams.mNegativeButtonListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener);
        this.alertParams.mNeutralButtonText = text;
        this.alertParams.mNeutralButtonListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        this.alertParams.mPositiveButtonText = text;
        this.alertParams.mPositiveButtonListener = listener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setView(View view) {
        super.setView(view);
        // A layout id of 0 marks that no layout resource is in use.
        this.alertParams.mView = view;
        this.alertParams.mViewLayoutResId = 0;
        this.alertParams.mViewSpacingSpecified = false;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, final DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener);
        this.alertParams.mItems = items;
        this.alertParams.mOnCheckboxClickListener = listener;
        this.alertParams.mCheckedItems = checkedItems;
        this.alertParams.mIsMultiChoice = true;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, final DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
        this.alertParams.mCursor = cursor;
        this.alertParams.mOnClickListener = listener;
        this.alertParams.mCheckedItem = checkedItem;
        this.alertParams.mLabelColumn = labelColumn;
        this.alertParams.mIsSingleChoice = true;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        // Unlike most setters, this one writes only to the mirror. The view and its spacing
        // therefore apply only when create() builds the TelletraAlertDialog.
        this.alertParams.mView = view;
        this.alertParams.mViewLayoutResId = 0;
        this.alertParams.mViewSpacingSpecified = true;
        this.alertParams.mViewSpacingLeft = viewSpacingLeft;
        this.alertParams.mViewSpacingTop = viewSpacingTop;
        this.alertParams.mViewSpacingRight = viewSpacingRight;
        this.alertParams.mViewSpacingBottom = viewSpacingBottom;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
        this.alertParams.mCursor = cursor;
        this.alertParams.mOnCheckboxClickListener = listener;
        // isCheckedColumn names the cursor column that gives each row's checked state, while
        // labelColumn gives its text.
        this.alertParams.mIsCheckedColumn = isCheckedColumn;
        this.alertParams.mLabelColumn = labelColumn;
        this.alertParams.mIsMultiChoice = true;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, final DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener);
        this.alertParams.mItems = items;
        this.alertParams.mOnClickListener = listener;
        this.alertParams.mCheckedItem = checkedItem;
        // The single-choice flag is set without clearing mIsMultiChoice from earlier calls.
        this.alertParams.mIsSingleChoice = true;
        return this;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, final DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(adapter, checkedItem, listener);
        // The adapter supplies the rows; checkedItem is the position shown as selected.
        this.alertParams.mAdapter = adapter;
        this.alertParams.mOnClickListener = listener;
        this.alertParams.mCheckedItem = checkedItem;
        this.alertParams.mIsSingleChoice = true;
        return this;
    }
}
