/*
 * Holds user scripts in memory and on disk and decides which of them apply to a page. Descriptors
 * live in mJavascriptConfigs, while full scripts that were saved pass through mCachedJavascript,
 * and storage goes through JavascriptPersist. Saves, deletes and loads from the shown methods run
 * on the io scheduler, and only once the returned Observable is subscribed. shouldOverrideRequest
 * records which source strategy claimed a URL, and getJavascript and isJavascript later use that
 * strategy, falling back to DefaultStrategy. matchedJavascript splits enabled descriptors by URL
 * substring rules.
 */
package com.telletra.js.domain

import android.content.Context
import androidx.core.util.Pair
import com.telletra.js.Javascript
import com.telletra.js.JavascriptContent
import com.telletra.js.JavascriptDescriptor
import com.telletra.js.JavascriptExternal
import com.telletra.js.domain.script_source.DefaultStrategy
import com.telletra.js.domain.script_source.GreasyForkStrategy
import com.telletra.js.domain.script_source.IScriptStrategy
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

internal class TelletraJavascriptDelegate : ITelletraJavascriptDelegate {

    companion object {
        private const val TAG = "TelletraJSDelegate"
    }

    private val mJavascriptConfigs = ConcurrentHashMap<String, JavascriptDescriptor>()

    private val mCachedJavascript = ConcurrentHashMap<String, Javascript>()

    private val mStrategyTable: MutableList<IScriptStrategy> = ArrayList()

    /**
     * Filled only by shouldOverrideRequest and keyed by the exact request URL.
     */
    private val mMatchMap = HashMap<String, IScriptStrategy>()

    private val mDefaultStrategy = DefaultStrategy()

    init {
        mStrategyTable.add(GreasyForkStrategy())
    }

    /**
     * Overwrites any descriptor with the same id, stamped with the current time. It also caches
     * the full script so loadJavascript can skip storage.
     */
    private fun feedbackTelletraJavascript(javascript: Javascript) {
        mJavascriptConfigs.put(
            javascript.external.id,
            JavascriptDescriptor(
                javascript.external.id,
                javascript.external.url,
                javascript.content.affectScope,
                javascript.content.exceptionScope,
                javascript.content.enable,
                javascript.content.autoRun,
                javascript.content.name,
                javascript.external.summary,
                System.currentTimeMillis()
            )
        )

        mCachedJavascript.put(javascript.external.id, javascript)
    }

    private fun feedbackJavascriptDescriptor(list: List<JavascriptDescriptor>) {
        // Entries already in memory win over those read from storage.
        list.forEach { jsConfig ->
            if (!mJavascriptConfigs.containsKey(jsConfig.id)) {
                mJavascriptConfigs.put(jsConfig.id, jsConfig)
            }
        }
    }

    private fun wrapper(content: JavascriptContent, url: String): JavascriptExternal {
        // Both the id and the summary are derived by JavascriptPersist from the content.
        val id = JavascriptPersist.getPersistId(content)

        val summary = JavascriptPersist.getSummary(content.content)

        return JavascriptExternal(id, url, summary)
    }

    override fun buildJavascript(
        title: String,
        content: String,
        acceptScope: List<String>,
        autoRun: Boolean
    ): Javascript {
        val javascriptContent =
            JavascriptContent(
                name = title,
                affectScope = acceptScope,
                autoRun = autoRun,
                content = content
            )
        // A script written locally has no source, so its URL is empty.
        val javascriptExternal = wrapper(javascriptContent, "")

        return Javascript(javascriptContent, javascriptExternal)
    }

    override fun calculateSummary(content: String): String {
        return JavascriptPersist.getSummary(content)
    }

    override fun deleteAllJavascript(context: Context): Boolean {
        JavascriptPersist.deleteAll(context)
        mJavascriptConfigs.clear()
        mCachedJavascript.clear()
        return true
    }

    override fun deleteJavascript(
        descriptor: JavascriptDescriptor,
        context: Context
    ): Observable<JavascriptDescriptor> {
        // An id not held in memory returns at once, and nothing is deleted from storage.
        val origin = mJavascriptConfigs.remove(descriptor.id) ?: return Observable.just(descriptor)

        return Observable.just(descriptor)
            .map {
                JavascriptPersist.delete(context, descriptor)
                descriptor
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getAllJavascriptConfigs(): List<JavascriptDescriptor> {
        return mJavascriptConfigs.values.toList()
    }

    override fun getJavascript(url: String, context: Context): Javascript {
        val strategy: IScriptStrategy? = mMatchMap.get(url)
        val content = (strategy?:mDefaultStrategy).getJavascript(url)
        val external = wrapper(content, url)
        return Javascript(content, external)
    }

    override fun getJavascriptConfig(id: String): JavascriptDescriptor? {
        return mJavascriptConfigs.get(id)
    }

    override fun isJavascript(url: String): Boolean {
        val strategy: IScriptStrategy? = mMatchMap.get(url)
        return (strategy?:mDefaultStrategy).isJavascript(url)
    }

    override fun loadJavascript(context: Context, id: String): String {
        // The cache holds only scripts that passed through persistJavascript; others are read from
        // storage.
        val cache = mCachedJavascript.get(id)
        if (cache != null){
            return cache.content.content
        }
        return JavascriptPersist.readContent(context, id)
    }

    override fun loadJavascriptConfigs(context: Context): Observable<List<JavascriptDescriptor>> {
        // Reading runs on the io scheduler when subscribed, and the descriptors are merged into
        // memory before being emitted.
        return Observable.just(true)
            .map{
                val configs = JavascriptPersist.readConfigs(context)

                feedbackJavascriptDescriptor(configs)

                configs
            }
            .subscribeOn(Schedulers.io())
    }

    override fun matchedJavascript(
        context: Context, url: String
    ): androidx.core.util.Pair<List<JavascriptDescriptor>, List<JavascriptDescriptor>> {
        val matchedJavascript = ArrayList<JavascriptDescriptor>()
        val unmatchedJavascript = ArrayList<JavascriptDescriptor>()

        mJavascriptConfigs.entries.forEach {
            // Disabled descriptors go in neither list.
            if (it.value.enable) {
                // The exception scope is checked first, by plain substring. For example, affect
                // ['news'], exception ['/login'] and a URL containing both end up unmatched.
                val exception = it.value.exceptionScope.any {
                    url.contains(it)
                }

                if (exception) {
                    unmatchedJavascript.add(it.value)
                } else {
                    val matchedAffect = it.value.affectScope.any {
                        url.contains(it)
                    }

                    // An empty affect scope matches every URL.
                    val isMatched = matchedAffect || it.value.affectScope.isEmpty()

                    if (isMatched) {
                        matchedJavascript.add(it.value)
                    } else {
                        unmatchedJavascript.add(it.value)
                    }
                }
            }
        }

        return androidx.core.util.Pair(matchedJavascript, unmatchedJavascript)
    }

    override fun persistJavascript(
        javascript: Javascript,
        context: Context
    ): Observable<Javascript> {
        feedbackTelletraJavascript(javascript)

        // The in-memory update above happens at call time, while the disk write happens only when
        // subscribed.
        return Observable.just(javascript)
            .map {
                JavascriptPersist.save(javascript, context)
                javascript
            }
            .subscribeOn(Schedulers.io())
    }

    override fun runJavascript(content: String): String {
        // Wraps the code in an immediately invoked function inside a javascript: URL, so its local
        // names stay out of the page's global scope.
        return "javascript:(function() {\n" + content + "\n})();"
    }

    override fun shouldOverrideRequest(
        url: String,
        method: String?,
        requestHeaders: Map<String, String?>?
    ): Boolean {
        // Strategies are tried in table order, and the first one to claim the URL wins. A strategy
        // already recorded for that URL is kept.
        for (strategy in mStrategyTable) {
            if (strategy.shouldOverrideRequest(url, method, requestHeaders)) {
                if (!mMatchMap.containsKey(url)) {
                    mMatchMap.put(url, strategy)
                }
                return true
            }
        }

        return false
    }

    override fun persistJavascript(
        descriptor: JavascriptDescriptor,
        context: Context
    ): Observable<JavascriptDescriptor> {
        // Only the descriptor is updated and saved; any cached script body stays as it was.
        mJavascriptConfigs.put(descriptor.id,descriptor)
        return Observable.just(descriptor)
            .map {
                JavascriptPersist.saveConfig(descriptor, context)
                descriptor
            }
            .subscribeOn(Schedulers.io())
    }
}
