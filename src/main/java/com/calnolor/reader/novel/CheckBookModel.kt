/*
 * Wraps a book with a mutable checked flag that defaults to false.
 */
package com.calnolor.reader.novel

import io.legado.app.data.entities.Book

data class CheckBookModel(val book: Book, var checked: Boolean = false)
