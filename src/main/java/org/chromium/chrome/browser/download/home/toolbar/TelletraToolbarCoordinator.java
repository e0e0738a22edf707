/*
 * Builds the downloads toolbar from an inflated search top bar and routes its events to two
 * delegates. Keyword edits become the list's search query, settings clicks open settings, and the
 * back control closes search first, then leaves select mode, then closes the downloads UI. The
 * class observes the selection delegate, and each selection change swaps between select-mode and
 * browse-mode controls and updates the select-all label. The mIsChooseAll flag set by those
 * updates is the argument the select-all button later passes to selectAllItems.
 */
package org.chromium.chrome.browser.download.home.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.calvatec.widget.TelletraSearchTopBar;

import java.util.List;

import app.skin.SkinManager;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.widget.selection.SelectionDelegate;

public class TelletraToolbarCoordinator implements TelletraSearchTopBar.SearchCallback, TelletraSearchTopBar.SearchVisibilityListener, SelectionDelegate.SelectionObserver<ListItem> {
    public interface ToolBarSearchModeCallback {
        boolean isSearchMode();
    }

    /**
     * A delegate interface for notifying list of state changed.
     */
    public interface ToolbarListActionDelegate {
        void setSearchQuery(String query);
        /**
         * Receives mIsChooseAll from the select-all button: true while some items are unselected,
         * false once all are selected.
         */
        int selectAllItems(boolean isSelectAll);
        int complete();
        boolean isSelectMode();
        /**
         * Compared with the selected count to decide whether every item is selected.
         */
        int getItemSize();
        int deleteSelectedItems();
        int shareSelectedItems();
    }

    public interface ToolbarActionDelegate {
        /** Close the downloads UI. */
        void close();

        /** Open Download Settings UI. */
        void openSettings();
    }

    /**
     * Inflated without a parent view, so the host must attach it through getView.
     */
    private final TelletraSearchTopBar mView;
    private final Context mContext;
    private final ToolbarListActionDelegate mListActionDelegate;
    /**
     * Starts false and keeps that value until the first update made in select mode.
     */
    private boolean mIsChooseAll = false;
    private SelectionDelegate<ListItem> mSelectionDelegate;


    public TelletraToolbarCoordinator(
            Context context,
            ToolbarActionDelegate listener,
            ToolbarListActionDelegate listActionDelegate,
            SelectionDelegate<ListItem> selectionDelegate,
            boolean isOffTheRecord,
            Profile profile) {
        mContext = context;
        mListActionDelegate = listActionDelegate;
        // The layout root must be a TelletraSearchTopBar, or this cast throws.
        mView = (TelletraSearchTopBar) LayoutInflater.from(context).inflate(R.layout.telletra_search_topbar, null);
        mView.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(context));
        mView.setTopBarTitle(context.getString(R.string.download_center_title));
        mView.showSearchIcon();
        mView.addKeyWordListener(this);
        mView.setSettingsClickListener(v -> listener.openSettings());
        mView.setSearchDelegate(this);
        // Cases are checked in priority order, so one press does only one of these steps.
        mView.setBackEvent(v -> {
            if(mView.isSearchMode()){
                // Selection is cleared before search closes, so leaving search does not keep items
                // selected.
                mSelectionDelegate.clearSelection();
                mView.closeSearchIfOpen();
            }else if(mListActionDelegate.isSelectMode()){
                mListActionDelegate.complete();
            }else {
                listener.close();
            }
        });
        // Assigned after the back listener is installed; the listener reads this field only when
        // clicked, by which time it is set.
        mSelectionDelegate = selectionDelegate;
        // Registers for the selection changes that drive updateSelectMode.
        mSelectionDelegate.addObserver(this);
        mView.getTvChooseAllTextView().setOnClickListener(v -> mListActionDelegate.selectAllItems(mIsChooseAll));
    }

    /**
     * Runs on every selection change and shows the close icon and select-all text in select mode,
     * or the back, settings and search icons otherwise.
     */
    private void updateSelectMode(List<ListItem> selectedItems){
        // While search is open the layout is left alone, and mIsChooseAll keeps its previous
        // value.
        if(mView.isSearchMode()){
            return;
        }
        if(mListActionDelegate.isSelectMode()){

            mView.setBackIcon(R.drawable.ic_zcsd_edit_close);
            mView.getTvChooseAllTextView().setVisibility(View.VISIBLE);
            mView.getSettingImageView().setVisibility(View.GONE);
            mView.getSearchImageView().setVisibility(View.GONE);
        }else{
            mView.setBackIcon(R.drawable.ic_zcsd_back);
            mView.getTvChooseAllTextView().setVisibility(View.GONE);
            mView.getSettingImageView().setVisibility(View.VISIBLE);
            mView.getSearchImageView().setVisibility(View.VISIBLE);
        }
        if(!mListActionDelegate.isSelectMode()){
            return;
        }
        // With 3 items and 3 selected, the label becomes cancel and the next click passes false;
        // with 2 selected it passes true.
        if(selectedItems.size() == mListActionDelegate.getItemSize()){
            mView.getTvChooseAllTextView().setText(mContext.getString(R.string.zcsd_cancel_choose_all));
            mIsChooseAll = false;
        }else {
            mView.getTvChooseAllTextView().setText(mContext.getString(R.string.zcsd_choose_all));
            mIsChooseAll = true;
        }
    }

    public View getView() {
        return mView;
    }

    /**
     * Unlike the back icon, this only closes search; returning false lets the caller handle select
     * mode or exit.
     */
    public boolean handleBackPressed() {
        if (mView.isSearchMode()) {
            mView.closeSearchIfOpen();
            return true;
        }
        return false;
    }
    public boolean isSearchMode(){
        if(mView != null){
            return mView.isSearchMode();
        }
        return false;
    }

    @Override
    public void onKeyWordChanged(TelletraSearchTopBar view, String keyword) {
        // Every keyword change is forwarded unfiltered, including an empty keyword.
        mListActionDelegate.setSearchQuery(keyword);
    }

    @Override
    public String onGetSearchHint(Resources resource) {
        return "";
    }

    @Override
    public void onShowSearch() {
        // Entering search drops any selection, so select-mode actions do not apply to search
        // results.
        mSelectionDelegate.clearSelection();
    }

    @Override
    public void onHideSearch() {

    }

    @Override
    public void onSelectionStateChange(List<ListItem> list) {
        updateSelectMode(list);
    }
    public void onAttachedToWindow(){}
    public void onDetachedFromWindow(){
        // Clears the selection when the view leaves the window, so it does not carry over to the
        // next attach.
        mSelectionDelegate.clearSelection();
    }

}
