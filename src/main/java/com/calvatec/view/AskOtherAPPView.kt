/*
 * Builds an in-page confirmation panel from an inflated layout, with a message, allow and disallow
 * buttons and a "remember" checkbox. The panel is attached to a container that is found only when
 * the context is a ChromeTabbedActivity. show() stops any running slide-out, resets the offset and
 * adds the view. Either button passes the current remember flag to its callback and then dismisses
 * with animation, which slides the view down by its own height before clearing the container.
 * Without a container, show and dismiss do nothing.
 */
package com.calvatec.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.telletra.browser.R


import io.reactivex.functions.Action
import io.reactivex.functions.Function

import org.chromium.chrome.browser.ChromeTabbedActivity

@SuppressLint("CheckResult")
class AskOtherAPPView(context: Context, message: String, sureAction: Function<Boolean, Unit>, cancelAction: Function<Boolean, Unit>) {
    companion object {
        private const val TAG = "AskOtherAPPView"
    }
    private var mDismissListener: Action? = null
    private var mShowListener: Action? = null
    /**
     * Starts false and is toggled by both the checkbox image and its label; the value at click
     * time is what sureAction or cancelAction receives.
     */
    private var remember = false

    /**
     * One animator is reused for every dismissal; listeners added by dismiss are cleared only in
     * cancelAnimate, which show also calls.
     */
    private val mAnimator = ValueAnimator()
    /**
     * Stays null unless the inflating context is a ChromeTabbedActivity.
     */
    var mContainer : FrameLayout? = null

    private val mView = LayoutInflater.from(context).inflate(com.calvatec.R.layout.ask_other_app_dialog, null).apply {
        if (context is ChromeTabbedActivity) {
            mContainer = context.findViewById(R.id.open_external_container) as FrameLayout
        }
        findViewById<TextView>(com.calvatec.R.id.ask_content)?.let { tv ->
            tv.text = message
        }
        findViewById<TextView>(com.calvatec.R.id.ask_allow)?.let { tv ->
            tv.setOnClickListener {
                sureAction.apply(remember)
                dismiss(true)
            }
        }
        findViewById<TextView>(com.calvatec.R.id.ask_disallow)?.let { tv ->
            tv.setOnClickListener {
                cancelAction.apply(remember)
                dismiss(true)
            }
        }
        val image: ImageView = findViewById(com.calvatec.R.id.ask_check_box)
        // Draws the initial unchecked state before any click.
        applyRemember(image)
        image.setOnClickListener {
            remember = !remember
            applyRemember(image)
        }
        findViewById<TextView>(com.calvatec.R.id.ask_check_box_text)?.let { tv ->
            tv.setOnClickListener {
                remember = !remember
                applyRemember(image)
            }
        }
        // Consume clicks so they don't reach the views underneath
        setOnClickListener {

        }
    }

    private fun applyRemember(imageView: ImageView) {
        if (remember) {
            imageView.setImageResource(com.calvatec.R.drawable.ic_zcsd_checkbox_checked)
        } else {
            imageView.setImageResource(com.calvatec.R.drawable.ic_zcsd_checkbox_normal)
        }
    }

    /**
     * With animate, repeat calls are ignored while the slide runs, and a view not yet laid out
     * (height 0) is only logged and stays attached. Without animate, the view is removed at once;
     * the dismiss listener runs here only when nothing was animating, because cancelAnimate
     * already ran it otherwise, so it fires once.
     */
    fun dismiss(animate: Boolean) {
        val container = mContainer ?: return
        if (animate) {
            if (mAnimator.isRunning) return
            val h = mView.height
            if (h > 0) {
                val a = mAnimator
                // Example: a 300 px tall panel moves its translationY from 0 to 300 over 500 ms,
                // ending fully below its resting position.
                a.setIntValues(0, h)
                a.duration = 500L
                a.addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Int
                    mView.translationY = value.toFloat()
                }
                a.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        container.removeAllViews()
                        mDismissListener?.run()
                    }
                })
                a.start()
            } else {
                Log.w(TAG, "mView height == 0")
            }
        } else {
            val cancelled = cancelAnimate()
            if (!cancelled) {
                mDismissListener?.run()
            }
        }
    }

    /**
     * Returns whether an animation was stopped. Listeners are removed before cancel() so the end
     * callback cannot clear the container or run the dismiss listener a second time.
     */
    private fun cancelAnimate(): Boolean {
        val animator = mAnimator
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        val animating = animator.isRunning
        if (animating) {
            animator.cancel()
            mDismissListener?.run()
        }
        mContainer?.removeAllViews()
        return animating
    }

    fun show(): AskOtherAPPView {
        val container = mContainer
        if (container != null) {
            // Stops a pending slide-out so its end callback cannot remove the newly added view;
            // this runs the dismiss listener if a slide was interrupted, and clears the container
            // so the panel is its only child.
            cancelAnimate()
            // Undoes any offset left by an earlier slide-out.
            mView.translationY = 0f
            container.addView(mView)
            mShowListener?.run()
        }
        return this
    }

    fun setOnShowListener(action: Action): AskOtherAPPView {
        mShowListener = action
        return this
    }

    fun setOnDismissListener(action: Action): AskOtherAPPView {
        mDismissListener = action
        return this
    }
}
