/*
 * Menu row that opens the active tab's page in the reader. On each sheet state change,
 * onDialogStateChanged asks ReaderUtils.checkUrl about the tab URL and sets the icons, the enabled
 * flag and mMaxAlpha. onViewSlide then uses mMaxAlpha as the cap while fading the row during
 * drags.
 */
package app.menu2

import android.view.View
import com.telletra.browser.reader.ReaderUtils
import com.calvatec.R
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max
import kotlin.math.min

class CleanModeItem(val coordinator: MenuViewCoordinator) : MenuItemBase(coordinator, MenuViewType.CLEAN_MODE){//清爽模式

    private val mView : View
    private val mIVEnable : View
    private val mIVDisable : View
    /**
     * Cap for sliding alpha: 1.0 when the row is enabled and 0.3 when it is disabled, so dragging
     * never brightens a disabled row.
     */
    private var mMaxAlpha = 1.0f
    /**
     * Previous offset; comparing against it tells a rising drag from a falling one.
     */
    private var lastSlideOffset = 0.0f

    init{
        mView = coordinator.view.findViewById<View>(R.id.ll_clean_mode)
        mIVEnable = mView.findViewById<View>(R.id.iv_clean_mode_enable)
        mIVDisable = mView.findViewById<View>(R.id.iv_clean_mode_disable)
        mMaxAlpha = 1.0f
        mView.setOnClickListener(this)
    }

    override fun onDialogStateChanged(state : Int) {
        // Collapsed, the row starts transparent so onSlide can fade it in.
        if (state == BottomSheetBehavior.STATE_COLLAPSED){
            mView.setAlpha(0f)
        }
        val activityTab = coordinator.activityTabProvider.activityTab
        val url = activityTab?.getUrl() ?: ""
        // A blank result disables the row. A missing tab is checked as an empty URL.
        if (ReaderUtils.checkUrl(url).isBlank()) {
            mIVEnable.setVisibility(View.GONE)
            mIVDisable.setVisibility(View.VISIBLE)
            mView.setAlpha(0.3f)
            mMaxAlpha = 0.3f
            mView.isEnabled = false
        } else {
            mIVEnable.setVisibility(View.VISIBLE)
            mIVDisable.setVisibility(View.GONE)
            mView.setAlpha(1.0f)
            mMaxAlpha = 1.0f
            mView.isEnabled = true
        }
    }
    
    override fun onViewSlide(view : View,slideOffset : Float){
        if(slideOffset < 0){
            return
        }
        // A rising offset sets alpha to twice the offset, capped at mMaxAlpha: 0.25 gives 0.5, or
        // 0.3 when the row is disabled. A falling or equal offset applies the same formula only
        // below 0.5 and otherwise leaves the alpha unchanged.
        if(slideOffset - lastSlideOffset > 0){
            mView.setAlpha(min(slideOffset * 2,mMaxAlpha))
        }else if(slideOffset < 0.5f){
            mView.setAlpha(max(0f, min(mMaxAlpha,max(2 * slideOffset,0f))))
        }
        lastSlideOffset = slideOffset
    }

    override fun onClick(v : View?)
    {
        super.onClick(v)
        val activityTab = coordinator.activityTabProvider.activityTab
        // The reader receives the checked result, not the raw URL.
        val url = activityTab?.getUrl() ?: return
        val result = ReaderUtils.checkUrl(url)
        if(result.isBlank()){
            return
        }
        ReaderUtils.startReaderForWebsite(coordinator.context, result)
    }
}
