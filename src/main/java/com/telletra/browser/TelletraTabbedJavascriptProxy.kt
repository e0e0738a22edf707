/*
 * Runs matching page scripts in a tab once it finishes loading. onPageFinished gets a delegate
 * from JavascriptToolbox and asks it for the scripts matched to the tab's URL. onlyAffect and the
 * performance recorder pick which of them to inject, and each one is turned into a runnable
 * string. The strings reach the main thread and are evaluated in the tab. Each subscription is
 * kept in mDisposables until dispose() cancels them all.
 */
package com.telletra.browser

import android.content.Context
import android.util.Log
import com.telletra.js.JavascriptDescriptor
import com.telletra.js.domain.JavascriptPerformanceRecorder
import com.telletra.js.domain.JavascriptToolbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.chromium.chrome.browser.tab.Tab

class TelletraTabbedJavascriptProxy {

    private companion object {
        @Deprecated("")
        private const val TAG = "CTJavascriptProxy"
    }

    private var mDisposables = CompositeDisposable()

    fun onPageFinished(context: Context, tab: Tab?) {
        if (tab == null) {
            return
        }
        val disposable = JavascriptToolbox.instance
                .getSubject(context)
                .map { delegate ->
                    val list = ArrayList<String>()
                    // .first takes the descriptor list from the pair returned by
                    // matchedJavascript; the tab's URL is read inside the map, at the time the
                    // delegate is emitted.
                    val scripts: List<JavascriptDescriptor> = delegate.matchedJavascript(context, tab.url).first
                    scripts.let {
                        // Auto run js
                        for (descriptor in onlyAffect(tab, it)) {
                            Log.i(TAG, "auto run js : " + descriptor.name)
                            val script = delegate.loadJavascript(context, descriptor.id)
                            list.add(delegate.runJavascript(script))
                        }
                    }
                    list
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    for (s: String in t) {
                        // This runs on the main thread because of observeOn, and each evaluation
                        // result is only logged.
                        tab.evaluateJavaScript(s) { result -> Log.i(TAG, result) }
                    }
                }, Throwable::printStackTrace)
        mDisposables.add(disposable)
    }

    /**
     * Only affect injecting into the webpage
     */
    private fun onlyAffect(tab: Tab, origin: List<JavascriptDescriptor>): List<JavascriptDescriptor> {
        // Descriptors are split by autoRun with their order kept, and both groups go to the
        // recorder, whose returned list is what actually gets run.
        val auto = ArrayList<JavascriptDescriptor>()
        val other = ArrayList<JavascriptDescriptor>()
        for (descriptor in origin) {
            if (descriptor.autoRun) {
                auto.add(descriptor)
                continue
            }
            other.add(descriptor)
        }
        val recorder = JavascriptPerformanceRecorder.instance
        return recorder.injectJavascript(tab, auto, other)
    }

    fun dispose() {
        mDisposables.dispose()
        mDisposables.clear()
    }
}
