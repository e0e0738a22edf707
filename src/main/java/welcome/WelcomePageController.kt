/*
 * Shows a full-screen welcome layout over the activity content or, while a skin change is under
 * way, shows none and hands skin queries to a coordinator. On the first native resume it may ask
 * once for storage, location and phone permissions. It then removes the page 500 ms later if
 * nothing was asked, or as soon as the permission result arrives. Removal runs on the main thread,
 * detaches the view, drops the status bar tint listener, then notifies and clears the welcome
 * observers.
 */
package welcome

import android.Manifest
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.telletra.browser.R
import app.ui.executor.MainThreadSchedulerHolder
import java.util.concurrent.TimeUnit
import com.telletra.welcome.IWelcomeObserver
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver
import app.skin.observer.SkinChangeObserver
import app.skin.observer.SkinStateProvider
import app.chrome.skin.SkinChangeCoordinator
import app.statusbar.StatusBarTint
import app.statusbar.SystemUiStateProvider
import app.skin.SkinManager

class WelcomePageController<C : ChromeActivityComponent>(
  chromeActivity: ChromeActivity<C>) : SkinStateProvider, SystemUiStateProvider {
  /**
   * Listeners told when the page is removed; the list is cleared after each notification pass.
   */
  private val observers: MutableList<IWelcomeObserver> = ArrayList()
  @ColorInt
  private val systemUIColor: Int = SkinManager.getBackgroundColorFromTheme(chromeActivity)
  private val welcomeView: View?
  private var permissionRequested: Boolean = false
  /**
   * Set on the first native resume so later resumes neither recheck permissions nor post another
   * removal.
   */
  private var pendingPermissionCheck: Boolean = false
  /**
   * Non-null only on the skin-change path; otherwise the skin queries report false or do nothing.
   */
  private val systemUiController: SkinStateProvider?

  init {
    val contentView = chromeActivity.findViewById<View>(android.R.id.content) as ViewGroup
    // On the skin-change path no page is inflated and the resume observer below is never
    // registered, so addRemovalListener has to schedule removal itself.
    if (SkinManager.isSkinChanged()) {
      welcomeView = null
      systemUiController = SkinChangeCoordinator(chromeActivity)
    } else {
      val welcomeLayout = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)
      welcomeView = chromeActivity.layoutInflater.inflate(R.layout.telletra_welcome_page, null)
      welcomeView.setVisibility(View.VISIBLE)
      contentView.addView(welcomeView, welcomeLayout)
      systemUiController = null
    }
    // Unregistered in removeWelcomePage, but only when the view was still attached to a parent.
    StatusBarTint.addListener(this)
    StatusBarTint.updateStatusBar(chromeActivity)
    if (welcomeView != null) {
      chromeActivity.lifecycleDispatcher.register(object : PauseResumeWithNativeObserver {
        // Any pause after the permission request reveals the permission info panel inside the
        // page.
        override fun onPauseWithNative() {
          // only if `REQUEST_PERMISSIONS_REQUEST` code is invoked then
          if (permissionRequested) {
            welcomeView.findViewById<View>(R.id.permission_info).setVisibility(View.VISIBLE);
          }
        }

        override fun onResumeWithNative() {
          if (pendingPermissionCheck) {
            return
          }
          pendingPermissionCheck = true
          // 当显示欢迎页面的时候，去检查是否有授予存储权限，如果没有则申请。
          // 如果已经授权了，则不需要去申请了，
          // 500ms 后，去移除欢迎主页。
          // 否则，等待 requestPermission 的结果，
          // 无论授权与否，立刻移除主页。
          if (!requestPermissionsIfNeeded(chromeActivity)) {
            // Nothing was requested (SDK below 23, already asked once, or all four permissions
            // granted), so the page stays 500 ms and then goes.
            postRemoval(500)
          }
        }
      })
    }
  }

  override fun isSkinChanging(): Boolean {
    return systemUiController?.isSkinChanging() ?: false
  }

  override fun addObserver(observer: SkinChangeObserver) {
    systemUiController?.addObserver(observer)
  }

  override fun canChangeSystemUIState(): Boolean {
    // False on the skin-change path and after removal, since the view then has no parent.
    return welcomeView?.parent != null
  }

  @ColorInt
  override fun getSystemUIColor(): Int {
    return systemUIColor
  }

  fun addRemovalListener(observer: IWelcomeObserver) {
    observers.add(observer)
    // Without a page nothing else schedules removal, so each call posts a pass that notifies the
    // observers added so far.
    if (welcomeView == null) {
      postRemoval(0)
    }
  }

  private fun isPermissionMissing(activity: Activity, permission: String): Boolean {
    return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
  }

  private fun isFirstRequest(activity: Activity): Boolean {
    val sharedPref = PreferenceManager.getDefaultSharedPreferences(activity)
    val allowed = sharedPref.getBoolean(
      "shared_pref_has_requested_permission", false)
    // True until requestPermissionsIfNeeded stores the flag, so the request happens at most once
    // while preferences persist.
    return !allowed
  }

  /**
   * Returns true only when a system permission request was issued, meaning removal must wait for
   * onRequestPermissionsResult.
   */
  private fun requestPermissionsIfNeeded(activity: Activity): Boolean {
    // 如果手机版本在 6.0 以下则不需要申请权限
    if (Build.VERSION.SDK_INT < 23) {
      return false
    }
    // 如果不是第一次申请权限
    if (!isFirstRequest(activity)) {
      return false
    }
    // 存储权限
    val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
    // 定位
    val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
    val fine = Manifest.permission.ACCESS_FINE_LOCATION
    val phone = Manifest.permission.READ_PHONE_STATE
    // 如果所有之一的权限没有给予，则需要申请。
    if (isPermissionMissing(activity, storage) ||
        isPermissionMissing(activity, coarse) ||
        isPermissionMissing(activity, fine) ||
        isPermissionMissing(activity, phone)) {
      val sharedPref: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(activity)
      // The flag is written before the request, so later launches skip it whatever the user
      // answers.
      with(sharedPref!!.edit()) {
        putBoolean("shared_pref_has_requested_permission", true)
        // 清除上次申请权限的时间
        remove("welcome_page_last_request_time")
        apply()
      }
      val array =
        arrayOf(storage, coarse, fine, phone)
      activity.requestPermissions(array, REQUEST_PERMISSIONS_REQUEST)
      permissionRequested = true
      return true
    }
    return false
  }

  private fun postRemoval(delay: Long) {
    MainThreadSchedulerHolder.getMainThread()
      .scheduleDirect({ removeWelcomePage(this) }, delay, TimeUnit.MILLISECONDS)
  }

  private fun removeWelcomePage(controller: WelcomePageController<C>) {
    if (controller.welcomeView != null) {
      controller.welcomeView!!.setVisibility(View.GONE)
      if (controller.welcomeView!!.getParent() is ViewGroup) {
        (controller.welcomeView!!.getParent() as ViewGroup).removeView(controller.welcomeView)
        StatusBarTint.removeListener(controller)
      }
    }
    for (observer in controller.observers) {
      observer.onWelcomeFinished()
    }
    // Clearing stops a repeated removal from notifying the same observers twice.
    controller.observers.clear()
  }

  override fun isAbsoluteTerrorField(): Boolean {
    return true
  }

  fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
    when (requestCode) {
      // Removal is posted whatever grantResults hold; other request codes return false so the
      // caller can route them elsewhere.
      REQUEST_PERMISSIONS_REQUEST -> {
        postRemoval(0)
        return true
      }
    }
    return false
  }

  companion object {
    private const val REQUEST_PERMISSIONS_REQUEST: Int = 8801
  }
}
