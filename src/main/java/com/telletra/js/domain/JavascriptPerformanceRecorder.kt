/*
 * Keeps per-tab records of which user scripts were injected and of the user's per-page overrides.
 * injectJavascript passes the automatic and manual candidate lists through filterInject.
 * filterInject first calls updateUrl, which discards overrides made on a different URL, or all
 * records for a tab with no page or on the new tab page. The surviving scripts are then stored so
 * that checkInjected can answer later. userExpect stores override ids together with the tab's
 * current URL, so they apply only until the tab moves elsewhere. All state sits in three
 * insertion-ordered maps keyed by Tab.
 */
package com.telletra.js.domain

import android.text.TextUtils
import com.telletra.js.JavascriptDescriptor
import org.chromium.chrome.browser.ntp.NewTabPage
import org.chromium.chrome.browser.tab.Tab

class JavascriptPerformanceRecorder private constructor() {

    /**
     * Map<Tab,Map<JSConfigID,JSConfig>>
     */
    private val performanceMap = LinkedHashMap<Tab, MutableMap<String, JavascriptDescriptor>>()

    /**
     * Map<Tab,Pair<Url,List<JSConfigID>>>
     */
    private val exceptionMap = LinkedHashMap<Tab, Pair<String,MutableList<String>>>()

    /**
     * Map<Tab,Pair<Url,List<JSConfigID>>>
     */
    private val additionalMap = LinkedHashMap<Tab, Pair<String,MutableList<String>>>()

    /**
     * Auto scripts pass unless excluded, and manual scripts pass only if added. For example, auto
     * [A,B], exceptions [B], manual [C,D] and additions [D] give [A,D]. With no exception entry
     * every auto script passes, and with no addition entry no manual one does.
     */
    private fun filterInject(
        tab: Tab,
        auto: List<JavascriptDescriptor>,
        manual: List<JavascriptDescriptor>
    ) : List<JavascriptDescriptor>{
        updateUrl(tab)
        val result = ArrayList<JavascriptDescriptor>()
        val exceptionIds = exceptionMap.get(tab)?.second
        if (exceptionIds != null){
            for (a in auto){
                if (!exceptionIds.contains(a.id)){
                    result.add(a)
                }
            }
        }else{
            result.addAll(auto)
        }

        val additionalIds = additionalMap.get(tab)?.second

        if (additionalIds != null){
            for (m in manual){
                if (additionalIds.contains(m.id)){
                    result.add(m)
                }
            }
        }
        return result
    }

    private fun updateUrl(tab: Tab){
        val url = tab.url
        // A tab with no URL or on the new tab page loses all three records, including its injected
        // set.
        if (url == null || NewTabPage.isNTPUrl(url)){
            performanceMap.remove(tab)
            exceptionMap.remove(tab)
            additionalMap.remove(tab)
        }else {
            val first = exceptionMap.get(tab)
            // Overrides belong to the URL they were made on, so a different current URL drops
            // them.
            if (first != null && !TextUtils.equals(first.first, url)) {
                exceptionMap.remove(tab)
            }

            val second = additionalMap.get(tab)
            if (second != null && !TextUtils.equals(second.first, url)) {
                additionalMap.remove(tab)
            }
        }
    }

    companion object {
        val instance: JavascriptPerformanceRecorder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JavascriptPerformanceRecorder() }
    }

    fun checkInjected(tab: Tab, descriptor: JavascriptDescriptor): Boolean{
        val tabs = performanceMap.get(tab) ?: return false

        return tabs.containsKey(descriptor.id)
    }

    fun injectJavascript(
        tab: Tab,
        auto: List<JavascriptDescriptor>,
        manual: List<JavascriptDescriptor>
    ) : List<JavascriptDescriptor>{
        val filtered = filterInject(tab, auto, manual)

        // The tab's injected set is replaced rather than merged, so checkInjected reflects only
        // the latest call.
        performanceMap.remove(tab)

        val map = LinkedHashMap<String,JavascriptDescriptor>()

        filtered.forEach {
            map.put(it.id, it)
        }

        performanceMap.put(tab, map)

        return filtered
    }

    fun userExpect(
        tab: Tab,
        exceptionList: List<JavascriptDescriptor>,
        additionalList: List<JavascriptDescriptor>,
    ){
        val url = tab.url

        val exceptionIds = ArrayList<String>()
        exceptionList.forEach{exceptionIds.add(it.id)}

        val additionalIds = ArrayList<String>()
        additionalList.forEach{additionalIds.add(it.id)}

        val exceptions = exceptionMap.get(tab)
        if (exceptions == null){
            exceptionMap.put(tab,Pair(url,exceptionIds))
        }else{
            // On a new URL the old list is cleared and reused under that URL before the new ids go
            // in.
            if (!TextUtils.equals(url,exceptions.first)){
                exceptions.second.clear()
                exceptionMap.put(tab,Pair(url,exceptions.second))
            }
            exceptions.second.addAll(exceptionIds)
        }
        // An id the user now adds is taken out of a previously stored exception list, so a script
        // is not both excluded and added. The reverse is done at the end for additions.
        additionalIds.forEach { exceptions?.second?.remove(it) }
        val additions = additionalMap.get(tab)
        if (additions == null){
            additionalMap.put(tab,Pair(url,additionalIds))
        }else{
            if (!TextUtils.equals(url,additions.first)){
                additions.second.clear()
                additionalMap.put(tab,Pair(url,additions.second))
            }
            additions.second.addAll(additionalIds)
        }

        exceptionIds.forEach { additions?.second?.remove(it) }
    }
}
