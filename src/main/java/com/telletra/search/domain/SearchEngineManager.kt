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
    private val engineSubject = BehaviorSubject.create<SearchEngineRepository>()
    private val repository: SearchEngineRepository =
        SearchEngineRepository(ContextUtils.getApplicationContext())

    fun initialize(context: Context): Observable<SearchEngineRepository> {
        // Only the first call starts loading. An error resets the flag so a later call can retry;
        // after success every call just returns the same subject.
        if (loading.compareAndSet(false, true)) {
            val disposable = repository.loadCurrentEngine()
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe({ model ->
                    val disposable2 = repository.setCurrentEngine(model)
                        .observeOn(MainThreadSchedulerHolder.getMainThread())
                        .subscribe({
                            engineSubject.onNext(repository)
                        }, {
                            engineSubject.onError(it)
                            loading.compareAndSet(true, false)
                        })
                    disposables.add(disposable2)
                }, {
                    engineSubject.onError(it)
                    loading.compareAndSet(true, false)
                })
            disposables.add(disposable)
        }

        return engineSubject
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SearchEngineManager() }
        val instance: SearchEngineManager by instanceLazy
    }
}
