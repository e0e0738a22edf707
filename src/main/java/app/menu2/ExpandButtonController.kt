/*
 * Shows a hint arrow in a bottom-sheet menu that fades and slides down in an endless loop, and
 * cross-fades the expand row against the web-tool label as the sheet slides. The loop is built in
 * init only while a shared-preference flag is still true. The first time the sheet settles fully
 * expanded, that flag is written false, so later instances never build the loop.
 * onDialogStateChanged starts the loop and sets starting alphas, while dragging or attaching the
 * dialog cancels it. onViewSlide compares each offset with the last one to tell upward from
 * downward movement.
 */
package app.menu2

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import app.skin.DrawableTints
import com.telletra.browser.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog
import org.chromium.base.ContextUtils

class ExpandButtonController(private val mCoordinator: MenuViewCoordinator) :
    MenuItemBase(mCoordinator, MenuViewType.EXPAND) {
    
    private val mExpandIcon = mCoordinator.view.findViewById<ImageView>(R.id.iv_expand).apply { 
        // mutate gives this icon its own drawable state, so tinting it with the theme's main
        // vector colour does not tint other views sharing the drawable.
        drawable.mutate().let { DrawableTints.setTintAttr(it, context, R.attr.vector_main_color); }
    }

    private var mExpandLayout: View? = null
    private var mWebToolView: View? = null
    private var mAnimationSet: AnimationSet? = null
    private var mAlphaAnimation: AlphaAnimation? = null
    private var mTranslateAnimation: TranslateAnimation? = null
    /**
     * Last non-negative slide offset seen by onViewSlide, reset to 0 whenever the sheet settles
     * expanded or collapsed.
     */
    private var mLastSlideOffset = 0F
    private var mAnimationEnabled = true
    private val mAnimationKey = "needAnimation"
    
    init {
        mExpandLayout = mCoordinator.view.findViewById(R.id.ll_expand)
        mWebToolView = mCoordinator.view.findViewById(R.id.tv_web_tool)
        mExpandLayout?.setOnClickListener(this)
        startAnimations()
    }

    private fun startAnimations() {
        // The default of true means a fresh install animates until the first full expand stores
        // false.
        mAnimationEnabled = ContextUtils.getAppSharedPreferences().getBoolean(mAnimationKey, true)
        if (mAnimationEnabled) {
            mAnimationSet = AnimationSet(true)
            mAlphaAnimation = AlphaAnimation(1f, 0f)
            // Each cycle moves the icon from its own position down by half its own height while
            // alpha goes from 1 to 0, so the arrow fades as it drops.
            mTranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // Both children repeat; ValueAnimator.INFINITE and Animation.INFINITE are both -1, and
            // the 1000 ms duration on the set applies to each child.
            mAlphaAnimation?.repeatCount = ValueAnimator.INFINITE
            mTranslateAnimation?.repeatCount = ValueAnimator.INFINITE
            mAnimationSet?.addAnimation(mAlphaAnimation)
            mAnimationSet?.addAnimation(mTranslateAnimation)
            mAnimationSet?.duration = 1000
        }
    }

    private fun cancelAnimations() {
        // No-op once the set is null after the first expand, so the non-null assertions only run
        // while all three animations exist.
        mAnimationSet?.let {
            mAnimationSet!!.cancel()
            mTranslateAnimation!!.cancel()
            mAlphaAnimation!!.cancel()
        }
    }

    override fun onDialogStateChanged(state: Int) {
        // Restarts the loop on every dialog state change while still enabled, even after a drag
        // cancelled it.
        mAnimationSet?.takeIf { mAnimationEnabled }?.let { mExpandIcon.startAnimation(mAnimationSet) }
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            mWebToolView?.alpha = 0F
        } else {
            mExpandLayout?.alpha = 0F
            mWebToolView?.alpha = 1F
        }
    }

    override fun onDialogAttached(dialog: LifecycleBottomSheetDialog) {
        cancelAnimations()
    }

    override fun onViewStateChanged(bottomSheet: View, newState: Int) {
        // Settled states reset the offset baseline so the next slide is measured from zero.
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            mLastSlideOffset = 0F
            if (mAnimationEnabled && newState == BottomSheetBehavior.STATE_EXPANDED) {
                ContextUtils.getAppSharedPreferences().edit().putBoolean(mAnimationKey, false).apply()
                mAnimationEnabled = false
                cancelAnimations()
                mAnimationSet = null
            }
        }
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            cancelAnimations()
        }
    }

    override fun onViewSlide(bottomSheet: View, slideOffset: Float) {
        // Negative offsets (between collapsed and hidden) are ignored and do not update the
        // baseline.
        if (slideOffset >= 0) {
            // Moving up, the cross-fade finishes by the midpoint: offset 0.3 gives label 0.6 and
            // row 0.4, and from 0.5 on gives 1 and 0. Moving down only changes alphas below 0.5.
            if (slideOffset - mLastSlideOffset > 0) {
                mWebToolView?.alpha = Math.min(slideOffset * 2, 1F)
                mExpandLayout?.alpha = Math.max(1 - slideOffset * 2, 0F)
            } else if (slideOffset < 0.5) {
                mExpandLayout?.alpha = Math.min(1 - slideOffset * 2, 1F)
                mWebToolView?.alpha = Math.max(slideOffset * 2, 0F)
            }
            mLastSlideOffset = slideOffset
        }
    }
    
}
