/*
 * Menu toggle that adds the active tab's page as a bookmark or removes the matching one, and shows
 * whether the current page is already saved. reloadBookmarks loads the current user's bookmarks on
 * a new thread into cachedBookmarks. Then updateViews runs on the main thread and matches the tab
 * URL against that cache, which also sets currentBookmark for onClick. A click either removes the
 * match or adds a new bookmark, both off the main thread, and both paths end in reloadBookmarks so
 * the label and icon follow the stored state. A persisted flag lets only the first add offer a
 * login prompt.
 */
package app.menu2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import app.login.LoginPromptView
import app.login.UserSession
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import app.ui.executor.MainThreadSchedulerHolder
import com.telletra.browser.R
import com.calvatec.bean.Bookmark
import com.calvatec.bean.UserBean
import homenav.BookmarkManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import com.calvatec.umeng.EventManager
import org.chromium.chrome.browser.tab.Tab
import com.calvatec.utils.toast.ToastManager

/**
 * 添加书签按钮
 */
class BookmarkItem(coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.BOOKMARKS) {
    val coordinator: MenuViewCoordinator = coordinator
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var containerView: View? = null
    /**
     * Volatile because reloadBookmarks writes this list on a worker thread while findBookmark
     * reads it on the main thread. It is only ever replaced by assignment. It stays null until the
     * first reload finishes, and findBookmark then finds nothing.
     */
    @Volatile
    private var cachedBookmarks: List<Bookmark>? = null
    /**
     * Set only as a side effect of findBookmark (the match, or null), and cleared by
     * BookmarkRemoveCallback after a removal is stored.
     */
    private var currentBookmark: Bookmark? = null
    /**
     * Read once from default preferences, defaulting to true, and set to false after the first
     * successful add. It decides whether the add path may consider a login prompt at all.
     */
    private var loginPromptEnabled = false

    init {
        iconView = coordinator.view.findViewById(R.id.iv_bookmark)
        titleView = coordinator.view.findViewById(R.id.tv_bookmark)
        containerView = coordinator.view.findViewById(R.id.ll_add_bookmark)
        containerView?.setOnClickListener(this)
        val preferences = PreferenceManager.getDefaultSharedPreferences(
            coordinator.context.applicationContext
        )
        loginPromptEnabled = preferences.getBoolean(LOGIN_PROMPT_ENABLED_KEY, true)
    }

    private fun reloadBookmarks() {
        // The Single only signals that the cache was refreshed, and the emitted value is ignored.
        // A failure while loading is swallowed by the empty onError, leaving the previous cache
        // and views in place.
        Single.create(SingleOnSubscribe<Boolean> { observableEmitter ->
            val user: UserBean? = UserSession.getInstance().getCurrentUser()
            val bookmarkManager: BookmarkManager =
                BookmarkManager.forUser(coordinator.context, user)
            cachedBookmarks = bookmarkManager.bookmarksOnly
            observableEmitter.onSuccess(true)
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(MainThreadSchedulerHolder.getMainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(updated: Boolean) {
                    updateViews()
                }

                override fun onError(e: Throwable) {}
            })
    }

    private fun findBookmark(url: String): Boolean {
        cachedBookmarks?.forEach {
            if (TextUtils.equals(it.url, url)) {
                currentBookmark = it
                return true
            }
        }
        currentBookmark = null
        return false
    }

    private fun updateViews() {
        // Without an active tab, the label, icon and enabled state keep whatever they last showed.
        if (coordinator.activityTabProvider.getActivityTab() == null) {
            return
        }
        val url = coordinator.activityTabProvider.getActivityTab()?.url ?: ""
        if (findBookmark(url)) {
            titleView?.setText(R.string.zcsd_added)
            iconView?.setImageResource(R.drawable.ic_zcsd_add_bookmark_added)
        } else {
            titleView?.setText(R.string.zcsd_add_bookmark)
            iconView?.setImageResource(R.drawable.ic_zcsd_add_bookmark)
        }
        val urlStr = coordinator.activityTabProvider.getActivityTab()?.url ?: ""
        // Native browser pages get all three views disabled, and onClick also returns early for
        // these URLs.
        if (urlStr.startsWith("chrome-native://")) {
            iconView?.isEnabled = false
            titleView?.isEnabled = false
            containerView?.isEnabled = false
        } else {
            iconView?.isEnabled = true
            titleView?.isEnabled = true
            containerView?.isEnabled = true
        }
    }

    /**
     * updateViews runs at once against the cache as it stands, then again from reloadBookmarks
     * when the fresh list arrives, so the first pass can show the previous state briefly.
     */
    override fun onDialogStateChanged(state: Int) {
        reloadBookmarks()
        updateViews()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val tab: Tab = coordinator.activityTabProvider.getActivityTab() ?: return
        val url: String = tab.url ?: ""
        if (url.startsWith("chrome-native://")) {
            return
        }
        val user = UserSession.getInstance().getCurrentUser()
        val context: Context = coordinator.context
        // The choice uses the cache as last loaded, not storage, so a click before the first
        // reload completes is treated as an add.
        if (findBookmark(url)) {
            val addBookmark: Boolean = currentBookmark == null
            if (!addBookmark) {
                val bookmark = currentBookmark as Bookmark
                Single.just(url)
                    .map {
                        val bookmarkManager = BookmarkManager.forUser(context, user)
                        // A signed-out user's bookmark is deleted outright. For a signed-in user
                        // it is kept, given state 2 and updated.
                        if (user == null) {
                            // 未登录
                            bookmarkManager.delete(bookmark)
                        } else {
                            bookmark.state = 2
                            bookmarkManager.update(bookmark)
                        }
                        true
                    }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(MainThreadSchedulerHolder.getMainThread())
                    .subscribe(BookmarkRemoveCallback(context, this))
            }
            EventManager.onEvent(context, "4009");
        } else {
            // The tab title and URL are captured on the main thread at click time, and the
            // bookmark is placed under the fixed BOOKMARK_ROOT_TITLE path.
            val item = Bookmark(
                tab.title,
                tab.url,
                BOOKMARK_ROOT_TITLE, 1
            )
            Observable.just(item)
                .map { bookmark: Bookmark ->
                    val bookmarkManager: BookmarkManager = BookmarkManager.forUser(context, user)
                    // 收藏未登录时弹出登陆框
                    var showLoginPrompt: Boolean = loginPromptEnabled
                    if (showLoginPrompt) {
                        showLoginPrompt = bookmarkManager.all.size <= 0
                    }
                    bookmarkManager.addGetId(bookmark)
                    // When both conditions hold, the result is true only if nobody is logged in;
                    // in every other case it is false.
                    if (showLoginPrompt) !UserSession.getInstance().isLoggedIn() else showLoginPrompt
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(showLoginPrompt: Boolean) {
                        // 收藏未登录时弹出登陆框
                        loginPromptEnabled = false
                        val editor: SharedPreferences.Editor =
                            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                                .edit()
                        editor.putBoolean(LOGIN_PROMPT_ENABLED_KEY, false)
                        editor.apply()
                        // Refreshes the cache so the label and icon switch to the added state.
                        reloadBookmarks()
                        if (showLoginPrompt) {
                            LoginPromptView(context).showPrompt(item)
                        } else {
                            ToastManager.getInstance().showText(
                                context, context.getString(R.string.zcsd_added_bookmark_success)
                            )
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            EventManager.onEvent(context, "4008")
        }
    }

    /**
     * A nested class, not an inner one, so it receives the BookmarkItem explicitly in order to
     * clear currentBookmark and reload. Its onError is empty, so a failed removal shows no toast
     * and leaves the views as they were.
     */
    class BookmarkRemoveCallback(
        private val context: Context,
        private val item: BookmarkItem
    ) : SingleObserver<Boolean> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(value: Boolean) {
            ToastManager.getInstance().showText(
                context, context.getString(R.string.zcsd_cancel_collect_success)
            )
            // Cleared on the main thread once the change is stored.
            item.currentBookmark = null
            item.reloadBookmarks()
        }
        override fun onError(e: Throwable) {}
    }

    companion object {
        /**
         * Read in init and written false after the first successful add.
         */
        private const val LOGIN_PROMPT_ENABLED_KEY = "shared_pref_login_prompt_key"
        private const val BOOKMARK_ROOT_TITLE = "/\u6839\u76ee\u5f55/\u79fb\u52a8\u8bbe\u5907\u4e66\u7b7e"
    }
}
