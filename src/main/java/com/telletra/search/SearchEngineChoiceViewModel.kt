/*
 * Holds search engine choice state for the UI. Each action first initializes SearchEngineManager
 * with a context to get a repository, then chains one repository call and posts the result to
 * LiveData on the main thread. loadEngines fills getSearchResults with the current engine paired
 * with all engines, while loadSelectedEngine and selectEngine both post to engineChoice. All
 * subscriptions go into one CompositeDisposable that is disposed in onCleared; errors are only
 * printed.
 */
package com.telletra.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telletra.search.domain.SearchEngineManager
import com.telletra.search.domain.SearchEngineRepository
import com.telletra.search.domain.SearchModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * The constructor is private, so instances come from Factory through ViewModelProvider.
 */
class SearchEngineChoiceViewModel private constructor() : ViewModel() {

    private val searchResults = MutableLiveData<Pair<SearchModel, List<SearchModel>>>()
    private val compositeDisposable = CompositeDisposable()
    private val selectedModel = MutableLiveData<SearchModel>()

    /**
     * Emits both the stored engine on load and the engine returned after selectEngine.
     */
    val engineChoice: LiveData<SearchModel> get() = selectedModel
    fun getSearchResults(): LiveData<Pair<SearchModel, List<SearchModel>>> = searchResults

    fun loadEngines(context: Context) {
        // Initialization runs on the io scheduler. combineLatest emits again whenever either
        // repository source emits, once both have emitted at least once.
        val disposable = SearchEngineManager.instance
            .initialize(context)
            .flatMap { combineEngineAndSelection(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postSearchResults(this, it) }, Throwable::printStackTrace)
        compositeDisposable.add(disposable)
    }

    fun loadSelectedEngine(context: Context) {
        val disposable = SearchEngineManager.instance
            .initialize(context)
            .flatMap { fetchDefaultModel(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postSelectedModel(this, it) }, Throwable::printStackTrace)
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // Disposing before super stops pending callbacks from posting to a cleared model, and
        // CompositeDisposable disposes at once any subscription added after this.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun selectEngine(context: Context, model: SearchModel) {
        val disposable = SearchEngineManager.instance
            .initialize(context)
            .flatMap { setDefaultModel(model, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onModelSelected(this, it) }, Throwable::printStackTrace)
        compositeDisposable.add(disposable)
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: it returns this class whatever modelClass is requested.
            return SearchEngineChoiceViewModel() as T
        }
    }

    companion object {

        /**
         * The result is ordered as (current, all), the Pair shape that getSearchResults exposes.
         */
        private fun combineEngineAndSelection(it: SearchEngineRepository) =
            Observable.combineLatest(
                it.loadAllEngines(),
                it.loadCurrentEngine(),
                BiFunction { allEngines: List<SearchModel>, currentEngine: SearchModel ->
                    currentEngine to allEngines
                })

        private fun postSearchResults(
            viewModel: SearchEngineChoiceViewModel,
            result: Pair<SearchModel, List<SearchModel>>
        ) {
            // postValue delivers on the main thread, and if several values are posted before it
            // runs, only the last is seen.
            viewModel.searchResults.postValue(result)
        }

        private fun fetchDefaultModel(it: SearchEngineRepository) =
            it.loadCurrentEngine()

        private fun postSelectedModel(viewModel: SearchEngineChoiceViewModel, model: SearchModel) {
            viewModel.selectedModel.postValue(model)
        }

        private fun setDefaultModel(
            model: SearchModel,
            it: SearchEngineRepository
        ) = it.setCurrentEngine(model)

        private fun onModelSelected(viewModel: SearchEngineChoiceViewModel, model: SearchModel) {
            viewModel.selectedModel.postValue(model)
        }
    }
}
