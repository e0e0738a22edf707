/*
 * Shows browsing-history items under date headers through Chromium's DateDividedAdapter, with an
 * edit mode that adds a checkbox to each row for selecting items. setData keeps the full list for
 * select-all and hands it to the base class. Checkbox changes update mCheckedItems and tell the
 * fragment to refresh its delete control. Outside edit mode a tap opens the item's URL in the
 * hosting activity. setEdit must run before rows are bound in edit mode, because it creates the
 * selection list.
 */
package com.calvatec.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.activity.BookmarkAndHistoryActivity;
import com.calvatec.fragment.HistoryFragment;
import com.calvatec.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.widget.DateDividedAdapter;

public class HistoryAdapter extends DateDividedAdapter {

    private List<HistoryItem> mCheckedItems;
    /**
     * The full list given to setData; choseAll copies from it, and removeItem drops items from it
     * alongside the base class.
     */
    private List<HistoryItem> mAllItems;
    private HistoryFragment mFragment;
    private Context mContext;
    private boolean mIsEdit;

    public HistoryAdapter(HistoryFragment fragment) {
        this.mFragment = fragment;
        this.mContext = fragment.getContext();
    }

    public void setData(List<HistoryItem> items) {
        // The same list object is kept here and passed to the base class, which groups it by date.
        mAllItems = items;
        loadItems(items);
    }

    @Override
    public void removeItem(TimedItem item) {
        super.removeItem(item);
        mAllItems.remove(item);
        // Only the flag changes here; checkboxes disappear as the rows are next rebound.
        mIsEdit = false;  // 移除后退出编辑模式
    }

    @Override
    protected int getTimedItemViewResId() {
        return R.layout.zcsd_text_view_history;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.zcsd_item_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected void bindViewHolderForTimedItem(RecyclerView.ViewHolder viewHolder, TimedItem item) {
        final HistoryItem historyItem = (HistoryItem) item;
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTitle.setText(historyItem.getTitle());
        holder.tvDescription.setText(historyItem.getDomain());
        ImageLoader.loadUrlIcon(holder.iconView, historyItem.getUrl());
        // In edit mode a tap toggles the checkbox and so goes through its listener. Otherwise the
        // context is cast to BookmarkAndHistoryActivity, so the fragment must be hosted there.
        holder.itemView.setOnClickListener(view -> {
            if (mIsEdit) {
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            } else {
                ((BookmarkAndHistoryActivity) mContext).openWebsite(historyItem.getUrl());
            }
        });

        // The old listener is detached first, so restoring a recycled row's checked state neither
        // adds nor removes items nor notifies the fragment; the new listener is attached only
        // afterwards.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (mIsEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // Whether the box is checked depends on membership in the list, decided by HistoryItem
            // equality.
            holder.checkBox.setChecked(mCheckedItems.contains(historyItem));
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mCheckedItems.add(historyItem);
            } else {
                mCheckedItems.remove(historyItem);
            }
            mFragment.updateDeleteEnable();
        });
    }

    /* 显示和隐藏编辑模式 */
    public void setEdit(boolean edit) {
        // Creates the selection on the first call and clears it on later calls, so every entry
        // into or out of edit mode starts with nothing selected.
        if (mCheckedItems == null) {
            mCheckedItems = new ArrayList<>();
        } else {
            mCheckedItems.clear();
        }
        mIsEdit = edit;
        notifyDataSetChanged();
    }

    /* 获取选中的历史记录 */
    public List<HistoryItem> getCheckItems() {
        // Returns the live list, so the caller sees later changes.
        return mCheckedItems;
    }

    public List<HistoryItem> getAllItems() {
        return mAllItems;
    }

    /* 全选 */
    public void choseAll() {
        // Replaces the selection with every loaded item and rebinds rows so checkboxes match.
        mCheckedItems.clear();
        mCheckedItems.addAll(mAllItems);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvDescription;
        ImageView iconView;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title);
            tvDescription = itemView.findViewById(R.id.description);
            iconView = itemView.findViewById(com.telletra.browser.R.id.icon_view);
            checkBox = itemView.findViewById(com.telletra.browser.R.id.check_box);
            // The edit icon in the shared row layout has no use here and is always hidden.
            View tvEdit = itemView.findViewById(R.id.iv_edit);
            tvEdit.setVisibility(View.GONE);
        }
    }

}
