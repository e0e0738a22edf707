package com.calvatec.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.adapter.WrapCheckedAdapter;
import com.calvatec.bean.BookmarkAndHistoryStateProvider;
import com.calvatec.view.BookmarkSharedView;
import com.calvatec.widget.DragSelectTouchListener;

import app.homenav.HomeNavPresenter;

/**
 * A page of the bookmarks-and-history screen (selectable: rows open pages and can be edited) or
 * of the home navigation editor (not selectable: rows are added to the grid through pageLoader).
 * BookmarkHistoryActivity drives it through the hooks below.
 */
public abstract class BaseSlideFragment extends Fragment {
    private static final String ARG_SELECTABLE = "selectable";

    protected HomeNavPresenter pageLoader;
    private boolean editing;

    public static Bundle newArguments(boolean selectable) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SELECTABLE, selectable);
        return args;
    }

    public boolean isSelectable() {
        Bundle args = getArguments();
        return args == null || args.getBoolean(ARG_SELECTABLE, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        pageLoader = new HomeNavPresenter(getActivity(), !isSelectable());
        super.onCreate(savedInstanceState);
    }

    /** True while the host's search is open. */
    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * Turns the adapter's edit mode over, selecting every row when selectAll is set, and lets
     * drag selection run while edit mode is on.
     */
    protected void toggleSelectAll(WrapCheckedAdapter<?> adapter, @Nullable DragSelectTouchListener listener,
            boolean selectAll) {
        if (adapter == null) return;
        adapter.setEditMode(!adapter.isEditMode());
        if (adapter.isEditMode()) adapter.selectAll(selectAll);
        if (listener != null) listener.setDragEnabled(adapter.isEditMode());
    }

    /** Shows the host's more button only on this page's tab and while the page has rows. */
    protected void updateBottomBar(boolean empty) {
        FragmentActivity activity = getActivity();
        int index = this instanceof SlideHistoryFragment ? 1 : 0;
        if (activity instanceof BookmarkHistoryActivity
                && BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex() == index) {
            ((BookmarkHistoryActivity) activity).setMoreButtonVisible(empty ? View.GONE : View.VISIBLE);
        }
    }

    protected void showShareDialog(String title, String url) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        BookmarkSharedView view = new BookmarkSharedView(requireContext());
        view.setShareData(title, url);
        view.setOnItemClickListener(dialog::dismiss);
        dialog.setContentView(view);
        dialog.show();
    }

    public abstract void onQueryChanged(String query);

    public abstract void onOperation(boolean open, boolean searching, String query);

    /** The more menu's "new folder". */
    public void onNewFolder() {
    }

    /** The more menu's "multi select". */
    public abstract void onMultiSelect();

    /** Toggles select-all; returns the new state. */
    public abstract boolean toggleAllSelected();

    /** True when every row is selected. */
    public abstract boolean isAllSelected();

    /** True while in edit mode. */
    public abstract boolean isEditMode();

    /** Handles back; true lets the host close. */
    public boolean onBackPressed() {
        return true;
    }
}
