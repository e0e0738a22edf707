/*
 * Holds app-wide skin state in one shared object: night mode, skin name, a dirty flag and a list
 * of update observers. The setters only store values. notifyIfNeeded is the one place where
 * listeners are told the night mode, and only when pendingChange and enabled are both true. It
 * clears neither flag, so repeated calls notify the listeners again.
 */
package app.skin2

import com.calvatec.update.UpdateObservable.UpdateObserver

object SkinManager {
    private var nightMode = false
    private var pendingChange = false
    private var enabled = false
    private var dirty = false
    /**
     * There is no duplicate check, so a listener added twice is notified twice.
     */
    private val listeners: ArrayList<UpdateObserver> = ArrayList()
    private var skinName = ""
    fun getSkinName(): String {
        return skinName
    }

    fun addListener(listener: UpdateObserver) {
        listeners.add(listener)
    }

    fun isDirty(): Boolean {
        return dirty
    }

    fun isNightMode(): Boolean {
        return nightMode
    }

    fun notifyIfNeeded() {
        if (pendingChange && enabled) {
            for (listener in listeners) {
                listener.onNeedUpdate(nightMode)
            }
        }
    }

    fun removeListener(listener: UpdateObserver) {
        listeners.remove(listener)
    }

    fun setEnabled(enabled: Boolean) {
        SkinManager.enabled = enabled
    }

    fun setDirty(dirty: Boolean) {
        SkinManager.dirty = dirty
    }

    fun setNightMode(nightMode: Boolean) {
        SkinManager.nightMode = nightMode
    }

    fun setPendingChange(pendingChange: Boolean) {
        SkinManager.pendingChange = pendingChange
    }

    fun setSkinName(skinName: String) {
        SkinManager.skinName = skinName
    }
}
