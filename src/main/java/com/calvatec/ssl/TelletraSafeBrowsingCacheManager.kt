/*
 * Checks whether a URL is dangerous and caches each verdict per URL. requestSafeLevel ignores
 * intent: URLs and any URL equal to the current request, calls requestBefore, and then answers
 * either from mCache or from TelletraSafeBrowsingAPI. The API reply is packed into a Message for
 * handler, which caches successful lookups and calls back only if the URL is still the current
 * request. The observer list is kept apart from this request path.
 */
package com.calvatec.ssl

import android.os.Handler
import android.os.Message
import android.util.Log
import java.util.ArrayList
import java.util.HashMap

object TelletraSafeBrowsingCacheManager {

    val TAG: String ="SafeBrowsingCacheMng";

    private const val IS_DANGIOUS = 1
    private const val IS_NORMAL = 0
    private const val NO_CACHE =0
    private const val NEED_CACHE = 1

    /**
     * Blocks repeat requests for the latest URL, and is cleared only after an uncached (failed)
     * lookup, so a failed URL can be retried.
     */
    private var currentRequestOriginUrl = ""

    //=============================================SafeBrowsingAPIRequestCallback
    interface SafeBrowsingAPIRequestCallback{
        fun requestBefore()
        fun onResult(result:Boolean)
    }

    //open function
    fun requestSafeLevel(originUrl:String, callBack : SafeBrowsingAPIRequestCallback){
        // For example, requesting A and then A again returns at once with no callback, while A,
        // then B, then A goes through and answers A from the cache.
        if(currentRequestOriginUrl == originUrl){
            Log.d(TAG,"requestSafeLevel: The same address is requested twice before and after")
            return
        }
        if(originUrl.startsWith("intent:")){
            Log.d(TAG,"It is an external jump intention, not processed")
            return
        }
        currentRequestOriginUrl = originUrl
        callBack.requestBefore()

        val cache = mCache[originUrl];
        Log.d(TAG,"requestSafeLevel: request url = ${originUrl}   has cache?:${cache != null}")
        if( cache != null){
            callBack.onResult(cache!!)
        }else{
            Log.d(TAG,"requestSafeLevel: request url = ${originUrl}   no cache")
            TelletraSafeBrowsingAPI.safebrowsingV4Request(object : TelletraSafeBrowsingAPI.ResultCallback{
                override fun onResult(result: Boolean, isSuccess: Boolean) {
                    val msg = Message.obtain()
                    msg.data.clear()
                    msg.data.putString("originUrl",originUrl)
                    // what records whether the lookup succeeded and should be cached, and arg1
                    // holds the verdict. A true result maps to IS_NORMAL, so the callback later
                    // receives true only for a dangerous URL.
                    msg.what = if (isSuccess) NEED_CACHE else NO_CACHE
                    msg.arg1 = if (result) IS_NORMAL else IS_DANGIOUS
                    msg.obj = callBack
                    handler.sendMessage(msg)
                }
            },originUrl)
        }
    }

    //the API callback may arrive on another thread, so results are handed over through a Handler
    private val handler = Handler(Handler.Callback {
        // Only successful lookups are stored, as URL mapped to true when the URL is dangerous.
        if(it.what == NEED_CACHE){
            Log.d(TAG,"cache : ${it.data.getString("originUrl")}  ${it.arg1 == IS_DANGIOUS}")
            mCache[it.data.getString("originUrl")!!] = it.arg1 == IS_DANGIOUS
        }
        Log.d(TAG,"result : url =  ${it.data.getString("originUrl")}   ;result = ${it.arg1 == IS_DANGIOUS}  ;threadName = ${Thread.currentThread().name}")
        // A late reply for a URL that is no longer current may still be cached, but it is not
        // delivered to its callback.
        if(currentRequestOriginUrl == it.data.getString("originUrl")){
            val callback = it.obj as SafeBrowsingAPIRequestCallback
            if(it.what == NO_CACHE){
                currentRequestOriginUrl = ""
            }
            callback.onResult(it.arg1 == IS_DANGIOUS)
        }
        // Returning false lets the Handler's own handleMessage run afterwards, which does nothing
        // by default.
        false
    })


    //用于做简单管理

    private val mCache = HashMap<String,Boolean>()

    //=============================================SafeBrowsingObserver
    interface SafeBrowsingObserver{
        fun onResultUpdate(isDangious:Boolean)
    }
    /**
     * Observers are notified in the order they were added, and removeObserver drops the first
     * equal entry.
     */
    private val observers = ArrayList<SafeBrowsingObserver>(0)
    fun addObserver(observer: SafeBrowsingObserver){
        observers.add(observer)
    }
    fun removeObserver(observer: SafeBrowsingObserver){
        observers.remove(observer)
    }
    private fun notifyUpdate(isDangious:Boolean){
        for(observer in observers){
            observer.onResultUpdate(isDangious)
        }
    }
}
