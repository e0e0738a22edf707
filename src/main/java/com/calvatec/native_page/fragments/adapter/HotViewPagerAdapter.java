/*
 * Pager adapter over a fixed list of HotFragment instances built by the caller; each page's title
 * is the fragment's "hotName" argument.
 */
package com.calvatec.native_page.fragments.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvatec.native_page.fragments.HotFragment;

import java.util.ArrayList;

public class HotViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<HotFragment> fragments;

    public HotViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<HotFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an error.
        if (fragments == null) {
            return 0;
        } else {
            return fragments.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the pre-built instance at that index instead of creating a new fragment.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Relies on the arguments set by HotFragment.newInstance.
        return fragments.get(position).getArguments().getString("hotName");
    }
}
