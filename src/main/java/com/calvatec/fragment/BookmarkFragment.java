/*
 * Browses the mobile bookmark folder tree in a list, with a horizontal breadcrumb of folder ids
 * above it, and lets the user add folders, rename, select, delete and move entries. mStack holds
 * the folders opened below the mobile root: showFolder pushes onto it, while canBack and
 * breadcrumb clicks pop from it. showTitle rebuilds mFolderIds from the mobile root plus the
 * stack. showBookmarksForFolderId is the refresh path that records the current folder, reloads the
 * adapter and switches between the list and the empty view. Edit mode is entered by editList and
 * left by complete, and each swaps the bottom panels.
 */
package com.calvatec.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvatec.R;
import com.calvatec.activity.BookmarkAndHistoryActivity;
import com.calvatec.activity.MoveFolderActivity;
import com.calvatec.adapter.BookmarkAdapter;
import com.calvatec.adapter.FolderClickAdapter;
import com.calvatec.umeng.EventManager;
import com.calvatec.utils.ToastUtils;
import com.calvatec.view.LinearItemDecoration;
import com.calvatec.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.partnerbookmarks.PartnerBookmarksShim;
import org.chromium.components.bookmarks.BookmarkId;

public class BookmarkFragment extends BaseBookmarkAndHistoryFragment {
    /**
     * 底部编辑view（删除，移动，完成），和添加文件夹view，默认显示添加文件夹的view
     */
    private View mEditView, mNewFolderView;
    /**
     * 文件修改按钮，包含（图标和字）
     */
    private ImageView ivEdit;
    private TextView tvEdit;
    /**
     * Created with the fragment and released in onDestroy; both adapters receive this same
     * instance.
     */
    private BookmarkModel mBookmarkModel = new BookmarkModel();
    private List<List<? extends Object>> mShowSections = new ArrayList<>();
    private BookmarkAdapter mBookmarkAdapter;
    /**
     * Folders opened below the mobile root, oldest first; the last entry is the folder on screen,
     * and an empty stack means the mobile root is shown.
     */
    private List<BookmarkBridge.BookmarkItem> mStack = new ArrayList<>();
    private BookmarkId mCurrentFolderBookmarkId;
    private RecyclerView mRvFolder;
    private FolderClickAdapter mFolderClickAdapter;
    /**
     * Breadcrumb contents rebuilt by showTitle: index 0 is the mobile root, followed by each stack
     * entry in order.
     */
    private List<BookmarkId> mFolderIds = new ArrayList<>();
    private TextView tvChooseAll;
    private View noDataView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zcsd_fragment_bookmark, container, false);
    }

    @Override
    protected void init() {
        mCivPhone.setText(R.string.zcsd_phone_bookmarks);
        mCivPc.setText(R.string.zcsd_pc_bookmarks);
        mNewFolderView = getView().findViewById(R.id.ll_edit_new_folder);
        mEditView = getView().findViewById(R.id.ll_edit_view);
        ivEdit = getView().findViewById(R.id.iv_edit);
        tvEdit = getView().findViewById(R.id.tv_edit);
        getView().findViewById(R.id.addFolder).setOnClickListener(this);
        getView().findViewById(R.id.editList).setOnClickListener(this);
        tvChooseAll = getView().findViewById(R.id.chooseAll);
        tvChooseAll.setOnClickListener(this);
        getView().findViewById(R.id.delete).setOnClickListener(this);
        getView().findViewById(R.id.move).setOnClickListener(this);
        getView().findViewById(R.id.complete).setOnClickListener(this);
        noDataView = getView().findViewById(R.id.ll_no_data);
        mRvFolder = getView().findViewById(R.id.rv_folder);
        mRvFolder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFolderClickAdapter = new FolderClickAdapter(getContext(), mFolderIds, mBookmarkModel);
        mRvFolder.setAdapter(mFolderClickAdapter);
        mBookmarkAdapter = new BookmarkAdapter(this, mBookmarkModel);
        mRvList.setAdapter(mBookmarkAdapter);
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(getContext()).setSpan(0.5f).setColorResource
                (R.color.zcsd_default_line_color).setShowLastLine(true).build();
        mRvList.addItemDecoration(decoration);
        // Type 2 opens a folder and type 3 opens the bookmark's URL in the host activity; other
        // types are ignored. The host must be a BookmarkAndHistoryActivity for the cast to hold.
        mBookmarkAdapter.setOnItemClickListener((view, id, type, pos) -> {
            switch (type) {
                case 2:// 点击文件夹
                    showFolder(id);
                    break;
                case 3:// 点击网站跳转
                    ((BookmarkAndHistoryActivity) getActivity()).openWebsite(id.getUrl());
                    break;
            }
        });

        mFolderClickAdapter.setOnItemClickListener(pos -> {
            // Clicking the last crumb does nothing, since that folder is already shown.
            if (pos == mFolderIds.size() - 1) {
                return;
            }
            // Rebuilds the stack from crumbs 1..pos, skipping the root at index 0. Example: crumbs
            // [root, A, B, C] and pos 1 give items [A]; A is popped and handed to showFolder,
            // which pushes it back, so the stack ends as [A] with A shown. pos 0 gives an empty
            // stack and returns to the root.
            List<BookmarkBridge.BookmarkItem> items = new ArrayList<>();
            for (int i = 1; i <= pos; i++) {
                items.add(mBookmarkModel.getBookmarkById(mFolderIds.get(i)));
            }
            mStack.clear();
            mStack.addAll(items);
            if (mStack.size() == 0) {
                onPhoneItemClick();
            } else {
                showFolder(mStack.remove(mStack.size() - 1));

            }
        });
        // Starts at the mobile root, which also sets mCurrentFolderBookmarkId before any add,
        // delete or rename uses it.
        onPhoneItemClick();

        PartnerBookmarksShim.kickOffReading(ContextUtils.getApplicationContext());
    }

    /**
     * 添加文件夹
     */
    public void addFolder() {
        CustomDialog.showInputDialog(getActivity(), false, true, getString(R.string.zcsd_add_folder), v -> {
            String folderName = (String) v.getTag();
            // The new folder is inserted at index 0 of the current folder, then the folder is
            // reloaded so it appears.
            mBookmarkModel.addFolder(mCurrentFolderBookmarkId, 0, folderName);
            showBookmarksForFolderId(mCurrentFolderBookmarkId);
            ToastUtils.showToast(getContext(), getString(R.string.zcsd_add_folder_success));
        });
    }

    /**
     * 开启编辑模式
     */
    public void editList() {
        // Edit mode is only entered when the current folder has entries.
        if (mBookmarkAdapter.getItemCount() > 0) {
            EventManager.onEvent(getActivity(), "4013");// 开启编辑模式 埋点
            mEditView.setVisibility(View.VISIBLE);
            mNewFolderView.setVisibility(View.GONE);
            // editList and complete both call setEdit(); complete only does so while the edit
            // panel is visible, so each leaving call follows an entering one.
            mBookmarkAdapter.setEdit();
        }
    }

    /**
     * 全选
     */
    public void chooseAll() {
        mBookmarkAdapter.setChooseAll();
    }

    /**
     * 删除
     */
    public void delete() {
        String titleStr = "";
        // Picks the dialog text: with every item checked, e.g. 5 of 5, the delete-all hint is
        // used, while 2 of 5 uses the selected-items hint.
        if (mBookmarkAdapter.getCheckItems().size() == mBookmarkAdapter.getItemCount()) {
            // 删除全部
            titleStr = getString(R.string.zcsd_delete_all_bookmark_hint);
        } else {
            // 删除选中项
            titleStr = getString(R.string.zcsd_delete_bookmark_hint);
        }
        CustomDialog.showConfirmDialog(getActivity(), titleStr, v -> {
            // The checked set is read when the dialog is confirmed; if it is empty then, nothing
            // is deleted and edit mode stays on.
            Set<BookmarkId> checkItems = mBookmarkAdapter.getCheckItems();
            if (checkItems.size() > 0) {
                for (BookmarkId checkItem : checkItems) {
                    mBookmarkModel.deleteBookmark(checkItem);
                }
                // After deleting, the folder is reloaded, edit mode is left and the delete, move
                // and select-all controls are reset from the new selection.
                showBookmarksForFolderId(mCurrentFolderBookmarkId);
                complete();
                updateDeleteAndMoveEnable();
            }
        });
    }

    /**
     * 移动
     */
    public void move() {
        MoveFolderActivity.start(this, mBookmarkAdapter.getCheckItems());
    }

    /**
     * 编辑模式中的完成按钮
     */
    public void complete() {
        // 当在编辑模式点击后退则隐藏编辑面板
        if (mEditView.getVisibility() == View.VISIBLE) {
            mEditView.setVisibility(View.GONE);
            mNewFolderView.setVisibility(View.VISIBLE);
            mBookmarkAdapter.setEdit();
        }
    }

    private void showFolder(BookmarkBridge.BookmarkItem id) {
        // Pushed before showTitle so the new folder shows up as the last crumb.
        mStack.add(id);
        mCurrentTitle = id.getTitle();
        showTitle();
        showBookmarksForFolderId(id.getId());
    }

    @Override
    public void showTitle() {
        // Root crumb first, then the stack in order; the breadcrumb then scrolls to the newest
        // crumb.
        mFolderIds.clear();
        mFolderIds.add(mBookmarkModel.getMobileFolderId());
        if (mStack.size() > 0) {
            for (BookmarkBridge.BookmarkItem bookmarkItem : mStack) {
                mFolderIds.add(bookmarkItem.getId());
            }
        }
        mFolderClickAdapter.notifyDataSetChanged();
        mRvFolder.smoothScrollToPosition(mFolderIds.size() - 1);
    }

    public void updateDeleteAndMoveEnable() {
        // Delete and move are enabled only with at least one checked item; the select-all label
        // turns into cancel when every item is checked.
        boolean enable = mBookmarkAdapter.getCheckItems().size() > 0;
        getView().findViewById(R.id.delete).setEnabled(enable);
        getView().findViewById(R.id.move).setEnabled(enable);
        if (mBookmarkAdapter.getCheckItems().size() == mBookmarkAdapter.getItemCount()) {
            tvChooseAll.setText(R.string.zcsd_cancel_choose_all);
        } else {
            tvChooseAll.setText(R.string.zcsd_choose_all);
        }
    }

    @Override
    protected void onPhoneItemClick() {
        // Resets the title and breadcrumb, then loads the mobile root; the stack is not cleared
        // here, and every caller in this class calls it only when the stack is empty.
        mCurrentTitle = getString(R.string.zcsd_phone_bookmarks);
        showTitle();
        showBookmarksForFolderId(mBookmarkModel.getMobileFolderId());
        mCurrentFolderBookmarkId = mBookmarkModel.getMobileFolderId();
    }

    @Override
    protected void onPcItemClick() {

    }

    /**
     * 编辑名字
     */
    public void editName(boolean isFolder, String title, BookmarkId id) {
        // Renames the entry, then reloads the current folder so the list shows the new title, and
        // leaves edit mode.
        mBookmarkModel.setBookmarkTitle(id, title);
        if (isFolder) {
            ToastUtils.showToast(getContext(), getString(R.string.zcsd_edit_folder_name_success));
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.zcsd_edit_website_name_success));
        }
        showBookmarksForFolderId(mCurrentFolderBookmarkId);
        complete();
    }

    private void showBookmarksForFolderId(BookmarkId id) {
        // Records id as the current folder before loading, so later add, delete, rename and move
        // results refresh this same folder.
        mCurrentFolderBookmarkId = id;
        mShowSections.clear();
        List<BookmarkId> folderIds = mBookmarkModel.getChildIDs(id, false, true);
        List<BookmarkId> fileIds = mBookmarkModel.getChildIDs(id, true, false);
        // Sections go to the adapter in the order fileIds then folderIds, and both lists are also
        // passed on their own.
        mShowSections.add(fileIds);
        mShowSections.add(folderIds);
        mBookmarkAdapter.setSections(mShowSections, folderIds, fileIds);
        // The edit button's icon and text colour show whether there is anything to edit, matching
        // the guard in editList.
        if (mBookmarkAdapter.getItemCount() > 0) {
            noDataView.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
            ivEdit.setImageResource(R.mipmap.zcsd_ic_edit);
            tvEdit.setTextColor(getResources().getColor(R.color.zcsd_default_text_color));
        } else {
            noDataView.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
            ivEdit.setImageResource(R.mipmap.zcsd_ic_edit_unable);
            tvEdit.setTextColor(getResources().getColor(R.color.zcsd_gray_cd));
        }
    }

    @Override
    public boolean canBack() {
        // Back leaves edit mode first, then climbs one folder; it returns true only at the mobile
        // root with edit mode off. Example: stack [A, B] pops to [A] and shows A; stack [A] pops
        // to empty and returns to the root.
        if (mEditView.getVisibility() == View.VISIBLE) {
            complete();
            return false;
        } else if (mStack.size() > 0) {
            mStack.remove(mStack.size() - 1);
            if (mStack.size() == 0) {
                onPhoneItemClick();
            } else {
                showBookmarksForFolderId(mStack.get(mStack.size() - 1).getId());
                mCurrentTitle = mStack.get(mStack.size() - 1).getTitle();
                showTitle();
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The base class still handles the phone and PC entries.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.addFolder:
                addFolder();
                break;
            case R.id.editList:
                editList();
                break;
            case R.id.chooseAll:
                chooseAll();
                break;
            case R.id.delete:
                delete();
                break;
            case R.id.move:
                move();
                break;
            case R.id.complete:
                complete();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBookmarkModel.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 移动文件夹返回
        if (requestCode == 4444 && resultCode == Activity.RESULT_OK) {
            showBookmarksForFolderId(mCurrentFolderBookmarkId);
            complete();
        }
    }
}
