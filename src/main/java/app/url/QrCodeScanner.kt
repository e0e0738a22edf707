/*
 * Drives a QR scan screen through the channels held by ScannerRegistry. It posts numbered
 * CameraCommands and listens to camera events from construction until the owner's ON_DESTROY. It
 * listens to frame-scan results between startPreview and stopPreview, and to file-scan results
 * after decodeImage. Each DecodeResult from either scanner becomes a message on a main-looper
 * Handler, which publishes successes through resultLiveData and reacts to failures. previewing and
 * flashOn are shared by the public toggles and the camera-event callback, and flash state reaches
 * the UI only through flashLiveData after the camera reports back.
 */
package app.url

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceHolder
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvatec.umeng.EventManager
import app.camera.CameraCommand
import app.camera.CameraEvent
import app.camera.DecodeResult
import app.scanner.ScannerRegistry
import com.calvatec.utils.toast.ToastManager
import app.ui.executor.MainThreadSchedulerHolder
import com.telletra.browser.R
import io.reactivex.disposables.Disposable

class QrCodeScanner(context: Context) {

    private var cameraEventDisposable: Disposable? = null

    /**
     * resultChannel subscription, replaced on each startPreview and disposed by stopPreview.
     */
    private var ambientDisposable: Disposable? = null

    /**
     * frameScanner subscription, with the same lifetime as ambientDisposable.
     */
    private var frameDisposable: Disposable? = null

    /**
     * Replaced on each decodeImage call and disposed at ON_DESTROY.
     */
    private var imageDecodeDisposable: Disposable? = null

    /**
     * Loaded from resources in init and shown when an image decode fails.
     */
    private var noResultText = ""

    /**
     * Starts true and is set by toggleSurface and by camera events 1 and 2. toggleFlash and
     * startPreview read it to decide which command to post.
     */
    private var previewing = true

    /**
     * Changed only by camera events 4, 5 and 6, never by toggleFlash itself.
     */
    private var flashOn = false

    private val resultLiveData = MutableLiveData<DecodeResult>()
    private val flashLiveData = MutableLiveData<Boolean>()
    private val mainHandler : Handler

    init {
        ScannerRegistry.viewfinder.handleCommand(context)
        // Because this is subscribed in the constructor, events for commands posted by any public
        // method reach onCameraEvent.
        cameraEventDisposable = ScannerRegistry.commandChannel.results
            .subscribe(
                { event ->
                    onCameraEvent(context, event)
                }, {
                    // RxJava ends a subscription after onError, so once this runs this instance
                    // handles no further camera events.
                    onCameraEventError(it)
                }
            )
        // The channels outlive the screen, so the screen's end also ends the subscriptions that
        // stopPreview leaves.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cameraEventDisposable?.dispose()
                imageDecodeDisposable?.dispose()
            }
        })

        noResultText = context.resources.getString(R.string.zcsd_qr_parser_no_result)
        // Scanner callbacks only post messages here. handleMessage runs on the main looper, so
        // LiveData updates, toasts and commands are issued from the main thread whatever thread
        // emitted the result.
        mainHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // 1 is posted for any successful decode, -1 for a failed frame decode and -2 for a
                // failed image decode; any other value does nothing here.
                when (msg.what) {
                    1 -> {
                        (msg.obj as? DecodeResult)?.let { result ->
                            ScannerRegistry.inputChannel.post(0)
                            ScannerRegistry.outputChannel.post(0)
                            resultLiveData.postValue(result)
                        }
                    }
                    -1 -> {
                        // A failed frame decode re-posts command 0, the same command openCamera
                        // sends, instead of showing an error.
                        ScannerRegistry.commandChannel.postCommand(CameraCommand(0))
                    }
                    -2 -> {
                        // An image decode failure is shown to the user and also reported to
                        // EventManager with a fixed event id and extra.
                        ToastManager.getInstance().showText(context.applicationContext, noResultText)
                        val extras: MutableMap<String, Any> = ArrayMap()
                        extras["qr_parser_result_unknown"] = "09"
                        EventManager.onEvent(context.applicationContext, "3025", extras)
                    }
                }
                super.handleMessage(msg)
            }
        }
    }

    /**
     * 闪光灯操作
     */
    fun toggleFlash() {
        // Does nothing when not previewing. flashOn is not changed here, so the choice between
        // commands 6 and 5 rests on the last flash state reported by camera events.
        if (!previewing) return
        if (flashOn) {
            ScannerRegistry.commandChannel.postCommand(CameraCommand(6))
        } else {
            ScannerRegistry.commandChannel.postCommand(CameraCommand(5))
        }
    }

    /**
     * 切换Surface
     */
    fun toggleSurface(surfaceHolder: SurfaceHolder) {
        // Switches mode by posting 2 while previewing and 1 otherwise, then flips previewing at
        // once without waiting for camera event 1 or 2. A non-zero result in that event finishes
        // an Activity context.
        if (previewing) {
            ScannerRegistry.commandChannel.postCommand(CameraCommand(2, surfaceHolder))
            previewing = false
        } else {
            ScannerRegistry.commandChannel.postCommand(CameraCommand(1, surfaceHolder))
            previewing = true
        }
    }

    /**
     * 获取扫描结果
     */
    fun getResultLiveData(): LiveData<DecodeResult> {
        return resultLiveData
    }

    /**
     * 获取闪光灯状态
     */
    fun getFlashLiveData(): LiveData<Boolean> {
        return flashLiveData
    }

    /**
     * 开启预览
     */
    fun startPreview(surfaceHolder: SurfaceHolder) {
        // Unlike toggleSurface, this re-applies the current mode: command 1 when previewing and 2
        // otherwise, leaving previewing unchanged.
        if (previewing) {
            ScannerRegistry.commandChannel.postCommand(CameraCommand(1, surfaceHolder))
        } else {
            ScannerRegistry.commandChannel.postCommand(CameraCommand(2, surfaceHolder))
        }
        // Disposing before resubscribing stops repeated startPreview calls from stacking
        // subscribers on the registry channels.
        ambientDisposable?.dispose()
        // Both handlers are empty, so items and errors from resultChannel are observed on the main
        // thread and then dropped.
        ambientDisposable = ScannerRegistry.resultChannel.results
            .observeOn(MainThreadSchedulerHolder.getMainThread())
            .subscribe({}, {})

        frameDisposable?.dispose()
        frameDisposable = ScannerRegistry.frameScanner.results
            .subscribe({ result ->
                onFrameDecodeResult(result)
            }, { onFrameDecodeError(it) })
    }

    /**
     * 关闭预览
     */
    fun stopPreview() {
        // The subscriptions are dropped before command 3 is posted, so frame results that arrive
        // afterwards never reach the handler.
        ambientDisposable?.dispose()
        frameDisposable?.dispose()
        ScannerRegistry.commandChannel.postCommand(CameraCommand(3))
    }

    /**
     * 打开相机
     */
    fun openCamera() {
        // Posts command 0, which the handler also re-posts after each failed frame decode.
        ScannerRegistry.commandChannel.postCommand(CameraCommand(0))
    }

    /**
     * 图片转二维码
     * @param path 图片路径
     */
    fun decodeImage(path: String) {
        // 释放解析
        imageDecodeDisposable?.dispose()
        // Disposing first leaves a single fileScanner subscriber from this instance. It is set up
        // before submit(path) so it is already in place when the scanner emits.
        imageDecodeDisposable = ScannerRegistry.fileScanner.results
            .subscribe(
                { result ->
                    onImageDecodeResult(result)
                }, {
                    onImageDecodeError(it)
                }
            )

        ScannerRegistry.fileScanner.submit(path)
    }

    /**
     * 消息队列里添加结果
     */
    private fun notifyDecodeSuccess(result: DecodeResult) {
        // obtainMessage takes a pooled Message aimed at mainHandler, and sendToTarget queues it on
        // the main looper.
        val message = mainHandler.obtainMessage(1, result)
        message.sendToTarget()
    }

    /**
     * 结果解析失败
     */
    private fun notifyFrameDecodeFailed() {
        val message: Message = mainHandler.obtainMessage(-1)
        message.sendToTarget()
    }

    /**
     * 图片解析失败
     */
    private fun notifyImageDecodeFailed() {
        val message: Message = mainHandler.obtainMessage(-2)
        message.sendToTarget()
    }

    /**
     * Items that are not a DecodeResult are ignored; status chooses success (message 1) or image
     * failure (message -2).
     */
    private fun onImageDecodeResult(result: Any) {
        if (result is DecodeResult) {
            if (result.status) {
                notifyDecodeSuccess(result)
            } else {
                notifyImageDecodeFailed()
            }
        }
    }

    private fun onImageDecodeError(error: Throwable) {
        error.printStackTrace()
    }

    private fun onCameraEvent(
        context: Context,
        event: CameraEvent
    ) {
        when (event.code) {
            // For events 1 and 2, an Int result of 0 sets previewing and posts command 4. Any
            // other Int shows a toast and finishes an Activity context, and non-Int results are
            // ignored.
            1 -> {
                if (event.result is Int) {
                    if (event.result == 0) {
                        previewing = true
                        ScannerRegistry.commandChannel.postCommand(CameraCommand(4))
                    } else {
                        ToastManager.getInstance().showText(context, R.string.zcsd_camera_not_available)
                        if (context is Activity) {
                            context.finish()
                        }
                    }
                }
            }
            2 -> {
                if (event.result is Int) {
                    if (event.result == 0) {
                        previewing = false
                        ScannerRegistry.commandChannel.postCommand(CameraCommand(4))
                    } else {
                        ToastManager.getInstance().showText(context, R.string.zcsd_camera_not_available)
                        if (context is Activity) {
                            context.finish()
                        }
                    }
                }
            }
            // Events 5 and 6 act only when their result is true. Event 5 with true sets flashOn
            // and posts true, while event 5 with false changes nothing.
            5 -> {
                if (event.result is Boolean && event.result == true) {
                    flashOn = true
                    flashLiveData.postValue(true)
                }
            }
            6 -> {
                if (event.result is Boolean && event.result == true) {
                    flashOn = false
                    flashLiveData.postValue(false)
                }
            }
            // Any Boolean result is copied straight into flashOn and flashLiveData; for example,
            // false turns the state off even after event 5 set it on.
            4 -> {
                if (event.result is Boolean) {
                    flashOn = event.result as Boolean
                    flashLiveData.postValue(event.result as Boolean)
                }
            }
        }
    }

    private fun onCameraEventError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * Follows the same routing as onImageDecodeResult, except that a false status posts -1, which
     * re-posts command 0 instead of showing a toast.
     */
    private fun onFrameDecodeResult(result: Any) {
        if (result is DecodeResult) {
            if (result.status) {
                notifyDecodeSuccess(result)
            } else {
                notifyFrameDecodeFailed()
            }
        }
    }

    private fun onFrameDecodeError(error: Throwable) {
        error.printStackTrace()
    }
}
