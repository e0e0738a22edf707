/*
 * Contract for a stored private-mode flag that notifies registered observers when the flag is
 * assigned.
 */
package com.calvatec.chrome.incognito

/**
 * 无痕（私密）模式改变观察者
 */
interface ITelletraIncognitoObservable {
    var userIncognitoSetting: Boolean

    fun addUserIncognitoObservable(listener: ITelletraIncognitoObserver)
    fun removeUserIncognitoObservable(listener: ITelletraIncognitoObserver)
}
