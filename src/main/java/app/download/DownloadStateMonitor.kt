/*
 * Tracks whether downloads last ended in success or failure and passes each change to registered
 * observers. Updates arrive from a DownloadItem through updateFromDownloadItem, or from the
 * offline content provider's onItemUpdated callback once scheduleRegistration has run. Both paths
 * go through updateFromOfflineItem into updateState, which owns the single shared state field.
 * Once STATE_FAILED is recorded, it stays until reset or a non-success state is set.
 */
package app.download

import android.os.Handler
import org.chromium.chrome.browser.download.DownloadInfo
import org.chromium.chrome.browser.download.DownloadItem
import org.chromium.chrome.browser.download.items.OfflineContentAggregatorFactory
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.components.offline_items_collection.ContentId
import org.chromium.components.offline_items_collection.OfflineContentProvider
import org.chromium.components.offline_items_collection.OfflineItem
import org.chromium.components.offline_items_collection.OfflineItemState

class DownloadStateMonitor : DownloadStateSource, OfflineContentProvider.Observer {
    /**
     * Created with the no-argument constructor, so posted work runs on the looper of the thread
     * that builds the monitor.
     */
    private val handler = Handler()

    private val observers = ArrayList<DownloadStateSource.StateObserver>()

    override var state = DownloadState.STATE_NONE
        private set

    /**
     * A computed getter: each read looks up the provider again for the original profile of the
     * last used profile, and the result may be null.
     */
    private val offlineContentProvider: OfflineContentProvider?
        private get() = OfflineContentAggregatorFactory.forProfile(Profile.getLastUsedProfile().getOriginalProfile())

    override fun clearObservers() {
        observers.clear()
    }

    /**
     * Sets STATE_NONE without notifying observers, which clears a recorded STATE_FAILED so that a
     * later success is reported again.
     */
    override fun reset() {
        state = DownloadState.STATE_NONE
    }

    // A failed download is not overridden by a later success; observers hear only real changes.
    fun updateState(newState: DownloadState) {
        if (state == DownloadState.STATE_FAILED && newState == DownloadState.STATE_SUCCESSED) {
            return
        }
        if (newState != state) {
            state = newState
            // Observers are called in the order they were added. Adding or clearing observers
            // inside onStateChanged would make this loop throw ConcurrentModificationException.
            for (observer in observers) {
                observer.onStateChanged(state)
            }
        }
    }

    fun scheduleRegistration() {
        // Registration is deferred to the handler's looper; if the provider is null by then,
        // nothing is registered and nothing retries.
        handler.post(Runnable { registerProviderObserver() })
    }

    private fun registerProviderObserver() {
        val provider = offlineContentProvider
        provider?.addObserver(this)
    }

    override fun addObserver(observer: DownloadStateSource.StateObserver) {
        observers.add(observer)
    }

    fun updateFromDownloadItem(item: DownloadItem) {
        val offlineItem: OfflineItem = DownloadInfo.createOfflineItem(item.getDownloadInfo())
        // Items whose filter equals 3 are dropped before any state mapping.
        if (offlineItem.filter != 3) {
            updateFromOfflineItem(offlineItem)
        }
    }

    fun updateFromOfflineItem(offlineItem: OfflineItem) {
        var newState = DownloadState.STATE_NONE
        var ignore = false
        val itemState: Int = offlineItem.state
        // Only COMPLETE and FAILED change state; any other item state leaves the current one
        // untouched. For example, COMPLETE arriving while the state is FAILED maps to
        // STATE_SUCCESSED and is then dropped by updateState.
        if (itemState == OfflineItemState.COMPLETE) {
            newState = DownloadState.STATE_SUCCESSED
        } else if (itemState == OfflineItemState.FAILED) {
            newState = DownloadState.STATE_FAILED
        } else {
            ignore = true
        }
        if (!ignore) {
            updateState(newState)
        }
    }

    override fun onItemsAdded(offlineItems: ArrayList<OfflineItem>) {}

    override fun onItemRemoved(id: ContentId) {}

    /**
     * Null updates are skipped; added and removed items never affect state.
     */
    override fun onItemUpdated(offlineItem: OfflineItem?) {
        if (offlineItem != null) {
            updateFromOfflineItem(offlineItem)
        }
    }

    enum class DownloadState {
        STATE_NONE,  // 0
        STATE_SUCCESSED,  // 1
        STATE_FAILED // 2
    }

    companion object
}
