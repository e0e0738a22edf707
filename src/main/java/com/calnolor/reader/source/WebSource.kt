/*
 * Import outcome: success flag, error string resource, raw JSON text and parsed sources.
 */
package com.calnolor.reader.source

import androidx.annotation.StringRes
import io.legado.app.data.entities.BookSource

data class WebSource(
    val success: Boolean = false,
    @StringRes val errorMessage: Int = 0,
    val json: String = "",
    val data: List<BookSource> = emptyList()
)
