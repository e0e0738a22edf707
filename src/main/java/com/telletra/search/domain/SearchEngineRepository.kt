/*
 * Supplies search engines as Rx Observables from three sources: a web list of operated engines,
 * local records in the HomeDB search table, and a JSON file holding the chosen engine.
 * loadCurrentEngine tries memory first, then that file, then the web list, using the id kept in
 * default shared preferences. setCurrentEngine applies the engine to TemplateUrlService and to
 * memory right away, but writes the file and notifies subject only on subscription. The dao and
 * file work runs inside map steps on Schedulers.io(), so it happens only once an Observable is
 * subscribed.
 */
package com.telletra.search.domain

import android.content.Context
import android.preference.PreferenceManager
import androidx.annotation.MainThread
import io.reactivex.schedulers.Schedulers
import com.telletra.search.web.SearchEngineWebSourceImpl
import com.calvatec.homepage.db.HomeDB
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import org.chromium.chrome.browser.search_engines.TemplateUrlService

/**
 *搜索引擎
 */
class SearchEngineRepository(private val context: Context) {
    private val webSource = SearchEngineWebSourceImpl()

    private val dao = HomeDB.getInstance(context).searchDao()

    /**
     * Set synchronously by setCurrentEngine, so later loads skip the file.
     */
    private var currentEngine: SearchModel? = null

    /**
     * Receives each model after its file has been written, and replays the latest one to new
     * subscribers.
     */
    val subject = BehaviorSubject.create<SearchModel>()

    fun deleteEngine(engine: SearchModel) =
        Observable.just(SearchModel.toEntity(engine))
            .map {
                // The record passed here carries only the name and href copied by toEntity.
                dao.deleteRecords(it)
                engine
            }
            .subscribeOn(Schedulers.io())!!

    /**
     * 获取当前的搜索引擎
     */
    fun loadCurrentEngine(): Observable<SearchModel> {
        if (currentEngine != null) {
            return Observable.just(currentEngine!!)
        }
        val file = File(context.filesDir, "telletra_current_search_engine")
        if (file.exists()) {
            return Observable.just(file).map {
                try {
                    // A file that cannot be read or parsed is deleted before the error is
                    // rethrown, so the next call falls back to the web list.
                    FileReader(file).use { reader -> SearchModel.fromJson(reader) }
                } catch (t: Throwable) {
                    file.delete()
                    throw t
                }
            }.subscribeOn(Schedulers.io())
        }

        val sp = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // Defaults to 1 when no id is stored.
        val id = sp.getInt("shared_pref_search_engine_id", 1)

        return loadWebEngines().map {
            for (item in it) {
                if (item.id() == id) {
                    return@map item
                }
            }
            // When no id matches, the first web engine is used; an empty list throws here and the
            // Observable errors.
            return@map it[0]
        }.subscribeOn(Schedulers.io())
    }

    /**
     * 加载所有搜索引擎，包括本地和远程
     */
    fun loadAllEngines() =
        Observable.combineLatest(loadWebEngines(),
            loadLocalEngines(),
            { web: List<SearchModel>, local: List<SearchModel> ->
                ArrayList<SearchModel>().apply {
                    // Web engines come first, then local ones; combineLatest emits again whenever
                    // either source does.
                    addAll(web)
                    addAll(local)
                }
            }).subscribeOn(Schedulers.io())

    /**
     * 创建一个本地搜索引擎
     */
    fun addEngine(name: String, url: String) =
        Observable.just(SearchModel.buildEntity(name, url))
            .map {
                dao.insertRecords(it)

                SearchModel.fromEntity(it)
            }
            .subscribeOn(Schedulers.io())


    /**
     * 设置当前搜索引擎
     */
    @MainThread
    fun setCurrentEngine(model: SearchModel): Observable<SearchModel> {
        // Applied on the calling thread before subscription; TemplateUrlService receives the url's
        // host from domain().
        TemplateUrlService.getInstance().setSearchEngine(model.domain())
        this.currentEngine = model
        val file = File(context.filesDir, "telletra_current_search_engine")
        file.createNewFile()

        return Observable.just(file)
            .map {
                val writer = FileWriter(it)
                val json = SearchModel.toJson(model)
                writer.write(json)
                writer.flush()
                writer.close()
                // Pushed from the io thread, and only after the write succeeds.
                subject.onNext(model)
                model
            }.subscribeOn(Schedulers.io())
    }

    /**
     * 更新本地搜索引擎
     */
    fun updateEngine(
        model: SearchModel,
        name: String,
        url: String
    ) = Observable.just(SearchModel.buildEntity(name, url))
        .map {
            // An update is a delete followed by an insert, so the new record gets fresh timestamps
            // from buildEntity.
            dao.deleteRecords(SearchModel.toEntity(model))
            dao.insertRecords(it)

            SearchModel.fromEntity(it)
        }
        .subscribeOn(Schedulers.io())


    private fun loadLocalEngines() =
        Observable.just(true)
            .map {
                val list = dao.all
                ArrayList<SearchModel>().apply {
                    for (item in list) {
                        add(SearchModel.fromEntity(item))
                    }
                }
            }
            .subscribeOn(Schedulers.io())


    private fun loadWebEngines() =
        webSource.getSearchEngineList(context)
            .map {
                ArrayList<SearchModel>().apply {
                    // Each web item becomes a FROM_OPERATE model whose url is built by
                    // buildSearchUrl.
                    for (item in it.data.search) {
                        add(SearchModel.fromWebItem(item))
                    }
                }
            }
            .subscribeOn(Schedulers.io())


    companion object {
    }

}
