package com.calnolor.reader.launcher

import android.app.Application
import android.content.Context
import com.calnolor.reader.LegadoManager
import io.legado.app.base.BaseViewModel
import io.legado.app.help.AppConfig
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
        LegadoManager.init(context.applicationContext, AppConfig.isNightTheme)
        _initState.value = true
    }
}
