/*
 * Lists search strings and highlights the first occurrence of the current query in the theme's
 * primary color. Each row has two tap targets: the whole item and an edit view. Before calling its
 * listener, each handler stores the row's string as the tapped view's tag, so listeners read the
 * string back with getTag.
 */
package com.calvatec.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;

import java.util.List;

import app.skin.SkinManager;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.SearchViewHolder> {
    /**
     * Held by reference; the caller notifies the adapter after changing it.
     */
    private List<String> items;
    private View.OnClickListener itemListener;
    private View.OnClickListener arrowListener;
    /**
     * When null or empty, rows show plain text.
     */
    private String query;//搜索字符串

    public SearchListAdapter(List<String> items, View.OnClickListener itemListener) {
        this.items = items;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zcsd_item_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        final String item = items.get(position);

        try {
            SpannableString sp = new SpannableString(item);
            if (!TextUtils.isEmpty(query)) {
                // Finds only the first, case-sensitive occurrence. Example: item "apple pie" with
                // query "pie" gives start 6 and end 9.
                int start = item.indexOf(query);
                int end = start + query.length();
                //高亮显示字符
                if (start >= 0 && end <= (item.length())) {
                    int color = SkinManager.getColor(holder.titleView.getContext(), android.R.attr.colorPrimary);
                    sp.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    // In this branch sp has no span, so setting it on the next line still shows
                    // the plain item.
                    holder.titleView.setText(item);
                }
            }
            holder.titleView.setText(sp);
        } catch (Exception e) {
            e.printStackTrace();
            holder.titleView.setText(item);
        }

        // Both lambdas capture the row's string, so a tap reports the string bound to that row.
        holder.itemView.setOnClickListener(view -> notifyItemClick(item, view));
        holder.editView.setOnClickListener(view -> onArrowClick(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onArrowClick(String tag, View view) {
        view.setTag(tag);
        // The edit listener is optional and skipped when unset.
        if (arrowListener != null) arrowListener.onClick(view);
    }

    private void notifyItemClick(String tag, View view) {
        view.setTag(tag);
        // Called without a null check, so the item listener passed to the constructor must be
        // non-null.
        itemListener.onClick(view);
    }

    /**
     * Does not rebind rows; the caller must notify the adapter after changing the query.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    public void setArrowClickListener(View.OnClickListener arrowClickListener) {
        this.arrowListener = arrowClickListener;
    }

    /**
     * Holds the title text view and the edit view from the row layout, looked up once per holder.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View editView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            editView = itemView.findViewById(R.id.iv_edit);
        }
    }
}
