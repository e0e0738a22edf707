// Stands in for the Chromium host's download manager screen (DownloadActivity with its download-home
// coordinator, list mediator and adapter); the toolbar, the date grouping and the rows are the app's.
package org.chromium.chrome.browser.download;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.chrome.browser.download.home.filter.OfflineItemFilterObserver;
import org.chromium.chrome.browser.download.home.filter.OfflineItemFilterSource;
import org.chromium.chrome.browser.download.home.list.CalendarUtils;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.ListItemModel;
import org.chromium.chrome.browser.download.home.list.ListProperties;
import org.chromium.chrome.browser.download.home.list.TelletraDateOrderListMutator;
import org.chromium.chrome.browser.download.home.list.holderv2.ListItemViewHolderV2;
import org.chromium.chrome.browser.download.home.toolbar.TelletraToolbarCoordinator;
import org.chromium.chrome.browser.download.items.OfflineContentAggregatorFactory;
import org.chromium.chrome.browser.preferences.PreferencesLauncher;
import org.chromium.chrome.browser.preferences.download.TelletraDownloadPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.widget.selection.SelectionDelegate;
import org.chromium.components.offline_items_collection.ContentId;
import org.chromium.components.offline_items_collection.OfflineContentProvider;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemState;
import org.chromium.ui.modelutil.PropertyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import keyword.match.WordMatcher;

/**
 * The download centre: the app's search/select toolbar over the downloads, newest day first, a
 * title row above each day. A row pauses, resumes, retries or opens its download.
 */
public class DownloadActivity extends AppCompatActivity {
    private final DownloadManagerService mService = DownloadManagerService.getDownloadManagerService();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SelectionDelegate<ListItem> mSelection = new SelectionDelegate<>();
    private final ListItemModel mModel = new ListItemModel();
    private final ItemSource mSource = new ItemSource();
    private final List<ListItem> mRows = new ArrayList<>();
    private final PropertyModel mProperties = new PropertyModel();
    private final Adapter mAdapter = new Adapter();
    private char[][] mSearchKeys;
    private TelletraToolbarCoordinator mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProperties.set(ListProperties.CALLBACK_OPEN, this::open);
        mProperties.set(ListProperties.CALLBACK_PAUSE, item -> mService.pauseDownload(item.id));
        mProperties.set(ListProperties.CALLBACK_RESUME, item -> mService.resumeDownload(item.id));
        mProperties.set(ListProperties.CALLBACK_CANCEL, item -> mService.cancelDownload(item.id));
        mProperties.set(ListProperties.CALLBACK_SELECTION, mSelection::toggleSelectionForItem);
        mProperties.set(ListProperties.CALLBACK_GETSEARCHKEYS, () -> mSearchKeys);
        // No thumbnails are made here: the rows show their type's icon, told after the bind.
        mProperties.set(ListProperties.PROVIDER_VISUALS, (item, w, h, callback) -> {
            Runnable answer = () -> callback.onVisualsAvailable(item.id, null);
            mHandler.post(answer);
            return () -> mHandler.removeCallbacks(answer);
        });
        mSelection.addObserver(selected -> {
            mProperties.set(ListProperties.SELECTION_MODE_ACTIVE, mSelection.isSelectionEnabled());
            refresh();
        });
        mModel.setObserver(this::refresh);
        new TelletraDateOrderListMutator(mSource, mModel, mSelection);

        mToolbar = new TelletraToolbarCoordinator(this, new TelletraToolbarCoordinator.ToolbarActionDelegate() {
            @Override
            public void close() {
                finish();
            }

            @Override
            public void openSettings() {
                PreferencesLauncher.launchSettingsPage(DownloadActivity.this, TelletraDownloadPreferences.class);
            }
        }, new ListActions(), mSelection, false, Profile.getLastUsedProfile());

        RecyclerView list = new RecyclerView(this);
        list.setId(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mToolbar.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (!mToolbar.handleBackPressed()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mSource.destroy();
        super.onDestroy();
    }

    /** The model's rows, with a title row wherever the day changes. */
    private void refresh() {
        mRows.clear();
        long day = -1;
        for (int i = 0; i < mModel.size(); i++) {
            ListItem row = mModel.get(i);
            row.selected = mSelection.isItemSelected(row);
            if (row instanceof ListItem.OfflineItemListItem) {
                long start = CalendarUtils.getStartOfDay(((ListItem.OfflineItemListItem) row).item.creationTimeMs)
                        .getTimeInMillis();
                if (start != day) mRows.add(new ListItem.SectionHeaderListItem(new Date(start)));
                day = start;
            }
            mRows.add(row);
        }
        mAdapter.notifyDataSetChanged();
    }

    private static int viewTypeOf(ListItem row) {
        if (row instanceof ListItem.SectionHeaderListItem) return 8;
        if (row instanceof ListItem.ViewListItem) return 6;
        OfflineItem item = ((ListItem.OfflineItemListItem) row).item;
        String mime = item.mimeType == null ? "" : item.mimeType;
        boolean video = mime.startsWith("video/");
        boolean image = mime.startsWith("image/");
        if (item.state != OfflineItemState.COMPLETE) return video ? 9 : image ? 10 : 1;
        if (item.isSuggested) return 7;
        return video ? 3 : image ? 4 : 2;
    }

    private void open(OfflineItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(ApiCompatibilityUtils.getUriForDownloadedFile(new File(item.filePath)), item.mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device opens this type
        }
    }

    private class Adapter extends RecyclerView.Adapter<ListItemViewHolderV2> {
        @Override
        public int getItemViewType(int position) {
            return viewTypeOf(mRows.get(position));
        }

        @NonNull
        @Override
        public ListItemViewHolderV2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemViewHolderV2 holder = ListItemViewHolderV2.create(parent, viewType);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ListItemViewHolderV2 holder, int position) {
            holder.bind(mProperties, mRows.get(position));
        }

        @Override
        public void onViewRecycled(@NonNull ListItemViewHolderV2 holder) {
            holder.recycle();
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }

    /** What the toolbar asks of the list. */
    private class ListActions implements TelletraToolbarCoordinator.ToolbarListActionDelegate {
        @Override
        public void setSearchQuery(String query) {
            List<String> words = WordMatcher.tokenize(query == null ? "" : query);
            mSearchKeys = null;
            if (!words.isEmpty()) {
                mSearchKeys = new char[words.size()][];
                for (int i = 0; i < words.size(); i++) mSearchKeys[i] = words.get(i).toCharArray();
            }
            mSource.setQuery(query);
        }

        @Override
        public int selectAllItems(boolean isSelectAll) {
            if (!isSelectAll) {
                mSelection.clearSelection();
                return 0;
            }
            Set<ListItem> all = new HashSet<>();
            for (int i = 0; i < mModel.size(); i++) all.add(mModel.get(i));
            mSelection.setSelectedItems(all);
            return all.size();
        }

        @Override
        public int complete() {
            mSelection.clearSelection();
            return 0;
        }

        @Override
        public boolean isSelectMode() {
            return mSelection.isSelectionEnabled();
        }

        @Override
        public int getItemSize() {
            return mModel.size();
        }

        // The host's bottom bar that deletes or shares the selection is not part of this stand-in.
        @Override
        public int deleteSelectedItems() {
            return 0;
        }

        @Override
        public int shareSelectedItems() {
            return 0;
        }
    }

    /** The downloads of the profile whose title holds the search words, kept up to date. */
    private class ItemSource implements OfflineItemFilterSource, OfflineContentProvider.Observer {
        private final Map<ContentId, OfflineItem> mItems = new LinkedHashMap<>();
        private final List<OfflineItemFilterObserver> mObservers = new ArrayList<>();
        private final OfflineContentProvider mProvider =
                OfflineContentAggregatorFactory.forProfile(Profile.getLastUsedProfile());
        private String mQuery = "";

        /**
         * The starting list is read once from the download service; Chromium's offline item source
         * instead asks the provider for all its items and fills in when they arrive.
         */
        ItemSource() {
            for (DownloadItem download : mService.getDownloadItems()) {
                OfflineItem item = DownloadInfo.createOfflineItem(download.getDownloadInfo());
                mItems.put(item.id, item);
            }
            mProvider.addObserver(this);
        }

        void destroy() {
            mProvider.removeObserver(this);
        }

        private boolean matches(OfflineItem item) {
            return item.title != null && item.title.toLowerCase().contains(mQuery);
        }

        private List<OfflineItem> filter(Collection<OfflineItem> items) {
            List<OfflineItem> out = new ArrayList<>();
            for (OfflineItem item : items) if (matches(item)) out.add(item);
            return out;
        }

        void setQuery(String query) {
            List<OfflineItem> before = filter(mItems.values());
            mQuery = query == null ? "" : query.trim().toLowerCase();
            List<OfflineItem> after = filter(mItems.values());
            List<OfflineItem> gone = new ArrayList<>(before);
            gone.removeAll(after);
            List<OfflineItem> added = new ArrayList<>(after);
            added.removeAll(before);
            for (OfflineItemFilterObserver o : new ArrayList<>(mObservers)) {
                if (!gone.isEmpty()) o.onItemsRemoved(gone);
                if (!added.isEmpty()) o.onItemsAdded(added);
            }
        }

        @Override
        public Collection<OfflineItem> getItems() {
            return filter(mItems.values());
        }

        @Override
        public boolean areItemsAvailable() {
            // Always true in this stub, since the items are read at construction; Chromium's
            // source gives false until the provider's first item list has come back.
            return true;
        }

        @Override
        public void addObserver(OfflineItemFilterObserver observer) {
            mObservers.add(observer);
        }

        @Override
        public void removeObserver(OfflineItemFilterObserver observer) {
            mObservers.remove(observer);
        }

        @Override
        public void onItemsAdded(ArrayList<OfflineItem> items) {
            for (OfflineItem item : items) mItems.put(item.id, item);
            List<OfflineItem> shown = filter(items);
            if (shown.isEmpty()) return;
            for (OfflineItemFilterObserver o : new ArrayList<>(mObservers)) o.onItemsAdded(shown);
        }

        @Override
        public void onItemRemoved(ContentId id) {
            OfflineItem item = mItems.remove(id);
            if (item == null || !matches(item)) return;
            for (OfflineItemFilterObserver o : new ArrayList<>(mObservers)) o.onItemsRemoved(Collections.singletonList(item));
        }

        @Override
        public void onItemUpdated(OfflineItem item) {
            OfflineItem old = mItems.put(item.id, item);
            if (!matches(item)) return;
            for (OfflineItemFilterObserver o : new ArrayList<>(mObservers)) {
                if (old == null) {
                    o.onItemsAdded(Collections.singletonList(item));
                } else {
                    o.onItemUpdated(old, item);
                }
            }
        }
    }
}
