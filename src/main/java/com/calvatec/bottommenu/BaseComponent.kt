/*
 * Default menu entry: every sheet callback is a no-op, and a click only forwards this component's
 * viewType to the coordinator, which decides what happens.
 */
package com.calvatec.bottommenu

import android.view.View
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog

abstract class BaseComponent(
    private val menuViewCoordinator: MenuViewCoordinator,
    val viewType: ViewActionType
): MenuComponent, View.OnClickListener {

    override fun update() {

    }

    override fun onDismiss(dialog: LifecycleBottomSheetDialog) {

    }

    override fun onStateChanged(view: View, i: Int) {

    }

    override fun onDialogCreate(state: Int) {

    }

    override fun onSlide(view: View, v: Float) {

    }

    override fun onClick(v: View?) {
        menuViewCoordinator.onAction(viewType)
    }
}
