/*
 * Loads the current search engine once through a shared delegate and hands that delegate to
 * subscribers through a subject that replays its latest value. getSubject reads the current model
 * and writes it back with setCurrent, and only after that emits the delegate on the main thread. A
 * failure in either step errors the subject and clears the started flag, so a later call retries
 * with a fresh subject.
 */
package com.telletra.search.domain

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import org.chromium.base.ContextUtils

class SearchEngineProvider private constructor() {
    private var mSubject: BehaviorSubject<SearchEngineDelegate> = BehaviorSubject.create()
    private val delegate: SearchEngineDelegate = SearchEngineDelegate(ContextUtils.getApplicationContext())
    private val mInitialized = AtomicBoolean(false)
    private val mCompositeDisposable = CompositeDisposable()
    fun getSubject(context: Context): Observable<SearchEngineDelegate> {
        // Only the first caller, or the first after a failed load, starts loading; every caller
        // gets the current subject, replaced only after a failed load.
        if (mInitialized.compareAndSet(false, true)) {
            // A subject that has errored can never emit again, so a retry needs a new one; callers
            // holding the old reference still see only the error.
            if (mSubject.hasThrowable()) {
                mSubject = BehaviorSubject.create()
            }
            val disposable = delegate.getCurrent()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ model: SearchModel ->
                        val disposable2 = delegate.setCurrent(model)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // BehaviorSubject keeps this value, so subscribers that arrive
                                    // after loading still receive the delegate at once.
                                    mSubject.onNext(delegate)
                                }, { e: Throwable ->
                                    mSubject.onError(e)
                                    mInitialized.compareAndSet(true, false)
                                })
                        mCompositeDisposable.add(disposable2)
                    }, { e: Throwable ->
                        mSubject.onError(e)
                        mInitialized.compareAndSet(true, false)
                    })
            mCompositeDisposable.add(disposable)
        }
        return mSubject
    }

    companion object {
        const val defaultUrl: String = "https://m.baidu.com/s?&from=BAIDU_PARTNER_ID&word="

        /**
         * One instance per process, created on first access under a lock; its delegate is built
         * from the application context at that moment.
         */
        val instance: SearchEngineProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SearchEngineProvider() }
    }

}
