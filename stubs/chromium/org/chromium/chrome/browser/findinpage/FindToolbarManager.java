// Stands in for the Chromium host's find-in-page toolbar (FindToolbarManager).
package org.chromium.chrome.browser.findinpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;

import java.util.Locale;

/**
 * A find bar over the toolbar: each change of the query counts its matches in the active tab's
 * page text (no engine renders pages here: a plain page's text is what its view shows).
 */
public class FindToolbarManager {
    private final ChromeActivity<?> mActivity;
    private LinearLayout mBar;
    private EditText mQuery;
    private TextView mStatus;

    public FindToolbarManager(ChromeActivity<?> activity) {
        mActivity = activity;
    }

    public void showToolbar() {
        if (mBar == null) {
            mBar = new LinearLayout(mActivity);
            mQuery = new EditText(mActivity);
            mQuery.setHint("Find in page");
            mStatus = new TextView(mActivity);
            mBar.addView(mQuery, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mBar.addView(mStatus);
            mQuery.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                    find(s.toString());
                }
            });
            mActivity.getToolbarContainer().addView(mBar);
        }
        mBar.setVisibility(View.VISIBLE);
        mQuery.requestFocus();
    }

    public void hideToolbar() {
        if (mBar != null) mBar.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return mBar != null && mBar.getVisibility() == View.VISIBLE;
    }

    public EditText getQueryView() {
        return mQuery;
    }

    /** Counts the case-insensitive matches and shows "first/total" (or 0/0). */
    private void find(String query) {
        Tab tab = mActivity.getActivityTab();
        View page = tab == null ? null : tab.getView();
        // Only a page whose view is a TextView is searched, and any other view gives empty text
        // and so 0/0, unlike Chromium, which searches the rendered page.
        String text = page instanceof TextView ? ((TextView) page).getText().toString() : "";
        int count = 0;
        if (!query.isEmpty()) {
            String haystack = text.toLowerCase(Locale.ROOT);
            String needle = query.toLowerCase(Locale.ROOT);
            for (int i = haystack.indexOf(needle); i >= 0; i = haystack.indexOf(needle, i + needle.length())) count++;
        }
        // The active match is always shown as 1, with no stepping or highlighting, while
        // Chromium's find bar takes both from the renderer's find results.
        mStatus.setText(count > 0 ? "1/" + count : "0/0");
    }

    public CharSequence getStatus() {
        return mStatus.getText();
    }
}
