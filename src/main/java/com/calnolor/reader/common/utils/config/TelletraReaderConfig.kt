/*
 * Holds a fixed source address constant and one integer preference whose getter and setter go
 * straight to the app context's stored preferences on every access, with no cached copy.
 */
package com.calnolor.reader.common.utils.config

import io.legado.app.utils.getPrefInt
import io.legado.app.utils.putPrefInt
import splitties.init.appCtx

object TelletraReaderConfig {
    const val BOOK_SOURCE_URL = "http://books.example/browser/reader_book_source.json"

    private const val IMPORT_SOURCE_KEY = "telletra_import_source"

    var themeBeforeEyeProtection: Int
        get() = appCtx.getPrefInt(Constant.TELLETRA_THEME_BEFORE_EYE_PROTECTION)
        set(value) = appCtx.putPrefInt(Constant.TELLETRA_THEME_BEFORE_EYE_PROTECTION, value)
}
