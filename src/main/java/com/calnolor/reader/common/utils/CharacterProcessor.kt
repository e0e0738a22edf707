package com.calnolor.reader.common.utils

/**
 * Keyword matching for the shelf and chapter searches: a query is split into words, and a text
 * matches when every word occurs in it (case ignored).
 */
object CharacterProcessor {

    fun participle(key: String): List<String> = key.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }

    /**
     * Returns (matched words, all words) and where each matched word occurs; the text matches
     * when both counts are equal.
     */
    fun matchTemplate(text: String, keys: Array<CharArray>): Pair<Pair<Int, Int>, List<MatcherPrint>> {
        val prints = ArrayList<MatcherPrint>()
        var matched = 0
        keys.forEach { key ->
            val word = String(key)
            val at = text.indexOf(word, ignoreCase = true)
            if (word.isNotEmpty() && at >= 0) {
                matched++
                prints.add(MatcherPrint(at, at + word.length))
            }
        }
        return Pair(Pair(matched, keys.size), prints)
    }
}
