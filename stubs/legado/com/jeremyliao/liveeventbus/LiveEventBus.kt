// Stand-in for LiveEventBus (io.github.jeremyliao live-event-bus-x, not served on Maven Central):
// a keyed, lifecycle-aware event bus. Observers get only events posted after they subscribe.
package com.jeremyliao.liveeventbus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object LiveEventBus {

    class Observable<T> internal constructor() {
        private val data = MutableLiveData<Pair<Int, T>>()
        private var version = 0

        fun post(value: T) {
            val event = Pair(++version, value)
            if (Looper.myLooper() == Looper.getMainLooper()) data.value = event
            else Handler(Looper.getMainLooper()).post { data.value = event }
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            val since = version
            // With plain LiveData delivery, an owner below STARTED gets nothing until it starts
            // and then gets only the latest post, whereas LiveEventBus by default delivers in
            // every lifecycle state.
            data.observe(owner) { if (it.first > since) observer.onChanged(it.second) }
        }
    }

    private val bus = HashMap<String, Observable<*>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Synchronized
    fun <T> get(key: String): Observable<T> = bus.getOrPut(key) { Observable<T>() } as Observable<T>

    @JvmStatic
    fun <T> get(key: String, type: Class<T>): Observable<T> = get(key)
}
