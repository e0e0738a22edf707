package com.calnolor.reader.common.utils

/**
 * Where one keyword matched in a text: [start, end).
 */
data class MatcherPrint(val start: Int, val end: Int)
