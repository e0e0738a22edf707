/*
 * Shows a user's bookmarks as a folder list that can be browsed, with a path bar, an empty-state
 * view and an edit bar for share, pin-to-top, rename, move, delete and sync. On create it builds a
 * BookmarkSource for the logged-in user, or for a null uid. The source's Callback pushes loaded
 * lists into the adapter, the path view, the empty view and the edit bar. Browsing, searching and
 * going back either ask the source or load folders directly through it. Pinning, custom-order
 * saving and unpinning write through BookmarkManager on the io scheduler and finish on the main
 * thread, with subscriptions held in a shared CompositeDisposable. Sync results on the greenrobot
 * bus, and null-payload UserEvents on a second event bus, lead to a root reload or a full rebuild.
 */
package com.calvatec.fragment;

import app.login.UserSession;

import com.calvatec.widget.CustomDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import event.UserEvent;
import observer.IntegerObserver;


import com.telletra.browser.R;
import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.activity.LoginActivity;
import com.calvatec.activity.MoveLogonFolderActivity;
import com.calvatec.adapter.SlideBookmarkAdapter;
import com.calvatec.adapter.WrapCheckedAdapter;
import com.calvatec.bean.Bookmark;
import com.calvatec.bean.UserBean;
import com.calvatec.data.BookmarkSource;
import com.calvatec.data.BookmarkSourceImpl;
import com.calvatec.data.factory.BookmarkFactory;
import com.calvatec.view.BookmarkEditView;
import com.calvatec.view.BookmarkPathView;
import com.calvatec.view.BookmarkRenameView;
import com.calvatec.view.EmptyDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dialog.InputDialogHelper;
import app.dialog.ResultCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.init.ChromeBrowserInitializer;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import app.search.ui.BookmarkRenameDialogs;

import com.calvatec.umeng.EventManager;

import homenav.BookmarkManager;

import io.reactivex.schedulers.Schedulers;

import com.calvatec.utils.toast.ToastManager;

import app.ui.executor.MainThreadSchedulerHolder;

/**
 * The callbacks built in initBookmarkSource and initViews read the fields below rather than
 * captured locals, so after a rebuild they see the newest source and edit bar.
 */
public class SlideBookmarkFragment extends BaseBookmarkFragment {

    private EmptyDataView emptyView;
    /**
     * Replaced on each initBookmarkSource call, and the previous instance is destroyed. It is null
     * after onDestroy, and also when onCreate finishes early because native initialization has not
     * completed.
     */
    private BookmarkSource source;
    /**
     * A synthetic root whose children are overwritten with each loaded top-level list. It is
     * passed with a path to showFolder to get the chain of folders down to that path.
     */
    private Bookmark rootBookmark;
    /**
     * Holds the UserEvent subscription and the pending io-scheduled writes. It is disposed and
     * recreated on every rebuild, and disposed and nulled in onDestroy.
     */
    private CompositeDisposable disposables;
    /**
     * Assigned in initViews, which must therefore run before any source callback or edit action
     * that touches the edit bar.
     */
    private BookmarkEditView editView;

    /**
     * The selectable flag travels in the arguments built by BaseSlideFragment.newArguments and
     * decides whether the edit bar gets callbacks or is hidden.
     */
    public static SlideBookmarkFragment newInstance(boolean isSelectable) {
        SlideBookmarkFragment fragment = new SlideBookmarkFragment();
        fragment.setArguments(BaseSlideFragment.newArguments(isSelectable));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slide_bookmark;
    }

    @Override
    protected void initViews(View view) {
        final BookmarkEditView editView = view.findViewById(R.id.editView);
        // Only selectable lists get edit actions; in every other case the bar is hidden at the
        // else branch.
        if (isSelectable()) {
            editView.setCallback(new BookmarkEditView.BookmarkEditCallback() {
                @Override
                public void onShare() {
                    SlideBookmarkAdapter adapter = getAdapter();
                    int selectedIndex = adapter.getSingleSelectedPosition();
                    // A negative position means there is no single selection, so the action does
                    // nothing.
                    if (selectedIndex >= 0) {
                        Context ctx = getContext();
                        Bookmark selected = adapter.getBookmarkAt(selectedIndex);
                        if (selected == null) {
                            return;
                        }
                        if (selected.isFolder) {
                            ToastManager.getInstance().showText(ctx, R.string.unable_to_share_folders);
                            return;
                        }

                        showShareDialog(selected.name, selected.url);
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("bookmark_edit_action_share_key", "2");
                        EventManager.onEvent(getContext(), "203", map);
                    }
                }

                @Override
                public void onTop(boolean fromButton) {
                    SlideBookmarkAdapter adapter = getAdapter();
                    int selectedIndex = adapter.getSingleSelectedPosition();
                    if (selectedIndex >= 0) {
                        Bookmark selected = adapter.getBookmarkAt(selectedIndex);
                        if (selected == null) {
                            return;
                        }
                        toggleSortTop(selected);
                    }
                }

                @Override
                public void onSync(UserBean user) {
                    // Acts only when no user is logged in. Request code 1 is matched in
                    // onActivityResult, where a RESULT_OK rebuilds the source for the newly
                    // logged-in user.
                    if (user == null) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("is_open_user_center", false);
                        startActivityForResult(intent, 1);
                    }
                }

                @Override
                public void onRename() {
                    SlideBookmarkAdapter adapter = getAdapter();
                    int selectedIndex = adapter.getSingleSelectedPosition();
                    if (selectedIndex >= 0) {
                        Bookmark selected = adapter.getBookmarkAt(selectedIndex);
                        if (selected == null) {
                            return;
                        }
                        showRenameDialog(selected, selectedIndex);
                    }
                }

                @Override
                public void onMove() {
                    moveSelectedBookmarks();
                }

                @Override
                public void onDelete() {
                    final SlideBookmarkAdapter adapter = getAdapter();
                    // The wording depends on whether every item is selected, but the delete path
                    // taken afterwards is the same in both cases.
                    String message =
                            adapter.isAllSelected()
                                    ? getString(R.string.zcsd_delete_all_bookmark_hint)
                                    : getString(R.string.zcsd_delete_bookmark_hint);
                    // The analytics event below is sent as soon as the dialog is shown, whether or
                    // not the user confirms; deletion itself happens only in the ok lambda.
                    CustomDialog.showConfirmDialog(
                            getActivity(),
                            message,
                            ok -> {
                                deleteSelected(adapter, ok);
                            });
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("bookmark_edit_action_share_key", "5");
                    EventManager.onEvent(getContext(), "203", map);
                }

                // Deletes from the source under the folder shown in the path bar, then from the
                // adapter, leaves edit mode and refreshes the empty view. It does nothing when the
                // selection is empty or when the path bar has no current folder.
                private void deleteSelected(SlideBookmarkAdapter adapter, View ok) {
                    ArrayList<Bookmark> selected = adapter.getSelectedBookmarks();
                    if (selected.size() > 0) {
                        Bookmark currentBookmark = getPathView().getCurrentBookmark();
                        if (currentBookmark == null) {
                            return;
                        }
                        source.deleteBookmark(currentBookmark, selected);
                        adapter.removeBookmarks(selected);
                        SlideBookmarkFragment.this.editView.setEdit(false);
                        ToastManager.getInstance().showText(getActivity(), R.string.deleted);
                        emptyView.setVisibility(adapter.getItemCount() == 0);
                    }
                }
            });
        } else {
            editView.setVisibility(View.GONE);
        }
        this.editView = editView;

        emptyView = view.findViewById(R.id.emptyDataView);
        // pageLoader comes from the base class. Each count change refreshes the whole adapter
        // through onAdapterStateChanged.
        if (pageLoader != null) {
            pageLoader.observeCount(
                    count -> {
                        onAdapterStateChanged(count);
                    });
        }

        EventBus bus = EventBus.getDefault();
        // Re-registers after onDestroyView has unregistered this fragment while the instance and
        // its source survived. When onCreate bailed out and left source null, nothing is
        // registered.
        if (source != null && !bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    private void onAdapterStateChanged(Integer count) {
        // A count of exactly 1 skips the refresh; every other count, including 0, calls
        // notifyDataSetChanged.
        if (count.intValue() == 1) return;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new source for the current user's uid, or a null uid when logged out, along with a
     * Callback that updates the views. It installs a fresh empty adapter, asks the new source for
     * the root list, then destroys the old source and stores the new one. Inside the anonymous
     * Callback, the name source refers to the field, because the local variable is declared after
     * it.
     */
    private void initBookmarkSource() {
        BookmarkSource.Callback callback =
                new BookmarkSource.Callback() {

                    @Override
                    public void loadDataToPath(ArrayList<Bookmark> bookmarks, String path) {
                        final SlideBookmarkAdapter adapter = getAdapter();
                        adapter.setQuery(null);
                        rootBookmark.getChildren().clear();
                        rootBookmark.getChildren().addAll(bookmarks);

                        List<Bookmark> paths = source.showFolder(rootBookmark, path);
                        int levels = paths.size();

                        getPathView().setPaths(paths);

                        ArrayList<Bookmark> children = paths.get(levels - 1).getChildren();
                        adapter.setBookmarksAndRefresh(children);
                        emptyView.setVisibility(children.isEmpty());

                        // The host's more button is shown only when the adapter reports that path
                        // as not the desktop folder.
                        int visibility = adapter.isNotDesktopFolder(path) ? View.VISIBLE : View.GONE;
                        FragmentActivity context = getActivity();
                        if (context instanceof BookmarkHistoryActivity) {
                            ((BookmarkHistoryActivity) context).setMoreButtonVisible(visibility);
                        }
                    }

                    @Override
                    public void loadData(String keyword, ArrayList<Bookmark> bookmarks) {
                        // While search editing is open with an empty keyword, only the edit bar is
                        // hidden and the current list is left untouched.
                        if (isEditing() && TextUtils.isEmpty(keyword)) {
                            editView.setVisibility(View.GONE);
                            return;
                        }
                        final SlideBookmarkAdapter adapter = getAdapter();
                        adapter.setQuery(keyword);
                        rootBookmark.getChildren().clear();
                        rootBookmark.getChildren().addAll(bookmarks);
                        adapter.setBookmarksAndRefresh(bookmarks);

                        // Keyword results are not tied to a folder, so rootBookmark is placed on
                        // the path bar.
                        getPathView().addPath(rootBookmark);
                        emptyView.setVisibility(bookmarks.isEmpty());

                        editView.refreshSyncTime();
                        // During search editing, the bar shows only when there are results and it
                        // is already in edit state. Otherwise selectable lists always show it and
                        // all others hide it.
                        if (isEditing()) {
                            editView.setDeleteEnable(false);
                            editView.setVisibility(bookmarks.isEmpty() || !editView.isEditing() ? View.GONE : View.VISIBLE);
                        } else if (isSelectable()) {
                            editView.setVisibility(View.VISIBLE);
                        } else {
                            editView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void addFolder(Bookmark folder) {
                        SlideBookmarkAdapter adapter = getAdapter();
                        adapter.addBookmark(folder);
                        emptyView.setVisibility(adapter.getItemCount() == 0);
                        ToastManager.getInstance().showText(getContext(), getString(R.string.zcsd_add_folder_success));
                    }

                    @Override
                    public void rename(Bookmark folder) {
                        getAdapter().setEditMode(false);
                        editView.setEdit(false);
                        FragmentActivity activity = getActivity();
                        if (activity instanceof BookmarkHistoryActivity) {
                            ((BookmarkHistoryActivity) activity).updateSearchBar(false, false, null);
                        }
                        int messageId =
                                folder.isFolder
                                        ? R.string.zcsd_edit_folder_name_success
                                        : R.string.zcsd_edit_website_name_success;
                        ToastManager.getInstance().showText(getContext(), messageId);
                    }
                };

        UserBean user = UserSession.getInstance().getCurrentUser();
        BookmarkSource source;
        if (user == null) {
            source = new BookmarkSourceImpl(getContext(), null, callback);

        } else {
            source = new BookmarkSourceImpl(getContext(), user.getUid(), callback);
        }

        // Each rebuild starts from a fresh root, so stale children from a previous user never
        // reach showFolder.
        rootBookmark = BookmarkFactory.factory();
        // The adapter starts empty; rows appear only when a Callback method fills it.
        setAdapter(
                new SlideBookmarkAdapter(
                        this, source, new ArrayList<>(), isSelectable(), pageLoader));

        // This request goes to the new local source, and the old source is destroyed only
        // afterwards.
        source.getBookmarkByRoot();
        if (this.source != null) {
            this.source.destroy();
        }
        this.source = source;

        // Registers here as well as in initViews, so sync events reach onEventSyncedFinish even
        // before the views exist.
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }

        // Disposing also cancels pending pin and sort writes from the previous source, and it
        // leaves a single UserEvent subscription after each rebuild.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        // This is the app's own event bus class, separate from the greenrobot bus used for sync
        // results.
        event.EventBus.getInstance()
                .toObservable(UserEvent.class)
                .subscribe(
                        new IntegerObserver<UserEvent>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(final UserEvent event) {
                                // Only a null payload triggers a rebuild; events carrying a
                                // payload are ignored.
                                if (event.payload == null) {
                                    initBookmarkSource();
                                }
                            }
                        });
    }

    @Override
    public void onNewFolder() {
        new InputDialogHelper()
                .showInputDialog(
                        getActivity(),
                        R.string.zcsd_add_folder,
                        0,
                        "",
                        new InputFilter[]{new InputFilter.LengthFilter(30)},
                        this::onAddFolderConfirmed);
    }

    private void onAddFolderConfirmed(View ok) {
        // The entered title is read from the tag of the confirm view passed back by the dialog.
        String title = ok.getTag().toString();
        SlideBookmarkAdapter adapter = getAdapter();
        // A duplicate name in the current list is rejected with a toast before the source is
        // touched.
        if (adapter.hasFolderNamed(title)) {
            ToastManager.getInstance().showText(getContext(), R.string.zcsd_add_folder_failed);
            return;
        }
        Bookmark dest = getPathView().getCurrentBookmark();
        if (dest == null) {
            return;
        }
        // The folder is created under the current folder's tag. The visible list is not changed
        // here; the addFolder callback appends the new entry.
        source.addFolder(dest.getTag(), title);
    }

    @Override
    public void onQueryChanged(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            getAdapter().replaceBookmarks(new ArrayList<>());
            emptyView.setVisibility(false);
            editView.setDeleteEnable(false);
            editView.setVisibility(View.GONE);
        } else {
            source.getBookmarkByKeyWord(keyword);
        }
    }

    @Override
    public void onOperation(boolean open, boolean searching, String content) {
        final SlideBookmarkAdapter adapter = getAdapter();
        setEditing(open);

        if (open) {
            adapter.replaceBookmarks(new ArrayList<>());
            getPathView().addPath(rootBookmark);
        } else if (searching) {
            source.getBookmarkBySearchClick(content);
        } else {
            source.getBookmarkByRoot();
        }
        editView.setDeleteEnable(false);
        editView.setVisibility(View.GONE);
    }

    @Override
    public boolean toggleAllSelected() {
        SlideBookmarkAdapter adapter = getAdapter();
        boolean isSelected = !adapter.isAllSelected();
        adapter.selectAll(isSelected);
        final int nSelected = adapter.getSelectedCount();

        boolean isSortTop = false;
        if (adapter.getSelectedCount() == 1) {
            int nSingleSelected = adapter.getSingleSelectedPosition();
            if (nSingleSelected >= 0) {
                Bookmark selected = adapter.getBookmarkAt(nSingleSelected);
                // If the single selected item cannot be fetched, this returns false without
                // updating the edit bar.
                if (selected == null) return false;
                isSortTop = selected.isSortTop();
            }
        }
        editView.setTopState(nSelected, isSortTop);
        return isSelected;
    }


    @Override
    protected ArrayList<Bookmark> buildList(Bookmark source) {
        final SlideBookmarkAdapter adapter = getAdapter();
        final ArrayList<Bookmark> result = this.source.loadFolder(source);
        adapter.setEditMode(false);
        emptyView.setVisibility(result.isEmpty());
        editView.setEdit(false);
        FragmentActivity context = getActivity();
        if (context instanceof BookmarkHistoryActivity) {
            boolean toShow = adapter.isNotDesktopFolder(source.getPath());
            ((BookmarkHistoryActivity) context).setMoreButtonVisible(toShow ? View.VISIBLE : View.GONE);
        }

        // Saving here persists a reorder made in the folder that is being left.
        saveCustomSort();
        return result;
    }

    /**
     * Runs only when the base class reports a change. It writes the adapter's current order
     * through BookmarkManager on the io scheduler, and on success calls markChanged. Errors are
     * swallowed.
     */
    public void saveCustomSort() {
        if (isChanged()) {
            final SlideBookmarkAdapter adapter = getAdapter();
            Single.just(adapter.getBookmarks())
                    .map(this::updateBookmarks)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulerHolder.getMainThread())
                    .subscribe(
                            new SingleObserver<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    markChanged();
                                }

                                @Override
                                public void onError(Throwable e) {}

                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }
                            });

            // The custom-sort preference flag is set immediately, independent of whether the
            // background write succeeds.
            ContextUtils.getAppSharedPreferences()
                    .edit()
                    .putBoolean("zcsd_bookmark_sort_custom", true)
                    .apply();
        }
    }

    /**
     * Clears every pin for the current user through BookmarkManager on the io scheduler. It always
     * returns true, so the Single emits success.
     */
    private Boolean cancelAllTop(ArrayList<Bookmark> bookmarks) {
        UserBean user = UserSession.getInstance().getCurrentUser();
        BookmarkManager manager = BookmarkManager.forUser(getContext(), user);
        manager.cancelAllTop();
        return true;
    }

    /**
     * Persists the given bookmarks for the current user in one update call, and always returns
     * true.
     */
    private Boolean updateBookmarks(ArrayList<Bookmark> bookmarks) {
        UserBean user = UserSession.getInstance().getCurrentUser();
        BookmarkManager manager = BookmarkManager.forUser(getContext(), user);
        manager.update(bookmarks.toArray(new Bookmark[0]));
        return true;
    }

    /**
     * Enters edit mode with one item preselected and sends analytics event 202. It does nothing
     * while search editing is on, when the position has no bookmark, or when that item is in the
     * desktop folder.
     */
    public void selectItemForEdit(int position) {
        if (isEditing()) return;

        final SlideBookmarkAdapter adapter = getAdapter();
        Bookmark selected = adapter.getBookmarkAt(position);
        if (selected == null) return;
        if (adapter.isNotDesktopFolder(selected.getPath())) {
            adapter.setEditMode(true);
            adapter.setItemSelected(position, true);
            adapter.notifyItemChanged(position);
            editView.setEditWithTop(true, adapter.isSingleSelectedTop());
            EventManager.onEvent(getContext(), "202");
        }
    }

    public void showRenameDialog(Bookmark bookmark, int index) {
        // Folders get a single name field capped at 30 characters. Websites get name and URL
        // fields capped at 100 characters each. The analytics event below fires when the dialog
        // opens, not when it is confirmed.
        if (bookmark.isFolder) {
            InputFilter[] filters = {new InputFilter.LengthFilter(30)};
            InputDialogHelper helper = new InputDialogHelper();
            helper.showInputDialog(
                    getActivity(),
                    R.string.zcsd_folder_name,
                    0,
                    bookmark.name,
                    filters,
                    ok -> {
                        renameFolder(index, bookmark, ok);
                    });
        } else {
            InputFilter[] filters = {new InputFilter.LengthFilter(100)};
            BookmarkRenameDialogs helper = new BookmarkRenameDialogs();
            BookmarkRenameView view = new BookmarkRenameView(getActivity());
            view.setTitle(R.string.zcsd_website_name);
            view.setUrlInput(bookmark.url, R.string.zcsd_bookmark_link, filters);
            view.setNameInput(bookmark.name, R.string.zcsd_bookmark_name, filters);
            ResultCallback callback =
                    (title, url) -> {
                        renameBookmark(index, bookmark, title, url);
                    };
            helper.showRenameDialog(getActivity(), view, callback);
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("bookmark_edit_action_share_key", "4");
        EventManager.onEvent(getContext(), "203", map);
    }

    /**
     * A logged-out list is empty only with zero items. A logged-in list also counts as empty when
     * its only item is the desktop folder; for example, count 1 with that folder returns true.
     */
    public boolean isListEmpty() {
        SlideBookmarkAdapter adapter = getAdapter();
        int count = adapter.getItemCount();
        UserSession session = UserSession.getInstance();
        UserBean user = session.getCurrentUser();

        if (user == null) return count == 0;

        if (count == 0) return true;
        if (count == 1) {
            return !adapter.isNotDesktopFolder(adapter.getBookmarkAt(0).getPath());
        }
        return false;
    }

    /**
     * Rejects the change when any non-folder in the current list already has both the new name and
     * the new URL. Otherwise it saves through the source with the old and new values, patches the
     * list entry in place and refreshes one row.
     */
    private void renameBookmark(
            int index, Bookmark bookmark, String newName, String newUrl) {
        final SlideBookmarkAdapter adapter = getAdapter();
        ArrayList<Bookmark> bookmarks = adapter.getBookmarks();
        Bookmark old = bookmarks.get(index);
        String oldName = old.name;
        for (Bookmark b : bookmarks) {
            // The bookmark being edited is part of this scan, so confirming with both fields
            // unchanged matches itself and shows the exists toast.
            if (TextUtils.equals(b.name, newName) && TextUtils.equals(b.url, newUrl) && !b.isFolder) {
                ToastManager.getInstance().showText(getContext(), R.string.bookmark_rename_bookmark_exists);
                return;
            }
        }

        source.setBookmarkTitleAndUrl(
                bookmark.getTag(), oldName, newName, old.url, newUrl);
        bookmarks.get(index).name = newName;
        bookmarks.get(index).url = newUrl;
        adapter.notifyItemChanged(index);
    }

    /**
     * Same flow as renameBookmark, but the name is compared only against folders in the current
     * list, and the URL is not involved.
     */
    private void renameFolder(int index, Bookmark bookmark, View ok) {
        final SlideBookmarkAdapter adapter = getAdapter();
        ArrayList<Bookmark> bookmarks = adapter.getBookmarks();
        String oldFolderName = bookmarks.get(index).name;
        String newFolderName = ok.getTag().toString();
        for (Bookmark b : bookmarks) {
            if (TextUtils.equals(b.name, newFolderName) && b.isFolder) {
                ToastManager.getInstance().showText(getContext(), R.string.bookmark_rename_folder_exists);
                return;
            }
        }

        source.setBookmarkTitle(bookmark.getTag(), oldFolderName, newFolderName);
        bookmarks.get(index).name = newFolderName;
        adapter.notifyItemChanged(index);
    }

    /**
     * Hands the current selection to the move screen. The outcome is handled in onActivityResult,
     * and the analytics event is sent right away.
     */
    public void moveSelectedBookmarks() {
        ArrayList<Bookmark> selected = getAdapter().getSelectedBookmarks();
        MoveLogonFolderActivity.start(this, selected);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("bookmark_edit_action_share_key", "3");
        EventManager.onEvent(getContext(), "203", map);
    }

    /**
     * Updates the edit bar's pin state after a selection change and tells the host to set its
     * choose-all label, passing true when not every item is selected. It returns early if a single
     * selected item cannot be fetched.
     */
    public void updateChooseAllState(int position) {
        SlideBookmarkAdapter adapter = getAdapter();
        final int nSelected = adapter.getSelectedCount();
        boolean isSortTop = false;
        if (adapter.getSelectedCount() == 1) {
            int nSingleSelected = adapter.getSingleSelectedPosition();
            if (nSingleSelected >= 0) {
                Bookmark selected = adapter.getBookmarkAt(nSingleSelected);
                if (selected == null) return;
                isSortTop = selected.isSortTop();
            }
        }
        editView.setTopState(nSelected, isSortTop);
        FragmentActivity context = getActivity();
        if (context instanceof BookmarkHistoryActivity) {
            boolean isAllSelected = adapter.isAllSelected();
            ((BookmarkHistoryActivity) context).setChooseAllLabel(!isAllSelected);
        }
    }

    /**
     * Flips the pin on the io scheduler. On success it re-sorts the list and leaves edit mode, and
     * errors are ignored. The analytics event is sent before the write finishes.
     */
    public void toggleSortTop(final Bookmark bookmark) {
        Single.just(bookmark)
                .map(
                        bm -> {
                            return setSortTop(bm);
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(
                        new SingleObserver<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Boolean result) {
                                SlideBookmarkAdapter adapter = getAdapter();
                                adapter.refreshSortedList();
                                adapter.setEditMode(false);
                                editView.setEdit(false);
                            }

                            @Override
                            public void onError(Throwable e) {}
                        });

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("bookmark_edit_action_top_key", "1");
        EventManager.onEvent(getContext(), "203", map);
    }

    /**
     * Marks the bookmark through setSortTopChanged, then persists it for the current user. It
     * always returns true.
     */
    private Boolean setSortTop(Bookmark bookmark) {
        UserSession userInfo = UserSession.getInstance();
        UserBean user = userInfo.getCurrentUser();
        bookmark.setSortTopChanged();
        BookmarkManager manager = BookmarkManager.forUser(getContext(), user);
        manager.update(bookmark);
        return true;
    }

    /**
     * Receives any Pair of this shape posted on the greenrobot bus on the main thread. It always
     * reloads the root, then toasts success or failure based on pair.first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSyncedFinish(Pair<Boolean, ArrayList<Bookmark>> pair) {
        source.getBookmarkByRoot();
        if (pair.first.booleanValue()) {
            ToastManager.getInstance().showText(getContext(), R.string.zcsd_sync_success);
        } else {
            ToastManager.getInstance().showText(getContext(), getString(R.string.zcsd_sync_failed));
        }
    }

    /**
     * Re-resolves a path against the current rootBookmark without reloading from storage, using
     * the same chain logic as loadDataToPath. Arguments that are not a Bookmark are ignored.
     */
    public void showPath(Object objectFolder) {
        if (objectFolder instanceof Bookmark) {
            Bookmark selected = (Bookmark) objectFolder;
            String path = selected.getPath();
            List<Bookmark> paths = source.showFolder(rootBookmark, path);
            int levels = paths.size();
            getPathView().setPaths(paths);
            ArrayList<Bookmark> children = paths.get(levels - 1).getChildren();
            getAdapter().setBookmarksAndRefresh(children);
            emptyView.setVisibility(children.isEmpty());
        }
    }

    public void refreshBookmarks() {
        source.getBookmarkByRoot();
    }

    /**
     * Pushes the folder onto the path bar, then loads its children synchronously and updates the
     * empty view and the host's more button.
     */
    public void enterFolder(Bookmark selected) {
        final SlideBookmarkAdapter adapter = getAdapter();
        getPathView().appendPath(selected);
        ArrayList<Bookmark> children = source.loadFolder(selected);
        adapter.setBookmarksAndRefresh(children);
        emptyView.setVisibility(children.isEmpty());

        int visibility = adapter.isNotDesktopFolder(selected.getPath()) ? View.VISIBLE : View.GONE;
        FragmentActivity ctx = getActivity();
        if (ctx instanceof BookmarkHistoryActivity) {
            ((BookmarkHistoryActivity) ctx).setMoreButtonVisible(visibility);
        }
    }

    /**
     * Returns early when there is no path bar or no current folder; otherwise it re-applies the
     * more-button rule for the current folder.
     */
    public void updateCurrentVisibility() {
        BookmarkPathView pathBar = getPathView();
        if (pathBar == null) return;

        Bookmark currentBookmark = pathBar.getCurrentBookmark();
        if (currentBookmark == null) return;

        FragmentActivity ctx = getActivity();
        if (ctx instanceof BookmarkHistoryActivity) {
            int visibility =
                    getAdapter().isNotDesktopFolder(currentBookmark.getPath())
                            ? View.VISIBLE
                            : View.GONE;
            ((BookmarkHistoryActivity) ctx).setMoreButtonVisible(visibility);
        }
    }

    /**
     * The adapter sorts in place and returns a list. When that list is empty, nothing is written
     * and no analytics event is sent. Otherwise all pins are cleared in storage in the background.
     */
    public void sortBy(int menuId) {
        ArrayList<Bookmark> unpinned = getAdapter().sortBy(menuId);
        if (unpinned.isEmpty()) return;
        Single.just(unpinned)
                .map(
                        bookmarks -> {
                            return cancelAllTop(bookmarks);
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(
                        new SingleObserver<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Boolean result) {}

                            @Override
                            public void onError(Throwable e) {}
                        });

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("bookmark_edit_action_share_key", "6");
        EventManager.onEvent(getContext(), "203", map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-selectable lists are redrawn on every resume.
        if (!isSelectable()) {
            getAdapter().notifyDataSetChanged();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful 4444 result, this leaves edit mode and reloads the root. A successful
        // request code 1, started by onSync, rebuilds the source for the new user.
        if (4444 == requestCode && Activity.RESULT_OK == resultCode) {
            ToastManager.getInstance().showText(getContext(), R.string.zcsd_move_success);
            WrapCheckedAdapter adapter = getAdapter();
            // Guards against an adapter that has not been set yet.
            if (adapter == null) return;
            adapter.setEditMode(false);
            source.getBookmarkByRoot();
            editView.setEdit(false);
        } else if (1 == requestCode
                && Activity.RESULT_OK == resultCode) {
            initBookmarkSource();
        }
    }

    @Override
    public boolean isAllSelected() {
        WrapCheckedAdapter adapter = getAdapter();
        if (adapter == null) return false;
        return adapter.isAllSelected();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (!ChromeBrowserInitializer.getInstance().hasNativeInitializationCompleted() && activity != null) {
            activity.finish();
            return;
        }

        initBookmarkSource();
    }

    @Override
    public void onMultiSelect() {
        SlideBookmarkAdapter adapter = getAdapter();
        toggleSelectAll(adapter, null, false);

        final BookmarkEditView editView = this.editView;
        editView.setVisibilitySearch(isEditing());

        boolean oldEdit = editView.isEditing();
        boolean newEdit = !oldEdit;
        editView.setEditWithTop(newEdit, adapter.isSingleSelectedTop());
        editView.setEnableByChooseAll(false);
        if (oldEdit) {
            saveCustomSort();
        }

        EventManager.onEvent(getContext(), "203");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (source != null) {
            source.destroy();
            source = null;
        }

        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    @Override
    public boolean isEditMode() {
        WrapCheckedAdapter adapter = getAdapter();
        if (adapter == null) return false;
        return adapter.isEditMode();
    }

    @Override
    public boolean onBackPressed() {
        SlideBookmarkAdapter adapter = getAdapter();
        if (adapter.isEditMode()) {
            adapter.setEditMode(false);
            saveCustomSort();
            editView.setEdit(false);
            return false;
        }

        Bookmark back = getPathView().removeLastPath();
        if (back == null) return true;

        // Loads the folder returned by removeLastPath and shows its children.
        ArrayList<Bookmark> children = source.loadFolder(back);
        adapter.setBookmarksAndRefresh(children);
        emptyView.setVisibility(children.isEmpty());
        updateMoreButtonVisibility(back);
        return false;
    }

    /**
     * Decides by a literal path prefix rather than by the adapter's isNotDesktopFolder check used
     * elsewhere; any other path hides the button.
     */
    private void updateMoreButtonVisibility(Bookmark back) {
        String path = back.getPath();

        // The more button is only shown inside the mobile device bookmarks folder.
        int visibility = path.startsWith("/\u6839\u76ee\u5f55/\u79fb\u52a8\u8bbe\u5907\u4e66\u7b7e")
                ? View.VISIBLE
                : View.GONE;

        FragmentActivity context = getActivity();
        if (context instanceof BookmarkHistoryActivity) {
            ((BookmarkHistoryActivity) context).setMoreButtonVisible(visibility);
        }
    }
}
