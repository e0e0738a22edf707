/*
 * Drives a QR scanning screen by sending numeric CameraCommand codes to shared use cases from
 * UseCaseCreator and reacting to their result streams. When a camera surface is created, the
 * camera is opened by facing and frame-decode and ambient-light subscriptions start; when it is
 * destroyed, those are disposed and code 3 is posted. Decode outcomes, from camera frames or from
 * an image path, all pass through mainHandler. It buzzes, vibrates and publishes successes,
 * restarts frame decoding after a failure, or toasts when an image fails. Camera events keep the
 * flash and facing state current, and the flash state is exposed through flashLightLiveData.
 */
package com.calvatec.activity.qr

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.SurfaceHolder
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvatec.R
import com.calvatec.activity.qr.domain.UseCaseCreator
import com.calvatec.activity.qr.entities.CameraCommand
import com.calvatec.activity.qr.entities.CameraEvent
import com.calvatec.activity.qr.entities.DecodeResult
import com.calvatec.umeng.UmengProxy
import com.calvatec.utils.BrowserUtils
import com.calvatec.utils.toast.ToastManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * QR解析界面的管理者
 */
class QRParserPresenter(context: Context) {
  companion object {
    private const val TAG = "QRParserPresenter"
    private const val FRAME_DECODE_SUCCESS = 1
    private const val FRAME_DECODE_FAILED = -1
    private const val IMG_DECODE_FAILED = -2
  }

  /**
   * Each disposable is disposed before it is replaced, so at most one subscription of each kind is
   * live. mCameraDisposable and imgDecodeDisposable are otherwise released only on ON_DESTROY.
   */
  private var mCameraDisposable: Disposable? = null
  private var frameDecodeDisposable: Disposable? = null
  private var imgDecodeDisposable: Disposable? = null
  private var ambientDisposable: Disposable? = null
  /**
   * Picks code 1 (true) or 2 (false) when opening the camera. switchFlashLight does nothing while
   * it is false.
   */
  private var useFacingBack = true
  /**
   * Mirrors the flash state reported by camera events 4, 5 and 6. switchFlashLight reads it to
   * choose code 6 when it is on and 5 when it is off.
   */
  private var isFlashLightON = false

  private var noResultToast = ""

  private val _decodeResultLiveData = MutableLiveData<DecodeResult>()
  val decodeResultLiveData: LiveData<DecodeResult> = _decodeResultLiveData

  private val _flashLightLiveData = MutableLiveData<Boolean>()
  val flashLightLiveData: LiveData<Boolean> = _flashLightLiveData

  /**
   * The result subscriptions have no observeOn, so results arrive on whatever thread the use cases
   * emit on. Routing them through this main-looper handler makes the feedback, the LiveData post
   * and the toast run on the main thread.
   */
  private val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        FRAME_DECODE_SUCCESS -> {
          val result = msg.obj
          if (result is DecodeResult) {
            // buzzer
            UseCaseCreator.buzzerUseCase.postCommand(0)
            // vibrating motor
            UseCaseCreator.vibratingMotorUseCase.postCommand(0)
            // notify
            _decodeResultLiveData.postValue(result)
          }
        }
        // A failed frame asks for another attempt, so frame decoding loops until it succeeds.
        // After a success no code 0 is posted until startFrameDecode is called.
        FRAME_DECODE_FAILED -> {
          // 开启下次识别
          UseCaseCreator.cameraUseCase.postCommand(CameraCommand(0))
        }
        // Only image decoding sends this message. The text comes from noResultToast, loaded in
        // init, and an analytics event records the unknown result.
        IMG_DECODE_FAILED -> {
          ToastManager.getInstance().showTextForQRP(BrowserUtils.sApplication, noResultToast)
          val args = ArrayMap<String, Any>()
          args["qr_parser_result_unknown"] = "09"
          UmengProxy.onObjectEvent(
            BrowserUtils.sApplication,
            "3025",
            args
          )
        }

        else -> {
          Log.e(TAG, "unknown message")
        }
      }
      super.handleMessage(msg)
    }
  }

  /**
   * Opens the camera on this surface with code 1 when useFacingBack is true and 2 otherwise. It
   * then replaces the ambient-light and frame-decode subscriptions, so a recreated surface leaves
   * no stale one running.
   */
  fun onSurfaceCreate(holder: SurfaceHolder) {
    if (useFacingBack) {
      UseCaseCreator.cameraUseCase.postCommand(
        CameraCommand(
          1,
          holder
        )
      )
    } else {
      UseCaseCreator.cameraUseCase.postCommand(
        CameraCommand(
          2,
          holder
        )
      )
    }

    // Ambient events and errors are only logged. The subscription is kept so that onSurfaceDestroy
    // can end it.
    ambientDisposable?.dispose()
    ambientDisposable =
      UseCaseCreator.ambientLightUseCase.subscribeResult()
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe({ event ->
          Log.e(TAG, "ambient event $event")
        }) { error ->
          Log.e(TAG, "ambient error $error")
        }

    frameDecodeDisposable?.dispose()
    frameDecodeDisposable = subscribeFrameDecode()
  }

  private fun subscribeFrameDecode(): Disposable =
    UseCaseCreator.frameDecodeUseCase.subscribeResult()
      .subscribe({ result ->
        Log.i(TAG, " frameDecodeUseCase.subscribeResult()")
        if (result is DecodeResult) {
          if (result.status) {
            decodeSuccess(result)
          } else {
            frameDecodeFailed()
          }
        }
      }) { error -> error.printStackTrace() }

  /**
   * Resubscribes only when an earlier subscription was disposed, for example by stopFrameDecode.
   * If onSurfaceCreate never ran, the field is null, so no subscription is made, yet code 0 is
   * still posted.
   */
  fun startFrameDecode() {
    if (frameDecodeDisposable?.isDisposed == true) {
      frameDecodeDisposable = subscribeFrameDecode()
    }
    UseCaseCreator.cameraUseCase.postCommand(
      CameraCommand(
        0
      )
    )
  }

  /**
   * Drops only the result subscription and posts no camera command, so results emitted afterwards
   * go unobserved.
   */
  fun stopFrameDecode() {
    frameDecodeDisposable?.dispose()
  }

  /**
   * Replaces any earlier image subscription and sets it up before posting the path. A success
   * takes the same path as a frame success, and a failure leads to the toast.
   */
  fun startImgDecode(path: String) {
    imgDecodeDisposable?.dispose()
    imgDecodeDisposable =
      UseCaseCreator.imgDecodeUseCase.subscribeResult()
        .subscribe({ result ->
          if (result is DecodeResult) {
            if (result.status) {
              decodeSuccess(result)
            } else {
              imgDecodeFailed()
            }
          }
        }) { error -> error.printStackTrace() }

    UseCaseCreator.imgDecodeUseCase.postCommand(path)
  }

  /**
   * Ends the surface-bound subscriptions and posts code 3. The camera-event and image
   * subscriptions stay until ON_DESTROY.
   */
  fun onSurfaceDestroy() {
    ambientDisposable?.dispose()
    frameDecodeDisposable?.dispose()
    UseCaseCreator.cameraUseCase.postCommand(
      CameraCommand(
        3
      )
    )
  }

  /**
   * Flash state changes only when event 5 or 6 arrives with true, not when the command is posted.
   */
  fun switchFlashLight() {
    if (useFacingBack) {
      if (isFlashLightON) {
        UseCaseCreator.cameraUseCase.postCommand(
          CameraCommand(
            6
          )
        )
      } else {
        UseCaseCreator.cameraUseCase.postCommand(
          CameraCommand(
            5
          )
        )
      }
    }
  }

  /**
   * Posts the other facing's code (2 when useFacingBack is true, 1 when it is false) and flips
   * useFacingBack at once, before event 1 or 2 reports back.
   */
  fun convert(holder: SurfaceHolder) {
    if (useFacingBack) {
      UseCaseCreator.cameraUseCase.postCommand(
        CameraCommand(
          2,
          holder
        )
      )
    } else {
      UseCaseCreator.cameraUseCase.postCommand(
        CameraCommand(
          1,
          holder
        )
      )
    }
    useFacingBack = !useFacingBack
  }

  /**
   * The camera-event subscription made here lives as long as the presenter, unlike the
   * surface-bound ones.
   */
  init {
    UseCaseCreator.regionUseCase.postCommand(context)
    mCameraDisposable =
      UseCaseCreator.cameraUseCase.subscribeResult()
        .subscribe({ event: CameraEvent ->
          when (event.code) {
            // Event 4 sets the flash state directly from any Boolean. Events 5 and 6 change it
            // only when the result is true, so a false result leaves isFlashLightON as it was.
            4 -> {
              if (event.result is Boolean) {
                this.isFlashLightON = event.result
                _flashLightLiveData.postValue(event.result)
              }
            }
            6 -> {
              if (event.result is Boolean && event.result == true) {
                isFlashLightON = false
                _flashLightLiveData.postValue(false)
              }
            }
            5 -> {
              if (event.result is Boolean && event.result == true) {
                isFlashLightON = true
                _flashLightLiveData.postValue(true)
              }
            }
            // Events 1 and 2 report on opening a facing. Result 0 records that facing and posts
            // code 4. Any other Int shows a not-available toast and finishes the screen when the
            // context is an Activity.
            1 -> {
              if (event.result is Int) {
                if (event.result == 0) {
                  useFacingBack = true
                  UseCaseCreator.cameraUseCase.postCommand(
                    CameraCommand(
                      4
                    )
                  )
                } else {
                  ToastManager.getInstance()
                    .showTextForQRP(context, R.string.zcsd_camera_not_available)
                  if (context is Activity) {
                    context.finish()
                  }
                }
              }
            }
            2 -> {
              if (event.result is Int) {
                if (event.result == 0) {
                  useFacingBack = false
                  UseCaseCreator.cameraUseCase.postCommand(
                    CameraCommand(
                      4
                    )
                  )
                } else {
                  ToastManager.getInstance()
                    .showTextForQRP(context, R.string.zcsd_camera_not_available)
                  if (context is Activity) {
                    context.finish()
                  }
                }
              }
            }
          }

        }) { throwable -> throwable.printStackTrace() }
    // The use cases outlive the screen, so the screen's end also ends the subscriptions that
    // onSurfaceDestroy leaves.
    (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_DESTROY) {
        mCameraDisposable?.dispose()
        imgDecodeDisposable?.dispose()
      }
    })
    // Read once here so mainHandler, which holds no context, can show it when an image decode
    // fails.
    noResultToast = context.resources.getString(R.string.zcsd_qr_parser_no_result)
  }

  /**
   * These three helpers only enqueue a message, and mainHandler does the work. A frame result with
   * status true, for example, travels from subscribeFrameDecode to here and then to the
   * FRAME_DECODE_SUCCESS branch.
   */
  private fun decodeSuccess(result: DecodeResult) {
    val message = mainHandler.obtainMessage(FRAME_DECODE_SUCCESS, result)
    message.sendToTarget()
    Log.i(TAG, "decodeSuccess result : $result")
  }

  private fun frameDecodeFailed() {
    val message = mainHandler.obtainMessage(FRAME_DECODE_FAILED)
    message.sendToTarget()
  }

  private fun imgDecodeFailed() {
    Log.i(TAG, "image decode failed")
    val message = mainHandler.obtainMessage(IMG_DECODE_FAILED)
    message.sendToTarget()
  }

}
