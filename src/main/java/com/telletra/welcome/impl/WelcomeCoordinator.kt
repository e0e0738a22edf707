/*
 * Covers the activity's content with a full-screen welcome view, unless a skin change is in
 * progress; in that case it creates a skin-change coordinator and shows no welcome view. The
 * object is also registered with the tabbed system UI coordinator, which can query it for the
 * status bar colour and for whether it may change system UI. With a welcome view, the first resume
 * with native asks once for storage, location and phone-state permissions. If no dialog is shown,
 * finishing is scheduled after 500 ms; otherwise it waits for onRequestPermissionsResult.
 * Finishing removes the view, withdraws the system UI registration, notifies all observers and
 * clears them.
 */
package com.telletra.welcome.impl

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telletra.skin.ISkinChangeObservable
import com.telletra.skin.ISkinChangeObserver
import com.telletra.skin.impl.SkinChangeCoordinator
import com.telletra.system_ui.ChromeTabbedSystemUICoordinator
import com.telletra.system_ui.ISystemUICtrl
import com.telletra.welcome.IWelcomeObservable
import com.telletra.welcome.IWelcomeObserver
import com.calvatec.R
import com.calvatec.skin.SkinManager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver

class WelcomeCoordinator<C : ChromeActivityComponent>(chromeActivity: ChromeActivity<C>)
    : IWelcomeObservable, ISkinChangeObservable, ISystemUICtrl {

    companion object {
        /**
         * Preference key removed whenever the permission dialog is about to be shown.
         */
        private const val WELCOME_PAGE_LAST_REQUEST_TIME: String = "welcome_page_last_request_time"

    }

    private val TAG: String = "WelcomeCoordinator"
    /**
     * Lets onRequestPermissionsResult recognise results from this class's own dialog.
     */
    private val REQUEST_PERMISSIONS_CODE = 8801

    /**
     * Null while a skin change is in progress; this skips the lifecycle and permission steps and
     * makes addWelcomeObserver schedule finishing at once.
     */
    private val mWelcome: View?
    private val statusBarColor: Int
    /**
     * Set on the first resume so that later resumes do not ask for permissions again.
     */
    private var mIsAlreadyAsked: Boolean = false
    /**
     * Set once the dialog is requested, so the next pause shows the permission info panel.
     */
    private var mIsRequesting: Boolean = false
    private val mObservers: MutableList<IWelcomeObserver> = mutableListOf()
    /**
     * Non-null only when there is no welcome view; the skin observer methods delegate to it and
     * otherwise do nothing.
     */
    private val skinChangeCoordinator: ISkinChangeObservable?

    init {
        val activity = chromeActivity as Activity
        this.statusBarColor = SkinManager.getMainBGColor(activity)
        val content: ViewGroup = activity.findViewById(android.R.id.content)
        if (SkinManager.isSkinChanged()) {
            mWelcome = null
            skinChangeCoordinator = SkinChangeCoordinator(chromeActivity)
        } else {
            // The view is inflated with a null root, so its layout comes from the MATCH_PARENT
            // params passed to addView.
            val view = chromeActivity.layoutInflater.inflate(R.layout.telletra_welcome_page, null)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.visibility = View.VISIBLE
            content.addView(view, params)
            mWelcome = view
            skinChangeCoordinator = null
        }

        ChromeTabbedSystemUICoordinator.injectDecision(this)
        ChromeTabbedSystemUICoordinator.updateSystemUI(activity)

        if (mWelcome != null) {
            // Lifecycle callbacks are registered only when a welcome view exists.
            chromeActivity.lifecycleDispatcher.register(object : PauseResumeWithNativeObserver {
                override fun onResumeWithNative() {
                    if (mIsAlreadyAsked) {
                        return
                    }
                    //只询问一次.
                    mIsAlreadyAsked = true
                    //无需请求权限时，延迟进入后续流程.
                    if (!requestPermission(activity)) {
                        startBusiness(500)
                    }
                }

                override fun onPauseWithNative() {
                    if (mIsRequesting) {
                        // The pause here comes right after requestPermissions was called, so the
                        // info panel becomes visible behind the dialog.
                        mWelcome.findViewById<View>(R.id.permission_info).visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray): Boolean {
        // Finishing starts whichever permissions were granted; other codes return false so the
        // caller can pass them on.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            startBusiness(0)
            return true
        }

        return false
    }

    private fun startBusiness(milliseconds: Long) {
        // The call is posted to the Android main thread, so even a delay of 0 runs later, not
        // inline.
        AndroidSchedulers.mainThread().scheduleDirect({ performWelcome() }, milliseconds, TimeUnit.MILLISECONDS)
    }

    private fun performWelcome() {
        if (mWelcome != null) {
            mWelcome.visibility = View.GONE
            val parent = mWelcome.parent
            // The system UI registration is withdrawn only if the view was still attached; after
            // removal canChangeSystemUIState turns false.
            if (parent is ViewGroup) {
                parent.removeView(mWelcome)
                ChromeTabbedSystemUICoordinator.removeDecision(this)
            }
        }

        //通知欢迎环节结束
        for (l in mObservers) {
            l.onWelcomeFinished()
        }
        // Clearing the list means a later finishing pass does not notify these observers again.
        mObservers.clear()
    }

    /**
     * 请求存储、位置定位和电话信息权限.
     */
    private fun requestPermission(activity: Activity): Boolean {
        // No dialog is shown below Android M, where runtime permissions do not apply, or once the
        // stored flag records an earlier request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !isAllowed(activity)) {
            return false
        }

        // One missing permission is enough to request all four. For example, if storage is granted
        // but coarse location is not, the second check is true.
        if (checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || checkPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            || checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            || checkPermission(activity, Manifest.permission.READ_PHONE_STATE)) {

            // The flag is stored before the dialog appears, so later launches skip the request
            // through isAllowed.
            val editor = PreferenceManager.getDefaultSharedPreferences(activity).edit()
            editor.putBoolean("shared_pref_has_requested_permission", true)
            editor.remove(WELCOME_PAGE_LAST_REQUEST_TIME)
            editor.apply()

            activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE),
                    REQUEST_PERMISSIONS_CODE)
            mIsRequesting = true
            return true
        }

        return false
    }

    /**
     * Returns true when the permission is not yet granted.
     */
    private fun checkPermission(activity: Activity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
    }

    private fun isAllowed(activity: Activity): Boolean {
        val requested = PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean("shared_pref_has_requested_permission", false)
        Log.i(TAG, "is allowed : $requested")
        // Returns true only while the flag was never stored; it defaults to false.
        return !requested
    }

    override fun addWelcomeObserver(observer: IWelcomeObserver) {
        mObservers.add(observer)
        if (mWelcome == null) {
            // Without a welcome view there is no permission step, so each add schedules a
            // finishing pass that notifies everyone registered by then.
            startBusiness(0)
        }
    }

    override fun removeWelcomeObserver(observer: IWelcomeObserver) {
        mObservers.remove(observer)
    }

    override fun addSkinChangeObserver(observer: ISkinChangeObserver) {
        skinChangeCoordinator?.addSkinChangeObserver(observer)
    }

    override fun removeSkinChangeObserver(observer: ISkinChangeObserver) {
        skinChangeCoordinator?.removeSkinChangeObserver(observer)
    }

    override fun isSkinChangeAnimateRunning(): Boolean {
        // Returns false when there is no skin-change coordinator.
        return skinChangeCoordinator?.isSkinChangeAnimateRunning() ?: false
    }

    override fun canChangeSystemUIState(): Boolean {
        // True only while the welcome view is attached to a parent.
        return mWelcome?.parent != null
    }

    override fun getSystemUIColor(): Int {
        return statusBarColor
    }

    override fun isAbsoluteTerrorField(): Boolean {
        // Always returns true.
        return true
    }

}
