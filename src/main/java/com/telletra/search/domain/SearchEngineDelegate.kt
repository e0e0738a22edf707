/*
 * Keeps track of the chosen search engine and the list of available engines, combining a web
 * source with user-added engines stored in a local database. setCurrent applies the choice to
 * TemplateUrlService, caches it in memory and writes it as JSON to a private file. getCurrent
 * reads the engine back from memory, then the file, then the web list's default, in that order.
 * Most methods return Observables subscribed on the io scheduler, so most database and file work
 * waits until a caller subscribes. currentSubject republishes each engine once setCurrent's write
 * has run.
 */
package com.telletra.search.domain

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import com.telletra.search.web.SearchEngineWebSourceImpl
import com.telletra.search.web.SearchWebItem
import com.telletra.search.web.SearchWebList
import com.calvatec.bean.BaseResponse
import com.calvatec.homepage.db.HomeDB
import com.calvatec.search.db.DBSearch
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import org.chromium.chrome.browser.search_engines.TemplateUrlService

class SearchEngineDelegate(private val context: Context) {

    companion object {
        private const val TAG = "SearchEngineDelegate"
        private const val DEFAULT_ID = 1
        private const val PERSIST_NAME = "telletra_current_search_engine"
    }

    /**
     * As a BehaviorSubject it hands a new subscriber the last engine stored by setCurrent, and it
     * emits nothing until the first such write completes.
     */
    val currentSubject: BehaviorSubject<SearchModel> = BehaviorSubject.create()
    private val mWebSource = SearchEngineWebSourceImpl()
    private val mLocalSource = HomeDB.getDB(context).searchEngineDao()
    private var mCurrent: SearchModel? = null

    fun setCurrent(model: SearchModel): Observable<SearchModel> {
        Log.i(TAG, " is main thread $model")
        TemplateUrlService.getInstance().setSearchEngine(model.domain())
        // The engine and the memory cache change right away, but the file write and the
        // currentSubject emission wait until the returned Observable is subscribed.
        this.mCurrent = model

        val file = File(context.filesDir, PERSIST_NAME)
        file.createNewFile()
        return Observable.just(file)
                .map { f: File ->
                    val write = FileWriter(f)
                    val fileContent = SearchModel.toJson(model)
                    Log.i(TAG, " setCurrent $fileContent")
                    write.write(fileContent)
                    write.flush()
                    write.close()
                    currentSubject.onNext(model)
                    return@map model
                }
                .subscribeOn(Schedulers.io())
    }

    fun getCurrent(): Observable<SearchModel> {
        // cache is exist, return cache
        mCurrent?.also {
            Log.i(TAG, "current : $it")
            return Observable.just(it)
        }

        val file = File(context.filesDir, PERSIST_NAME)
        // Current is set by user
        if (file.exists()) {
            Log.i(TAG, "file : exists")
            return Observable.just(file)
                    .map {
                        try {
                            val search = FileReader(file).use { SearchModel.fromJson(it) }
                            Log.i(TAG, "file : $search")
                            return@map search
                        } catch (e: Throwable) {
                            // A file that cannot be read or parsed is removed before the error is
                            // rethrown, so the next call falls through to the default engine.
                            file.delete()
                            throw e
                        }
                    }
                    .subscribeOn(Schedulers.io())
        }

        // Current is by default
        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val defaultId = prefs.getInt("shared_pref_search_engine_id", DEFAULT_ID)
        Log.i(TAG, "id : $defaultId")

        // Example: with the preference at 3 and a web list of ids [1, 3, 5], the engine with id 3
        // is returned. With no match the first entry is used, and an empty list makes it[0] throw
        // into the error channel.
        return searchEngineFromWeb()
                .map {
                    for (model: SearchModel in it) {
                        if (model.id() == defaultId) {
                            Log.i(TAG, "model : $model")
                            return@map model
                        }
                    }
                    Log.i(TAG, "model : ${it[0]}")
                    return@map it[0]
                }
                .subscribeOn(Schedulers.io())
    }

    fun getSearchEngineList(): Observable<List<SearchModel>> {
        // combineLatest emits once both sources have emitted, with web entries first: web [A, B]
        // and local [C] give [A, B, C].
        return Observable.combineLatest(searchEngineFromWeb(),
                searchEngineFromLocal(),
                BiFunction<List<SearchModel>, List<SearchModel>, List<SearchModel>> { t1, t2 ->
                    arrayListOf<SearchModel>().also {
                        it.addAll(t1)
                        it.addAll(t2)
                    }
                }).subscribeOn(Schedulers.io())
    }

    private fun searchEngineFromWeb(): Observable<List<SearchModel>> =
            mWebSource.getSearchEngineList(context)
                    .map<List<SearchModel>> { baseResp: BaseResponse<SearchWebList> ->
                        val list = ArrayList<SearchModel>()
                        // A response without data throws here, so the Observable ends with an
                        // error.
                        for (item: SearchWebItem in baseResp.data!!.search) {
                            list.add(SearchModel.fromWeb(item))
                        }
                        list
                    }.subscribeOn(Schedulers.io())


    fun insertSearchEngine(name: String, url: String): Observable<SearchModel> {
        return Observable.just(SearchModel.buildLocal(name, url))
                .map {
                    mLocalSource.insert(it)
                    return@map SearchModel.fromLocal(it)
                }
                .subscribeOn(Schedulers.io())
    }

    fun updateSearchEngine(model: SearchModel, name: String, url: String): Observable<SearchModel> {
        return Observable.just(SearchModel.buildLocal(name, url))
                .map {
                    // The old row is deleted before the new one, built from name and url, is
                    // inserted, and the returned model comes from the new row.
                    mLocalSource.delete(SearchModel.toLocal(model))
                    mLocalSource.insert(it)
                    return@map SearchModel.fromLocal(it)
                }
                .subscribeOn(Schedulers.io())
    }

    fun deleteSearchEngine(engine: SearchModel): Observable<SearchModel> {
        return Observable.just(SearchModel.toLocal(engine))
                .map {
                    mLocalSource.delete(it)
                    // Returns the engine it was given, not a value read back from the database.
                    return@map engine
                }
                .subscribeOn(Schedulers.io())
    }

    private fun searchEngineFromLocal(): Observable<List<SearchModel>> {
        // Starting from just(true) defers queryAll until subscription, so the query runs on the io
        // scheduler.
        return Observable.just(true)
                .map<List<SearchModel>> {
                    val dbList = mLocalSource.queryAll()
                    val ls = ArrayList<SearchModel>()
                    for (item: DBSearch in dbList) {
                        ls.add(SearchModel.fromLocal(item))
                    }
                    return@map ls
                }
                .subscribeOn(Schedulers.io())
    }
}
