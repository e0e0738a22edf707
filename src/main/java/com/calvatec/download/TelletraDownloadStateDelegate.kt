/*
 * Reduces offline-content updates to one sticky download outcome and pushes changes to observers.
 * Updates arrive either from the aggregated offline content provider, once observerContentProvider
 * has registered this object, or directly through onDownloadItemUpdated. Each update is mapped to
 * success or failure, and any other state is dropped. notifyAllStateChange keeps the last outcome
 * in mCurrentDownloadState and tells observers only when that outcome changes. Once failure is
 * held, a later success is ignored until resetDownloadState is called.
 */
package com.calvatec.download

import android.os.Handler
import android.util.Log

import org.chromium.chrome.browser.download.DownloadInfo
import org.chromium.chrome.browser.download.DownloadItem
import org.chromium.chrome.browser.download.items.OfflineContentAggregatorFactory
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.components.offline_items_collection.ContentId
import org.chromium.components.offline_items_collection.OfflineContentProvider
import org.chromium.components.offline_items_collection.OfflineItem

/**
 * 下载状态代理
 */
class TelletraDownloadStateDelegate : TelletraDownloadStateObservable,
    OfflineContentProvider.Observer {
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread needs a Looper.
     */
    private val mHandler = Handler()
    private val observers: MutableList<TelletraDownloadStateObservable.TelletraDownloadStateObserver> =
        ArrayList()
    /**
     * The last outcome reported to observers. It is read by getCurrentDownloadState and cleared
     * only by resetDownloadState.
     */
    var mCurrentDownloadState: TelletraDownloadState =
        TelletraDownloadState.STATE_NONE
    fun observerContentProvider() {
        // Registration runs later on the handler's thread. If no provider is available, the safe
        // call skips registration silently.
        mHandler.post {
            getOfflineContentProvider()?.addObserver(this)
        }
    }

    private fun getOfflineContentProvider(): OfflineContentProvider? {
        // Uses the original profile, so the provider does not depend on an off-the-record profile
        // being active.
        return OfflineContentAggregatorFactory.forProfile(Profile.getLastUsedProfile().originalProfile)
    }

    fun onDownloadItemUpdated(downloadItem: DownloadItem) {
        val offlineItem: OfflineItem = DownloadInfo.createOfflineItem(downloadItem.downloadInfo)
        // Items with filter value 3 are dropped here and never affect the outcome.
        if (offlineItem.filter == 3) {
            return
        }
        onDownloadItemUpdated(offlineItem)
    }

    fun onDownloadItemUpdated(offlineItem: OfflineItem) {
        var state: TelletraDownloadState =
            TelletraDownloadState.STATE_NONE
        var isNotify = false
        // Only state codes 2 and 5 are mapped. Any other code leaves isNotify false, and nothing
        // is reported.
        if (offlineItem.state == 2) {
            state = TelletraDownloadState.STATE_SUCCESSED
            isNotify = true
        } else if (offlineItem.state == 5) {
            state = TelletraDownloadState.STATE_FAILED
            isNotify = true
        }
        if (isNotify) {
            Log.d(TAG, "onDownloadItemUpdated: state = $state")

            notifyAllStateChange(state)
        }
    }

    /**
     * Exposes this object through the observable interface only.
     */
    fun getDownStateObservable(): TelletraDownloadStateObservable {
        return this
    }

    /**
     * Additions and removals are ignored, because only item updates carry a final state.
     */
    override fun onItemsAdded(items: ArrayList<OfflineItem>?) {}
    override fun onItemRemoved(id: ContentId?) {}
    override fun onItemUpdated(item: OfflineItem?) {
        if (item != null) {
            onDownloadItemUpdated(item)
        }
    }

    override fun addObserver(observer: TelletraDownloadStateObservable.TelletraDownloadStateObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: TelletraDownloadStateObservable.TelletraDownloadStateObserver) {
        observers.remove(observer)
    }

    override fun removeAllObserver() {
        observers.clear()
    }

    override fun notifyAllStateChange(stateTelletra: TelletraDownloadState) {
        // Example: holding FAILED, an incoming SUCCESSED is dropped here. Holding SUCCESSED, an
        // incoming FAILED passes and replaces it. So failure wins until a reset.
        if (mCurrentDownloadState == TelletraDownloadState.STATE_FAILED
            && stateTelletra == TelletraDownloadState.STATE_SUCCESSED
        ) {
            Log.d(
                TAG,
                "notifyAllStateChange: mCurrentDownloadState is failed state of priority maximum"
            )
            return
        }
        // A repeated outcome, such as SUCCESSED twice, changes nothing and notifies no one.
        if (stateTelletra != mCurrentDownloadState) {
            mCurrentDownloadState = stateTelletra
            for (observer in observers) {
                observer.onDownloadStateChange(mCurrentDownloadState)
            }
        }
    }

    override fun getCurrentDownloadState(): TelletraDownloadState {
        return mCurrentDownloadState
    }

    override fun resetDownloadState() {
        // No observer is told about the reset. The next success or failure will differ from NONE
        // and will be broadcast.
        mCurrentDownloadState = TelletraDownloadState.STATE_NONE
    }

    enum class TelletraDownloadState {
        STATE_NONE, STATE_SUCCESSED, STATE_FAILED
    }

    companion object {
        const val TAG = "CDownloadStateDele"
    }
}
