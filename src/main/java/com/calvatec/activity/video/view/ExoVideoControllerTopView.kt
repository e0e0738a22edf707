/*
 * Top bar of the video player's controls: it inflates a back button, title, battery indicator,
 * clock and a "more" button into this LinearLayout. Clicks and touches go to companion functions
 * that take the bar as an argument and act on the current player and the hosting context. While
 * the hosting activity is resumed, a receiver registered on ON_RESUME and removed on ON_PAUSE
 * feeds clock ticks and battery changes back into the bar. The player stays null until
 * setupMediaPlayer is called, so until then both buttons act as if playback is not floating.
 */
package com.calvatec.activity.video.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.telletra.browser.R
import com.calvatec.activity.video.PlayerActivity
import com.calvatec.activity.video.player.VideoPlayer
import com.calvatec.activity.video.service.FloatingService

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExoVideoControllerTopView : LinearLayout, LifecycleEventObserver {

    /**
     * The listener gets true on touch down and false on touch up anywhere on the bar, and null
     * when the "more" button is clicked.
     */
    interface ControlsVisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean?)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private lateinit var timeFormat: SimpleDateFormat
    private lateinit var backView: ImageView
    private lateinit var titleView: TextView
    private lateinit var batteryView: ExoVideoBatteryView
    private lateinit var timeView: TextView
    private lateinit var moreView: ImageView

    private var player: VideoPlayer? = null
    private var timeBatteryReceiver: TimeBatteryReceiver? = null
    private var callback: ControlsVisibilityListener? = null
    private var controlsVisible = true

    companion object {
        private fun onBackClick(view: ExoVideoControllerTopView, context: Context, v: View) {
            // If the player is floating, back stops FloatingService. Otherwise it finishes the
            // context, but only when that context is an AppCompatActivity; any other context makes
            // back do nothing.
            if (view.player?.isFloating == true) {
                context.stopService(Intent(context, FloatingService::class.java))
            } else {
                if (context is AppCompatActivity) {
                    context.finish()
                }
            }
        }

        private fun onMoreClick(view: ExoVideoControllerTopView, context: Context, v: View) {
            // The null notice is sent first, even when no player has been set.
            view.callback?.onVisibilityChanged(null)
            view.player?.let { player ->
                if (player.isFloating) {
                    context.stopService(Intent(context, FloatingService::class.java))
                    player.dataSource?.apply {
                        PlayerActivity.play(context, player.name, this, player.isPlaying)
                    }
                } else {
                    // In normal mode an info view showing the data source path is added to this
                    // bar's parent. Nothing is added when the bar is detached or its parent is not
                    // a ViewGroup.
                    view.parent?.let { parent ->
                        if (parent is ViewGroup) {
                            ExoVideoControllerInfoView(context).apply {
                                setPath(view.player?.dataSource)
                            }.let(parent::addView)
                        }
                    }
                }
            }
        }

        private fun onBatteryChanged(view: ExoVideoControllerTopView, level: Int) {
            view.setBatteryLevel(level)
        }

        private fun onTimeTick(view: ExoVideoControllerTopView) {
            view.updateTime()
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun onTouch(view: ExoVideoControllerTopView, v: View, event: MotionEvent): Boolean {
            // Only DOWN and UP reach the listener; MOVE and all other actions are ignored.
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.callback?.onVisibilityChanged(true)
                }
                MotionEvent.ACTION_UP -> {
                    view.callback?.onVisibilityChanged(false)
                }
            }
            // Returning true consumes every event, so the bar keeps receiving the ACTION_UP that
            // follows an ACTION_DOWN.
            return true
        }
    }

    private fun init(context: Context) {

        timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        // Because this is passed as the root, the layout is attached to the bar and the returned
        // view is the bar itself. The touch listener therefore covers the whole bar.
        val view = LayoutInflater.from(context).inflate(R.layout.view_exo_video_controller_top, this)
        view.setOnTouchListener { v, event -> onTouch(this, v, event) }

        backView = view.findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener { v -> onBackClick(this@ExoVideoControllerTopView, context, v) }
        }

        titleView = view.findViewById(R.id.tv_title)

        batteryView = view.findViewById<ExoVideoBatteryView>(R.id.batteryView).apply {
            (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).apply {
                // The starting battery level is read once from BatteryManager's capacity property,
                // then kept current by broadcasts or by setControlsVisible.
                level = getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            }
        }
        timeView = view.findViewById<TextView>(R.id.tv_time).apply {
            text = timeFormat.format(Date())
        }
        moreView = view.findViewById<ImageView>(R.id.iv_more).apply {
            setOnClickListener { v -> onMoreClick(this@ExoVideoControllerTopView, context, v) }
        }
        (context as? AppCompatActivity)?.let {
            // The observer is only added when the context is an AppCompatActivity. In any other
            // context the receiver is never registered, so the clock and battery change only
            // through setControlsVisible(true).
            it.lifecycle.addObserver(this)
        }
    }

    private fun setBatteryLevel(level: Int) {
        var l = level
        // A negative level means "query it now". For example, setControlsVisible(true) passes -1,
        // and so does a battery broadcast that has no "level" extra.
        if (l < 0) {
            (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).apply {
                l = getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            }
        }
        batteryView.level = l
    }

    private fun updateTime() {
        timeView.text = timeFormat.format(Date())
    }

    private fun registerTimeBatteryReceiver() {
        (timeBatteryReceiver ?: TimeBatteryReceiver(this).apply {
            timeBatteryReceiver = this
        }).also { receiver ->
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
            context.registerReceiver(receiver, filter)
        }
    }

    private fun unregisterTimeBatteryReceiver() {
        // The field is not cleared after unregistering, so the next resume reuses this receiver.
        timeBatteryReceiver?.let {
            context.unregisterReceiver(it)
        }
    }

    // When true, battery and clock are refreshed and then shown; otherwise they are hidden.
    fun setControlsVisible(visible: Boolean) {
        val visibility = if (visible) {
            setBatteryLevel(-1)
            updateTime()
            View.VISIBLE
        } else {
            // INVISIBLE hides the battery and clock but keeps their space, so the title does not
            // shift.
            View.INVISIBLE
        }
        batteryView.visibility = visibility
        timeView.visibility = visibility
        controlsVisible = visible
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? AppCompatActivity)?.apply {
            // While resumed the receiver is still registered, so it must be removed here.
            // Otherwise ON_PAUSE has already removed it, and unregistering a second time would
            // throw IllegalArgumentException.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                unregisterTimeBatteryReceiver()
            }
            lifecycle.removeObserver(this@ExoVideoControllerTopView)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            registerTimeBatteryReceiver()
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            unregisterTimeBatteryReceiver()
        }
    }

    fun setCallback(callback: ControlsVisibilityListener) {
        this.callback = callback
    }

    fun setName(name: String?) {
        titleView.text = name
    }

    fun setupMediaPlayer(player: VideoPlayer) {
        // The floating setup only hides and swaps icons; passing a non-floating player later does
        // not undo it.
        if (player.isFloating) {
            backView.setImageResource(R.drawable.ic_player_exit)
            titleView.visibility = View.INVISIBLE
            batteryView.visibility = View.GONE
            timeView.visibility = View.GONE
            moreView.setImageResource(R.drawable.ic_player_full)
        }
        this.player = player
    }

    private class TimeBatteryReceiver(view: ExoVideoControllerTopView) : BroadcastReceiver() {

        /**
         * A weak reference stops the registered receiver from keeping a detached bar alive.
         * Broadcasts that arrive after the bar is collected are dropped.
         */
        private val viewRef = WeakReference(view)

        override fun onReceive(context: Context, intent: Intent) {
            viewRef.get()?.let {
                when(intent.action) {
                    Intent.ACTION_TIME_TICK -> {
                        onTimeTick(it)
                    }
                    Intent.ACTION_BATTERY_CHANGED -> {
                        // The "level" extra falls back to -1 when absent, which makes
                        // setBatteryLevel query BatteryManager directly instead.
                        onBatteryChanged(it, intent.getIntExtra("level", -1))
                    }
                }
            }
        }
    }
}
