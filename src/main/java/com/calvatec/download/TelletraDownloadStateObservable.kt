/*
 * Contract for a holder of one download outcome. Observers register here, notifyAllStateChange
 * pushes an outcome to them, and resetDownloadState clears it.
 */
package com.calvatec.download

/**
 * 下载状态代理
 */
interface TelletraDownloadStateObservable {
    fun addObserver(observable:TelletraDownloadStateObserver)
    fun removeObserver(observable: TelletraDownloadStateObserver)
    fun removeAllObserver()
    fun notifyAllStateChange(stateTelletra: TelletraDownloadStateDelegate.TelletraDownloadState)
    fun getCurrentDownloadState(): TelletraDownloadStateDelegate.TelletraDownloadState
    fun resetDownloadState()

    interface TelletraDownloadStateObserver {
        // The parameter is nullable in the contract, so implementations should handle null.
        fun onDownloadStateChange(stateTelletra: TelletraDownloadStateDelegate.TelletraDownloadState?)
    }
}
