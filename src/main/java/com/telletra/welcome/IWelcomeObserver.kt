/*
 * Callback run when the welcome stage ends; the coordinator then drops its observers.
 */
package com.telletra.welcome

interface IWelcomeObserver {
    fun onWelcomeFinished()
}
