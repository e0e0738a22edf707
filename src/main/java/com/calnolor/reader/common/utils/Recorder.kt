/*
 * Collects the string constants shared across the reader: names in the com.calnolor.reader
 * namespace for actions and a permission, plus short keys and labels such as content, book_origin,
 * entry_name and loading. Code that writes a value under one of these keys and code that reads it
 * must use the same constant, since matching is by exact string.
 */
package com.calnolor.reader.common.utils

object Recorder {
    const val USER_CHOOSER = "user_choices"
    const val EXCELLENT = "excellent"

    const val FUNCTION = "function"
    const val CURRENT_BOOK_SOURCE_URL = "current_book_source_url"
    const val WEBSITE_CATEGORY_BOOK = "pure mode category"
    const val WEBSITE_BOOK_LIST_URL = "website_url"
    const val WEBSITE_CATEGORY_NAME = "category_name"

    const val LOCAL_BOOK = "local book"
    const val WEBSITE_SEARCH_BOOK = "pure mode search"

    const val BOOKSHELF_ENTRY_ACTION = "com.calnolor.reader.ENTER_BOOKSHELF"
    const val BOOKSHELF_ENTRY_NAME = "entry_name"
    const val BOOKSHELF_ENTRY_VALUE = "entry_value"

    const val ADD_BOOK_ACTION = "com.calnolor.reader.ADD_BOOK"
    const val CONTENT = "content"
    const val BOOK_ORIGIN = "book_origin"

    const val PURE_MODE_USER_ACTION = "com.calnolor.reader.ENTER_BOOK_LIST"

    const val EXIST_PURE_MODE_ACTION = "com.calnolor.reader.EXIST_PURE_MODE"

    const val BOOKSHELF_SEARCH_BOOK = "bookshelf search book"

    const val LOADING = "loading"

    const val PERMISSION = "com.calnolor.reader.permission.TELLETRA_READER"
}
