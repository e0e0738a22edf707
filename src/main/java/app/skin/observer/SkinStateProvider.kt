/*
 * Lets callers register for skin-change callbacks and ask whether a change is in progress.
 */
package app.skin.observer

interface SkinStateProvider {
    fun addObserver(skinChangeObserver: SkinChangeObserver)
    fun isSkinChanging(): Boolean
}
