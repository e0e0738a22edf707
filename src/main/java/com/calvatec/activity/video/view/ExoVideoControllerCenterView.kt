/*
 * A rounded, translucent overlay with an icon and a progress bar that appears while screen
 * brightness or music volume is changed one step at a time. adjustBrightness and adjustVolume
 * change the setting, set the icon and call showProgress. showProgress makes the view visible and
 * restarts AutoHideHandler's timer, which hides the view 500 ms after the last adjustment.
 * Detaching the view cancels any pending hide. Every constructor runs initView, which assigns the
 * lateinit fields that the other methods depend on.
 */
package com.calvatec.activity.video.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.telletra.browser.R
import java.lang.ref.WeakReference

class ExoVideoControllerCenterView : LinearLayout {
    private lateinit var mImageView: ImageView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mHandler: AutoHideHandler

    private fun initView(context: Context) {
        val resources = context.resources
        val metrics = resources.displayMetrics

        background = GradientDrawable().apply {
            setColor(Color.parseColor("#99000000"))
            cornerRadius =
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, metrics))
        }

        mHandler = AutoHideHandler(this)

        // With this view as root, inflate adds the layout's children to it and returns this view,
        // so the padding below applies to the overlay itself.
        val content = LayoutInflater.from(context).inflate(R.layout.view_exo_video_controller_center, this)

        repeat(1) {
            val padding =
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, metrics)).toInt()
            val paddingVertical =
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, metrics)).toInt()
            content.setPadding(padding, paddingVertical, padding, paddingVertical)
        }

        mImageView = content.findViewById(R.id.imageView)
        mProgressBar = content.findViewById(R.id.progressBar)

    }

    private fun hide() {
        visibility = View.GONE
    }

    private fun show() {
        visibility = View.VISIBLE
        mHandler.scheduleHide()
    }

    fun adjustBrightness(direction: Int) {
        val context = context
        if (context is Activity) {
            val window = context.window
            val lp = window.attributes
            // -1 is the window's "no override" value, which follows the system brightness;
            // starting from 0.16 gives a concrete base to step from, so one raise gives 0.21 and a
            // bar at 21 of 100.
            if (lp.screenBrightness == -1.0f) {
                lp.screenBrightness = 0.16f // default brightness
            }
            var newValue = lp.screenBrightness
            // Only a positive direction raises brightness; any other value lowers it. Each step is
            // 0.05, clamped to 0..1.
            if (direction > 0) {
                newValue += 0.05f
                if (newValue > 1.0f) {
                    newValue = 1.0f
                }
            } else {
                newValue -= 0.05f
                if (newValue < 0f) {
                    newValue = 0f
                }
            }
            lp.screenBrightness = newValue
            window.attributes = lp
            showProgress((lp.screenBrightness * 100).toInt(), 100)
            mImageView.setImageResource(R.drawable.ic_player_light)
        }
    }

    fun adjustVolume(direction: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Each step is a fifteenth of the stream maximum and at least 1: a maximum of 15 gives 1,
        // and a maximum of 150 gives 10.
        val step = (maxVolume / 15).coerceAtLeast(1)

        val value: Int = when {
            direction > 0 -> {
                volume + step
            }
            direction < 0 -> {
                volume - step
            }
            else -> 0
        }


        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            value,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        // The bar's scale is 300, and each volume unit is worth an integer factor; with a maximum
        // of 15 the factor is 20, so volume 7 shows 140 of 300.
        showProgress(value * (300 / maxVolume), 300)
        mImageView.setImageResource(R.drawable.ic_player_voice)
    }


    /**
     * Calling show first restarts the auto-hide timer on every adjustment, so repeated gestures
     * keep the overlay on screen.
     */
    private fun showProgress(progress: Int, maxProgress: Int) {
        show()
        mProgressBar.max = maxProgress
        mProgressBar.progress = progress
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending hide so no message is handled after the view leaves the window.
        mHandler.cancelHide()
    }

    /**
     * It runs on the main looper and holds the view only weakly, so a queued message does not keep
     * the view alive; if the view has been collected, the message does nothing.
     */
    private class AutoHideHandler(view: ExoVideoControllerCenterView) :
        Handler(Looper.getMainLooper()) {
        private val viewRef = WeakReference(view)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            viewRef.get()?.hide()
        }

        companion object {
            private const val MSG_AUTO_HIDE = 1
        }

        fun cancelHide() {
            removeMessages(MSG_AUTO_HIDE)
        }

        fun scheduleHide() {
            // Removing the earlier message first means only the latest call's 500 ms delay counts.
            cancelHide()
            sendEmptyMessageDelayed(MSG_AUTO_HIDE, 500)
        }
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }
}
