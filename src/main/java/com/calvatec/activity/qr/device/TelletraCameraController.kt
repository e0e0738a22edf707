/*
 * Drives the legacy android.hardware.Camera from two command streams and reports results back as
 * CameraEvent posts. Integer codes on the camera stream open the back or front camera on a
 * SurfaceHolder, close it, request one preview frame, or query and set the torch. Any region
 * command re-applies the camera parameters. Opening sets the preview display, picks a preview size
 * from the screen rect, rotates the display, starts the preview, and starts an AutoFocus worker
 * thread that repeats focusing. Requested frames are posted to the frame decode use case as
 * NV21Frame. Call initCamera before sending commands, and call destroyCamera to dispose both
 * subscriptions and release the camera.
 */
package com.calvatec.activity.qr.device

import android.annotation.SuppressLint
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.SurfaceHolder

import com.calvatec.activity.qr.domain.UseCaseCreator
import com.calvatec.activity.qr.entities.CameraEvent
import com.calvatec.activity.qr.entities.NV21Frame

import io.reactivex.disposables.Disposable

import java.util.concurrent.CountDownLatch

/**
 * Singleton that maps camera and region commands onto one TelletraCamera. initCamera() replaces
 * that instance, so call destroyCamera() first or the old camera stays held.
 */
object TelletraCameraController {

  private var cameraDisposable: Disposable? = null
  private var regionDisposable: Disposable? = null
  private var telletraCamera = TelletraCamera()

  fun initCamera() {
    telletraCamera = TelletraCamera()

    // Codes 1 and 2 expect a SurfaceHolder in data; if data is null they do nothing and no
    // CameraEvent is posted. Codes 1, 2, 4, 5 and 6 reply with the same code, while 0 and 3 reply
    // nothing. Unknown codes are ignored.
    cameraDisposable = UseCaseCreator.cameraUseCase.subscribeCommand()
        .subscribe({ command ->
          when (command.code) {
            0 -> {
              telletraCamera.requestPreviewFrame()
            }

            1 -> {
              val data = command.data
              if (data != null) {
                val code = telletraCamera.openFacingBack(data)
                UseCaseCreator.cameraUseCase.postData(CameraEvent(command.code, code))
              }
            }

            2 -> {
              val data = command.data
              if (data != null) {
                val code = telletraCamera.openFacingFront(data)
                UseCaseCreator.cameraUseCase.postData(CameraEvent(command.code, code))
              }
            }

            3 -> {
              telletraCamera.closeCamera()
            }

            4 -> {
              val state = telletraCamera.isFlashLightON()
              UseCaseCreator.cameraUseCase.postData(CameraEvent(command.code, state))
            }

            5 -> {
              val turnOn = telletraCamera.openFlashLight()
              UseCaseCreator.cameraUseCase.postData(CameraEvent(command.code, turnOn))
            }

            6 -> {
              val turnOff = telletraCamera.closeFlashLight()
              UseCaseCreator.cameraUseCase.postData(CameraEvent(command.code, turnOff))
            }
          }
        }, { error ->
          error.printStackTrace()
        })

    // Any region command triggers the reinit, whatever it carries; reInitCamera returns at once
    // when no camera is open.
    regionDisposable = UseCaseCreator.regionUseCase.subscribeCommand()
        .subscribe({
          telletraCamera.reInitCamera()
        }, { error ->
          error.printStackTrace()
        })
  }

  /**
   * The TelletraCamera instance is kept after closing; the next initCamera replaces it.
   */
  fun destroyCamera() {
    regionDisposable?.dispose()
    cameraDisposable?.dispose()

    telletraCamera.closeCamera()
  }

  private class TelletraCamera {
    companion object {
      private const val TAG = "TelletraCameraController"

      private const val ORIENTATION = 90
    }

    private var camera: Camera? = null
    private var autoFocus: AutoFocus? = null

    /**
     * A null buffer still produces a post (an empty NV21Frame). The frame rect's height is passed
     * before its width, matching the swapped preview size set in initCamera.
     */
    private val callback = Camera.PreviewCallback { bytes: ByteArray?, _: Camera ->
      val useCase = UseCaseCreator.frameDecodeUseCase
      if (bytes != null) {
        val rect = UseCaseCreator.regionUseCase.getFrameRect()
        useCase.postData(NV21Frame(bytes, rect.height(), rect.width(), true))
      } else {
        useCase.postData(NV21Frame())
      }
    }

    /**
     * The callback is one-shot, so it fires for the next frame only; each further frame needs
     * another code 0 command.
     */
    fun requestPreviewFrame(): Boolean {
      val telletra = camera ?: return false
      telletra.setOneShotPreviewCallback(callback)
      return true
    }

    fun openFacingBack(holder: SurfaceHolder): Int {
      // Closing first leaves camera null, so openCameraInternal opens a new camera instead of
      // taking its early return of 0.
      closeCamera()

      return try {
        openCameraInternal(holder, getExpectedIndex(Camera.CameraInfo.CAMERA_FACING_BACK))
      } catch (throwable: Throwable) {
        throwable.printStackTrace()
        -2
      }
    }

    fun openFacingFront(holder: SurfaceHolder): Int {
      closeCamera()

      return try {
        openCameraInternal(holder, getExpectedIndex(Camera.CameraInfo.CAMERA_FACING_FRONT))
      } catch (throwable: Throwable) {
        throwable.printStackTrace()
        -2
      }
    }

    /**
     * Returns the first index whose facing matches, or null when none matches, including when
     * there are zero cameras.
     */
    private fun getExpectedIndex(expectedFacingType: Int): Int? {
      var expectedIndex: Int? = null
      val cameraInfo = Camera.CameraInfo()
      val numberOfCameras = Camera.getNumberOfCameras()
      if (numberOfCameras >= 0) {
        for (camIndex in 0 until numberOfCameras) {
          Camera.getCameraInfo(camIndex, cameraInfo)
          if (cameraInfo.facing == expectedFacingType) {
            expectedIndex = camIndex
            break
          }
        }
      }
      return expectedIndex
    }

    // Returns 0 when the camera is open, -1 when no matching camera exists, -2 when opening failed.
    private fun openCameraInternal(holder: SurfaceHolder, index: Int?): Int {
      val telletra = camera
      if (telletra == null) {
        // A null index returns -1 before Camera.open is attempted.
        val openCamera = if (index != null) Camera.open(index) else return -1
        if (openCamera != null) {
          try {
            openCamera.setPreviewDisplay(holder)
            initCamera(openCamera)
            startPreview(openCamera)
          } catch (throwable: Throwable) {
            // The half-set-up camera is released before rethrowing; openFacing* turns the
            // exception into -2, and the field is assigned only after all three steps succeed.
            openCamera.release()
            throw throwable
          }
          camera = openCamera
          return 0
        } else {
          return -2
        }
      } else {
        return 0
      }
    }

    /**
     * The order matters: the preview and autofocus stop and the torch turns off while the field
     * still holds the camera, and only then is it released. This is a no-op when nothing is open.
     */
    fun closeCamera() {
      stopPreview()
      closeFlashLight()

      camera?.release()
      camera = null
    }

    fun isFlashLightON(): Boolean {
      val telletra = camera ?: return false

      val flashMode = telletra.parameters.flashMode
      return Camera.Parameters.FLASH_MODE_TORCH == flashMode
    }

    /**
     * The flash mode is changed through a full get/modify/set of the parameters; it returns false
     * when no camera is open or when applying the parameters throws.
     */
    fun openFlashLight(): Boolean {
      val telletra = camera ?: return false
      return try {
        val params = telletra.parameters
        params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
        telletra.parameters = params
        true
      } catch (throwable: Throwable) {
        throwable.printStackTrace()
        false
      }
    }

    fun closeFlashLight(): Boolean {
      val telletra = camera ?: return false
      return try {

        val params = telletra.parameters
        params.flashMode = Camera.Parameters.FLASH_MODE_OFF
        telletra.parameters = params
        true
      } catch (throwable: Throwable) {
        throwable.printStackTrace()
        false
      }
    }

    /**
     * The preview is stopped before new parameters are applied because the preview size cannot
     * change while a preview runs. This also replaces the AutoFocus worker.
     */
    fun reInitCamera() {
      val telletra = camera ?: return
      stopPreview()
      initCamera(telletra)
      startPreview(telletra)
    }

    /**
     * Each start creates a new AutoFocus with its own thread; stopPreview ends it and clears the
     * field.
     */
    private fun startPreview(telletra: Camera) {
      telletra.startPreview()
      val focus = AutoFocus(telletra)
      focus.start()
      autoFocus = focus
    }

    private fun stopPreview() {
      camera?.stopPreview()
      autoFocus?.stop()
      autoFocus = null
    }

    private fun initCamera(telletra: Camera) {
      // The flattened parameters are snapshotted so that a failure in any step below can restore
      // them.
      val flatten = telletra.parameters.flatten()
      val parameters = telletra.parameters
      try {
        // This posts its chosen rect to the region use case before getFrameRect is read.
        findBestPreviewSize(parameters.supportedPreviewSizes)
        val rect = UseCaseCreator.regionUseCase.getFrameRect()
        // setPreviewSize takes (width, height); the rect is portrait, so its height becomes the
        // preview width and matches the 90-degree display orientation.
        parameters.setPreviewSize(rect.height(), rect.width())
        if (parameters.isZoomSupported) {
          // The zoom range is only logged; no zoom is applied.
          val maxZoom = parameters.maxZoom
          Log.e(TAG, "parameters.maxZoom : $maxZoom")
        }
        telletra.setDisplayOrientation(ORIENTATION)
        telletra.parameters = parameters
      } catch (throwable: Throwable) {
        Log.w(TAG, "initCamera error : $throwable")
        try {
          val parameters2 = telletra.parameters
          parameters2.unflatten(flatten)
          telletra.parameters = parameters2
        } catch (throwable: Throwable) {
          Log.w(TAG, "initCamera restore parameters error : $throwable")
        }
      }
      Log.i(TAG, "initCamera complete")
    }

    /**
     * Each supported size is compared rotated: size.width against the screen height and
     * size.height against the screen width, and the lowest sum of differences wins. For a
     * 1080x1920 portrait screen, 1920x1080 scores 0 and stops the search, while 1280x720 scores
     * 640+360=1000. Ties keep the earlier size, and an empty list posts the screen's own size.
     */
    private fun findBestPreviewSize(supportPreview: List<Camera.Size>) {
      val fullRect = UseCaseCreator.regionUseCase.getScreenRect()
      var bestHeight = fullRect.height()
      var bestWidth = fullRect.width()
      var bestScore = Int.MAX_VALUE
      val iterator: Iterator<*> = supportPreview.iterator()
      while (true) {
        if (!iterator.hasNext()) {
          break
        }
        val size = iterator.next() as Camera.Size
        val score: Int = Math.abs(fullRect.height() - size.width) + Math.abs(fullRect.width() - size.height)
        if (score < bestScore) {
          bestHeight = size.width
          bestWidth = size.height
          if (score == 0) {
            break
          } else {
            bestScore = score
          }
        }
      }
      // The rect is built in portrait terms: width comes from the size's height and height from
      // its width.
      val rect = Rect(0, 0, bestWidth, bestHeight)
      UseCaseCreator.regionUseCase.postData(rect)
    }

    /**
     * A dedicated thread with its own Looper serialises focus commands. START calls autoFocus with
     * this object as the callback, and each result schedules the next START 1000 ms later, so
     * focusing repeats until STOP. STOP drops pending STARTs, cancels focus and quits the looper.
     */
    class AutoFocus(val telletraCamera: Camera) : Camera.AutoFocusCallback {
      companion object {
        private const val TAG = "AutoFocus"
        private const val AUTO_FOCUS_INTERVAL_MS = 1000L
        private const val START_AUTO_FOCUS = 1001
        private const val STOP_AUTO_FOCUS = 1002
      }

      /**
       * The count is 1, released once the worker's handler exists; after that, every await returns
       * immediately.
       */
      private val latch = CountDownLatch(1)
      private val worker = object : Thread("AutoFocus") {
        override fun run() {
          Looper.prepare()
          workerHandler = @SuppressLint("HandlerLeak")
          object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
              val cqtt = telletraCamera
              when (msg.what) {
                START_AUTO_FOCUS -> {
                  try {
                    cqtt.autoFocus(this@AutoFocus)
                    Log.i(TAG, "start auto focus")
                  } catch (throwable: Throwable) {
                    Log.e(TAG, "auto focus error $throwable")
                  }
                }

                STOP_AUTO_FOCUS -> {
                  // This removes the focus rounds already queued by onAutoFocus so none runs after
                  // cancelling.
                  if (this.hasMessages(START_AUTO_FOCUS)) {
                    this.removeMessages(START_AUTO_FOCUS)
                  }
                  try {
                    cqtt.cancelAutoFocus()
                    Log.i(TAG, "stop auto focus")
                  } catch (throwable: Throwable) {
                    Log.e(TAG, "cancel auto focus error $throwable")
                  }

                  // quitSafely still handles messages that are already due, then ends Looper.loop
                  // and the thread.
                  this.looper.quitSafely()
                }

                else -> {
                  Log.e(TAG, "unknown message")
                }
              }
            }
          }
          // The countdown happens only after workerHandler is assigned, so start and stop, which
          // await the latch first, never touch an uninitialised lateinit.
          latch.countDown()
          Looper.loop()
        }
      }

      private lateinit var workerHandler: Handler

      init {
        worker.start()
      }

      fun start() {
        initLatch()
        workerHandler.sendEmptyMessage(START_AUTO_FOCUS)
      }

      fun stop() {
        initLatch()
        workerHandler.sendEmptyMessage(STOP_AUTO_FOCUS)
      }

      override fun onAutoFocus(success: Boolean, camera: Camera) {
        Log.i(TAG, "auto focus result : $success")
        // This re-arms the cycle: the next focus attempt runs one interval after each result,
        // successful or not.
        workerHandler.sendEmptyMessageDelayed(START_AUTO_FOCUS, AUTO_FOCUS_INTERVAL_MS)
      }

      // Waits until the worker thread has created its handler.
      private fun initLatch() {
        try {
          latch.await()
        } catch (throwable: Throwable) {
          Log.e(TAG, "auto focus result : $throwable")
        }
      }
    }
  }
}
