/*
 * Shows the night-mode icon that matches the current skin whenever the dialog state changes. On
 * click, it toggles the skin and reports the new state as an analytics event. update and
 * onDialogAttached are overridden to do nothing.
 */
package app.menu2

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import com.calvatec.umeng.EventManager
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import app.skin.SkinManager
import com.telletra.browser.R
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog
import org.chromium.components.embedder_support.delegate.v2.GesturePopManager

class NightModePanel constructor(
    private val coordinator: MenuViewCoordinator
) : MenuItemBase(coordinator, MenuViewType.NIGHT_MODE) {

    private var nightModeOn = true;

    init {
        coordinator.view.findViewById<View>(R.id.ll_night_mode).setOnClickListener(this)
    }

    override fun onDialogStateChanged(newState: Int) {
        val currentSkin = SkinManager.getSkinType()
        // Skin type 1 means night; every other value shows the off icon.
        val drawableId = if (currentSkin == 1) {
            R.drawable.ic_zcsd_night_mode_on
        } else {
            R.drawable.ic_zcsd_night_mode_off
        }
        // The view is looked up on every state change and cast, so this id must name an ImageView.
        val drawableView =
            coordinator.view.findViewById<View>(R.id.iv_night_mode)
        (drawableView as ImageView).setImageResource(drawableId)
    }

    override fun update() {

    }

    override fun onDialogAttached(dialog: LifecycleBottomSheetDialog) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        nightModeOn = false
        SkinManager.toggleSkin()
        val context = coordinator.context.applicationContext
        val eventMap: MutableMap<String, Any> = ArrayMap()
        // The skin is read after toggleSkin, so the event records the state just switched to: the
        // on key if night is now active, else the off key.
        if (SkinManager.getSkinType() == 1) {
            eventMap["night_change_on"] = "01"
        } else {
            eventMap["night_change_off"] = "02"
        }
        GesturePopManager.getInstance().clearWindow()
        EventManager.onEvent(context, "4028", eventMap)
    }
}
