/*
 * Fills the login row of the personal center panel and routes clicks from it. Each time the dialog
 * is created, the row is refreshed from the current login user. When someone is signed in it shows
 * their avatar, name and login type; otherwise it shows the app icon and placeholder strings. A
 * click opens the login screen if no user is signed in, and the user center otherwise.
 */
package com.calvatec.bottommenu.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvatec.R
import com.calvatec.activity.LoginActivity
import com.calvatec.activity.UserCenterActivity
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.login.UserInfoSingleton
import com.calvatec.utils.WebPageIconLoader

/**
 * 个人中心界面登录信息
 */
class LoginInfoComponent(val coordinator: MenuViewCoordinator) :
    BaseComponent(coordinator, ViewActionType.LOGIN_INFO), View.OnClickListener {
    /**
     * 头像
     */
    private var mIvHead: ImageView? = null

    /**
     * 用户名
     */
    private var mTvUsername: TextView? = null

    /**
     * 登录类型
     */
    private var mTvLoginType: TextView? = null

    init {
        mIvHead = coordinator.getView().findViewById(R.id.iv_head)
        mTvUsername = coordinator.getView().findViewById(R.id.tv_username)
        mTvLoginType = coordinator.getView().findViewById(R.id.tv_login_type)
        coordinator.getView().findViewById<View>(R.id.ll_login).setOnClickListener(this)
    }

    private fun initLoginInfo() {
        val userInfo = UserInfoSingleton.getSingleton().loginUser
        if (userInfo != null) {
            WebPageIconLoader.loadFullUrl(mIvHead, userInfo.headimgurl)
            mTvUsername!!.text = userInfo.username
            // Login types 1 and 2 pick two distinct label strings; any other value leaves the text
            // the view already had, which may come from an earlier refresh.
            if (userInfo.loginType == 1) {
                mTvLoginType!!.setText(R.string.zcsd_login_wx)
            } else if (userInfo.loginType == 2) {
                mTvLoginType!!.setText(R.string.zcsd_login_qq)
            }

        } else {
            mTvUsername!!.setText(R.string.zcsd_login_username)
            mIvHead!!.setImageResource(com.telletra.browser.R.mipmap.ic_launcher)
            mTvLoginType!!.setText(R.string.zcsd_sync_bookmark_data)
        }
    }

    override fun onDialogCreate(sheetBehaviorState: Int) {
        initLoginInfo()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The login state is read again at click time rather than taken from the last refresh.
        if (UserInfoSingleton.getSingleton().loginUser == null) {
            LoginActivity.start(coordinator.getContext())
        } else {
            UserCenterActivity.start(coordinator.getContext(), false)
        }
    }

}
