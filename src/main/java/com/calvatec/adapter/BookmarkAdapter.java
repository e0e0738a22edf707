/*
 * Lists bookmark folders and bookmarks for the bookmark fragment in a RecyclerView, treating a
 * list of sections as one flat sequence. setSections supplies the sections together with the
 * folder list and the bookmark list. getItemCount, getSection and toSectionPosition walk those
 * sections to map a flat position to an item and a view type. In edit mode each row shows a
 * checkbox whose state is kept in a set of BookmarkIds that outlives rebinds, and each change
 * tells the fragment to refresh its delete and move controls. Outside edit mode a row tap goes to
 * the registered OnItemClickListener, and in edit mode the edit icon opens a rename dialog whose
 * result goes back to the fragment.
 */
package com.calvatec.adapter;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.fragment.BookmarkFragment;
import com.calvatec.utils.ImageLoader;
import com.calvatec.widget.CustomDialog;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {
    private BookmarkModel mBookmarkModel;
    /**
     * The sections are concatenated in order to form the flat list. The field is null until
     * setSections runs, and getItemCount and the position lookups iterate it, so sections must be
     * set before the RecyclerView queries the adapter.
     */
    private List<List<? extends Object>> mSections;
    /**
     * Compared by identity with a section to pick the view type, so these must be the very list
     * objects placed in mSections.
     */
    private List<BookmarkId> mBookmarksIDs;
    private List<BookmarkId> mFoldersIDs;
    /**
     * Selection is keyed by BookmarkId, so a row's checked state survives view recycling; it
     * reaches the fragment through getCheckItems.
     */
    private Set<BookmarkId> mCheckedItems = new HashSet<>();
    private OnItemClickListener mItemClickListener;
    private Context mContext;
    BookmarkFragment mFragment;
    private boolean mIsEdit;

    public BookmarkAdapter(BookmarkFragment fragment, BookmarkModel model) {
        this.mContext = fragment.getContext();
        this.mFragment = fragment;
        this.mBookmarkModel = model;
    }

    public void setSections(List<List<? extends Object>> sections, List<BookmarkId> mBookmarksIDs, List<BookmarkId> mFoldersIDs) {
        mSections = sections;
        this.mBookmarksIDs = mBookmarksIDs;
        this.mFoldersIDs = mFoldersIDs;
        notifyDataSetChanged();
    }

    /**
     * A section that is neither list yields -1, which matches no ViewType case, so such a row gets
     * neither a description nor an icon.
     */
    @ViewType
    @Override
    public int getItemViewType(int position) {
        List<? extends Object> section = getSection(position);
        if (section == mFoldersIDs) {
            return ViewType.FOLDER;
        } else if (section == mBookmarksIDs) {
            return ViewType.BOOKMARK;
        } else {
            return -1;
        }
    }

    /**
     * Subtracts each section's size until the position falls inside one. Example: with 3 folders
     * then 5 bookmarks, position 4 skips the folders (4 ≥ 3), becomes 1 and lands in the
     * bookmarks; a position past all 8 items returns null.
     */
    private List<? extends Object> getSection(int position) {
        for (List<? extends Object> section : mSections) {
            if (position < section.size()) {
                return section;
            }
            position -= section.size();
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both view types use the same row layout; the type only changes what onBindViewHolder
        // fills in.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zcsd_item_history, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BookmarkId item = getItem(position);
        final BookmarkBridge.BookmarkItem bookmarkItem = mBookmarkModel.getBookmarkById(item);
        holder.tvTitle.setText(bookmarkItem.getTitle());
        @ViewType
        final int type = getItemViewType(position);
        switch (type) {
            case ViewType.FOLDER:
                // A folder shows its total bookmark count as a plural string, or the no-bookmarks
                // string when the count is 0.
                int count = mBookmarkModel.getTotalBookmarkCount(item);
                holder.tvDescription.setText(
                        count > 0
                                ? mContext.getResources().getQuantityString(
                                com.telletra.browser.R.plurals.bookmarks_count, count, count)
                                : mContext.getResources().getString(
                                com.telletra.browser.R.string.no_bookmarks));
                holder.iconView.setImageResource(R.mipmap.zcsd_item_folder);
                break;
            case ViewType.BOOKMARK:
                holder.tvDescription.setText(bookmarkItem.getUrlForDisplay());
                ImageLoader.loadUrlIcon(holder.iconView, bookmarkItem.getUrl());
                break;
        }

        // In edit mode a tap only toggles the checkbox, which fires the checked-change listener
        // below; otherwise the item is forwarded to the listener with isChecked always false.
        holder.itemView.setOnClickListener(v -> {
            if (mIsEdit) {
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            } else {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(v, bookmarkItem, getItemViewType(position), false);
                }
            }
        });

        // Bolds the title of a checked row and keeps mCheckedItems in step, then lets the fragment
        // re-evaluate whether delete and move apply.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TextPaint textPaint = holder.tvTitle.getPaint();
            if (isChecked) {
                textPaint.setFakeBoldText(true);
                holder.tvTitle.invalidate();
                mCheckedItems.add(item);
            } else {
                textPaint.setFakeBoldText(false);
                holder.tvTitle.invalidate();
                mCheckedItems.remove(item);
            }
            mFragment.updateDeleteAndMoveEnable();
        });

        if (mIsEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.ivEdit.setVisibility(View.VISIBLE);
            holder.ivEdit.setImageResource(R.mipmap.zcsd_ic_edit);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            // Outside edit mode only folders keep the edit icon, with its image swapped to the
            // enter-folder one.
            if (type != ViewType.FOLDER) {
                holder.ivEdit.setVisibility(View.GONE);
            } else {
                holder.ivEdit.setImageResource(R.mipmap.zcsd_ic_folder_enter);
            }
        }

        // The icon acts as a rename action only in edit mode. The dialog hands the entered name
        // back as the clicked view's tag, and editName receives it with the folder flag and the
        // id.
        holder.ivEdit.setOnClickListener(view -> {
            if (!mIsEdit) {
                return;
            }
            boolean isFolder = getItemViewType(position) == ViewType.FOLDER;
            CustomDialog.showInputDialog(mFragment.getActivity(), true, isFolder, bookmarkItem.getTitle(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFragment.editName(isFolder, (String) v.getTag(), item);
                }
            });
        });
        // Set last, after the listener is attached, so restoring the stored state also applies the
        // bold title and notifies the fragment whenever it changes the box.
        holder.checkBox.setChecked(mCheckedItems.contains(item));
    }

    private BookmarkId getItem(int position) {
        final List<? extends Object> section = getSection(position);
        return (BookmarkId) section.get(toSectionPosition(position));
    }

    /**
     * Same walk as getSection, but it returns the offset within the found section; in the
     * 3-folder, 5-bookmark example, position 4 gives 1.
     */
    private int toSectionPosition(int position) {
        for (List<? extends Object> section : mSections) {
            if (position < section.size()) {
                return position;
            }
            position -= section.size();
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // Sum of all section sizes, for example 3 + 5 = 8.
        int count = 0;
        for (List<? extends Object> section : mSections) {
            count += section.size();
        }
        return count;
    }

    /* 显示和隐藏编辑模式 */
    public void setEdit() {
        // Toggles edit mode and always starts with an empty selection, then rebinds every row to
        // show or hide its checkbox.
        if (mCheckedItems.size() > 0) {
            mCheckedItems.clear();
        }
        mIsEdit = !mIsEdit;
        notifyDataSetChanged();
    }

    /* 全选 */
    public void setChooseAll() {
        if (mIsEdit) {
            // Acts as a toggle: when every item is already checked the selection is cleared;
            // otherwise the ids from every section are added, with duplicates absorbed by the set.
            // Nothing happens outside edit mode.
            if (mCheckedItems.size() == getItemCount()) {
                mCheckedItems.clear();
            } else {
                for (List<? extends Object> section : mSections) {
                    mCheckedItems.addAll((Collection<? extends BookmarkId>) section);
                }
            }
            notifyDataSetChanged();
        }
    }

    /* 获取选中的bookmark */
    public Set<BookmarkId> getCheckItems() {
        // Returns the live set, not a copy, so later checks and clears show through to the caller.
        return mCheckedItems;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDescription;
        ImageView iconView;
        CheckBox checkBox;
        ImageView ivEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title);
            tvDescription = itemView.findViewById(R.id.description);
            iconView = itemView.findViewById(com.telletra.browser.R.id.icon_view);
            checkBox = itemView.findViewById(com.telletra.browser.R.id.check_box);
            ivEdit = itemView.findViewById(R.id.iv_edit);
        }
    }

    public interface OnItemClickListener {

        /**
         * type is one of the ViewType values for the tapped row.
         */
        void onClick(View v, BookmarkBridge.BookmarkItem item, @ViewType int type, boolean isChecked);
    }

    /**
     * Besides -1, these two values are the only view types getItemViewType returns.
     */
    @IntDef({ViewType.FOLDER, ViewType.BOOKMARK})
    public @interface ViewType {
        int FOLDER = 2;
        int BOOKMARK = 3;
    }
}
