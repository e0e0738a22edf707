/*
 * Shows a path of SyncedBookmarks.Children folders as a breadcrumb. The first entry is always
 * shown as the fixed root label with a separator, whatever its name. Later entries show their
 * name, with " > " on all but the last. The last entry uses the theme text color and the rest
 * gray. A tap reports the position to the listener.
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
import com.calvatec.bean.SyncedBookmarks;

import java.util.List;

import app.skin.SkinManager;

public class FolderClickLogonAdapter extends RecyclerView.Adapter<FolderClickLogonAdapter.LogonFolderViewHolder> {
    private Context context;
    private List<SyncedBookmarks.Children> children;
    private OnLogonItemClickListener listener;

    public FolderClickLogonAdapter(Context context, List<SyncedBookmarks.Children> children) {
        this.context = context;
        this.children = children;
    }

    @NonNull
    @Override
    public LogonFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.zcsd_item_text_view, parent, false);
        return new LogonFolderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LogonFolderViewHolder holder, int position) {
        // Takes the entry's name as given; the text set for position 0 ignores it.
        String title = children.get(position).name;
        if (position < children.size() - 1) {
            title = title + " > ";
        }
        TextView itemView = (TextView) holder.itemView;
        // With a single entry, that entry is both the root and the last one. It gets the theme
        // color but still shows the root label with its " > ".
        if (position == children.size() - 1) {
            itemView.setTextColor(SkinManager.getTextColorFromTheme(context));
        }else{
            itemView.setTextColor(SkinManager.getColor(context, R.attr.currency_gray99_color));
        }
        // Position 0 overrides the computed title, so its own name is never shown.
        if (position == 0) {
            itemView.setText("根目录 > ");
        } else {
            itemView.setText(title);
        }
        // Passes the position captured at bind; the tap is dropped when no listener is set.
        itemView.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the children list must be non-null.
        return children.size();
    }

    public interface OnLogonItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnLogonItemClickListener listener) {
        this.listener = listener;
    }

    static class LogonFolderViewHolder extends RecyclerView.ViewHolder {
        public LogonFolderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
