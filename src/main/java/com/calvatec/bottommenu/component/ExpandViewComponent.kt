/*
 * Drives the expand handle of the bottom menu sheet: on creation it tints the arrow icon and wires
 * the expand row click, and, unless a stored preference says otherwise, it builds a looping
 * fade-and-slide hint animation. The sheet calls onDialogCreate, onSlide, onStateChanged and
 * onDismiss, which share lastV and mNeedAnimation. The hint plays each time the dialog opens until
 * the sheet is first fully expanded. After that the preference is stored as false and the
 * animation is dropped for good.
 */
package com.calvatec.bottommenu.component

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.skin.SkinTintHelper
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog
import org.chromium.base.ContextUtils

/**
 * 首页展开按钮
 */
class ExpandViewComponent(val coordinator: MenuViewCoordinator) :
    BaseComponent(coordinator, ViewActionType.EXPAND), View.OnClickListener {
    companion object {
        const val TAG: String = "ExpandViewComponent"
    }

    /**
     * Key in the app shared preferences; a missing key reads as true, so the hint shows on first
     * use.
     */
    private val IS_NEED_ANIMATION = "needAnimation"
    private var mIvExpand: ImageView? = null


    /**
     * 展开
     */
    private var mLlExpand: View? = null

    private var mTvWebTool: View? = null

    private var animationSet: AnimationSet? = null
    private var translate: TranslateAnimation? = null
    private var alpha: AlphaAnimation? = null
    private var mNeedAnimation = true

    init {
        mIvExpand = coordinator.getView().findViewById(R.id.iv_expand)
        // mutate gives this view its own drawable state, so tinting does not change other users of
        // the same drawable.
        val drawable = mIvExpand!!.drawable.mutate()
        SkinTintHelper.tint(drawable, mIvExpand!!.context, com.telletra.browser.R.attr.vector_main_color)
        mLlExpand = coordinator.getView().findViewById(R.id.ll_expand)
        mTvWebTool = coordinator.getView().findViewById(R.id.tv_web_tool)
        mLlExpand?.setOnClickListener(this)
        initAnimatorIfNeed()
    }

    private fun initAnimatorIfNeed() {
        mNeedAnimation = ContextUtils.getAppSharedPreferences().getBoolean(IS_NEED_ANIMATION, true)
        if (mNeedAnimation) {
            animationSet = AnimationSet(true)
            alpha = AlphaAnimation(1f, 0f)
            // Moves the icon down by half its own height while it fades from opaque to clear over
            // 1000 ms; a repeatCount of -1 makes both parts repeat without end.
            translate =
                TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0f,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0f,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0f,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
            alpha?.repeatCount = -1
            translate?.repeatCount = -1
            animationSet?.addAnimation(alpha)
            animationSet?.addAnimation(translate)
            animationSet?.duration = 1000L
        }
    }

    /**
     * Cross-fades the expand row and the web tool label as the sheet moves, and uses lastV to tell
     * the direction. Rising from 0.2 to 0.3 gives a tool alpha of 0.6 and a row alpha of 0.4.
     * Falling to 0.3, which is below 0.5, gives the same values through the other branch. Falling
     * above 0.5 changes nothing, and negative offsets are ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset >= 0) {
            if ((slideOffset - lastV) > 0) {
                mTvWebTool?.alpha = Math.min(slideOffset * 2.0f, 1f)
                mLlExpand?.alpha = Math.max(1 - 2.0f * slideOffset, 0f)
            } else if (slideOffset < 0.5f) {
                mLlExpand?.alpha = Math.min(1 - slideOffset * 2.0f, 1f)
                mTvWebTool?.alpha = Math.max(2.0f * slideOffset, 0f)
            }
            lastV = slideOffset
        }

    }

    private var lastV = 0F

    override fun onDialogCreate(sheetBehaviorState: Int) {
        if (animationSet != null && mNeedAnimation) {
            mIvExpand?.startAnimation(animationSet)
        }
        if (sheetBehaviorState == BottomSheetBehavior.STATE_COLLAPSED) {
            mTvWebTool?.alpha = 0F
        } else {
            mLlExpand?.alpha = 0F
            mTvWebTool?.alpha = 1F
        }
    }

    /**
     * Reaching either rest state resets lastV, so the next drag starts its direction check from
     * zero; only an expansion while the hint is still on turns it off and stores that.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            lastV = 0F
            if (mNeedAnimation && newState == BottomSheetBehavior.STATE_EXPANDED) {
                ContextUtils.getAppSharedPreferences().edit().putBoolean(IS_NEED_ANIMATION, false).apply()
                mNeedAnimation = false
                animationSet = null
            }
        }
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            stopAnimation()
        }
    }

    private fun stopAnimation() {
        if (animationSet != null) {
            animationSet?.cancel()
            translate?.cancel()
            alpha?.cancel()
        }
    }

    override fun onDismiss(dialog: LifecycleBottomSheetDialog) {
        stopAnimation()
    }
}
