/*
 * Provides the shared shell for the bookmark and history screens: it inflates a layout, looks up
 * the root content, edit bar, phone and PC entries and the list, then hands off to the subclass
 * through init(). Clicks on the two entries go to onPhoneItemClick or onPcItemClick. showList and
 * showRoot switch between the list and the root content and record which one is shown in
 * mIsShowList.
 */
package com.calvatec.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvatec.R;
import com.calvatec.widget.ClickItemView;

import org.chromium.chrome.browser.bookmarks.BookmarkUtils;

public abstract class BaseBookmarkAndHistoryFragment extends Fragment implements View.OnClickListener {
    public View mLlRootContent;// 主视图
    public ClickItemView mCivPhone;
    public ClickItemView mCivPc;
    public View mRlEdit;// 编辑按钮
    public RecyclerView mRvList;
    protected boolean mIsShowList = false;// 是否显示的是列表
    protected String mCurrentTitle = "";

    /**
     * Subclasses may inflate their own layout, but it must contain every id looked up in
     * onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zcsd_fragment_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLlRootContent = view.findViewById(R.id.ll_root_content);
        mRlEdit = view.findViewById(R.id.rl_edit);
        mCivPhone = view.findViewById(R.id.civ_phone);
        mCivPc = view.findViewById(R.id.civ_pc);
        mRvList = view.findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCivPhone.getIconView().setBackgroundResource(com.telletra.browser.R.drawable.list_item_icon_modern_bg);
        mCivPhone.getIconView().setImageDrawable(BookmarkUtils.getFolderIcon(getActivity()));
        mCivPc.getIconView().setBackgroundResource(com.telletra.browser.R.drawable.list_item_icon_modern_bg);
        mCivPc.getIconView().setImageDrawable(BookmarkUtils.getFolderIcon(getActivity()));
        // The listeners stay attached while the entries are hidden, so making them visible again
        // is enough to make them clickable.
        mCivPhone.setOnClickListener(this);
        mCivPc.setOnClickListener(this);
        // 手机和PC入口暂不显示
        mCivPhone.setVisibility(View.GONE);
        mCivPc.setVisibility(View.GONE);
        // Runs last so that subclass setup can rely on every field above already being assigned.
        init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.civ_phone) {
            onPhoneItemClick();
        } else if (v.getId() == R.id.civ_pc) {
            onPcItemClick();
        }
    }

    protected abstract void init();

    protected abstract void onPhoneItemClick();

    protected abstract void onPcItemClick();
    
    public void showList() {
        mIsShowList = true;
        mRvList.setVisibility(View.VISIBLE);
        mLlRootContent.setVisibility(View.GONE);
        if (mRlEdit != null) {
            mRlEdit.setVisibility(View.VISIBLE);
        }
    }

    public void showRoot() {
        mIsShowList = false;
        mRvList.setVisibility(View.GONE);
        mLlRootContent.setVisibility(View.VISIBLE);
        if (mRlEdit != null) {
            mRlEdit.setVisibility(View.GONE);
        }
        // Clearing the title before calling the showTitle hook lets a subclass rebuild its header
        // from an empty title.
        mCurrentTitle = "";
        showTitle();
    }

    public void showTitle() {

    }

    /**
     * Returns true to let the caller carry on with its own back handling; the subclasses return
     * false when they have consumed the back press themselves.
     */
    public boolean canBack() {
        return true;
    }
}
