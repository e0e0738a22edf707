/*
 * Shared integer codes and string keys; the intention codes start at 0, the sort modes start at 1,
 * and the strings serve as lookup keys.
 */
package com.calnolor.reader.common.utils.config

object Constant {
    const val BOOKSHELF_INTENTION = 0
    const val WEBSITE_INTENTION = 1
    const val READ_BOOK = 2
    const val SORT_LAST_UPDATE = 1
    const val SORT_NAME = 2
    const val SORT_CUSTOM = 3

    /**
     * Preference key that TelletraReaderConfig.themeBeforeEyeProtection reads and writes.
     */
    const val TELLETRA_THEME_BEFORE_EYE_PROTECTION = "telletra_theme_before_eye_protection"

    const val WEBSITE_URL = "website_url"
    const val BOOK_SOURCE_URL = "book_source_url"
    const val INTENTION = "start_reader_intention"
    const val CATEGORY_URL = "category_url"
    const val BOOK_INFO = "book_info"
}
