/*
 * Builds the list shown for one book source's explore page and exposes a search helper.
 */
package com.calnolor.reader.website

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnolor.reader.R
import com.calnolor.reader.novel.search.SearchDomain
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.ui.main.MainViewModel

class WebsiteViewModel(application: Application) : MainViewModel(application) {

    private val searchDomain = SearchDomain(viewModelScope, false)

    fun domain() = searchDomain

    private val _data = MutableLiveData<Pair<BookSource?, List<Any>>>()
    val data: LiveData<Pair<BookSource?, List<Any>>> = _data

    fun load(url: String) {
        execute {
            val list = arrayListOf<Any>()
            var bookSource = appDb.bookSourceDao.getBookSource(url)

            // Explore kinds without a URL become Category headers and the rest clickable Content;
            // for example, titles " A " with no URL and "B" with one give Category("A") then
            // Content("B", kind).
            bookSource?.exploreKinds?.forEach { ek ->
                if (ek.url.isNullOrEmpty()) {
                    list.add(Category(ek.title.trim()))
                } else {
                    list.add(Content(ek.title.trim(), ek))
                }
            }

            if (list.isEmpty()) {
                // An empty list, from a missing source or one with no explore kinds, is replaced
                // by one failure-message row, so observers always get at least one item.
                list.add(Category(context.getString(R.string.reader_trans_pure_mode_failed)))
            }

            _data.postValue(Pair(bookSource, list))
        }
    }
}
