/*
 * Creates a new delegate instance on each call.
 */
package com.telletra.js.domain

object TelletraJavascriptDelegateFactory {

    fun factory() : ITelletraJavascriptDelegate{
        return TelletraJavascriptDelegate()
    }
}
