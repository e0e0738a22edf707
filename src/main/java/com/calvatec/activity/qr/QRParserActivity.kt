/*
 * Runs a camera-based QR scanning screen and returns the decoded text to its caller as an activity
 * result. onCreate starts the shared camera, beep, light and vibration controllers, connects the
 * preview surface and observes the QrCodeScanner presenter, whose result LiveData ends the screen
 * through returnScanResult. The camera opens only after surfaceCreated has stored the holder and
 * both the camera and storage permissions are granted. onResume reopens the camera while the
 * surface is still valid, and onPause and surfaceDestroyed stop the preview. A gallery pick goes
 * through a storage permission request and onActivityResult, which passes the resolved file path
 * to the presenter for decoding.
 */
package com.calvatec.activity.qr

import com.calvatec.umeng.EventManager
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import app.camera.CameraCommand
import com.telletra.browser.R
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import com.calvatec.activity.common.BaseActivity
import app.control.AmbientLightMonitor
import app.control.BeepManager
import app.control.CameraController
import app.control.VibrationController
import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory
import org.chromium.base.ApiCompatibilityUtils
import app.url.QrCodeScanner
import app.scanner.ScannerRegistry
import statusbar.StatusBarUtils
import app.bookmark.ContentUriResolver

class QRParserActivity : BaseActivity(), SurfaceHolder.Callback {

    companion object {
        /**
         * Launches the scanner with request code 30010, so the caller reads "qr_scan_text_result"
         * in its own onActivityResult; for a context that is not an Activity, nothing is started.
         */
        fun start(context: Context) {
            val intent = Intent(context, QRParserActivity::class.java)
            if (context is Activity) {
                context.startActivityForResult(intent, 30010)
            }
        }
    }

    /**
     * Keeps the permission dialogs from stacking when denial callbacks repeat; it is set after
     * show() and cleared in each dialog's dismiss listener.
     */
    private var permissionDialogShowing = false

    private lateinit var presenter: QrCodeScanner

    private lateinit var surfaceView: SurfaceView
    /**
     * Null until surfaceCreated runs, so the camera switch button and onResume check it before
     * they touch the surface.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private lateinit var qrParserView: QRParserView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate and before the content is set, so the window can draw behind
        // the transparent system bars configured in applyImmersiveUi.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        super.onCreate(savedInstanceState)
        setTheme(R.style.QRParserActivityTheme)

        // The presenter must exist before initView, which observes its flash LiveData.
        presenter = QrCodeScanner(this)
        initServices()
        setContentView(R.layout.qr_parser_activity)
        surfaceView = findViewById(R.id.qr_camera_preview)
        surfaceView.holder.addCallback(this)

        initView()

        // Every scan result, from the camera or from a decoded gallery image, finishes the
        // activity at once with RESULT_OK.
        presenter.getResultLiveData().observe(this, Observer { qrScanResult ->
            returnScanResult(qrScanResult.text)
        })

        val params = ArrayMap<String, Any>()
        params["qr_parser_enter"] = "03"
        EventManager.onEvent(
            this, "3025", params
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Stops the four controllers that initServices started in onCreate; onDestroy calls it.
     */
    private fun releaseResources() {
        CameraController.stop()
        BeepManager.stop()
        AmbientLightMonitor.stop()
        VibrationController.stop()
    }

    /**
     * 返回扫描结果
     */
    private fun returnScanResult(text: String) {
        val data = Intent()
        data.putExtra("qr_scan_text_result", text)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun initServices() {
        CameraController.start()
        BeepManager.start(this)
        AmbientLightMonitor.start(this)
        VibrationController.start(this)
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // Recreating rebuilds the layout and margins for the new window size, and the new instance
        // runs onCreate again.
        recreate()
    }

    /**
     * Keeps the controls reachable while content draws under both bars: the back button moves
     * below the status bar, and the tools row moves above the navigation bar. For example, a 24px
     * status bar plus a 10dp dimension of 30px gives the back button a 54px top margin.
     */
    private fun applyViewMargins() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val hasNavBar = StatusBarUtils.hasNavigationBar(this)
        val navigationBarHeight = StatusBarUtils.getNavigationBarHeight(this)

        // 调整返回按钮边距
        findViewById<ImageView>(R.id.qr_parser_back).apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin = statusBarHeight + resources.getDimensionPixelSize(R.dimen.dp_10)
                layoutParams = this
            }

            setOnClickListener { finish() }
        }

        // 调整工具容器边距
        findViewById<LinearLayout>(R.id.qr_parser_tools_container).run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                // The bar height is added only when a navigation bar is reported; for example,
                // 25dp at 3x density is 75px, and adding a 126px bar gives 201px.
                val navMargin = if (hasNavBar) navigationBarHeight else 0
                bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_25) + navMargin
                layoutParams = this
            }
        }
    }

    private fun applyImmersiveUi() {
        window.decorView.apply {
            var visibility = systemUiVisibility
            // These flags lay the content out behind the status and navigation bars.
            visibility = visibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

            Build.VERSION.SDK_INT.let {
                // Clearing the light-bar flags keeps the system bar icons light over the camera
                // preview; each flag is used only from the API level checked.
                if (it >= Build.VERSION_CODES.M) visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                if (it >= Build.VERSION_CODES.O) visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            systemUiVisibility = visibility

            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) window.navigationBarDividerColor = Color.TRANSPARENT
        }
    }

    private fun initView() {
        applyViewMargins()

        val flashLightView = findViewById<ImageView>(R.id.qr_parser_flash_light)
        // The icon background follows the flash state that the presenter publishes, not the click
        // itself, so it changes only when toggleFlash emits a new value.
        presenter.getFlashLiveData().observe(this, Observer {
            if (it) {
                flashLightView.setBackgroundResource(R.drawable.ic_telletra_qr_parser_flash_light_on_bg)
            } else {
                flashLightView.setBackgroundResource(R.drawable.ic_telletra_qr_parser_tool_bg)
            }
        })
        flashLightView.setOnClickListener {
            presenter.toggleFlash()

            val params = ArrayMap<String, Any>()
            params["qr_parser_flash_light"] = "04"
            EventManager.onEvent(
                this, "3025", params
            )
        }

        findViewById<View>(R.id.qr_parser_convert).setOnClickListener {
            // Switching cameras needs the preview surface, so a tap before surfaceCreated does
            // nothing and logs no event.
            surfaceHolder?.let {
                presenter.toggleSurface(it)

                val params = ArrayMap<String, Any>()
                params["qr_parser_convert_camera"] = "05"
                EventManager.onEvent(
                    this, "3025", params
                )
            }
        }

        findViewById<View>(R.id.qr_parser_album).setOnClickListener {
            requestStoragePermission()
        }

        // The hint text sits 14dp below the bottom of the framing rectangle from
        // ScannerRegistry.viewfinder; if its layout params carry no margins, the hint is hidden
        // instead.
        val finderView = findViewById<QRParserView>(R.id.qr_parser_finder)
        finderView.setUseCase(ScannerRegistry.viewfinder)
        val parserTextView = findViewById<View>(R.id.qr_parser_text)
        (parserTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            parserTextView.visibility = View.VISIBLE
            topMargin = ScannerRegistry.viewfinder.framingRect.bottom +
                    parserTextView.resources.getDimensionPixelSize(R.dimen.dp_14)
            parserTextView.layoutParams = this
        } ?: run {
            parserTextView.visibility = View.GONE
        }
        // Kept so that onPause and onResume can stop and start the finder's scan.
        qrParserView = finderView
    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermission() {

        // Opens the gallery picker with request code 30011 only when the granted list actually
        // contains the storage permission. On denial, a non-cancelable dialog offers either
        // cancel, which closes the scanner, or this app's details page in Settings.
        AndPermission.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .onGranted { grantedPermissions ->
                if (grantedPermissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                    val intent = Intent().apply {
                        action = Intent.ACTION_PICK
                        type = "image/*"
                    }
                    startActivityForResult(intent, 30011)

                    val params = ArrayMap<String, Any>()
                    params["qr_parser_album"] = "06"
                    EventManager.onEvent(
                        this, "3025", params
                    )
                }
            }
            .onDenied { deniedPermissions ->
                if (deniedPermissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                    if (!permissionDialogShowing) {
                        SkinAlertDialogFactory.createCopycatBuilder(this)
                            .setCancelable(false)
                            .setMessage(R.string.zcsd_qr_parser_permission_external_storage)
                            .setOnDismissListener {
                                permissionDialogShowing = false
                            }
                            .setNegativeButton(R.string.cancel) { _, _ ->
                                finish()
                            }
                            .setPositiveButton(R.string.zcsd_setting) { _, _ ->
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:$packageName")
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }.show()

                        permissionDialogShowing = true
                    }
                }
            }
            .start()
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission(surfaceHolder: SurfaceHolder) {
        // Read before the request because the system's rationale flag can change once the user
        // denies; the denial branch compares this value with the one read afterwards.
        val originShouldShowRationale = shouldShowCameraRationale()
        AndPermission.with(this)
            .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
            .onGranted { grantedPermissions ->
                if (grantedPermissions.contains(Permission.CAMERA) && grantedPermissions.contains(
                        Permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The preview starts on the stored holder before the camera opens, and
                    // onResume uses the same order.
                    presenter.startPreview(surfaceHolder)
                    presenter.openCamera()
                    var layoutParams = surfaceView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        ScannerRegistry.viewfinder.apply {
                            val fullRect = this.fullRect
                            val previewRect = this.previewRect
                            if (fullRect.bottom != previewRect.bottom) {
                                // When the preview height differs from the full height, the
                                // surface gets equal side margins. With fullRect 1080x2160 and
                                // previewRect bottom 2400, ratio = 0.9 and margin = 1080 × 0.1 / 2
                                // = 54px on each side. With a previewRect bottom of 1800, ratio =
                                // 1.2 and margin = -108px, so the surface extends past both edges.
                                val ratio = fullRect.bottom * 1.0f / previewRect.bottom
                                val margin = ((fullRect.right * (1 - ratio)) / 2).toInt()
                                if (margin != 0) {
                                    layoutParams.leftMargin = margin
                                    layoutParams.rightMargin = margin
                                }
                            }
                        }
                    }
                    // Setting the params again requests a new layout pass with the changed
                    // margins.
                    surfaceView.layoutParams = layoutParams

                    // Posted to the shared command channel only after the camera has opened and
                    // the surface has been resized.
                    ScannerRegistry.commandChannel.postCommand(CameraCommand(4))
                }
            }
            .onDenied { deniedPermissions ->
                // Only a permanent denial (no rationale before or after the request) leads to the settings dialog
                if (!originShouldShowRationale && !shouldShowCameraRationale()) {
                    // The dialog is built only while the activity is still alive and some
                    // permission was denied, because the callback can arrive after the screen has
                    // started finishing.
                    if (!isFinishing() && !isDestroyed && deniedPermissions.size > 0) {
                        if (!permissionDialogShowing) {
                            SkinAlertDialogFactory.createCopycatBuilder(this)
                                .setCancelable(false)
                                .setMessage(R.string.zcsd_qr_parser_permission_camera_and_external_storage)
                                .setOnDismissListener {
                                    permissionDialogShowing = false
                                }
                                .setNegativeButton(R.string.cancel) { _, _ ->
                                    finish()
                                }
                                .setPositiveButton(R.string.zcsd_setting) { _, _ ->
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:$packageName")
                                    )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                }.show()

                            permissionDialogShowing = true
                        }
                    }
                } else {
                    // If the system would still show the prompt, the denial closes the scanner
                    // without a dialog, and the next launch asks again.
                    finish()
                }
            }
            .start()
    }

    /**
     * Below API 23, returning true means a denial is never treated as permanent, so the scanner
     * simply closes.
     */
    private fun shouldShowCameraRationale(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        } else {
            true
        }
    }

    /**
     * The holder is stored first so that onResume and the camera switch button can reuse it; each
     * new surface runs the permission request again, and that request opens the camera once both
     * permissions are held.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        holder?.let {
            surfaceHolder = it
            requestCameraPermission(it)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * Only the preview stops here; CameraController is stopped only in onDestroy.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        presenter.stopPreview()
    }

    /**
     * Only a successful gallery pick that carries data reaches decoding; a cancelled pick, or an
     * empty path from the resolver, is ignored and the scanner stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (requestCode == 30011 && resultCode == Activity.RESULT_OK) {
                val path: String? = ContentUriResolver.getPath(this, it.data)
                if (!TextUtils.isEmpty(path)) {
                    presenter.decodeImage(path!!)
                }
            }
        }
    }

    override fun onDestroy() {
        releaseResources()
        // Detaches this activity from the holder so that no further surface callbacks reach it
        // after destruction.
        surfaceHolder?.removeCallback(this)
        super.onDestroy()
    }

    override fun onPause() {
        // The finder's scan and the preview stop together; onResume restarts both only if camera
        // permission is still granted.
        qrParserView.stopScan()
        presenter.stopPreview()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        applyImmersiveUi()
        // Checks the permission directly instead of requesting it, so resuming after a denial does
        // not prompt again. On first launch the surface may not be valid yet, and surfaceCreated
        // opens the camera instead.
        if (ApiCompatibilityUtils.checkPermission(
                this,
                Manifest.permission.CAMERA,
                Process.myPid(),
                Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            qrParserView.startScan()
            surfaceHolder?.takeIf { it.surface.isValid }?.let {
                presenter.startPreview(it)
                presenter.openCamera()
            }
        }
    }
}
