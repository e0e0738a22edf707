/*
 * Labels a non-clickable row, such as an explore entry without a URL.
 */
package com.calnolor.reader.website

data class Category(val text: String = "")
