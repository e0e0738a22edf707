/*
 * Lists the supported search engines, each with a numeric id, a domain, a name string resource,
 * and small and large drawable resources for display.
 */
package com.telletra.search

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telletra.browser.R

enum class SearchEngine(
    val id: Int,
    val domain: String,
    @StringRes val nameRes: Int,
    @DrawableRes val smallRes: Int,
    @DrawableRes val bigRes: Int
) {
    /**
     * UNKNOWN is the fallback entry, with id -1, an empty domain, and the launcher icon for both
     * sizes; the other entries use ids 1 to 5.
     */
    UNKNOWN(
        -1,
        "",
        R.string.zcsd_search_engine,
        R.mipmap.zcsd_ic_launcher,
        R.mipmap.zcsd_ic_launcher
    ),
    BAIDU(
        1,
        "baidu.com",
        R.string.zcsd_search_engine_baidu,
        R.drawable.ic_zcsd_small_baidu,
        R.drawable.ic_zcsd_big_baidu
    ),
    SOGOU(
        2,
        "sogou.com",
        R.string.zcsd_search_engine_sougou,
        R.drawable.ic_zcsd_small_sougou,
        R.drawable.ic_zcsd_big_sougou
    ),
    ENGINE_360(
        3,
        "so.com",
        R.string.zcsd_search_engine_360,
        R.drawable.ic_zcsd_small_360,
        R.drawable.ic_zcsd_big_360
    ),
    BING(
        4,
        "bing.com",
        R.string.zcsd_search_engine_bing,
        R.drawable.ic_zcsd_small_bing,
        R.drawable.ic_zcsd_big_bing
    ),
    GOOGLE(
        5,
        "google.com",
        R.string.zcsd_search_engine_google,
        R.drawable.ic_zcsd_small_google,
        R.drawable.ic_zcsd_big_google
    )
}
