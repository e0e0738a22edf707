/*
 * RecyclerView adapter for one hot list of HotContent items. Every row uses the single holder type
 * given at construction, built by ViewHolderFactory.buildViewHold. A row click loads the item's
 * URL in the active tab of a ChromeActivity and records an event through EventManager tagged with
 * hotName. replaceData swaps the whole list and redraws it.
 */
package com.calvatec.native_page.fragments.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.bean.HotContent;
import com.calvatec.native_page.fragments.adapter.vh.BaseTextViewHold;
import com.calvatec.native_page.fragments.adapter.vh.ViewHolderFactory;
import com.calvatec.umeng.EventManager;

import java.util.ArrayList;
import java.util.Map;


import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public class HotItemAdapter extends RecyclerView.Adapter<BaseTextViewHold> {

    private final ArrayList<HotContent> items;
    private final int layoutType;
    private final String hotName;

    public HotItemAdapter(int layoutType, String hotName) {
        this.items = new ArrayList<>();
        this.layoutType = layoutType;
        this.hotName = hotName;
    }

    /**
     * If the context is not a ChromeActivity or has no active tab, nothing is loaded, but the
     * event is still recorded.
     */
    private void openContent(HotContent hotContent, View view) {
        Context context = view.getContext();
        if (context instanceof ChromeActivity) {
            ChromeActivity activity = (ChromeActivity) context;
            Tab tab = activity.getActivityTab();
            if (tab != null) {
                tab.loadUrl(new LoadUrlParams(hotContent.getUrl(), 2));
            }
        }
        // The event carries one entry whose value is the list name passed at construction.
        Map<String, Object> trace = new ArrayMap<>();
        trace.put("entertainment user action", hotName);
        EventManager.onEvent(context.getApplicationContext(), "11001", trace);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseTextViewHold holder, int position) {
        HotContent hotContent = items.get(position);
        holder.bind(position, hotContent);
        // The listener is set again on every bind, so a click always opens the item last bound to
        // that holder.
        holder.itemView.setOnClickListener(view -> {
            openContent(hotContent, view);
        });
    }

    @NonNull
    @Override
    public BaseTextViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType is not overridden, so every row gets the
        // same holder type.
        return ViewHolderFactory.buildViewHold(layoutType, parent);
    }

    @Override
    public void onViewRecycled(@NonNull BaseTextViewHold holder) {
        // BaseTextViewHold.bind sets a top icon as the number's background for items numbered 0
        // and never clears it, so it is cleared here before the holder is reused for another item.
        holder.noView.setBackground(null);
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to data do not reach
     * it; data must not be null, since addAll would throw.
     */
    public void replaceData(ArrayList<HotContent> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
