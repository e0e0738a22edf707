/*
 * Callbacks for the start and end of a skin change, sent by SkinChangeCoordinator.
 */
package app.skin.observer

interface SkinChangeObserver {
    fun onSkinChangeFinishHiding()
    fun onSkinChangeStartShowing()
}
