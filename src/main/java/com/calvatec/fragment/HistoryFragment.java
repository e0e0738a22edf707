/*
 * Shows browsing history from a BrowsingHistoryBridge in a list and lets the user select and
 * delete entries or clear them all. Query results come back through mObserver, which fills the
 * adapter and switches between the list and the empty view. setEdit swaps the edit button for the
 * complete, delete and delete-all buttons. Each caller also sets the adapter's edit flag to the
 * same value. Back first leaves edit mode before letting the host act.
 */
package com.calvatec.fragment;

import android.view.View;

import com.calvatec.R;
import com.calvatec.adapter.HistoryAdapter;
import com.calvatec.widget.CustomDialog;

import java.util.List;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;

public class HistoryFragment extends BaseBookmarkAndHistoryFragment {
    private View editView;
    private View completeView;
    private View deleteAllView;
    private View deleteView;
    private View noDataView;

    private HistoryProvider mHistoryProvider;
    private HistoryAdapter mHistoryAdapter;
    /**
     * Mirrors the state set by setEdit; canBack reads it to decide whether back only leaves edit
     * mode.
     */
    private boolean isEdit;

    private HistoryProvider.BrowsingHistoryObserver mObserver = new HistoryProvider.BrowsingHistoryObserver() {
        @Override
        public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMore) {
            // Replaces the adapter data with each result; hasMore is not read, so only the
            // returned batch is shown.
            mHistoryAdapter.setData(items);
            if (items.size() > 0) {
                mRvList.setVisibility(View.VISIBLE);
                mRlEdit.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
                mRvList.setVisibility(View.GONE);
                mRlEdit.setVisibility(View.GONE);
            }

        }

        @Override
        public void onHistoryDeleted() {

        }

        @Override
        public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {

        }
    };

    @Override
    protected void init() {
        mCivPhone.setText(R.string.zcsd_phone_history);
        mCivPc.setText(R.string.zcsd_pc_history);
        mHistoryAdapter = new HistoryAdapter(this);
        mRvList.setAdapter(mHistoryAdapter);
        mHistoryProvider = new BrowsingHistoryBridge(false);
        // The observer is set before the query so that the result is delivered to mObserver.
        mHistoryProvider.setObserver(mObserver);
        mHistoryProvider.queryHistory("");
        editView = getView().findViewById(R.id.editList);
        editView.setOnClickListener(this);
        completeView = getView().findViewById(R.id.complete);
        deleteAllView = getView().findViewById(R.id.deleteAll);
        deleteView = getView().findViewById(R.id.delete);
        noDataView = getView().findViewById(R.id.ll_no_data);

        completeView.setOnClickListener(this);
        deleteAllView.setOnClickListener(this);
        deleteView.setOnClickListener(this);

        onPhoneItemClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.editList) {
            mHistoryAdapter.setEdit(true);
            setEdit(true);
        } else if (v.getId() == R.id.complete) {
            completeDelete();
        } else if (v.getId() == R.id.deleteAll) {
            // The lambda parameter named deleteView is the dialog's view, not the field. Every
            // item is checked first, so the loop flags each one in the provider and drops it from
            // the adapter before removeItems is called and the adapter is cleared.
            CustomDialog.showConfirmDialog(getActivity(), getString(R.string.zcsd_delete_all_history), deleteView -> {
                mHistoryAdapter.choseAll();
                for (HistoryItem checkItem : mHistoryAdapter.getCheckItems()) {
                    mHistoryProvider.markItemForRemoval(checkItem);
                    mHistoryAdapter.removeItem(checkItem);
                }
                mHistoryProvider.removeItems();
                mHistoryAdapter.getCheckItems().clear();
                mHistoryAdapter.clear(true);
                completeDelete();
                updateDeleteEnable();
            });
        } else if (v.getId() == R.id.delete) {
            CustomDialog.showConfirmDialog(getActivity(), getString(R.string.zcsd_delete_choose), deleteView -> {
                // Uses whatever is checked when the dialog is confirmed; with nothing checked it
                // only leaves edit mode.
                List<HistoryItem> checkItems = mHistoryAdapter.getCheckItems();
                if (checkItems.size() > 0) {
                    for (HistoryItem checkItem : checkItems) {
                        mHistoryProvider.markItemForRemoval(checkItem);
                        mHistoryAdapter.removeItem(checkItem);
                    }
                    mHistoryProvider.removeItems();
                    mHistoryAdapter.getCheckItems().clear();
                }
                completeDelete();
                updateDeleteEnable();
            });
        }
    }

    private void completeDelete() {
        setEdit(false);
        mHistoryAdapter.setEdit(false);
        // The list and edit bar are shown only if the adapter still has items after edit mode
        // ends; otherwise the empty view is shown.
        if (mHistoryAdapter.getAllItems().size() > 0) {
            mRvList.setVisibility(View.VISIBLE);
            mRlEdit.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
            mRlEdit.setVisibility(View.GONE);
        }
    }

    private void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        editView.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        completeView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        deleteAllView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPhoneItemClick() {
        mCurrentTitle = getString(R.string.zcsd_phone_history);
        showTitle();
        // showList makes the list and edit bar visible and hides the root content.
        showList();
        setEdit(false);
    }

    @Override
    protected void onPcItemClick() {

    }

    @Override
    public boolean canBack() {
        // A back press during edit mode only leaves it, and returning false stops the host from
        // acting on it.
        if (isEdit) {
            isEdit = false;
            mHistoryAdapter.setEdit(false);
            setEdit(false);
            return false;
        }
        return true;
    }

    public void updateDeleteEnable() {
        // Delete is enabled only while at least one item is checked.
        boolean enable = mHistoryAdapter.getCheckItems().size() > 0;
        deleteView.setEnabled(enable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bridge that init created.
        mHistoryProvider.destroy();
    }
}
