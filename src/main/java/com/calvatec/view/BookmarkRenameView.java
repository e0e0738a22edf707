/*
 * Form for editing a bookmark's name and URL, with a title, a clear button for each field and a
 * confirm view. The host fills each field through setNameInput and setUrlInput. Each call
 * refreshes the clear buttons and confirm state, focuses the field and adds a watcher that repeats
 * that refresh on every edit. Confirm is enabled only while both trimmed fields are non-empty.
 * getName and getUrl return trimmed text, and the host attaches its own confirm click through
 * getSureView.
 */
package com.calvatec.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.telletra.browser.R;

import app.bookmark.ScreenUtils;

public class BookmarkRenameView extends LinearLayout {
    private EditText nameEdit;
    private TextView titleView;
    private ImageView clearNameView;
    private EditText urlEdit;
    private ImageView clearUrlView;
    private TextView sureView;

    public BookmarkRenameView(Context context) {
        super(context);
        init(context);
    }

    public BookmarkRenameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookmarkRenameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflated without a root and then added with explicit params, so the layout is forced to
        // MATCH_PARENT width and WRAP_CONTENT height.
        View view = inflate.inflate(R.layout.zcsd_dialog_bookmark_rename_input, null);
        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, lp);
        // A minimum of the full screen width keeps the form from shrinking to its content.
        view.setMinimumWidth(ScreenUtils.getScreenWidth(context));

        EditText nameEdit = view.findViewById(R.id.et_text);
        TextView titleView = view.findViewById(R.id.tv_title);
        TextView sureView = view.findViewById(R.id.tv_sure);
        ImageView clearNameView = view.findViewById(R.id.iv_clear);
        clearNameView.setOnClickListener(v -> clearNameText(nameEdit, v));

        this.nameEdit = nameEdit;
        this.titleView = titleView;
        this.sureView = sureView;
        this.clearNameView = clearNameView;

        EditText urlEdit = view.findViewById(R.id.et_url);
        ImageView clearUrlView = view.findViewById(R.id.iv_url_clear);
        clearUrlView.setOnClickListener(v -> clearUrlText(urlEdit, v));

        this.urlEdit = urlEdit;
        this.clearUrlView = clearUrlView;
    }

    private static void clearUrlText(EditText urlEdit, View v) {
        urlEdit.setText("");
    }

    private static void clearNameText(EditText nameEdit, View v) {
        nameEdit.setText("");
    }

    public EditText getEditText() {
        return nameEdit;
    }

    public String getName() {
        return nameEdit.getText().toString().trim();
    }

    public View getSureView() {
        return sureView;
    }

    public String getUrl() {
        return urlEdit.getText().toString().trim();
    }

    private void setupEditor(EditText editText, @StringRes int hint, String text, InputFilter[] filters, ImageView clearView) {
        // A hint of 0 means no resource, so any existing hint is kept.
        if (hint != 0) {
            editText.setHint(hint);
        }
        // Null or empty text leaves the field as it is. The cursor goes to the trimmed length: for
        // "abc  " it lands at 3, before the trailing spaces.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.trim().length());
        }
        // The state is refreshed before the watcher is attached, so text set above is reflected
        // immediately even though no watcher saw it change.
        updateClearAndSure();
        bindEditor(editText, clearView, filters);
    }

    private void bindEditor(EditText editText, ImageView clearView, InputFilter[] filters) {
        //请求获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // If both fields are set up, the one configured last keeps focus.
        editText.requestFocus();
        int len = editText.getText().toString().trim().length();
        editText.setSelection(len);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to either field re-checks both fields, because confirm depends on the
                // pair.
                refreshState(BookmarkRenameView.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (filters != null) {
            // Set after the text is placed, so the filters apply to later input only; the text
            // already present is not run through them.
            editText.setFilters(filters);
        }
    }

    public void setNameInput(String name, @StringRes int hint, InputFilter[] filters) {
        setupEditor(nameEdit, hint, name, filters, clearNameView);
    }

    public void setUrlInput(String url, @StringRes int hint, InputFilter[] filters) {
        setupEditor(urlEdit, hint, url, filters, clearUrlView);
    }

    /**
     * Example: name "Home" and URL "  " trim to "Home" and "": the name clear button shows, the
     * URL clear button hides, and confirm is disabled.
     */
    private void updateClearAndSure() {
        String name = nameEdit.getText().toString().trim();
        String url = urlEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            clearNameView.setVisibility(View.GONE);
        } else {
            clearNameView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(url)) {
            clearUrlView.setVisibility(View.GONE);
        } else {
            clearUrlView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            sureView.setEnabled(false);
        } else {
            sureView.setEnabled(true);
        }
    }

    static void refreshState(BookmarkRenameView view) {
        view.updateClearAndSure();
    }

    public void setTitle(@StringRes int title) {
        this.titleView.setText(title);
    }
}
