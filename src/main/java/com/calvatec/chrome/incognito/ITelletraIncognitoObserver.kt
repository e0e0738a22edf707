/*
 * Callback that receives the flag value pushed by an incognito observable.
 */
package com.calvatec.chrome.incognito

interface ITelletraIncognitoObserver {
    fun onUserIncognitoSettingChanged(userIncognito: Boolean)
}
