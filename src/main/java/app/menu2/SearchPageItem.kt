/*
 * Menu entry for page search that shares the fade and enable logic of the offline-save entry, with
 * only the base-class handling on click. onDialogStateChanged enables the row and sets mMaxAlpha
 * from the active tab's URL. onViewSlide fades the row, comparing against lastSlideOffset to tell
 * direction, and onViewStateChanged resets that offset when the sheet settles.
 */
package app.menu2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.R
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import kotlin.math.max
import kotlin.math.min

class SearchPageItem(val coordinator: MenuViewCoordinator) : MenuItemBase(coordinator, MenuViewType.SEARCH_PAGE) {
    private var mLlSearchPage: View? = null
    private var lastSlideOffset = 0f
    /**
     * Alpha cap during slides: 0.3 while disabled, 1.0 while enabled, kept in step with the alpha
     * set in onDialogStateChanged.
     */
    private var mMaxAlpha: Float = 1.0f

    init {
        // findViewById
        mLlSearchPage = coordinator.view.findViewById<View>(R.id.ll_search_page)

        // setOnClickListener
        mLlSearchPage?.setOnClickListener(this)
    }

    /**
     * Both resting states reset lastSlideOffset, so direction is measured afresh for the next drag.
     */
    override fun onViewStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                lastSlideOffset = 0f
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                lastSlideOffset = 0f
            }
        }
    }

    override fun onViewSlide(view: View, slideOffset: Float) {
        // Negative offsets change nothing, not even lastSlideOffset.
        if (slideOffset >= 0) {
            if (slideOffset - lastSlideOffset > 0) {
                mLlSearchPage!!.alpha = min(2 * slideOffset, mMaxAlpha)
            } else {
                if (slideOffset < 0.5) {
                    // Clamped to the range 0 to the cap. For example, a falling offset of 0.2
                    // gives 0.4, or 0.3 when the row is disabled.
                    mLlSearchPage!!.alpha = max(min(mMaxAlpha, max(2 * slideOffset, 0.0f)), 0.0f)
                }
            }
            lastSlideOffset = slideOffset
        }
    }

    override fun onDialogStateChanged(state: Int) {
        // 折叠态时先将搜索网页入口设为透明
        if(state == BottomSheetBehavior.STATE_COLLAPSED){
            mLlSearchPage?.alpha = 0f
        }

        // 搜索网页置灰条件
        var isWeb = false
        val url = coordinator.activityTabProvider.activityTab?.url
        if (coordinator.activityTabProvider.activityTab != null && url != null && !url.startsWith("chrome-native://")) {
            isWeb = true
        }

        // 搜索网页置灰使能（网页置灰或者不可点，网页可点）
        if (!isWeb) {
            mLlSearchPage?.alpha = 0.3f
            mMaxAlpha = 0.3f
            mLlSearchPage?.isEnabled = false
        } else {
            mLlSearchPage?.alpha = 1.0f
            mMaxAlpha = 1.0f
            mLlSearchPage?.isEnabled = true
        }
    }

    /**
     * No action of its own: only the base class handles the click.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
    }
}
