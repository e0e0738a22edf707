/*
 * Shows whether the active tab's URL is bookmarked and toggles that bookmark from the menu. When
 * the dialog is created, initBookmarksUrlList loads the user's bookmarks on a new thread into
 * mBookmarksUrlList, then redraws on the main thread through showIsCollect. isLoginCollect
 * searches that list and records the match in mBookmarkEntity, which onClick later deletes or
 * marks. Each successful add or removal reloads the list afterwards, so the label and icon follow
 * the repository. A preference flag decides whether adding the first bookmark shows a login
 * prompt.
 */
package com.calvatec.bottommenu.component

import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvatec.R
import com.calvatec.bean.Bookmark
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.homepage.BookmarkRepository
import com.calvatec.login.LoginPrompt
import com.calvatec.login.UserInfoSingleton
import com.calvatec.umeng.UmengProxy
import com.calvatec.utils.toast.ToastManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BookMarksComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator,ViewActionType.BOOKMARKS){//书签

    /**
     * Bookmark matched by the last isLoginCollect call, or null. The removal in onClick reads it
     * on a worker thread and clears it there.
     */
    private var  mBookmarkEntity : Bookmark? = null

    /**
     * Written by the loader thread and read on the main thread, hence volatile. It stays null
     * until the first load finishes, and until then every URL counts as not bookmarked.
     */
    @Volatile
    private var mBookmarksUrlList: List<Bookmark>? = null

    //已经收藏图标
    private var  mIvBookmark : ImageView? = null

    //已经收藏文本
    private var mTvBookmark : TextView? = null

    //点击收藏或者取消收藏按钮
    private var mLlAddBookmark  : View? = null

    /**
     * Read from shared preferences with a default of true, and set to false after the first
     * successful add, so the login-prompt check runs only until then.
     */
    private var mHasLoginPrompt = false

    init {
        mIvBookmark = coordinator!!.getView().findViewById<ImageView>(R.id.iv_bookmark)
        mTvBookmark = coordinator!!.getView().findViewById<TextView>(R.id.tv_bookmark)
        mLlAddBookmark = coordinator!!.getView().findViewById(R.id.ll_add_bookmark)
        mLlAddBookmark?.setOnClickListener(this)
        mHasLoginPrompt = PreferenceManager.getDefaultSharedPreferences(coordinator.getContext().applicationContext).getBoolean(LOGIN_PROMPT_KEY, true)
    }

    override fun onDialogCreate(state : Int) {
        initBookmarksUrlList()
        showIsCollect()
    }

    internal fun initBookmarksUrlList() {
        // The repository is read on a new thread and the main-thread observer only redraws. Errors
        // are dropped, which leaves the previous list in place.
        Single.create<Boolean> { emitter ->
            val userBean = UserInfoSingleton.getSingleton().loginUser
            mBookmarksUrlList =
                    BookmarkRepository.factory(coordinator.getContext(), userBean).allOnlyBookmark
            emitter.onSuccess(true)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: Boolean) {
                    showIsCollect()
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    /**
     * 是否收藏
     */
    private fun showIsCollect() {
        // Without an active tab, the label, icon and enabled states stay as they were.
        if(coordinator.getActiveTabProvider().getActivityTab() == null){
            return
        }
        val currentUrl = coordinator.getActiveTabProvider().getActivityTab()?.getUrl() ?: ""
        val isLoginCollect = isLoginCollect(currentUrl)
        if (isLoginCollect) {
            mTvBookmark?.setText(R.string.zcsd_added)
            mIvBookmark?.setImageResource(R.drawable.ic_zcsd_add_bookmark_added)
        } else {
            mTvBookmark?.setText(R.string.zcsd_add_bookmark)
            mIvBookmark?.setImageResource(R.drawable.ic_zcsd_add_bookmark)

        }
        // chrome-native pages can't be bookmarked, so all three views are disabled for them;
        // onClick rejects such URLs as well.
        if ((coordinator.getActiveTabProvider().getActivityTab()?.getUrl() ?: "").startsWith("chrome-native://")) {
            mIvBookmark?.setEnabled(false)
            mTvBookmark?.setEnabled(false)
            mLlAddBookmark?.setEnabled(false)
        } else {
            mIvBookmark?.setEnabled(true)
            mTvBookmark?.setEnabled(true)
            mLlAddBookmark?.setEnabled(true)
        }
    }

    override fun onClick(view : View){
        super.onClick(view)
        val activityTab = coordinator.getActiveTabProvider().getActivityTab()
        if(activityTab==null){
            return
        }
        val currentUrl = activityTab?.getUrl() ?: ""
        if (currentUrl.startsWith("chrome-native://")) {
            return
        }
        val loginUser = UserInfoSingleton.getSingleton().loginUser
        val context = coordinator.getContext()
        // isLoginCollect also refreshes mBookmarkEntity for this URL, so the removal branch works
        // on the matching record.
        if (isLoginCollect(currentUrl)) {//取消书签
            if (mBookmarkEntity != null) {
                Single.just(currentUrl)
                    .map {
                        val repository = BookmarkRepository.factory(context, loginUser)
                        val deleteBookmark = mBookmarkEntity
                        // When signed out, the record is deleted. When signed in, it is kept with
                        // state set to 2 and updated.
                        if (loginUser == null) {
                            repository.delete(deleteBookmark!!)
                        } else {
                            deleteBookmark!!.state = 2
                            repository.update(deleteBookmark)
                        }
                        mBookmarkEntity = null
                        true
                    }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Boolean> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onSuccess(t: Boolean) {
                            ToastManager.getInstance().showText(context, context.getString(R.string.zcsd_cancel_collect_success))
                            initBookmarksUrlList()
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
            }
            // This event is sent right after the removal is scheduled, before it completes.
            UmengProxy.onEvent(coordinator.getContext(), "4009")
        } else { //添加书签
            val bookMarkName = activityTab!!.getTitle()
            val url = activityTab!!.getUrl()
            val bookmarkBean =
                Bookmark(bookMarkName, url, "/根目录/移动设备书签", 1)
            val observable = Observable.just(bookmarkBean).map {
                val repository = BookmarkRepository.factory(context, loginUser)
                // A prompt is wanted only while mHasLoginPrompt is set and the repository was
                // empty before this insert, and then only if nobody is logged in. For example, a
                // set flag, 0 stored bookmarks and no login give true; 3 stored bookmarks give
                // false.
                var checkLogin: Boolean = mHasLoginPrompt
                if (checkLogin) {
                    val bookmarkList = repository.all
                    checkLogin = bookmarkList.size <= 0
                }
                repository.insert(it)
                if (checkLogin) !UserInfoSingleton.getSingleton().isLogin else checkLogin
            }
            observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(aBoolean: Boolean) {
                        // The prompt flag is cleared in memory and in preferences after any
                        // successful add, whatever aBoolean is.
                        mHasLoginPrompt = false
                        val editor = PreferenceManager.getDefaultSharedPreferences(
                            context.applicationContext
                        ).edit()
                        editor.putBoolean(LOGIN_PROMPT_KEY, false)
                        editor.apply()
                        // True opens LoginPrompt with the new bookmark in place of the success
                        // toast.
                        if (aBoolean) {
                            val loginPrompt = LoginPrompt(context)
                            loginPrompt!!.show(bookmarkBean)
                        } else {
                            ToastManager.getInstance().showText(context, context.getString(R.string.zcsd_added_bookmark_success))
                        }
                        initBookmarksUrlList()
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
            UmengProxy.onEvent(coordinator.getContext(), "4008")
        }
    }

    /**
     * 查询当前地址是否已收藏
     */
    private fun isLoginCollect(url: String?): Boolean {
        // A linear scan compares URLs with TextUtils.equals, so two nulls also match, and the
        // first match wins.
        if (mBookmarksUrlList != null) {
            for (bookmark in mBookmarksUrlList!!) {
                if (TextUtils.equals(bookmark.url, url)) {
                    mBookmarkEntity = bookmark
                    return true
                }
            }
        }
        mBookmarkEntity = null
        return false
    }

    companion object {
        private val LOGIN_PROMPT_KEY = "shared_pref_login_prompt_key"
    }

}
