/*
 * Contract for exposing a download outcome state and notifying observers when it changes.
 */
package app.download

interface DownloadStateSource {
    fun addObserver(observer: StateObserver)
    fun clearObservers()
    val state: DownloadStateMonitor.DownloadState?
    fun reset()

    interface StateObserver {
        fun onStateChanged(state: DownloadStateMonitor.DownloadState?)
    }
}
