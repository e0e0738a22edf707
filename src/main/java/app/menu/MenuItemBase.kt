/*
 * Gives menu items an empty default for every observer callback and turns a click into a report of
 * the item's fixed view type to its coordinator.
 */
package app.menu

import android.view.View
import androidx.annotation.CallSuper
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog

abstract class MenuItemBase(private val menuViewCoordinator: MenuViewCoordinator,
                            private val viewType: MenuViewType) : MenuObserver, View.OnClickListener {
    /**
     * Overrides must call super, or the coordinator never hears of the selection.
     */
    @CallSuper
    override fun onClick(view: View?) {
        menuViewCoordinator.onMenuItemSelected(viewType)
    }

    override fun onDialogStateChanged(state: Int) {}

    override fun onDialogAttached(dialog: LifecycleBottomSheetDialog) {}

    override fun onViewStateChanged(view: View, state: Int) {}

    override fun onViewSlide(view: View, offset: Float) {}

    override fun update() {}
}
