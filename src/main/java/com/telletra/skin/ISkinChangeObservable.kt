/*
 * Lets observers register for skin-change animation events and ask whether that animation is
 * running.
 */
package com.telletra.skin

interface ISkinChangeObservable {
    fun addSkinChangeObserver(observer: ISkinChangeObserver)
    fun removeSkinChangeObserver(observer: ISkinChangeObserver)
    fun isSkinChangeAnimateRunning(): Boolean
}
