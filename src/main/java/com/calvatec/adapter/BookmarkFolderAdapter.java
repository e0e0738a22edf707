/*
 * RecyclerView adapter that shows BookmarkBean titles as a breadcrumb path. Every title after the
 * first gets a " > " prefix. The last entry is drawn black and the rest gray. Tapping an entry
 * hands its bean to the folder click listener.
 */
package com.calvatec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.calvatec.bean.BookmarkBean;

import java.util.ArrayList;

/**
 * des 书签：书签路径的title adapter
 */
public class BookmarkFolderAdapter extends RecyclerView.Adapter<BookmarkFolderAdapter.BookmarkFolderViewHolder> {
    /**
     * Starts empty and is never reassigned in the code shown, so the item count follows its size.
     */
    private ArrayList<BookmarkBean> bookmarks = new ArrayList<>();
    private OnBookmarkFolderClickListener listener;

    @NonNull
    @Override
    public BookmarkFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark_path, parent, false);
        return new BookmarkFolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkFolderViewHolder holder, int position) {
        BookmarkBean bookmark = bookmarks.get(position);
        String text = bookmark.title;
        // Example: titles A, B, C render as "A", " > B", " > C".
        if (position != 0) {
            text = " > " + text;
        }
        holder.titleView.setText(text);
        int resid;
        // Only the last entry, the current folder, is black. With a single entry, that entry is
        // both first and last, so it is black and has no prefix.
        if (position == getItemCount() - 1) {
            resid = android.graphics.Color.BLACK;
        } else {
            resid = android.graphics.Color.GRAY;
        }
        holder.titleView.setTextColor(resid);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bean captured at bind time, not a position, so the listener gets the
                // object even if positions shift later.
                listener.onBookmarkClick(bookmark);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null guard reports 0 rows instead of throwing if the list is null.
        return bookmarks == null ? 0 : bookmarks.size();
    }

    static class BookmarkFolderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public BookmarkFolderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_bookmark_path_name);
        }
    }

    public interface OnBookmarkFolderClickListener {
        void onBookmarkClick(BookmarkBean bookmark);
    }
}
