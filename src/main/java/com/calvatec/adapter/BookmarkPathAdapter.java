/*
 * Keeps a stack of Bookmark folders, from the root to the folder now open, and shows it as a
 * breadcrumb. The list given to the constructor is held and changed in place. Each change goes
 * through updateList or notifyItemRemovedAt, which notify RecyclerView and then tell the empty
 * listener whether only the root is left. Tapping an entry cuts the stack back to that entry and
 * then reports it to the click listener.
 */
package com.calvatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.skin.SkinManager;

import com.telletra.browser.R;
import com.calvatec.bean.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * des 书签：书签路径
 * 记录进入过的根目录的路径，历史栈
 */
public class BookmarkPathAdapter extends RecyclerView.Adapter<BookmarkPathAdapter.BookmarkPathViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Index 0 is the root and the last entry is the current folder. The caller's list object is
     * shared, because the constructor keeps the reference and setBookmarks refills it in place.
     */
    private ArrayList<Bookmark> bookmarks;
    private final OnPathEmptyListener emptyListener;
    private OnPathClickListener listener;

    public BookmarkPathAdapter(@NonNull Context context, ArrayList<Bookmark> bookmarks, OnPathEmptyListener emptyListener) {
        this.inflater = LayoutInflater.from(context);
        this.bookmarks = bookmarks;
        this.emptyListener = emptyListener;
    }

    @NonNull
    @Override
    public BookmarkPathViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bookmark_path, parent, false);
        return new BookmarkPathViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkPathAdapter.BookmarkPathViewHolder holder, int position) {
        Bookmark bookmark = bookmarks.get(position);
        // The root always shows a fixed label instead of its name. Middle entries end with " > "
        // and the last has none. Example stack root, Work, Docs: " <root label> > ", " Work > ", "
        // Docs ".
        if (position == 0) {
            holder.titleView.setText(String.format(" %s > ", "根目录"));
        } else if (position == bookmarks.size() - 1) {
            holder.titleView.setText(String.format(" %s ", bookmark.name));
        } else {
            holder.titleView.setText(String.format(" %s > ", bookmark.name));
        }

        int textColor = SkinManager.getColor(holder.itemView.getContext(), R.attr.currency_gray99_color);
        // The position != 0 test keeps the root gray even when it is the only entry. Only a
        // non-root last entry gets the theme text color.
        if (position != 0 && position == bookmarks.size() - 1) {
            textColor = SkinManager.getTextColorFromTheme(holder.itemView.getContext());
        }
        holder.titleView.setTextColor(textColor);
        // Uses the position captured at bind. Every change except removeLastBookmark triggers a
        // full rebind, which refreshes that captured value.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, bookmark, view));
    }

    private void onItemClicked(int position, @NonNull Bookmark bookmark, View view) {
        // 将右边部分的 item 移除
        bookmarks.removeAll(bookmarks.subList(position + 1, bookmarks.size()));
        updateList();
        if (listener == null) return;
        listener.onPathItemClick(bookmark);
    }

    private void updateList() {
        notifyDataSetChanged();
        // "Empty" means only the root remains (count == 1). A list with no entries at all reports
        // false.
        emptyListener.onEmptyChanged(getItemCount() == 1);
    }

    @Override
    public int getItemCount() {
        return bookmarks == null ? 0 : bookmarks.size();
    }

    /**
     * Clears the stack and pushes the root, leaving exactly one entry, so the empty listener
     * receives true.
     */
    public void resetWith(Bookmark root) {
        if (!bookmarks.isEmpty()) bookmarks.clear();
        bookmarks.add(root);
        updateList();
    }

    public void addBookmark(@NonNull Bookmark bookmark) {
        bookmarks.add(bookmark);
        updateList();
    }

    @Nullable
    public Bookmark getLastBookmark() {
        int count = bookmarks.size();
        // Returns null only when the stack has no entries.
        if (count > 0) return bookmarks.get(count - 1);
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes made through it skip the notifications.
     */
    public List<Bookmark> getBookmarks() {
        return bookmarks;
    }


    /**
     * Copies the entries into the held list instead of replacing the reference, so the list shared
     * with the caller stays the one being shown.
     */
    public void setBookmarks(List<Bookmark> bookmarks) {
        this.bookmarks.clear();
        this.bookmarks.addAll(bookmarks);
        updateList();
    }

    /**
     * 去除末尾的 bookmark;
     * 当最后的 bookmark 为根时，不会去除；
     * 不符合条件，将返回 null。
     *
     * @return 新的末尾的 bookmark; 不符合条件，将返回 null。
     */
    @Nullable
    public Bookmark removeLastBookmark() {
        int count = bookmarks.size();
        // A count of 0 or 1 returns null, so the root is never popped.
        if (count <= 1) return null;
        bookmarks.remove(count - 1);
        // Only the removed row is notified, then the empty check runs. Example: popping from 3
        // entries leaves 2 and reports false; popping from 2 leaves 1 and reports true.
        notifyItemRemovedAt(count - 1);
        return bookmarks.get(bookmarks.size() - 1);
    }

    /**
     * Uses the same empty rule as updateList, for removals that notify a single row.
     */
    private void notifyItemRemovedAt(int position) {
        notifyItemRemoved(position);
        emptyListener.onEmptyChanged(getItemCount() == 1);
    }

    static class BookmarkPathViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public BookmarkPathViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_bookmark_path_name);
        }
    }

    /**
     * 检查 list 是否长度为 1，来判断书签是否为空（没有数据）。
     */
    public interface OnPathEmptyListener {
        void onEmptyChanged(boolean isEmpty);
    }

    public interface OnPathClickListener {
        void onPathItemClick(Bookmark bookmark);
    }

    public void setOnItemClickListener(OnPathClickListener listener) {
        this.listener = listener;
    }
}
