/*
 * List adapter that shows folder entries as title rows indented by depth. setEntryList swaps in a
 * new list and refreshes the view. getView reuses or inflates a row, sets the entry's title and
 * pads it from a base size read from a dimension resource at construction.
 */
package com.calvatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.calvatec.R;
import com.calvatec.activity.MoveLogonFolderActivity;

import java.util.ArrayList;
import java.util.List;

public class FolderListLogonAdapter extends BaseAdapter {

    private static final int MAX_FOLDER_DEPTH = 5;

    /**
     * Held by reference: setEntryList stores the caller's list as it is, so later changes to that
     * list appear after the next notify.
     */
    List<MoveLogonFolderActivity.FolderListLogonEntry> mEntryList = new ArrayList<>();
    private final int mBasePadding;

    public FolderListLogonAdapter(Context context) {
        super();
        mBasePadding =
                context.getResources().getDimensionPixelSize(R.dimen.zcsd_default_favicon_min_size);
    }

    @Override
    public int getCount() {
        return mEntryList.size();
    }

    @Override
    public MoveLogonFolderActivity.FolderListLogonEntry getItem(int position) {
        return mEntryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoveLogonFolderActivity.FolderListLogonEntry entry = getItem(position);
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.zcsd_bookmark_folder_select_item, parent, false);
        }
        TextView titleTextView = (TextView) convertView.findViewById(R.id.title);
        titleTextView.setText(entry.mTitle);
        setUpPadding(entry, convertView);

        return convertView;
    }

    /**
     * 设置列表数据并刷新。
     */
    public void setEntryList(List<MoveLogonFolderActivity.FolderListLogonEntry> items) {
        mEntryList = items;
        notifyDataSetChanged();
    }

    private void setUpPadding(MoveLogonFolderActivity.FolderListLogonEntry entry, View convertView) {
        // Start padding is the base times one plus the depth, with the depth capped at
        // MAX_FOLDER_DEPTH. With a 16px base, depth 2 gives 48px and depth 8 gives 96px; the end
        // padding is always one base.
        int startPadding = mBasePadding + (Math.min(entry.mDepth, MAX_FOLDER_DEPTH) * mBasePadding);
        ViewCompat.setPaddingRelative(convertView, startPadding, convertView.getPaddingTop(),
                mBasePadding, convertView.getPaddingBottom());
    }
}
