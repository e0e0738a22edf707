/*
 * Bottom sheet, hosted by HomeNavSettingActivity, for adding navigation entries. Creating the
 * dialog logs an open event and builds the themed sheet. The view holds a custom-add button that
 * opens an AddShortcutDialog, and a ViewPager with up to four fragment pages (recommend, bookmark,
 * history, custom) linked to a TabLayout. Its tabs use custom TextViews that switch between bold
 * themed and normal gray styles as selection changes. onAttach must run first, because every later
 * step uses the cast activity.
 */
package com.calvatec;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.homenav.AddShortcutDialog;
import app.skin.SkinManager;

import com.telletra.browser.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.calvatec.fragment.SlideBookmarkFragment;
import com.calvatec.fragment.SlideHistoryFragment;
import com.calvatec.widget.dialog.skin.SkinBottomSheetDialogs;

import java.util.Map;

import analytics.Analytics;

/**
 * 添加书签和历史-弹窗
 */
public class HomeNavAddDialog extends BottomSheetDialogFragment {

    /**
     * Created on the first tap of the custom-add button and reused on later taps.
     */
    private Dialog dialog;
    private HomeNavSettingActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other host.
        activity = (HomeNavSettingActivity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //埋点
        Map<String, Object> data = new ArrayMap<>();
        data.put("bookmark_history_open_nav_key", "2");
        // Runs each time the fragment creates its dialog, so each opening is logged once.
        Analytics.onEvent(getContext(), "200", data);
        return SkinBottomSheetDialogs.newHomeNavAddDialog(activity, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_nav_edit, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.custom_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three cases: first tap creates and shows the dialog, a tap while it is showing
                // does nothing, and a later tap shows the same dialog again.
                if (dialog == null) {
                    dialog = new AddShortcutDialog().createDialog(activity);
                    dialog.show();
                } else if (dialog.isShowing()) {
                    return;
                } else {
                    dialog.show();
                }
            }
        });
        // This array sets both the number of pages and the tab labels.
        String[] titles = activity.getResources().getStringArray(R.array.home_page_edit_titles);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        viewPager.setId(R.id.viewPager);
        viewPager.setAdapter(new EditPagerAdapter(getChildFragmentManager(), titles));
        TabLayout tab = view.findViewById(R.id.tab_layout);
        tab.setupWithViewPager(viewPager);
        int tabCount = tab.getTabCount();
        // setupWithViewPager makes one tab per page, so tabCount equals titles.length and
        // titles[i] stays in range.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tableTab = tab.getTabAt(i);
            if (tableTab == null) {
                continue;
            }
            TextView textView = new TextView(activity);
            textView.setText(titles[i]);
            // Tab 0 is selected at first, so it starts bold in the theme color and the others
            // start gray. This must match the listener's selected and unselected styles.
            if (i == 0) {
                textView.setTextColor(SkinManager.getTextColorFromTheme(activity));
                textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            } else {
                textView.setTextColor(SkinManager.getColor(activity, R.attr.currency_gray99_color));
                textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
            textView.setTextSize(16);
            tableTab.setCustomView(textView);
        }
        // Keeps the custom tab styles in step with selection; reselecting a tab changes nothing.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                    textView.setTextColor(SkinManager.getTextColorFromTheme(activity));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    textView.setTextColor(SkinManager.getColor(activity, R.attr.currency_gray99_color));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Page count comes from the titles passed in, while getItem maps each position to a fixed
     * fragment.
     */
    private static class EditPagerAdapter extends FragmentStatePagerAdapter {

        private String[] titles;

        private EditPagerAdapter(@NonNull FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                     return new RecommendFragment();
                case 1:
                    return SlideBookmarkFragment.newInstance(false);
                case 2:
                    return SlideHistoryFragment.newInstance(false);
                case 3:
                    return new HomeNavCustomFragment();
            }
            // Any position above 3 ends here; for example, a titles array of five entries makes
            // page 4 throw.
            throw new RuntimeException("invalid position : " + position);
        }
    }
}
