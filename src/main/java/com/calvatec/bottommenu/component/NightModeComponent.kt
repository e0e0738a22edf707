/*
 * Shows and toggles the app's night skin from the bottom menu. onDialogCreate picks the on or off
 * icon from the current skin type. A click switches the skin, clears the gesture pop window and
 * logs an analytics event tagged with the new state.
 */
package com.calvatec.bottommenu.component

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.skin.SkinManager
import com.calvatec.umeng.UmengProxy
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog
import org.chromium.components.embedder_support.delegate.v2.GesturePopManager

/**
 * 夜间模式按钮
 */
class NightModeComponent(val coordinator: MenuViewCoordinator) :
        BaseComponent(coordinator, ViewActionType.NIGHT_MODE),
        View.OnClickListener {
    private var mShouldRecoverFullMode = true

    init {
        coordinator.getView().findViewById<View>(R.id.ll_night_mode).setOnClickListener(this)
    }

    /**
     * update is overridden with an empty body, so nothing happens when it is called.
     */
    override fun update() {
    }

    override fun onDialogCreate(sheetBehaviorState: Int) {
        // skin type 1 is the night skin
        val id = if (SkinManager.getSkinType() == 1) {
            R.drawable.ic_zcsd_night_mode_on
        } else {
            R.drawable.ic_zcsd_night_mode_off
        }
        // The icon view is looked up again on every dialog creation instead of being kept in a
        // field.
        val ivNightMode = coordinator.getView().findViewById<View>(R.id.iv_night_mode) as ImageView
        ivNightMode.setImageResource(id)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        mShouldRecoverFullMode = false
        // The skin is changed first, so the check below reads the new type and the event records
        // the state just entered.
        SkinManager.changeSkinType()
        val context = coordinator.getContext()
        val nightModeCountMap: MutableMap<String, Any> = ArrayMap()
        if (SkinManager.getSkinType() == 1) {
            nightModeCountMap["night_change_on"] = "01"
        } else {
            nightModeCountMap["night_change_off"] = "02"
        }
        GesturePopManager.getInstance().clearWindow()
        UmengProxy.onObjectEvent(context.applicationContext, "4028", nightModeCountMap)
    }

    override fun onDismiss(dialog: LifecycleBottomSheetDialog) {
    }
}
