/*
 * Shares one script delegate and signals when its stored script configs have been loaded.
 * getSubject starts the load through init and returns a BehaviorSubject, which replays the
 * delegate to subscribers that arrive after loading. The other methods forward straight to the
 * delegate and do not wait for the load.
 */
package com.telletra.js.domain

import android.content.Context
import app.ui.executor.MainThreadSchedulerHolder
import com.telletra.js.Javascript
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

class JavascriptToolbox private constructor() {

    private var mInitialDisposable : Disposable? = null

    private val javascriptDelegate = TelletraJavascriptDelegateFactory.factory()

    private val mSubject = BehaviorSubject.create<ITelletraJavascriptDelegate>()

    private val mInitialized = AtomicBoolean(false)

    private fun init(context: Context){
        if (!mInitialized.get()){
            mInitialDisposable = javascriptDelegate.loadJavascriptConfigs(context)
                .subscribeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe({
                    // The flag turns true only after a successful load, so a failed load, whose
                    // error is just printed, is started again by the next getSubject call.
                    // compareAndSet lets the delegate be emitted at most once.
                    if (mInitialized.compareAndSet(false, true)){
                        mSubject.onNext(javascriptDelegate)
                    }
                }, { it.printStackTrace() })
        }
    }

    fun buildJavascript(title:String, content : String, acceptScope : List<String>, autoRun : Boolean) : Javascript {
        return javascriptDelegate.buildJavascript(title,content,acceptScope, autoRun)
    }

    fun calculateSummary(content : String) : String {
        return javascriptDelegate.calculateSummary(content)
    }

    fun getSubject(context: Context) : Observable<ITelletraJavascriptDelegate> {
        init(context)
        return mSubject
    }

    fun shouldOverrideRequest(url: String, method: String?, requestHeaders: MutableMap<String, String?>?):Boolean{
        return javascriptDelegate.shouldOverrideRequest(url,method,requestHeaders)
    }

    companion object {
        val instance: JavascriptToolbox by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JavascriptToolbox() }
    }
}
