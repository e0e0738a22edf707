/*
 * Adds an update hook, called on each download-state change, to the sheet observer callbacks.
 */
package app.menu

import app.dialog.BottomSheetObservable

interface MenuObserver : BottomSheetObservable.Observer {
    fun update()
}
