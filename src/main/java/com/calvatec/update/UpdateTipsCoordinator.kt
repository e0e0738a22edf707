/*
 * Keeps app update status flags and a list of observers. notifyUpdate passes isNeedUpdate to every
 * observer, but only after callers have set both isResume and isChecked.
 */
package com.calvatec.update

import java.util.ArrayList

object UpdateTipsCoordinator : UpdateObservable {
    const val PROMPTED_VERSION = "promptedVersion"

    var tipNewAppVersion = ""
    var isNeedUpdate = false
    var isResume = false
    var isChecked = false
    var isNeedShowTipsPop = false

    fun notifyUpdate() {
        if (isResume && isChecked) {
            observers.forEach{it.onNeedUpdate(isNeedUpdate)}
        }
    }

    private val observers = ArrayList<UpdateObservable.UpdateObserver>()

    override fun addObserver(observer: UpdateObservable.UpdateObserver?) {
        // A null observer throws here.
        observers.add(observer!!)
    }

    override fun removeObserver(observer: UpdateObservable.UpdateObserver?) {
        observers.remove(observer)
    }
}
