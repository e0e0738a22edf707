/*
 * A custom FrameLayout that overlays video playback controls and turns touch gestures into player
 * actions. setupViews inflates the top, bottom, lock and center child views, wires their
 * callbacks, and routes every touch through handleTouch into a GestureDetector. Scroll direction
 * selects seeking, volume or brightness, a long press boosts speed to 3x, and a double tap toggles
 * play and pause. Per-gesture flags and gestureMode record what happened, and handleTouch reads
 * them on release to decide how to close the gesture. HideHandler auto-hides the controls and the
 * position view on the main looper, and most control interactions reschedule it.
 */
package com.calvatec.activity.video.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telletra.browser.R
import com.calvatec.activity.video.player.VideoPlayer
import stats.Analytics
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * VideoPlayer Controller view
 */
class ExoVideoControllerView : FrameLayout {

    /**
     * Receives raw scroll pairs while the player is floating, instead of the seek, volume and
     * brightness handling.
     */
    interface ScrollListener {
        fun onScroll2(e1: MotionEvent, e2: MotionEvent)
    }

    /**
     * Gesture mode:
     *  0 : unknown
     *  1 : vertical scroll: volume or brightness
     *  2 : horizontal scroll: seek
     */
    companion object {
        /**
         * gestureMode is set on the first decisive scroll of a gesture and stays fixed until
         * release, so a drag cannot switch between seeking and volume or brightness midway.
         */
        const val UNKNOWN = 0
        const val VERTICAL_SCROLL = 1
        const val HORIZONTAL_SCROLL = 2
    }

    /**
     * Stays null until setupMediaPlayer is called. Until then, gestures update the UI but every
     * player call is skipped.
     */
    private var player: VideoPlayer? = null

    private lateinit var hideHandler: HideHandler

    private lateinit var topView: ExoVideoControllerTopView
    private lateinit var bottomView: ExoVideoControllerBottomView
    private lateinit var lockView: ExoVideoControllerLockView
    private lateinit var centerView: ExoVideoControllerCenterView
    private lateinit var tipsView: TextView
    private lateinit var pauseButton: ImageView
    private lateinit var positionView: View

    private var gestureListener: ScrollListener? = null

    /**
     * Control if enter speed 3X mode.
     */
    private var speedBoosted: Boolean = false

    /**
     * Control if long press pending.
     */
    private var longPressPending: Boolean = false

    /**
     * Control if playing or not before seeking.
     */
    private var wasPlaying: Boolean? = null

    /**
     * Mark a handled double tap.
     */
    private var doubleTapped: Boolean = false

    /**
     * Control mode while scrolling.
     */
    private var gestureMode: Int = UNKNOWN

    /**
     * Screen size
     */
    private var screenWidth: Int = 0
    /**
     * Filled by readScreenSize. onScroll uses both values for edge exclusion, and
     * handleVerticalScroll uses the width to split volume from brightness.
     */
    private var screenHeight: Int = 0

    /**
     * Throttle counter shared by seek and vertical scrolling. It climbs by 0.1 per scroll event
     * and only lets an event through once it leaves 0..1, then drops back to 0.5.
     */
    private var seekFraction: Float = 0.5f

    constructor(context: Context) : super(context) {
        // All three constructors build the child views immediately, so the lateinit fields are
        // ready before any public method is called.
        this.setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr) {
        this.setupViews(context)
    }

    fun isLocked(): Boolean = this.lockView.isLocked()

    fun isSpeedPanelShown(): Boolean = bottomView.isSpeedPanelShown()

    fun updatePlayState(playing: Boolean) {
        // The standalone pause button is shown only while playback is stopped, and the bottom bar
        // mirrors the same state.
        pauseButton.visibility = if (playing) View.GONE else View.VISIBLE
        bottomView.setPlayState(playing)
    }

    fun onOrientationChanged(landscape: Boolean) {
        if (landscape) {
            // Entering landscape hides the lock button, and the screen size is re-read so gesture
            // thresholds match the new width and height.
            lockView.visibility = View.GONE
        }

        this.readScreenSize()
        topView.setControlsVisible(landscape)
    }

    fun getSpeed(): Float = this.bottomView.getSpeed()

    fun setMax(it: Int) {
        bottomView.setMax(it)
    }

    fun setName(name: String?) {
        this.topView.setName(name)
    }

    /**
     * 如果屏幕已经被锁定则先解锁，并返回True
     */
    fun unlockIfLocked(): Boolean {
        // Returns true only when it actually toggled the lock off, so callers can treat the event
        // as consumed.
        return if (this.lockView.isLocked()) {
            this.lockView.toggleLock()
            true
        } else {
            false
        }
    }

    /**
     * 显示移动播放中的进度条位置
     */
    fun showPositionView() {
        this.positionView.visibility = View.VISIBLE
        // 3s后隐藏
        this.hideHandler.removeMessages(HideHandler.MSG_HIDE_POSITION)
        // Any pending hide is cancelled first, so repeated calls keep the position view up for
        // three seconds after the last call.
        this.hideHandler.sendEmptyMessageDelayed(HideHandler.MSG_HIDE_POSITION, 3000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending hide messages are dropped so nothing runs against a detached view.
        this.hideHandler.removeAllMessages()
    }

    private fun hidePositionView() {
        this.positionView.visibility = View.GONE
    }

    private fun readScreenSize() {
        context.resources.displayMetrics.run {
            this@ExoVideoControllerView.screenWidth = widthPixels
            this@ExoVideoControllerView.screenHeight = heightPixels
        }
    }

    private fun setupViews(context: Context) {
        // The handler is created before inflation, and the first auto-hide is queued right away.
        this.hideHandler = HideHandler(this)
        this.readScreenSize()
        this.hideHandler.scheduleHide()

        // Inflate layout
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_exo_video_controller, this)

        // Top view
        val topDrawView = rootView.findViewById<ExoVideoControllerTopView>(R.id.videoControllerTopView)
        topDrawView.setCallback(object : ExoVideoControllerTopView.ControlsVisibilityListener {
            override fun onVisibilityChanged(visibility: Boolean?) {
                // A null visibility hides all controls at once. True cancels auto-hide, and false
                // re-arms it.
                visibility?.also {
                    if (it) {
                        this@ExoVideoControllerView.hideHandler.removeHideMessage()
                    } else {
                        this@ExoVideoControllerView.hideHandler.scheduleHide()
                    }
                } ?: run {
                    this@ExoVideoControllerView.hideControls()
                }
            }
        })
        this.topView = topDrawView

        // Tips view, shares its background with the position view
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#99000000"))
        // The 15dp corner radius is converted to pixels with the current display density.
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, context.resources.displayMetrics)
        drawable.cornerRadius = radius
        this.tipsView = rootView.findViewById<TextView>(R.id.videoControllerTipsView).apply {
            // The same drawable instance is used as the background of both the tips view and the
            // position view.
            background = drawable
        }

        // Position view
        this.positionView = rootView.findViewById<TextView>(R.id.videoControllerPositionView).apply {
            background = drawable
        }

        // Pause button
        this.pauseButton = rootView.findViewById(R.id.iv_pause)
        this.pauseButton.setOnClickListener(this::onPauseClick)

        // Center view
        this.centerView = rootView.findViewById(R.id.videoControllerCenterView)

        val bottomDrawView = rootView.findViewById<ExoVideoControllerBottomView>(R.id.bottomView)
        bottomDrawView.setCallback(object : ExoVideoControllerBottomView.BottomViewCallback {
            override fun onControlsVisibilityChanged(visisble: Boolean) {
                if (visisble) {
                    // While the bottom bar reports its controls as visible, auto-hide is
                    // suspended.
                    hideHandler.removeHideMessage()
                } else {
                    hideHandler.scheduleHide()
                }
            }

            override fun onPlayStateChanged(playing: Boolean) {
                this@ExoVideoControllerView.setPlayer(playing)
            }
        })
        this.bottomView = bottomDrawView

        // Lock view
        this.lockView = rootView.findViewById<ExoVideoControllerLockView>(R.id.videoControllerLockView).apply {
            setOnClickListener {
                // When toggleLock() reports true, the top and bottom bars are hidden but the lock
                // button stays, and auto-hide is queued. Otherwise the full controls come back.
                if (toggleLock()) {
                    hideControlsKeepLock()
                    hideHandler.scheduleHide()
                    Analytics.onEvent(context, "8004")
                } else {
                    showControls()
                }
            }
        }

        // Gesture
        val listener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                if (isLocked()) {
                    // When locked, each down event toggles the lock button's visibility.
                    if (lockView.visibility == View.VISIBLE) {
                        lockView.visibility = View.GONE
                    } else {
                        lockView.visibility = View.VISIBLE
                    }
                }
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                if (isLocked()) {
                    return
                }
                player?.also {
                    // If nothing is playing, or there is no player, only longPressPending is set.
                    // That flag makes handleTouch swallow the release so it is not treated as a
                    // tap.
                    if (!it.isPlaying) {
                        longPressPending = true
                        return
                    }

                    tipsView.text = resources.getString(R.string.video_speed_3x_tips)
                    tipsView.visibility = View.VISIBLE
                    // Speed goes to 3x in both the bottom bar text and the player. speedBoosted
                    // tells handleTouch to restore the bar's own speed on release.
                    bottomView.setSpeedByText(3.0f)
                    player?.setSpeed(3.0f)
                    speedBoosted = true
                    Analytics.onEvent(context, "8003")
                } ?: run {
                    longPressPending = true
                }
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Double tap is ignored while the player is floating.
                if (isPlayerLive()) {
                    return true
                }
                doubleTapped = true
                player?.also {
                    val playing = it.isPlaying
                    // The bottom bar is flipped before the player call, to the state the player is
                    // about to enter.
                    bottomView.setPlayState(!playing)

                    if (playing) {
                        it.pause()
                        pauseButton.visibility = View.VISIBLE
                    } else {
                        // Resuming goes through stop() followed by start(), the same sequence
                        // setPlayer uses.
                        it.stop()
                        it.start()
                        pauseButton.visibility = View.GONE
                    }
                }

                hideHandler.scheduleHide()
                Analytics.onEvent(context, "8002")
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
            // Shows or hides the controls when a single tap is confirmed and no double tap
            // follows.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (isControlsVisible()) {
                    hideControls()
                } else {
                    showControls()
                }
                return true
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (isPlayerLive()) {
                    // A floating player hands every scroll to the external listener and skips all
                    // local handling.
                    gestureListener?.onScroll2(e1, e2)
                    return true
                }
                if (isLocked()) {
                    return true
                }
                // Gestures that start within 100 px of the right edge or the top edge are ignored.
                if ((e1.x + 100 > screenWidth) || (e1.y < 100)) {
                    return true
                }

                val absX = abs(distanceX)
                val absY = abs(distanceY)

                // The dominant axis of this step decides the action. Equal distances do nothing,
                // and a mode already set for the other axis blocks this one.
                if (absX > absY) {
                    // 滑动进度
                    if (UNKNOWN == gestureMode) {
                        showSeekTips(distanceX, false)
                        gestureMode = HORIZONTAL_SCROLL
                    } else if (HORIZONTAL_SCROLL == gestureMode) {
                        showSeekTips(distanceX, false)
                    }
                } else if (absX < absY) {
                    // 调节亮度、音量
                    if (UNKNOWN == gestureMode) {
                        handleVerticalScroll(e1, distanceY)
                        gestureMode = VERTICAL_SCROLL
                    } else if (VERTICAL_SCROLL == gestureMode) {
                        handleVerticalScroll(e1, distanceY)
                    }
                }
                return true
            }
        }
        val gestureDetector = GestureDetector(context, listener)
        // The view's own touch listener feeds the detector through handleTouch, so the lock state
        // can short-circuit gestures.
        this.setOnTouchListener { _, event -> handleTouch(gestureDetector, this, event) }
    }

    fun setPlayer(playing: Boolean) {

        // showControls comes first, and it does nothing while the screen is locked. Then
        // playing=true restarts with stop() and start(), while false pauses.
        showControls()

        player?.also {
            if (playing) {
                it.stop()
                it.start()
                pauseButton.visibility = View.GONE
            } else {
                it.pause()
                pauseButton.visibility = View.VISIBLE
            }
        }
    }

    private fun handleTouch(gestureDetector: GestureDetector, view: View, event: MotionEvent): Boolean {
        val action = event.action

        // 屏幕锁定状态
        val isLocked = isLocked()
        // While locked, every event is consumed and only ACTION_UP toggles the lock button; the
        // detector never sees these events. Auto-hide is queued only when the button becomes
        // visible.
        if (isLocked) {
            if (MotionEvent.ACTION_UP == action) {
                if (this.lockView.visibility == View.VISIBLE) {
                    this.lockView.visibility = View.GONE
                } else {
                    this.lockView.visibility = View.VISIBLE
                    this.hideHandler.scheduleHide()
                }
            }

            return true
        }

        val isEventEnd = (MotionEvent.ACTION_UP == action) || (MotionEvent.ACTION_CANCEL == action)
        // The detector is fed before release handling, so scroll, long-press and double-tap flags
        // are already set when they are checked below.
        val gestureDetected = gestureDetector.onTouchEvent(event)

        // 手势结束
        if (!gestureDetected && isEventEnd) {
            // 水平滑动
            if (HORIZONTAL_SCROLL == gestureMode) {
                this.tipsView.visibility = View.GONE
                // A final call with end=true commits the seek: it hides the tips and restores
                // playback if it was playing before.
                showSeekTips(0.0f, true)
                this.hideHandler.scheduleHide()

                this.gestureMode = UNKNOWN
                return true
            }

            // 音量亮度调节
            if (VERTICAL_SCROLL == gestureMode) {
                this.gestureMode = UNKNOWN
                return true
            }

            // 3X播放
            if (this.speedBoosted) {
                this.tipsView.visibility = View.GONE

                // Restores the speed the bottom bar holds, undoing the 3x boost from onLongPress.
                val speed = this.bottomView.getSpeed()
                this.bottomView.setSpeedByText(speed)
                this.player?.setSpeed(speed)
                this.speedBoosted = false
                return true
            }

            // 长按事件
            if (this.longPressPending) {
                this.longPressPending = false
                return true
            }

            // 双击暂停 / 播放
            if (this.doubleTapped) {
                this.doubleTapped = false
                return true
            }

            // 纯粹的单击事件
            if (isControlsVisible()) {
                hideControls()
            } else {
                showControls()
            }
        }

        return true
    }


    /**
     * Shows the time in tipsView and drives the bottom bar's progress. Intermediate calls are
     * throttled and pause playback, while the end call is never throttled and decides whether
     * playback resumes.
     */
    private fun showSeekTips(distance: Float, end: Boolean) {
        // 记录手势前的播放状态
        val playingBefore = this.wasPlaying
        if (null == playingBefore) {
            // The playing state is captured only on the first call of a seek gesture, while
            // wasPlaying is still null. It is cleared again on the end call.
            this.wasPlaying = this.player?.isPlaying
        }

        // 优化滑动手感
        var endGesture = end
        if (!endGesture) {
            // Starting from 0.5, the values 0.6, 0.7, 0.8 and 0.9 return early. Only when the sum
            // leaves 0..1 (float rounding decides at about 1.0) is the value reset and the step
            // carried out, roughly once per five or six events.
            if (this.seekFraction in 0.0f..1.0f) {
                this.seekFraction += 0.1f
                return
            } else {
                this.seekFraction = 0.5f
            }
        }

        this.player?.also {
            val currentPosition = it.currentPosition
            // 超出 0 ~ 24 小时范围时显示 00:00
            val durationText = if (currentPosition <= 0 || currentPosition >= 86400000L) {
                "00:00"
            } else {
                // For example, 3,723,000 ms gives 3723 s, then 1 hour, 62 % 60 = 2 minutes and 3
                // seconds, shown as "01:02:03". Under an hour it shows only minutes and seconds.
                var seconds = currentPosition / 1000

                val minutes = seconds / 60 % 60
                val hours = seconds / 3600
                seconds %= 60

                if (hours > 0) {
                    //返回对应时间：00:00:00
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                } else {
                    // 返回对应时间：00:00
                    String.format("%02d:%02d", minutes, seconds)
                }
            }
            this.tipsView.text = durationText

            // 快进滑动播放
            if (endGesture) {
                playingBefore?.also {
                    // 非播放状态下不主动开启
                    if (!it) {
                        // If playback was stopped before seeking, endGesture is turned off so
                        // showProgress does not start playback.
                        endGesture = false
                    }
                }
                this.wasPlaying = null
            } else {
                if (it.isPlaying) {
                    it.pause()
                }
            }
            this.tipsView.visibility = if (end) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // distanceX is the previous x minus the current x, so dragging left gives a positive
            // value and a 1000 ms step back. Dragging right steps 1000 ms forward, and 0 (the end
            // call) adds no offset.
            val seekOffset = if (distance > 0) {
                // 快退
                -1000
            } else if (distance < 0) {
                // 快进
                1000
            } else {
                0
            }

            this.bottomView.showProgress(seekOffset, durationText, endGesture)

            // 滑动过程取消自动隐藏
            this.hideHandler.removeHideMessage()
        }

        // This event is recorded on every call, including throttled ones and calls made without a
        // player.
        Analytics.onEvent(context, "8005")
    }

    private fun handleVerticalScroll(event: MotionEvent, distanceY: Float) {
        // Uses the same throttle counter as seeking.
        if (this.seekFraction in 0.0f..1.0f) {
            this.seekFraction += 0.1f
            return
        } else {
            this.seekFraction = 0.5f
        }

        // 右侧调节音量
        if (event.x >= screenWidth / 2) {
            setVolume(distanceY.toInt())
            Analytics.onEvent(context, "8006")
        } else {
            setBrightness(distanceY.toInt())
            Analytics.onEvent(context, "8007")
        }
    }

    private fun setBrightness(value: Int) {
        this.centerView.adjustBrightness(value)
    }

    private fun setVolume(value: Int) {
        this.centerView.adjustVolume(value)
    }

    private fun isControlsVisible(): Boolean {
        // Returns true only if both bars are visible. If just one is visible, a tap shows both.
        return (this.topView.visibility == View.VISIBLE) && (this.bottomView.visibility == View.VISIBLE)
    }

    private fun showControls() {
        // While locked, nothing is shown. The lock button is skipped for a floating player.
        if (this.isLocked()) {
            return
        }

        this.topView.visibility = View.VISIBLE
        if (!isPlayerLive()) {
            this.lockView.visibility = View.VISIBLE
        }
        this.bottomView.visibility = View.VISIBLE

        this.hideHandler.scheduleHide()
    }

    private fun hideControls() {
        this.topView.visibility = View.GONE
        this.lockView.visibility = View.GONE
        this.bottomView.visibility = View.GONE
    }

    private fun hideControlsKeepLock() {
        this.topView.visibility = View.GONE
        this.bottomView.visibility = View.GONE
    }

    private fun isPlayerLive(): Boolean {
        // "Live" here means the player reports floating. It is false when there is no player.
        return this.player?.isFloating() ?: false
    }

    /**
     * An overload that stores the scroll listener only. It does not replace the view's touch
     * listener.
     */
    fun setOnTouchListener(listener: ExoVideoControllerView.ScrollListener) {
        this.gestureListener = listener
    }


    fun setupMediaPlayer(player: VideoPlayer) {
        this.topView.setupMediaPlayer(player)
        this.bottomView.setupMediaPlayer(player)

        if (player.isFloating()) {
            lockView.visibility = View.GONE
        }
        // The player is stored after the child views receive it. A floating player hides the lock
        // button.
        this.player = player
    }

    private fun onPauseClick(view: View) {
        // Tapping the overlay pause button always resumes playback and updates the bottom bar to
        // match.
        bottomView.setPlayState(true)
        setPlayer(true)
    }

    /**
     * Posts to the main looper and holds the view weakly, so a queued hide does nothing once the
     * view has been collected.
     */
    class HideHandler(view: ExoVideoControllerView) : Handler(Looper.getMainLooper()) {
        private val viewRef: WeakReference<ExoVideoControllerView> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Delayed messages can arrive after the view is gone. In that case they are dropped.
            val controllerView = this.viewRef.get() ?: return

            when (msg.what) {
                MSG_HIDE_CONTROLLER -> {
                    controllerView.hideControls()
                }
                MSG_HIDE_POSITION -> {
                    controllerView.hidePositionView()
                }
            }
        }

        fun scheduleHide() {
            // The previous hide is cancelled before a new one is posted, so the countdown always
            // restarts from the latest call.
            removeHideMessage()
            sendEmptyMessageDelayed(MSG_HIDE_CONTROLLER, DELAY_HIDE)
        }

        fun removeAllMessages() {
            removeHideMessage()
            removeMessages(MSG_HIDE_POSITION)
        }

        fun removeHideMessage() {
            removeMessages(MSG_HIDE_CONTROLLER)
        }

        companion object {
            const val MSG_HIDE_CONTROLLER = 1
            const val MSG_HIDE_POSITION = 2

            /**
             * 显示后自动消失时间5s
             */
            private const val DELAY_HIDE = 5000L
        }
    }
}
