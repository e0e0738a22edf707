/*
 * A speed picker overlay with six radio buttons, from 0.5x to 3x. Checking a button, by a tap or
 * through setSpeed, runs one listener. The listener restyles every button, maps the checked id to
 * a speed and an analytics key, and passes the speed to the registered SpeedListener. It then logs
 * the event and removes the overlay from its parent. Tapping the inflated root also removes the
 * overlay. If setCallback has not been called, a choice is still logged and still closes the
 * overlay, but no one is notified.
 */
package com.calvatec.activity.video.view

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.telletra.browser.R
import analytics.Analytics

class ExoVideoControllerSpeedView : FrameLayout {

    private var callback: SpeedListener? = null
    private lateinit var mRadioGroup: RadioGroup


    private fun init(context: Context) {
        // inflate with this view as root returns this view, so the click listener below is set on
        // the overlay itself, and taps that no child consumes close it.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_exo_video_controller_speed, this)

        view.setOnClickListener {
            dismiss()
        }

        val radioGroup: RadioGroup = view.findViewById(R.id.radioGroup)
        // Walks all children so that only the checked button gets the highlight colours and every
        // other RadioButton is reset to white text on a transparent background; children that are
        // not RadioButtons are skipped.
        radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            val length = group.childCount
            if (length > 0) {
                var i = 0
                while (i < length) {
                    val child = group.getChildAt(i)
                    if (child is RadioButton) {
                        if (child.id == checkedId) {
                            child.setTextColor(ContextCompat.getColor(context, R.color.zcsd_bookmark_choose_all))
                            child.setBackgroundColor(Color.parseColor("#1AFFFFFF"))
                            // The map gets exactly one key, named for the chosen speed, with
                            // values "1" to "6" in ascending speed order; an unknown id is
                            // reported and applied as 1.0.
                            val data = ArrayMap<String, Any>().apply {
                                val value = when(checkedId) {
                                    R.id.rb_0_5 ->  {
                                        put("PLAYER_CENTER_SPEED_0_5_KEY", "1")
                                        0.5f
                                    }
                                    R.id.rb_0_7_5 -> {
                                        put("PLAYER_CENTER_SPEED_0_7_5_KEY", "2")
                                        0.75f
                                    }

                                    R.id.rb_1_0 -> {
                                        put("PLAYER_CENTER_SPEED_1_0_KEY", "3")
                                        1.0f
                                    }
                                    R.id.rb_1_5 -> {
                                        put("PLAYER_CENTER_SPEED_1_5_KEY", "4")
                                        1.5f
                                    }
                                    R.id.rb_2_0 -> {
                                        put("PLAYER_CENTER_SPEED_2_0_KEY", "5")
                                        2.0f
                                    }
                                    R.id.rb_3_0 -> {
                                        put("PLAYER_CENTER_SPEED_3_0_KEY", "6")
                                        3.0f
                                    }
                                    else -> {
                                        put("PLAYER_CENTER_SPEED_1_0_KEY", "3")
                                        1.0f
                                    }
                                }
                                // The callback runs inside the apply block, before the event is
                                // tracked.
                                callback?.onSpeedSelected(value)
                            }
                            Analytics.trackEvent(context, "8008", data)
                        } else {
                            child.setTextColor(Color.WHITE)
                            child.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                    i += 1
                }
            }

            // dismiss runs even when the group has no children.
            dismiss()
        }

        this.mRadioGroup = radioGroup

        val rb30: RadioButton = view.findViewById(R.id.rb_3_0)
        rb30.text = formatLabel(3.0f)

        val rb20: RadioButton = view.findViewById(R.id.rb_2_0)
        rb20.text = formatLabel(2.0f)

        val rb15: RadioButton = view.findViewById(R.id.rb_1_5)
        rb15.text = formatLabel(1.5f)

        val rb10: RadioButton = view.findViewById(R.id.rb_1_0)
        rb10.text = formatLabel(1.0f)

        val rb075: RadioButton = view.findViewById(R.id.rb_0_7_5)
        rb075.text = formatLabel(0.75f)

        val rb05: RadioButton = view.findViewById(R.id.rb_0_5)
        rb05.text = formatLabel(0.5f)

    }

    private fun formatLabel(value: Float): String {
        // 0.75 gets two decimals because %.1f would print it as 0.8; the other speeds need one
        // decimal, so 1.5 shows as "1.5" and 3.0 as "3.0".
        val speed = if (0.75f == value) {
            String.format("%.2f", value)
        } else {
            String.format("%.1f", value)
        }
        return context.getString(R.string.video_speed_x, speed)
    }

    fun setCallback(callback: SpeedListener) {
        this.callback = callback
    }

    /**
     * Exact float comparison: any speed not in the list, such as 1.25, selects the 1.0 button.
     */
    fun setSpeed(speed: Float) {
        val checkedId = if (speed == 3.0f) {
            R.id.rb_3_0
        } else if (speed == 2.0f) {
            R.id.rb_2_0
        } else if (speed == 1.5f) {
            R.id.rb_1_5
        } else if (speed == 1.0f) {
            R.id.rb_1_0
        } else if (speed == 0.75f) {
            R.id.rb_0_7_5
        } else if (speed == 0.5f) {
            R.id.rb_0_5
        } else {
            R.id.rb_1_0
        }

        // RadioGroup.check fires the change listener only when the checked id changes, so a new
        // speed also calls the callback, logs an event and dismisses the overlay.
        mRadioGroup.check(checkedId)
    }

    private fun dismiss() {
        // Without a ViewGroup parent nothing happens and the overlay stays.
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }


    interface SpeedListener {
        fun onSpeedSelected(speed: Float)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)

    }

}
