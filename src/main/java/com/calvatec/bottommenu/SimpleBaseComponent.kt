/*
 * Base for menu entries that are each backed by one view in the shared menu layout. It finds the
 * view by viewId, sets this component as the view's click listener, and drives the view's alpha
 * and enabled state from sheet events. onDialogCreate sets a maximum alpha from the active tab's
 * URL, and onSlide fades the view up to that maximum while the sheet moves.
 */
package com.calvatec.bottommenu

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class SimpleBaseComponent(
    private val coordinator: MenuViewCoordinator,
    type: ViewActionType
) : BaseComponent(coordinator, type) {

    abstract val viewId : Int

    private var lastV = 0f

    private var mMaxAlpha = 1.0f

    private val mView: View

    init {
        // viewId is read in the base class init, before any subclass fields are initialized, so an
        // override must not depend on them; an id missing from the layout leaves a null in a
        // non-null View.
        val view = coordinator.getView().findViewById<View>(viewId)
        view.setOnClickListener(this)
        mView = view
    }

    override fun onStateChanged(view: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED) {
            lastV = 0f
        }
    }

    override fun onDialogCreate(state: Int) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            mView.alpha = 0f
        }
        val activityTab = coordinator.getActiveTabProvider().activityTab
        val url = if (activityTab == null) null else activityTab.url
        if (url != null && !url.startsWith("chrome-native://")) {
            mView.alpha = 1f
            mMaxAlpha = 1f
            mView.isEnabled = true
        }else {
            mView.alpha = 0.3f
            mMaxAlpha = 0.3f
            mView.isEnabled = false
        }
    }

    override fun onSlide(view: View, v: Float) {
        if (v >= 0) {
            // When v is rising, alpha is min(2v, max): with a max of 1, v 0.2 gives 0.4 and v 0.7
            // gives 1. When v is falling, alpha changes only below 0.5. Negative v is ignored and
            // leaves lastV unchanged.
            if (v - lastV > 0) {
                mView.alpha = Math.min(2 * v, mMaxAlpha)
            }else if (v < 0.5f) {
                mView.alpha = Math.max(Math.min(mMaxAlpha, Math.max(2 * v, 0f)), 0f)
            }
            lastV = v
        }
    }

    fun getView(): View {
        return mView
    }
}
