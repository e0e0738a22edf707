/*
 * Bottom-menu component for saving the page as an image, driven by sheet callbacks. onDialogCreate
 * enables or greys the entry from the active tab's URL and sets mMaxAlpha accordingly. onSlide
 * fades the entry with the drag, using lastV to tell opening from closing, and onStateChanged
 * clears lastV whenever the sheet settles.
 */
package com.calvatec.bottommenu.component

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import kotlin.math.max
import kotlin.math.min

class SaveWebToImageComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator, ViewActionType.SAVE_WEB_TO_IMAGE) {
    private var mLlSaveWebToImage: View? = null
    /**
     * Previous slide offset; a larger new offset means the sheet is opening.
     */
    private var lastV = 0f
    private var mMaxAlpha: Float = 1.0f

    init {
        // setOnClickListener
        mMaxAlpha =1.0f
        mLlSaveWebToImage?.setOnClickListener(this)
    }

    override fun onStateChanged(view: View,newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                lastV = 0f
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                lastV = 0f
            }
        }
    }

    override fun onSlide(view: View,slideOffset: Float) {
        if (slideOffset >= 0) {
            if (slideOffset - lastV > 0) {
                // Opening: alpha is twice the offset, capped. For example, 0.4 gives 0.8 when
                // enabled and 0.3 when disabled.
                mLlSaveWebToImage!!.alpha = min(2 * slideOffset, mMaxAlpha)
            } else {
                // Closing above the midpoint leaves alpha untouched.
                if (slideOffset < 0.5) {
                    mLlSaveWebToImage!!.alpha = max(min(mMaxAlpha, max(2 * slideOffset, 0.0f)), 0.0f)
                }
            }
            lastV = slideOffset
        }
    }

    override fun onDialogCreate(state: Int) {
        // 折叠态时先将保存网页到img入口设为透明
        if(state == BottomSheetBehavior.STATE_COLLAPSED){
            mLlSaveWebToImage?.alpha = 0f
        }

        // 保存网页到img置灰条件
        var isWeb = false
        val url = coordinator.getActiveTabProvider().activityTab?.url
        // A null tab or URL, or a URL with the native-page prefix, disables the entry.
        if (coordinator.getActiveTabProvider().activityTab != null && url != null && !url.startsWith("chrome-native://")) {
            isWeb = true
        }

        // 保存网页到img置灰使能（网页置灰或者不可点，网页可点）
        if (!isWeb) {
            mLlSaveWebToImage?.alpha = 0.3f
            mMaxAlpha = 0.3f
            mLlSaveWebToImage?.isEnabled = false
        } else {
            mLlSaveWebToImage?.alpha = 1.0f
            mMaxAlpha = 1.0f
            mLlSaveWebToImage?.isEnabled = true
        }
    }

    companion object {
        const val TAG: String = "SaveWebToImageComponent"
    }
}
