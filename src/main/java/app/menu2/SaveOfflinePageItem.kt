/*
 * Menu entry that saves the active tab as an offline page and fades with the bottom sheet. The
 * constructor binds the row and makes this item its click listener. onDialogStateChanged enables
 * or greys the row from the active tab's URL and sets mMaxAlpha to match. onViewSlide then scales
 * the alpha with the drag, using lastSlideOffset to tell opening from closing, and
 * onViewStateChanged clears that offset whenever the sheet comes to rest. A click starts the
 * offline download and reports an event.
 */
package app.menu2

import android.util.ArrayMap
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.R
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.calvatec.umeng.EventManager
import org.chromium.chrome.browser.download.DownloadUtils
import kotlin.math.max
import kotlin.math.min

class SaveOfflinePageItem(val coordinator: MenuViewCoordinator) : MenuItemBase(coordinator, MenuViewType.SAVE_OFFLINE_PAGE) {
    private var mLlSaveOfflinePage: View? = null
    /**
     * Offset from the previous slide callback; comparing it with the new offset picks the rising
     * or the falling branch.
     */
    private var lastSlideOffset = 0f
    /**
     * Upper bound on alpha while sliding, set to 0.3 or 1.0 by onDialogStateChanged so a greyed
     * row never fades above its disabled look.
     */
    private var mMaxAlpha: Float = 1.0f

    init {
        // findViewById
        mLlSaveOfflinePage = coordinator.view.findViewById<View>(R.id.ll_save_offline_page)

        // setOnClickListener
        mLlSaveOfflinePage?.setOnClickListener(this)
    }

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
        if (slideOffset >= 0) {
            if (slideOffset - lastSlideOffset > 0) {
                // Rising: alpha is twice the offset, capped. For example, offset 0.3 with cap 1.0
                // gives 0.6, and offset 0.7 gives min(1.4, 1.0) = 1.0.
                mLlSaveOfflinePage!!.alpha = min(2 * slideOffset, mMaxAlpha)
            } else {
                // Falling: alpha only follows the sheet below the halfway point; above it the row
                // keeps its last alpha.
                if (slideOffset < 0.5) {
                    mLlSaveOfflinePage!!.alpha = max(min(mMaxAlpha, max(2 * slideOffset, 0.0f)), 0.0f)
                }
            }
            lastSlideOffset = slideOffset
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        DownloadUtils.downloadOfflinePage(coordinator.context, coordinator.activityTabProvider.activityTab)
        val map: MutableMap<String, Any> = ArrayMap()
        map["save_offline_page"] = "02"
        EventManager.onEvent(coordinator.context, "4036", map)
    }

    override fun onDialogStateChanged(state: Int) {
        // 折叠态时先将保存离线网页入口设为透明
        if(state == BottomSheetBehavior.STATE_COLLAPSED){
            mLlSaveOfflinePage?.alpha = 0f
        }

        // 保存离线网页置灰条件
        var isWeb = false
        val url = coordinator.activityTabProvider.activityTab?.url
        // Any URL without the native-page prefix counts as web; a missing tab or URL leaves the
        // row disabled.
        if (coordinator.activityTabProvider.activityTab != null && url != null && !url.startsWith("chrome-native://")) {
            isWeb = true
        }

        // 保存离线网页置灰使能（网页置灰或者不可点，网页可点）
        if (!isWeb) {
            mLlSaveOfflinePage?.alpha = 0.3f
            mMaxAlpha = 0.3f
            mLlSaveOfflinePage?.isEnabled = false
        } else {
            mLlSaveOfflinePage?.alpha = 1.0f
            mMaxAlpha = 1.0f
            mLlSaveOfflinePage?.isEnabled = true
        }
    }
}
