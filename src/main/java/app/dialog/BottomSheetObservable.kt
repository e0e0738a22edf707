package app.dialog

import android.view.View
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog

/**
 * The menu's bottom sheet as its items see it: observers, the sheet state and a reset that closes it.
 */
interface BottomSheetObservable {
    fun addObserver(observer: Observer)

    var state: Int

    fun reset()

    interface Observer {
        fun onDialogStateChanged(state: Int)

        fun onDialogAttached(dialog: LifecycleBottomSheetDialog)

        fun onViewStateChanged(view: View, state: Int)

        fun onViewSlide(view: View, offset: Float)
    }
}
