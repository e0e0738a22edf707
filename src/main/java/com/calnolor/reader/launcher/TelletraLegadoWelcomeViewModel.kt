package com.calnolor.reader.launcher

import android.app.Application
import android.content.Context
import com.telletra.browser.reader.ReaderUtils
import io.legado.app.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts the reader's book-source domain (theme, sources, site check) and reports when the
 * welcome screen may go on.
 */
class TelletraLegadoWelcomeViewModel(application: Application) : BaseViewModel(application) {

    private val _initState = MutableStateFlow(false)
    val initState: Flow<Boolean> = _initState

    fun initDomain(context: Context) {
        ReaderUtils.init(context)
        _initState.value = true
    }
}
