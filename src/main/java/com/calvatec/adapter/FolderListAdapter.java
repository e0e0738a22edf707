/*
 * Backs a list of bookmark folders for the move-folder screen, showing each entry's title indented
 * by its depth. setEntryList replaces the whole list and refreshes it; getView reuses recycled
 * rows and recomputes the padding on every bind.
 */
package com.calvatec.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.activity.MoveFolderActivity;

import java.util.ArrayList;
import java.util.List;

public class FolderListAdapter extends BaseAdapter {

    /**
     * Entries deeper than this are indented as if they were at this depth.
     */
    private static final int MAX_FOLDER_DEPTH = 5;

    List<MoveFolderActivity.FolderListEntry> mEntryList = new ArrayList<>();

    private final int mBasePadding;

    public FolderListAdapter(Context context) {
        mBasePadding = context.getResources().getDimensionPixelSize(
                R.dimen.zcsd_default_favicon_min_size);
    }

    @Override
    public int getCount() {
        return mEntryList.size();
    }

    @Override
    public MoveFolderActivity.FolderListEntry getItem(int position) {
        return mEntryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an entry when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoveFolderActivity.FolderListEntry entry = getItem(position);

        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.zcsd_bookmark_folder_select_item, parent, false);
        }

        TextView textView = view.findViewById(R.id.title);
        textView.setText(entry.mTitle);
        setUpPadding(entry, view);
        return view;
    }

    public void setEntryList(List<MoveFolderActivity.FolderListEntry> entryList) {
        // Keeps the caller's list object itself rather than a copy.
        mEntryList = entryList;
        notifyDataSetChanged();
    }

    private void setUpPadding(MoveFolderActivity.FolderListEntry entry, View view) {
        // Start padding is one base unit plus one unit per level, capped at five levels. With a
        // 16px base, depth 2 gives 48px and depth 9 gives 96px; end padding is a single base unit.
        int startPadding = mBasePadding + Math.min(entry.mDepth, MAX_FOLDER_DEPTH) * mBasePadding;
        ViewCompat.setPaddingRelative(view, startPadding, view.getPaddingTop(), mBasePadding,
                view.getPaddingBottom());
    }
}
