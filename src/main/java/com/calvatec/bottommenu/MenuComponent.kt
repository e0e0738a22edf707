/*
 * A bottom-sheet observer that can also be asked to refresh its state through update.
 */
package com.calvatec.bottommenu

import com.calvatec.widget.dialog.BottomSheetBehaviorObservable

interface MenuComponent : BottomSheetBehaviorObservable.BottomSheetBehaviorObserver {

    fun update()

}
