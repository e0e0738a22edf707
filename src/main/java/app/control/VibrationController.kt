/*
 * Vibrates the device in response to states on ScannerRegistry.outputChannel. State 0 starts a 200
 * ms vibration, state 1 cancels any running vibration, and other values are ignored. start creates
 * the helper and the subscription; stop disposes the subscription and cancels any vibration.
 */
package app.control

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.scanner.ScannerRegistry
import io.reactivex.disposables.Disposable

object VibrationController {
    private var disposable: Disposable? = null
    private var vibrationHelper: VibrationHelper? = null

    fun stop() {
        disposable?.dispose()
        vibrationHelper?.cancel()
        vibrationHelper = null
    }

    fun start(context: Context) {
        vibrationHelper = VibrationHelper(context)
        disposable = ScannerRegistry.outputChannel.output.subscribe(
            { state ->
                when (state) {
                    0 -> {
                        vibrationHelper?.vibrate()
                    }
                    1 -> {
                        vibrationHelper?.cancel()
                    }
                }
            },
            { it.printStackTrace() }
        )
    }

    private class VibrationHelper(context: Context) {
        private val vibrator = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        @Suppress("DEPRECATION")
        fun vibrate() {
            // On API 26 and later, a one-shot VibrationEffect at the default amplitude is used.
            // Older releases fall back to the deprecated duration overload, and both paths last
            // 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(200)
            }
        }

        fun cancel() {
            vibrator.cancel()
        }
    }
}
