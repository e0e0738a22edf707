/*
 * Pairs a book with a list of MatcherPrint values, compared as data-class fields.
 */
package com.calnolor.reader.novel

import com.calnolor.reader.common.utils.MatcherPrint
import io.legado.app.data.entities.BaseBook

data class BookSearchModel(
        val baseBook: BaseBook,
        val mather: List<MatcherPrint>
        )
