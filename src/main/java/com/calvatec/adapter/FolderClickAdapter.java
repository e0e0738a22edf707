/*
 * Shows Chromium bookmark folders, given as a list of BookmarkId, as a breadcrumb. Each title is
 * looked up in the BookmarkModel at bind time. Every entry except the last gets a " > " suffix.
 * The last entry uses the theme text color and the others gray. A tap reports only the position,
 * which the caller maps back to its own id list.
 */
package com.calvatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;

import java.util.List;

import app.skin.SkinManager;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;

/**
 * @Description :显示根目录或者其点击事件
 */
public class FolderClickAdapter extends RecyclerView.Adapter<FolderClickAdapter.FolderViewHolder> {

    /**
     * Held by reference; the adapter never changes it or sends notifications, so the caller does
     * both.
     */
    private List<BookmarkId> bookmarkIds;
    private BookmarkModel bookmarkModel;
    private OnFolderItemClickListener listener;
    private Context context;

    public FolderClickAdapter(Context context, List<BookmarkId> bookmarkIds, BookmarkModel bookmarkModel) {
        this.context = context;
        this.bookmarkIds = bookmarkIds;
        this.bookmarkModel = bookmarkModel;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.zcsd_item_text_view, parent, false);
        return new FolderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        BookmarkId bookmarkId = bookmarkIds.get(position);
        // The title is read from the model on each bind, so a renamed folder shows its new name
        // after the next rebind.
        String title = bookmarkModel.getBookmarkById(bookmarkId).getTitle();
        // Example: ids for A, B, C render as "A > ", "B > ", "C".
        if (position < bookmarkIds.size() - 1) {
            title = title + " > ";
        }
        TextView itemView = (TextView)holder.itemView;
        if(position == bookmarkIds.size() - 1){
            itemView.setTextColor(SkinManager.getTextColorFromTheme(context));
        }else{
            itemView.setTextColor(SkinManager.getColor(context, R.attr.currency_gray99_color));
        }
        itemView.setText(title);
        // Reports the position captured at bind, and only when a listener has been set.
        itemView.setOnClickListener((View v) -> {
            if(listener != null){
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the id list must be non-null.
        return bookmarkIds.size();
    }

    public interface OnFolderItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnFolderItemClickListener listener) {
        this.listener = listener;
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
