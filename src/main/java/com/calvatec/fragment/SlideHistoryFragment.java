/*
 * Shows browsing history in a list with a date header above the first item of each day, and lets
 * the user select items by long press or drag to share, bookmark or delete them. onCreate builds
 * the adapter and a HistorySourceImpl, whose query results come back through onHistoryLoaded; that
 * method refills the adapter's own list and updates the empty view, edit bar and bottom bar.
 * onCreateView wires the list, date decoration, drag-select listener and edit bar actions, while
 * the hosting activity drives search and edit through onOperation, onQueryChanged, onMultiSelect
 * and toggleAllSelected. Bookmark adds run off the main thread, and their subscriptions are
 * disposed with the view together with the page loader and history source.
 */
package com.calvatec.fragment;

import com.calvatec.widget.CustomDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.telletra.browser.R;
import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.adapter.SlideHistoryAdapter;
import com.calvatec.adapter.WrapCheckedAdapter;
import com.calvatec.bean.Bookmark;
import com.calvatec.bean.UserBean;
import com.calvatec.data.HistorySource;
import com.calvatec.data.HistorySourceImpl;
import com.calvatec.decoration.DateDecoration;
import com.calvatec.view.HistoryEditView;
import com.calvatec.widget.DragSelectConfig;
import com.calvatec.widget.DragSelectTouchListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import app.ui.executor.MainThreadSchedulerHolder;
import app.skin.SkinManager;
import observer.IntegerObserver;
import listener.HistoryItemListener;
import com.calvatec.umeng.EventManager;
import homenav.BookmarkManager;
import io.reactivex.schedulers.Schedulers;
import app.login.UserSession;
import com.calvatec.utils.toast.ToastManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.init.ChromeBrowserInitializer;

public class SlideHistoryFragment extends BaseSlideFragment {

    private RecyclerView recyclerView;
    /**
     * Kept so onOperation can remove the date headers while searching and add them back
     * afterwards.
     */
    private DateDecoration dateDecoration;
    private SlideHistoryAdapter adapter;
    private HistorySource historySource;
    /**
     * Kept so the edit bar's add action and the base class's select-all toggle can switch drag
     * selection on and off after the view is built.
     */
    private DragSelectTouchListener dragSelectTouchListener;
    /**
     * Created in initData and disposed in onDestroyView; it holds the bookmark-add subscriptions
     * so a pending add stops delivering once the view is gone.
     */
    private CompositeDisposable disposables;
    private HistoryEditView editView;

    private View noDataView;

    /**
     * The selectable flag goes into the arguments and is read back through isSelectable(), which
     * decides whether the edit bar gets its actions or is hidden and whether onResume rebinds
     * every row.
     */
    public static SlideHistoryFragment newInstance(boolean selectable) {
        SlideHistoryFragment f = new SlideHistoryFragment();
        f.setArguments(BaseSlideFragment.newArguments(selectable));
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // When native browser initialization has not completed, the activity is finished and
        // initData is skipped, so neither the adapter nor the history source is created in that
        // case.
        if (!ChromeBrowserInitializer.getInstance().hasNativeInitializationCompleted()
                && activity != null) {
            activity.finish();
            return;
        }
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        View root = inflater.inflate(R.layout.fragment_slide_history, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Every ACTION_DOWN on the list ends the activity's search mode; returning false lets the
        // touch still reach the rows and the drag-select listener.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    Activity activity = getActivity();
                    if (activity instanceof BookmarkHistoryActivity) {
                        ((BookmarkHistoryActivity) activity).exitSearch();
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        DateDecoration decoration = new DateDecoration(
                new DateDecoration.DateHeaderListener() {
                    @Override
                    public String getDateText(int position) {
                        //item date for date text
                        HistoryItem item = adapter.getItemAt(position);
                        // Header text comes from the timestamp of the first item of the day,
                        // formatted by UiUtils.
                        return UiUtils.dateToHeaderStringNew(new Date(item.getTimestamp())).toString();
                    }

                    @Override
                    public boolean isDateHeader(int position) {
                        //if item position is 0, it must be date header
                        if (position == 0) {
                            return true;
                        }
                        // A view being removed has no position (-1) and gets no header.
                        if (position < 0) {
                            return false;
                        }
                        // A header goes above an item whose calendar day differs from the item
                        // before it; for example, items at 23:50 one day and 00:10 the next get a
                        // header above the second one.
                        HistoryItem prev = adapter.getItemAt(position - 1);
                        HistoryItem curr = adapter.getItemAt(position);

                        return isDifferentDay(prev.getTimestamp(), curr.getTimestamp());
                    }
                });

        recyclerView.addItemDecoration(decoration);
        dateDecoration = decoration;
        // Drag selection applies the new state only to the start position and then refreshes the
        // edit bar; a negative start is ignored.
        DragSelectConfig dragSelectConfig = new DragSelectConfig(new DragSelectConfig.DragSelectCallback() {
            @Override
            public void onSelectionChanged(int start, int end, boolean isSelected, boolean calledByUser) {
                // called when selection is changed while dragging
                if (start >= 0) {
                    adapter.setItemSelected(start, isSelected);
                    updateSelectionState(start);
                }
            }

            @Override
            public Set<Integer> getSelection() {
                // called to obtain current selection range
                return adapter.getSelectedSet();
            }

            @Override
            public boolean isSelectable(int index) {
                // called to obtain if the index can be selected
                return true;
            }
        });
        // The listener is stored in a field so the edit bar and the select-all toggle can enable
        // or disable dragging later.
        recyclerView.addOnItemTouchListener(dragSelectTouchListener = new DragSelectTouchListener().withConfig(dragSelectConfig));
        this.recyclerView = recyclerView;

        // Turning off change animations makes the notifyItemChanged calls from selection updates
        // rebind rows without a cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }


        HistoryEditView editView = root.findViewById(R.id.editView);
        // Only selectable instances get edit-bar actions; for the others the bar is hidden and
        // stays unused.
        if (isSelectable()) {
            editView.setCallback(new HistoryEditView.HistoryEditCallback() {
                @Override
                public void onShare() {
                    // Share works on the first selected item only and does nothing when nothing is
                    // selected.
                    List<HistoryItem> items = adapter.getSelectedItems();
                    if (items.isEmpty()) {
                        return;
                    }
                    HistoryItem item = items.get(0);
                    showShareDialog(item.getTitle(), item.getUrl());
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("history_edit_action_share_key", "1");
                    // Share, add and delete all report the same event id, told apart by the key in
                    // params.
                    EventManager.onEvent(getContext(), "223", params);
                }

                @Override
                public void onAdd() {
                    List<HistoryItem> items = adapter.getSelectedItems();
                    int count = items.size();
                    if (count > 0) {
                        // Keyed by URL, so selected items with the same URL collapse to one entry,
                        // the last one put winning.
                        ArrayMap<String, HistoryItem> map = new ArrayMap<>();
                        for (int i = 0; i < count; i++) {
                            HistoryItem item = items.get(i);
                            map.put(item.getUrl(), item);
                        }
                        // addToBookmarks runs on a new thread and its count is delivered on the
                        // main thread; onSubscribe adds the subscription to disposables so
                        // onDestroyView can cancel it.
                        Observable.just(map)
                                .map(this::addToBookmarks)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(MainThreadSchedulerHolder.getMainThread())
                                .subscribe(new IntegerObserver<Integer>() {
                                    @Override
                                    public void onNext(@NonNull Integer integer) {
                                        // The success toast and activity refresh happen for any
                                        // count, including 0 when every selected URL was already
                                        // bookmarked.
                                        String added = getString(R.string.zcsd_added_bookmark_already);
                                        ToastManager.getInstance().showText(getContext(), added);
                                        Activity activity = getActivity();
                                        if (activity instanceof BookmarkHistoryActivity) {
                                            ((BookmarkHistoryActivity) activity).refreshBookmarkFragments();
                                        }

                                        Map<String, Object> params = new ArrayMap<>();
                                        params.put("history_edit_action_add_key", "2");
                                        EventManager.onEvent(getContext(), "223", params);
                                    }

                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        disposables.add(d);
                                    }
                                });
                    }

                    // Edit mode and dragging are switched off right after the add is started,
                    // without waiting for its result, and also when nothing was selected.
                    adapter.setEditMode(false);

                    dragSelectTouchListener.setDragEnabled(false);
                }

                private Integer addToBookmarks(ArrayMap<String, HistoryItem> map) {
                    // Runs off the main thread; reads the current user's bookmarks and writes the
                    // new ones through the same manager.
                    UserBean curUser = UserSession.getInstance().getCurrentUser();
                    BookmarkManager manager = BookmarkManager.forUser(getContext(), curUser);
                    List<Bookmark> sorted = manager.getBookmarksOnly();
                    int size = sorted.size();
                    // Removing every existing bookmark URL from the map leaves only new URLs;
                    // selecting three items where one URL is already bookmarked gives addCount 2.
                    for (int i = 0; i < size; i++) {
                        Bookmark bookmark = sorted.get(i);
                        String url = bookmark.url;
                        map.remove(url);
                    }

                    int addCount = 0;
                    int newCount = map.size();
                    Bookmark[] newBookmarks = new Bookmark[newCount];
                    if (newCount > 0) {
                        for (Map.Entry<String, HistoryItem> entry : map.entrySet()) {
                            HistoryItem item = entry.getValue();
                            String title = item.getTitle();
                            String url = item.getUrl();
                            Bookmark bookmark = new Bookmark(title, url, "/根目录/移动设备书签", 1);
                            newBookmarks[addCount] = bookmark;
                            addCount++;
                        }
                        // All new bookmarks are written in one addAll call, which is skipped when
                        // the map is empty.
                        manager.addAll(newBookmarks);
                    }

                    return addCount;
                }

                @Override
                public void onDelete() {
                    // Deletion runs only after the user confirms the dialog; deleteSelected
                    // receives the clicked view and does not use it.
                    CustomDialog.showConfirmDialog(getActivity(), getString(R.string.zcsd_delete_choose), this::deleteSelected);
                }

                private void deleteSelected(View view) {
                    SlideHistoryAdapter adapter = SlideHistoryFragment.this.adapter;
                    List<HistoryItem> selectedItems = adapter.getSelectedItems();
                    for (HistoryItem item : selectedItems) {
                        // Items are first marked in the source and then removed in one removeItems
                        // call; the adapter drops the same items from its list instead of
                        // reloading from the source.
                        historySource.markItemForRemoval(item);
                    }
                    historySource.removeItems();
                    adapter.removeItems(selectedItems);
                    updateEmptyState(adapter.getItemCount() == 0);

                    Map<String, Object> params = new ArrayMap<>();
                    params.put("history_edit_action_delete_key", "3");
                    EventManager.onEvent(getContext(), "223", params);
                }
            });
        } else {
            editView.setVisibility(View.GONE);
        }
        this.editView = editView;

        // The empty-state icon follows the current skin, light or dark.
        noDataView = root.findViewById(R.id.ll_no_data);
        ImageView ivNoData = root.findViewById(R.id.iv_no_data);
        ivNoData.setImageResource(SkinManager.isLight(context) ? R.drawable.ic_zcsd_no_history_normal : R.drawable.ic_zcsd_no_history_dark);

        // pageLoader comes from the base class; each count change it reports goes to
        // onStateChanged.
        if (pageLoader != null) {
            pageLoader.observeCount(this::onStateChanged);
        }

        return root;
    }

    /**
     * Used after a deletion: it leaves the edit state on the bar, hides the bar when the list is
     * now empty, updates the bottom bar and shows the deleted toast.
     */
    private void updateEmptyState(boolean empty) {
        setNoDataVisible(empty);
        editView.setEdit(false);
        editView.setVisibility(empty ? View.GONE : View.VISIBLE);
        updateBottomBar(empty);
        ToastManager.getInstance().showText(getActivity(), R.string.deleted);
    }

    /**
     * Does nothing until onCreateView has found the empty view.
     */
    private void setNoDataVisible(boolean visible) {
        if (noDataView == null) {
            return;
        }
        noDataView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter must exist before the history source because query results are copied into the
     * adapter's list; the empty query asks for all history.
     */
    private void initData() {
        disposables = new CompositeDisposable();
        adapter = new SlideHistoryAdapter(this, new ArrayList<>(), isSelectable(), pageLoader);
        adapter.setCallback(new HistoryItemListener(this));

        this.historySource = new HistorySourceImpl(this::onHistoryLoaded);
        historySource.queryAllHistory("");
    }

    /**
     * Disposing here stops pending bookmark adds, the page loader and the history source when the
     * view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            disposables.dispose();
        }

        if (pageLoader != null) {
            pageLoader.dispose();
        }
        if (historySource != null) {
            historySource.destroy();
        }

    }

    /**
     * Non-selectable instances rebind every row on each resume; while the activity is editing, the
     * bottom bar is left as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        SlideHistoryAdapter adapter = this.adapter;
        if (!isSelectable()) {
            adapter.notifyDataSetChanged();
        }
        Activity activity = getActivity();
        if (activity instanceof BookmarkHistoryActivity) {
            if (((BookmarkHistoryActivity) activity).isEditing()) {
                return;
            }
        }


        // Edit mode reports the bottom bar the same way as an empty list.
        if (adapter.isEditMode()) {
            updateBottomBar(true);
        } else {
            updateBottomBar(adapter.getItemCount() == 0);
        }
    }

    /**
     * Results replace the adapter's list in place and all rows are rebound; the edit bar is hidden
     * for an empty result and shown while editing only if it is already in its edit state.
     */
    private void onHistoryLoaded(@NonNull List<HistoryItem> items, String query) {
        adapter.setQuery(query);
        List<HistoryItem> historyItems = adapter.getHistoryItems();

        if (!historyItems.isEmpty()) {
            historyItems.clear();
        }

        boolean empty = items.size() == 0;

        if (!empty) {
            historyItems.addAll(items);
        }
        adapter.notifyDataSetChanged();
        setNoDataVisible(empty);
        HistoryEditView editView = this.editView;
        if (empty) {
            editView.setVisibility(View.GONE);
        } else if (isEditing()) {
            if (editView.isEditing()) {
                editView.setVisibility(View.VISIBLE);
            }
        }
        updateBottomBar(empty);
    }

    /**
     * A reported state of 2 is ignored; any other state rebinds all rows.
     */
    private void onStateChanged(Integer state) {
        if (state == 2) {
            return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Compares year and day of year in the default time zone, so 31 December and 1 January count
     * as different days because their years differ.
     */
    private boolean isDifferentDay(long itemDate, long firstDate) {
        Calendar itemCal = Calendar.getInstance();
        itemCal.setTime(new Date(itemDate));
        Calendar firstCal = Calendar.getInstance();
        firstCal.setTime(new Date(firstDate));
        return !(itemCal.get(Calendar.YEAR) == firstCal.get(Calendar.YEAR) &&
                itemCal.get(Calendar.DAY_OF_YEAR) == firstCal.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Ignored while the activity is editing; otherwise it turns on the adapter's edit mode,
     * selects the long-pressed row and switches the edit bar into its edit state.
     */
    public void startSelection(int position) {
        if (isEditing()) {
            return;
        }
        SlideHistoryAdapter adapter = this.adapter;
        adapter.setEditMode(true);

        adapter.setItemSelected(position, true);
        adapter.notifyItemChanged(position);
        editView.setEdit(true);
        EventManager.onEvent(getContext(), "222");
    }

    /**
     * With no selection the bar is updated through setEnableByChooseAll(false); otherwise
     * setDeleteEnable gets whether exactly one item is selected. The activity's label is set to
     * the opposite of isAllSelected.
     */
    public void updateSelectionState(int position) {
        WrapCheckedAdapter adapter = this.adapter;
        int selectCount = adapter.getSelectedCount();
        if (selectCount == 0) {
            editView.setEnableByChooseAll(false);
        } else {
            editView.setDeleteEnable(selectCount == 1);
        }

        Activity activity = getActivity();
        if (activity instanceof BookmarkHistoryActivity) {
            boolean allSelected = adapter.isAllSelected();
            ((BookmarkHistoryActivity) activity).setChooseAllLabel(!allSelected);
        }

    }

    @Override
    public boolean onBackPressed() {
        WrapCheckedAdapter adapter = this.adapter;
        // A back press in edit mode only leaves edit mode and is refused. The next one is decided
        // by the base class.
        if (adapter.isEditMode()) {
            adapter.setEditMode(false);
            editView.setEdit(false);
            return false;
        }

        return super.onBackPressed();
    }

    /**
     * After the base class toggles selection, the edit bar flips its edit state; outside the
     * editing state the bar is also made visible.
     */
    @Override
    public void onMultiSelect() {
        toggleSelectAll(adapter, dragSelectTouchListener, false);

        // update editView
        HistoryEditView editView = this.editView;
        boolean selectable = isEditing();
        editView.setVisibilitySearch(selectable);
        editView.setEdit(!editView.isEditing());
        editView.setEnableByChooseAll(false);
        if (!selectable) {
            editView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean isAllSelected() {
        return adapter.isAllSelected();
    }

    /**
     * Entering the editing state clears the list, hides the empty view and edit bar, and removes
     * the date headers, so search results show without them; leaving it reloads all history and
     * adds the headers back.
     */
    @Override
    public void onOperation(boolean editable, boolean searching, String query) {
        setEditing(editable);
        if (editable) {
            adapter.clear();
            noDataView.setVisibility(View.GONE);
            editView.setVisibility(View.GONE);
            recyclerView.removeItemDecoration(dateDecoration);
        } else {
            historySource.queryAllHistory("");
            recyclerView.addItemDecoration(dateDecoration);
        }
        HistoryEditView editView = this.editView;
        editView.setVisibilitySearch(editable);
        editView.setDeleteEnable(false);

        if (!editable) {
            if (editView.isEditing()) {
                editView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The adapter is null when onCreate finished the activity before initData ran.
     */
    @Override
    public boolean isEditMode() {
        if (adapter == null){
            return false;
        }
        return adapter.isEditMode();
    }

    /**
     * Flips the whole selection: if every item is selected, all are deselected, otherwise all are
     * selected. The new state is returned to the caller.
     */
    @Override
    public boolean toggleAllSelected() {
        WrapCheckedAdapter adapter = this.adapter;
        boolean allSelected = !adapter.isAllSelected();
        adapter.selectAll(allSelected);
        editView.setEnableByChooseAll(allSelected);
        return allSelected;
    }

    /**
     * An empty query clears the list and hides the empty view and edit bar; any other query is
     * sent to the history source, and its results arrive in onHistoryLoaded.
     */
    @Override
    public void onQueryChanged(String query) {
        if (TextUtils.isEmpty(query)) {
            adapter.clear();
            noDataView.setVisibility(View.GONE);
            editView.setVisibility(View.GONE);
        } else {
            historySource.queryAllHistory(query);
        }
    }
}
