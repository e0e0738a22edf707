/*
 * Drives the legacy android.hardware.Camera for scanning, controlled only through messages. start
 * subscribes to ScannerRegistry.commandChannel, where each CameraCommand code opens the back or
 * front camera onto a SurfaceHolder, closes it, requests one preview frame, or reads or sets the
 * torch. Open and torch commands reply with a CameraEvent carrying the same code and the result. A
 * second subscription restarts the preview whenever the viewfinder emits, which reapplies the
 * preview size. CameraHolder owns the open camera and an AutoFocusHelper that keeps refocusing on
 * its own looper thread, and it sends one-shot frames to the frame scanner.
 */
package app.control

import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceHolder
import androidx.annotation.MainThread
import app.camera.CameraCommand
import app.camera.CameraEvent
import app.camera.NV21Frame
import app.scanner.ScannerRegistry
import io.reactivex.disposables.Disposable
import java.util.concurrent.CountDownLatch
import kotlin.math.abs

@MainThread
object CameraController {
    /**
     * Command codes shared with senders on commandChannel. The open and torch codes are reused in
     * the CameraEvent replies, so a listener can match each answer to its request.
     */
    private const val CMD_ONE_SHOT_PREVIEW = 0
    private const val CMD_OPEN_BACK = 1
    private const val CMD_OPEN_FRONT = 2
    private const val CMD_CLOSE = 3
    private const val CMD_IS_TORCH_ON = 4
    private const val CMD_ENABLE_TORCH = 5
    private const val CMD_DISABLE_TORCH = 6

    private var holder = CameraHolder()
    private var openDisposable: Disposable? = null
    private var focusDisposable: Disposable? = null
    fun stop() {
        // Both subscriptions are disposed before the holder is released, so that later commands
        // and viewfinder emissions no longer reach it.
        focusDisposable?.dispose()
        openDisposable?.dispose()
        holder.release()
    }

    /**
     * The emitted value is ignored. Any emission only triggers a restart, which does nothing while
     * no camera is open.
     */
    private fun restartPreview(dummy: Any?) {
        holder.restartCamera()
    }
    fun start() {
        // A fresh holder on each start means a restart does not reuse the one stop released.
        holder = CameraHolder()
        openDisposable = ScannerRegistry.commandChannel.output.subscribe(
            { command: CameraCommand ->
                val data = command.data
                when (command.code) {
                    CMD_OPEN_BACK -> {
                        // Without a data payload nothing is opened and no reply is posted.
                        if (data != null) {
                            ScannerRegistry.commandChannel.postData(
                                CameraEvent(
                                    CMD_OPEN_BACK,
                                    holder.openBackCamera(data)
                                )
                            )
                        }
                    }
                    CMD_OPEN_FRONT -> {
                        if (data != null) {
                            ScannerRegistry.commandChannel.postData(
                                CameraEvent(
                                    CMD_OPEN_FRONT,
                                    holder.openFrontCamera(data)
                                )
                            )
                        }
                    }
                    CMD_CLOSE -> {
                        holder.release()
                    }
                    // Close and one-shot preview post no reply.
                    CMD_ONE_SHOT_PREVIEW -> {
                        holder.setOneShotPreview()
                    }
                    CMD_IS_TORCH_ON -> {
                        ScannerRegistry.commandChannel.postData(
                            CameraEvent(
                                CMD_IS_TORCH_ON,
                                holder.isTorchOn()
                            )
                        )
                    }
                    CMD_ENABLE_TORCH -> {
                        ScannerRegistry.commandChannel.postData(
                            CameraEvent(
                                CMD_ENABLE_TORCH,
                                holder.enableTorch()
                            )
                        )
                    }
                    // Setting the flash mode to off also ends torch mode. The reply is true only
                    // when a camera was open and the change was applied.
                    CMD_DISABLE_TORCH -> {
                        ScannerRegistry.commandChannel.postData(
                            CameraEvent(
                                CMD_DISABLE_TORCH,
                                holder.disableFlash()
                            )
                        )
                    }
                }
            },
            {
                it.printStackTrace()
            }
        )
        focusDisposable = ScannerRegistry.viewfinder.output.subscribe(
            ::restartPreview,
            {
                it.printStackTrace()
            }
        )
    }

    private class CameraHolder {
        private var camera: Camera? = null
        private var autoFocus: AutoFocusHelper? = null
        /**
         * Each one-shot frame is wrapped with the preview rect's height and then its width.
         * Because the rect is stored rotated, these are the camera's width and height. A null
         * buffer is submitted as an empty NV21Frame.
         */
        private val previewCallback =
            Camera.PreviewCallback { data, _ ->
                ScannerRegistry.frameScanner.apply {
                    if (data != null) {
                        val previewSize = ScannerRegistry.viewfinder.previewRect
                        submit(
                            NV21Frame(
                                data,
                                previewSize.height(),
                                previewSize.width(),
                                true
                            )
                        )
                    } else {
                        submit(NV21Frame())
                    }
                }
            }

        /**
         * Runs continuous autofocus on a dedicated looper thread. Each finished autoFocus pass
         * schedules the next one a second later, until cancelFocus removes pending passes, cancels
         * focusing and quits the looper. A new helper is created on every preview start.
         */
        private class AutoFocusHelper(private val camera: Camera) : Camera.AutoFocusCallback {

            /**
             * The worker thread counts this down after it assigns workerHandler. Callers wait on
             * it first, so they never touch the lateinit handler before it exists.
             */
            private val focusLatch = CountDownLatch(1)

            private val thread = object : Thread("AutoFocus") {
                override fun run() {
                    Looper.prepare()
                    workerHandler = object : Handler(Looper.myLooper()!!) {
                        override fun handleMessage(msg: Message) {
                            val cameraRef = camera
                            when (msg.what) {
                                AUTO_FOCUS_MSG -> {
                                    try {
                                        // Exceptions from the camera are swallowed so that they do
                                        // not end the worker thread.
                                        cameraRef.autoFocus(this@AutoFocusHelper)
                                    } catch (e: Throwable) {
                                    }
                                }
                                CANCEL_AUTO_FOCUS_MSG -> {
                                    // Drops a focus pass already queued by onAutoFocus, so that it
                                    // does not run after the cancel.
                                    if (hasMessages(AUTO_FOCUS_MSG)) {
                                        removeMessages(AUTO_FOCUS_MSG)
                                    }
                                    try {
                                        cameraRef.cancelAutoFocus()
                                    } catch (e: Throwable) {
                                    }
                                    // quitSafely lets messages that are already due finish, then
                                    // ends Looper.loop and with it the thread.
                                    looper.quitSafely()
                                }
                            }
                        }
                    }
                    focusLatch.countDown()
                    Looper.loop()
                }
            }.apply {
                start()
            }

            private lateinit var workerHandler: Handler

            private fun awaitFocusReady() {
                try {
                    focusLatch.await()
                } catch (e: Throwable) {
                }
            }

            fun startFocus() {
                awaitFocusReady()
                workerHandler.sendEmptyMessage(AUTO_FOCUS_MSG)
            }

            fun cancelFocus() {
                awaitFocusReady()
                workerHandler.sendEmptyMessage(CANCEL_AUTO_FOCUS_MSG)
            }

            /**
             * Called after every focus pass, whatever its result. Re-posting with a 1000 ms delay
             * is what makes focusing continuous.
             */
            override fun onAutoFocus(success: Boolean, camera: Camera?) {
                workerHandler.sendEmptyMessageDelayed(AUTO_FOCUS_MSG, 1000)
            }

            companion object {
                private const val AUTO_FOCUS_MSG = 1001
                private const val CANCEL_AUTO_FOCUS_MSG = 1002
            }
        }

        // Picks the supported size closest to the view, with width and height swapped for portrait.
        private fun setBestPreviewSize(
            cameraSizes: List<Camera.Size>
        ) {
            // Each size is scored by how far its width is from the view height plus how far its
            // height is from the view width, and the lowest score wins; on a tie the earlier size
            // is kept. Example for a 1080 by 1920 portrait view: 1280x720 scores 640+360=1000,
            // while 1920x1080 scores 0 and ends the search. With an empty list, the view's own
            // swapped size is used.
            ScannerRegistry.viewfinder.fullRect.run {
                var bestWidth: Int = height()
                var bestHeight: Int = width()
                var diff = Int.MAX_VALUE
                for (sizeOption in cameraSizes) {
                    val newRatioDiff = abs(height() - sizeOption.width) + abs(width() - sizeOption.height)
                    if (newRatioDiff >= diff) {
                        continue
                    }
                    bestWidth = sizeOption.width
                    bestHeight = sizeOption.height
                    if (newRatioDiff == 0) {
                        break
                    }
                    diff = newRatioDiff
                }
                // Stored rotated back to portrait: the rect width is the camera height, so
                // 1920x1080 becomes a 1080 by 1920 rect.
                ScannerRegistry.viewfinder.setPreviewRect(Rect(0, 0, bestHeight, bestWidth))
            }
        }

        private fun findCameraId(type: Int): Int? {
            // Tries camera ids from 0 upward and returns the first one whose facing matches. It
            // returns null when the device reports no cameras or when none faces the requested
            // way.
            Camera.CameraInfo().apply {
                Camera.getNumberOfCameras().run {
                    if (this <= 0) return null
                    var realId = 0
                    do {
                        Camera.getCameraInfo(realId, this@apply)
                        if (facing == type) {
                            return realId
                        } else {
                            realId++
                        }
                    } while (realId < this)
                }
            }
            return null
        }

        private fun configureCamera(cameraRef: Camera) {
            cameraRef.parameters.run {
                // flatten captures the current settings as a string before anything changes, which
                // gives the catch block a snapshot to unflatten.
                flatten().run {
                    val parametersLocal = cameraRef.parameters
                    try {
                        with(parametersLocal) {
                            supportedPreviewSizes.run {
                                setBestPreviewSize(this)
                            }
                            ScannerRegistry.viewfinder.previewRect.run {
                                // Swaps the stored rect back to camera orientation: its height
                                // becomes the preview width and its width the preview height.
                                setPreviewSize(height(), width())
                            }
                        }
                        // A fixed 90-degree display rotation, matching the portrait layout that
                        // the swapped sizes assume.
                        cameraRef.setDisplayOrientation(90)
                        cameraRef.parameters = parametersLocal
                    } catch (e: Throwable) {
                        // Restore the parameters captured before the change.
                        try {
                            val parameters = cameraRef.parameters
                            parameters.unflatten(this)
                            cameraRef.parameters = parameters
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        }

        /**
         * Returns 0 on success, -1 when no camera has the wanted facing, and -2 when open gives
         * back null. If a camera is already held, it returns 0 without opening another. Exceptions
         * after opening are rethrown, and the open methods map them to -2.
         */
        private fun openCamera(holder: SurfaceHolder, id: Int?): Int {
            if (camera == null) {
                if (id == null) return ERROR_NO_CAMERA
                Camera.open(id).apply {
                    this ?: return ERROR_OPEN_FAILED
                    // The camera is stored at once so it is released if the display,
                    // configuration or preview with focus throws.
                    camera = this
                    try {
                        setPreviewDisplay(holder)
                        configureCamera(this)
                        startPreviewWithFocus(this)
                    } catch (e: Throwable) {
                        this@CameraHolder.release()
                        throw e
                    }
                }
            }
            return NO_ERROR
        }

        private fun startPreviewWithFocus(cameraRef: Camera) {
            cameraRef.startPreview()
            autoFocus = AutoFocusHelper(cameraRef).apply {
                startFocus()
            }
        }

        private fun stopPreviewAndFocus() {
            camera?.stopPreview()
            autoFocus?.cancelFocus()
            autoFocus = null
        }

        /**
         * Order matters here. Preview and focus stop first, the flash is turned off while the
         * camera is still held, and only then is the camera released and cleared. With no camera
         * open, every step does nothing.
         */
        fun release() {
            stopPreviewAndFocus()
            disableFlash()
            camera?.release()
            camera = null
        }

        fun disableFlash(): Boolean =
            try {
                camera?.run {
                    // Reads a Parameters copy, changes the flash mode and writes it back. A
                    // rejected setting throws and yields false.
                    val parameters = camera?.parameters
                    parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    camera?.parameters = parameters
                    true
                } ?: false
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }

        fun isTorchOn(): Boolean =
            camera?.run {
                // True only when the current flash mode is torch; with no open camera the result
                // is false.
                parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH
            } ?: false

        fun openBackCamera(holder: SurfaceHolder): Int {
            // Releasing first empties the camera slot, so openCamera opens the requested camera
            // instead of returning early.
            release()
            return try {
                openCamera(
                    holder,
                    findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                ERROR_OPEN_FAILED
            }
        }

        fun openFrontCamera(holder: SurfaceHolder): Int {
            release()
            return try {
                openCamera(holder, findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT))
            } catch (e: Throwable) {
                e.printStackTrace()
                ERROR_OPEN_FAILED
            }
        }

        fun enableTorch(): Boolean =
            try {
                camera?.run {
                    val parameters = camera?.parameters
                    parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    camera?.parameters = parameters
                    true
                } ?: false
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }

        /**
         * Reapplies the preview size from the viewfinder's current full rect and starts a fresh
         * focus helper. With no open camera nothing happens.
         */
        fun restartCamera() {
            camera?.run {
                stopPreviewAndFocus()
                configureCamera(this)
                startPreviewWithFocus(this)
            }
        }

        fun setOneShotPreview(): Boolean =
            camera?.run {
                setOneShotPreviewCallback(previewCallback)
                true
            } ?: false

        companion object {
            /**
             * Result codes returned by the open methods and carried in their CameraEvent replies.
             */
            private const val NO_ERROR = 0
            private const val ERROR_NO_CAMERA = -1
            private const val ERROR_OPEN_FAILED = -2
        }
    }
}
