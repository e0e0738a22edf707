/*
 * Loads the current search engine once, applies it again through setCurrentEngine, and then emits
 * the repository on a BehaviorSubject. That subject is returned to every caller of initialize, so
 * subscribers who arrive late still receive the repository. An AtomicBoolean keeps a single load
 * in flight, and fail resets both the flag and the subject.
 */
package com.telletra.search.domain

import android.content.Context
import app.ui.executor.MainThreadSchedulerHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import org.chromium.base.ContextUtils

class SearchEngineManager private constructor() {
    private val loading = AtomicBoolean(false)
    private val disposables = CompositeDisposable()
    private var engineSubject = BehaviorSubject.create<SearchEngineRepository>()
    private val repository: SearchEngineRepository =
        SearchEngineRepository(ContextUtils.getApplicationContext())

    fun initialize(context: Context): Observable<SearchEngineRepository> {
        // Only the caller that flips the flag starts a load; every other caller just gets the
        // current subject.
        if (loading.compareAndSet(false, true)) {
            val disposable = repository.loadCurrentEngine()
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe({ model ->
                    val saveDisposable = repository.setCurrentEngine(model)
                        .observeOn(MainThreadSchedulerHolder.getMainThread())
                        .subscribe({
                            // Emits the repository itself, not the model, and only after the save
                            // has finished.
                            engineSubject.onNext(repository)
                        }, {
                            fail(it)
                        })
                    disposables.add(saveDisposable)
                }, {
                    fail(it)
                })
            disposables.add(disposable)
        }

        return engineSubject
    }

    /** The failed load ends its subscribers; a later call retries on a fresh subject. */
    private fun fail(error: Throwable) {
        // The old subject is captured first, so the field already holds the new subject when the
        // subscribers' error handlers run.
        val failed = engineSubject
        engineSubject = BehaviorSubject.create()
        loading.compareAndSet(true, false)
        failed.onError(error)
    }

    companion object {
        /**
         * The manager is created on first access of instance, and its constructor needs
         * ContextUtils' application context to be set by then.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SearchEngineManager() }
        val instance: SearchEngineManager by instanceLazy
    }
}
