/*
 * Template activity: its final onCreate runs the BaseActivity setup, inflates the subclass layout
 * from getContentLayoutId, binds the top bar views and then calls init. Subclasses supply the
 * layout and init and may override the back, more and choose-all click hooks. Helpers switch the
 * top bar between search mode and choose-all mode, set the title, and tint icons with
 * vector_main_color.
 */
package com.calvatec.activity.common;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telletra.browser.R;
import com.calvatec.widget.TelletraTopBar;

import app.skin.DrawableTints;

import statusbar.StatusBarUtils;

public abstract class UglyCommonActivity extends BaseActivity {
    private ImageView mBack;
    private View mMore;
    private TextView mChooseAll;
    private View mDivider;
    protected TelletraTopBar mTelletraTopBar;

    /**
     * 子类设置布局的ID
     *
     * @return 功能级布局文件的ID
     */
    protected abstract int getContentLayoutId();

    /**
     * 界面初始化方法
     */
    protected abstract void init();

    /**
     * 绑定布局后，相关控件onCreat时会被初始化
     * 可以初始化绑定布局中的其他控件事件等
     */
    private void initToolbar() {
        // The toolbar is optional; without it the more, choose-all and divider fields stay null.
        View appBar = findViewById(R.id.toolbar);
        if (appBar != null) {
            mMore = findViewById(R.id.iv_more);
            mMore.setOnClickListener(this::onMoreClicked);
            mChooseAll = findViewById(R.id.tv_choose_all);
            mChooseAll.setOnClickListener(this::onChooseAllClicked);
            mDivider = findViewById(R.id.top_bar_divider);
            // The cast requires the toolbar's parent to give MarginLayoutParams; the status bar
            // height margin keeps the bar below the status bar when initSystemUIState lets content
            // draw under it.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) appBar.getLayoutParams();
            lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
            appBar.setLayoutParams(lp);
        }
    }

    /**
     * 右侧更多按钮被点击
     */
    protected void onMoreClicked(View view) {

    }

    /**
     * 右侧全选按钮被点击
     */
    protected void onChooseAllClicked(View view) {

    }

    /**
     * 左侧返回按钮被点击。
     */
    protected void onBackClicked(View view) {
        // Default back handling just closes the activity; subclasses override this to change it.
        finish();
    }

    /**
     * Final, so the order stays fixed: theme setup, then layout, then views and listeners, then
     * init. This lets init use every bound view, and setTitle reaches the top bar.
     */
    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        mTelletraTopBar = findViewById(R.id.toolbar);
        // The back button is looked up outside initToolbar, so every layout needs this id.
        mBack = findViewById(R.id.iv_top_bar_back);
        mBack.setOnClickListener(this::onBackClicked);
        initToolbar();
        init();
    }

    /**
     * isSearchType true shows search and more and hides choose-all; false does the reverse. Both
     * cases then set the back icon.
     */
    public void setBack(@DrawableRes int resId, boolean isSearchType) {
        if (isSearchType) {
            mTelletraTopBar.setSearchVisibility(View.VISIBLE);
            setMoreVisibility(View.VISIBLE);
            setChooseAllVisibility(View.GONE);
        } else {

            mTelletraTopBar.setSearchVisibility(View.GONE);
            setMoreVisibility(View.GONE);
            setChooseAllVisibility(View.VISIBLE);
        }
        setBackResource(resId);
    }

    protected void setBackResource(@DrawableRes int resId) {
        mBack.setImageResource(resId);
        // 左上角返回按钮修改颜色值
        Drawable backDrawable = mBack.getDrawable().mutate();
        DrawableTints.setTintAttr(backDrawable, this, R.attr.vector_main_color);
    }


    @Override
    public void setTitle(int titleId) {
        // Falls back to the activity title when the layout has no toolbar.
        if (mTelletraTopBar != null) {
            mTelletraTopBar.setTopBarTitle(titleId);
        } else {
            super.setTitle(titleId);
        }
    }

    /**
     * Unlike the int overload, this does nothing when there is no top bar.
     */
    public void setTitle(String title) {
        if (mTelletraTopBar != null) {
            mTelletraTopBar.setTopBarTitle(title);
        }
    }

    public void setChooseAllLabel(boolean selectAll) {
        // true shows the choose-all label, false the cancel label.
        mChooseAll.setText(selectAll? R.string.zcsd_choose_all: R.string.zcsd_cancel_choose_all);
    }

    protected void setChooseAllVisibility(int visibility) {
        mChooseAll.setVisibility(visibility);
    }

    protected void setMoreVisibility(int visibility) {
        mMore.setVisibility(visibility);
    }

    protected void setMoreVisibility(@DrawableRes int resId, int visibility) {
        ((ImageView)mMore).setImageResource(resId);

        // Same mutate-and-tint step as the back icon; the cast needs the more view to be an
        // ImageView.
        Drawable moreDrawable = ((ImageView)mMore).getDrawable().mutate();
        DrawableTints.setTintAttr(moreDrawable, mMore.getContext(), R.attr.vector_main_color);

        mMore.setVisibility(visibility);
    }

    protected void setDividerVisibility(int visibility) {
        // mDivider stays null when the layout has no toolbar, so the check skips it.
        if (mDivider != null) {
            mDivider.setVisibility(visibility);
        }
    }
}
