package com.calnolor.reader.common.utils.config

import io.legado.app.utils.getPrefInt
import io.legado.app.utils.putPrefInt
import j9.AppContext

object TelletraReaderConfig {
    const val BOOK_SOURCE_URL = "http://books.example/browser/reader_book_source.json"

    private const val IMPORT_SOURCE_KEY = "telletra_import_source"

    /**
     * Stored in app preferences under the shared Constant key, so every get and set goes to
     * storage.
     */
    var themeBeforeEyeProtection: Int
        get() = AppContext.get().getPrefInt(Constant.TELLETRA_THEME_BEFORE_EYE_PROTECTION)
        set(value) = AppContext.get().putPrefInt(Constant.TELLETRA_THEME_BEFORE_EYE_PROTECTION, value)
}
