/*
 * Fills the menu header with the signed-in user's avatar, name and login type each time the dialog
 * state changes. When nobody is signed in, it shows placeholder texts and the launcher icon. A tap
 * opens the login screen, or the user center for a signed-in user.
 */
package app.menu2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bookmark.FaviconLoader
import app.login.UserSession
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import com.calvatec.activity.LoginActivity
import com.calvatec.activity.UserCenterActivity

class LoginInfoPanel constructor(
    private val coordinator: MenuViewCoordinator
) : MenuItemBase(coordinator, MenuViewType.LOGIN_INFO) {

    /**
     * These views are looked up once from the coordinator's view, and updateUserInfo later
     * dereferences them with !!.
     */
    private var avatarView: ImageView? = coordinator.view.findViewById(R.id.iv_head)
    private var nameView: TextView? = coordinator.view.findViewById(R.id.tv_username)
    private var loginTypeView: TextView? = coordinator.view.findViewById(R.id.tv_login_type)

    init {
        coordinator.view.findViewById<View>(R.id.ll_login).setOnClickListener(this)
    }

    override fun onDialogStateChanged(newState: Int) {
        updateUserInfo()
    }

    private fun updateUserInfo() {
        val user = UserSession.getInstance().currentUser
        if (user != null) {
            FaviconLoader.loadUrlIntoView(avatarView, user.headimgurl)
            nameView!!.text = user.username
            // Only login types 1 and 2 set a label. Any other value, or null, leaves the text from
            // the previous update.
            user.loginType?.let {
                if (it == 1) { // 微信
                    loginTypeView!!.setText(R.string.zcsd_login_wx)
                } else if (it == 2) { // qq
                    loginTypeView!!.setText(R.string.zcsd_login_qq)
                }
            }
        } else {
            nameView!!.setText(R.string.zcsd_login_username)
            avatarView!!.setImageResource(R.mipmap.ic_launcher)
            loginTypeView!!.setText(R.string.zcsd_sync_bookmark_data)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The session is read again on each click, so a sign-in or sign-out since the last refresh
        // decides the target.
        val user = UserSession.getInstance().currentUser
        if (user == null) {
            LoginActivity.launchLogin(coordinator.context)
        } else {
            UserCenterActivity.start(coordinator.context, false)
        }
    }
}
