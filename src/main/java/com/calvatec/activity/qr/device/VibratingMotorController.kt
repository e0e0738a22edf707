/*
 * Vibrates the device from a command stream: code 0 runs one 200 ms vibration, code 1 cancels it,
 * and other values are ignored. initMotor builds the Vibrator wrapper from a Context and
 * subscribes; destroyMotor disposes the subscription, cancels any vibration and drops the wrapper.
 */
package com.calvatec.activity.qr.device

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.calvatec.activity.qr.domain.UseCaseCreator

import io.reactivex.disposables.Disposable

object VibratingMotorController {

  private var disposable: Disposable? = null
  private var vibratingMotor: VibratingMotor? = null

  fun initMotor(context: Context) {
    vibratingMotor = VibratingMotor(context)

    disposable = UseCaseCreator.vibratingMotorUseCase.subscribeCommand()
        .subscribe({ command ->
          when (command) {

            0 -> {

              // The safe call makes this a no-op if the wrapper was cleared by destroyMotor.
              vibratingMotor?.shotOnce()
            }
            1 -> {
              vibratingMotor?.cancelShot()
            }
          }
        }, { error -> error.printStackTrace() })
  }

  fun destroyMotor() {
    disposable?.dispose()
    vibratingMotor?.cancelShot()
    vibratingMotor = null
  }

  private class VibratingMotor(context: Context) {

    companion object {
      @Deprecated("")
      private const val VIBRATE_DURATION = 200L
    }

    private val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    fun shotOnce() {
      // On API 26 and above a one-shot VibrationEffect at default amplitude is used; older
      // versions use the duration overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
      } else {
        // deprecated in API level 26
        vibrator.vibrate(VIBRATE_DURATION);
      }
    }

    fun cancelShot() {
      vibrator.cancel()
    }
  }
}
