/*
 * Optional callbacks, empty by default, for when a skin-change animation shows and hides.
 */
package com.telletra.skin

interface ISkinChangeObserver {
    fun onSkinChangeStartShowing() {}
    fun onSkinChangeFinishHiding() {}
}
