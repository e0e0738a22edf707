/*
 * Fills a TabLayout with text tabs and shows the selected tab in bold medium sans-serif and the
 * rest in normal sans-serif. The constructor adds one tab per title, gives each tab a custom
 * TextView, registers a selection listener and then styles the current selection. Every later
 * selection restyles all tabs.
 */
package com.calvatec.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.calvatec.R;
import com.calvatec.skin.SkinManager;

public class TabLayoutHelper {
    private static final String TAG = "TabLayoutHelper";
    private static final String TAG_NORMAL = TAG + "_normal";
    private static final String TAG_SELECTED = TAG + "_selected";

    private TabLayout mTabLayout;

    /**
     * Titles become tabs in array order, so titles[i] matches tab position i, which
     * customTabTextView relies on.
     */
    public TabLayoutHelper(TabLayout tabLayout, String[] titles) {
        mTabLayout = tabLayout;
        for (String label : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(label));
        }
        customTabTextView(titles);
        // The listener is attached last, so the tab already selected during construction is
        // styled directly here.
        setOnSelectedListener();
        // With an empty titles array there are no tabs and the selected position is -1, so nothing
        // is styled.
        updateTextView(mTabLayout.getSelectedTabPosition());
    }

    private void setOnSelectedListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTextView(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Resets every tab rather than only the old and new ones, so unselect and reselect need no
     * handling; a position of -1 or out of range leaves every tab normal.
     */
    private void updateTextView(int position) {
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) { // maybe null
                continue;
            }
            int childCount = tab.view.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View view = tab.view.getChildAt(j);
                // Only direct TextView children of the tab's view are restyled; deeper views are
                // not searched.
                if (view instanceof TextView) {
                    if (position == i) {
                        ((TextView) view).setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                    } else {
                        ((TextView) view).setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    }
                }
            }
        }
    }

    /**
     * Pairs labels[i] with the tab at i; a label beyond the tab count gets a null tab and is
     * skipped.
     */
    private void customTabTextView(String[] labels) {
        Context context = mTabLayout.getContext();
        int length = labels.length;
        for (int i = 0; i < length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            tab.setCustomView(getNormalTextView(context, labels[i]));
        }

    }

    /**
     * The appearance style sets the base text attributes, and the skin color is applied afterwards
     * so it overrides the style's color.
     */
    private TextView getNormalTextView(Context context, String label) {
        TextView textView = new TextView(context);
        // The setTextAppearance overload without a Context exists from API 23; older versions need
        // the Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.TabTextAppearance);
        } else {
            textView.setTextAppearance(context, R.style.TabTextAppearance);
        }
        textView.setTextColor(SkinManager.getColor(context,R.attr.currency_gray99_color));
        textView.setText(label);
        return textView;
    }

    private TextView getSelectedTextView(Context context, String label) {
        TextView textView = new TextView(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.TabTextAppearanceSelected);
        } else {
            textView.setTextAppearance(context, R.style.TabTextAppearanceSelected);
        }
        textView.setTextColor(SkinManager.getColor(context,R.attr.currency_gray99_color));
        textView.setText(label);
        return textView;
    }
}
