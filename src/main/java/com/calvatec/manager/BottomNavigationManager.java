/*
 * Drives a browser's bottom navigation bar with back, forward, new-tab, tab-switch and menu
 * buttons for a ChromeTabbedActivity held weakly. init must run first: it looks up every view and
 * routes back, forward and menu clicks to onClick. The new-tab and switch-tab listeners come from
 * the caller through setters, and the bookmark listener must be set before the menu is first
 * opened, because BottomMenuPop is created once with it. updateBackOrForwardEnable matches the
 * arrow buttons to the current tab's history unless setBackOrForwardUnable has locked them, and
 * setTabNums restyles the whole bar for normal or incognito mode.
 */
package com.calvatec.manager;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telletra.browser.R;
import com.calvatec.umeng.EventManager;
import com.calvatec.view.BottomMenuPop;

import java.lang.ref.WeakReference;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;

/**
 * 底部导航栏管理
 *
 */

public class BottomNavigationManager implements View.OnClickListener {

    /**
     * Enabled state of both arrows is set only by updateBackOrForwardEnable and
     * setBackOrForwardUnable.
     */
    private ImageView btnBack;
    private ImageView btnGoForward;
    /**
     * 新建标签按钮
     */
    private ImageView mBtnNewTab;

    /**
     * 切换标签按钮
     */
    private View mBtnSwitchTab;

    /**
     * 切换标签（无痕）按钮
     */
    private View mBtnSwitchTabIncognito;
    /**
     * 菜单按钮
     */
    private ImageView mBtnShowMenu;
    /**
     * 标签数量
     */
    private TextView tvTabNums;
    /**
     * setTabNums writes the same text into this label and tvTabNums.
     */
    private TextView tvTabNumsIncognito;
    /**
     * Lock flag: while false, updateBackOrForwardEnable leaves the arrows untouched, so they stay
     * greyed out.
     */
    private boolean mBackOrForwardEnable = true;
    private WeakReference<ChromeTabbedActivity> activityWeakReference;
    /**
     * Created on the first menu tap and reused afterwards, so it keeps whatever bookmark listener
     * was set at that moment.
     */
    private BottomMenuPop mMenuPop;
    private View.OnClickListener mBookmarkClickListener;
    /**
     * 底部导航布局父布局
     */
    private View mRootView;

    /**
     * Only stores the activity; views are looked up in init.
     */
    public BottomNavigationManager(ChromeTabbedActivity chromeTabbedActivity) {
        activityWeakReference = new WeakReference<>(chromeTabbedActivity);
    }

    public void init() {
        ChromeTabbedActivity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }
        mRootView = activity.findViewById(R.id.zcsd_layout_bottom_navigation);
        mRootView.setVisibility(View.VISIBLE);
        btnBack = activity.findViewById(com.calvatec.R.id.btn_iv_back);
        btnGoForward = activity.findViewById(com.calvatec.R.id.btn_iv_goForward);
        mBtnNewTab = activity.findViewById(com.calvatec.R.id.btn_new_tab);
        mBtnSwitchTab = activity.findViewById(com.calvatec.R.id.btn_switch_tab);
        mBtnSwitchTabIncognito = activity.findViewById(com.calvatec.R.id.btn_switch_tab_incognito);
        tvTabNums = activity.findViewById(com.calvatec.R.id.tv_tab_nums);
        tvTabNumsIncognito = activity.findViewById(com.calvatec.R.id.tv_tab_nums_incognito);
        mBtnShowMenu = activity.findViewById(com.calvatec.R.id.btn_show_menu);
        mBtnShowMenu.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnGoForward.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ChromeTabbedActivity activity = activityWeakReference.get();
        // A cleared or destroyed activity turns every click into a no-op.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // May be null when there is no active tab; the menu case does not use it, while back and
        // forward return early.
        Tab tab = activity.getActivityTab();
        switch (v.getId()) {
            case com.calvatec.R.id.btn_show_menu:
                if (mMenuPop == null) {
                    mMenuPop = new BottomMenuPop(activity, mBookmarkClickListener);
                }
                mMenuPop.show();
                break;
            case com.calvatec.R.id.btn_iv_back:
                if (null == tab) {
                    return;
                }
                // Navigates and logs the event only when history allows, then refreshes both
                // arrows, since going back can enable forward.
                if (tab.canGoBack()) {
                    EventManager.onEvent(activity, "4002");
                    tab.goBack();
                    updateBackOrForwardEnable();
                }
                break;
            case com.calvatec.R.id.btn_iv_goForward:
                if (null == tab) {
                    return;
                }
                if (tab.canGoForward()) {
                    EventManager.onEvent(activity, "4003");
                    tab.goForward();
                    updateBackOrForwardEnable();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新前进、后退按钮状态
     */
    public void updateBackOrForwardEnable() {
        ChromeTabbedActivity activity = activityWeakReference.get();
        if (activity == null || !mBackOrForwardEnable) {
            return;
        }
        Tab tab = activity.getActivityTab();
        if (null == tab) {
            return;
        }
        // Example: after going back from the second page of a tab, back becomes disabled and
        // forward enabled.
        if (tab.canGoForward()) {
            btnGoForward.setEnabled(true);
        } else {
            btnGoForward.setEnabled(false);
        }

        if (tab.canGoBack()) {
            btnBack.setEnabled(true);
        } else {
            btnBack.setEnabled(false);
        }
    }

    /**
     * 置灰前进、后退按钮状态
     */
    public void setBackOrForwardUnable() {

        // Disables both arrows at once and sets the lock so later updates cannot re-enable them.
        btnBack.setEnabled(false);
        btnGoForward.setEnabled(false);
        mBackOrForwardEnable = false;
    }

    /**
     * 开启前进、后退按钮状态
     */
    public void setBackOrForwardEnable() {
        // Only lifts the lock; the arrows stay disabled until updateBackOrForwardEnable runs
        // again.
        mBackOrForwardEnable = true;
    }

    public void setSwitchTabListener(View.OnClickListener listener) {

        // Null until init has run, in which case no listener is attached; both switch buttons
        // share the same listener.
        if (mBtnSwitchTab != null) {
            mBtnSwitchTab.setOnClickListener(listener);
            mBtnSwitchTabIncognito.setOnClickListener(listener);
        }
    }

    public void setNewTabListener(View.OnClickListener listener) {
        if (mBtnNewTab != null) {
            mBtnNewTab.setOnClickListener(listener);
        }
    }

    public void setBookmarkListener(View.OnClickListener bookmarkClickListener) {
        // Only stored; it reaches the menu only if set before the popup is first created.
        mBookmarkClickListener = bookmarkClickListener;
    }

    /**
     * 设置标签数量
     *
     * @param tabNums      标签数量
     * @param isIncognito 是否为无痕模式
     *                    此处两种模式都设置数值
     */
    public void setTabNums(String tabNums, boolean isIncognito) {
        // Both labels get the text, so the count is correct whichever switch button ends up
        // visible.
        tvTabNums.setText(tabNums);
        tvTabNumsIncognito.setText(tabNums);
        //判断当前模式并设置对应按钮状态
        if (isIncognito) {
            // Incognito: shows the incognito switch button and applies a grey background and
            // incognito icons.
            mBtnSwitchTabIncognito.setVisibility(View.VISIBLE);
            mBtnSwitchTab.setVisibility(View.GONE);
            mRootView.setBackgroundColor(mRootView.getContext().getResources().getColor(com.calvatec.R.color.zcsd_gray_50));
            btnBack.setImageResource(com.calvatec.R.drawable.selector_navigation_back_incognito);
            btnGoForward.setImageResource(com.calvatec.R.drawable.selector_navigation_forward_incognito);
            mBtnNewTab.setImageResource(com.calvatec.R.mipmap.zcsd_new_tab_incognito);
            mBtnShowMenu.setImageResource(com.calvatec.R.mipmap.zcsd_menu_incognito);
            // setNavigationBarDividerColor exists only from Android P, hence the version check in
            // both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activityWeakReference.get().getWindow().setNavigationBarDividerColor(activityWeakReference.get().getColor(com.calvatec.R.color.zcsd_gray_50));
            }
        } else {
            // Every view changed in the incognito branch is reset here, so switching back and
            // forth leaves no mixed styling.
            mBtnSwitchTabIncognito.setVisibility(View.GONE);
            mBtnSwitchTab.setVisibility(View.VISIBLE);
            mRootView.setBackgroundColor(Color.WHITE);
            btnBack.setImageResource(com.calvatec.R.drawable.selector_navigation_back);
            btnGoForward.setImageResource(com.calvatec.R.drawable.selector_navigation_forward);
            mBtnNewTab.setImageResource(com.calvatec.R.mipmap.zcsd_new_tab);
            mBtnShowMenu.setImageResource(com.calvatec.R.mipmap.zcsd_menu);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activityWeakReference.get().getWindow().setNavigationBarDividerColor(Color.WHITE);
            }
        }
    }

}
