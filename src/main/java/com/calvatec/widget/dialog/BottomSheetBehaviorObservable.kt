/*
 * Declares a contract for an object that holds a bottom sheet's behavior state, shows and
 * dismisses its dialog, and reports state changes, slides, creation and dismissal to registered
 * observers.
 */
package com.calvatec.widget.dialog

import android.view.View

import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog

interface BottomSheetBehaviorObservable {
    fun addObserver(observer: BottomSheetBehaviorObserver)

    fun setBehaviorState(state: Int)

    fun getBehaviorState(): Int

    fun removeObserver(observer: BottomSheetBehaviorObserver)

    fun showDialog()

    fun dismissDialog()

    interface BottomSheetBehaviorObserver {
        fun onStateChanged(view: View, newState: Int)

        fun onSlide(view: View, slideOffset: Float)

        fun onDialogCreate(behaviorState: Int)

        fun onDismiss(dialog: LifecycleBottomSheetDialog)
    }
}
