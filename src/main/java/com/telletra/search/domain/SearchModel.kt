/*
 * Represents one search engine, either operated from the web list or added locally, and converts
 * it to and from SearchRecord rows, web items and Gson JSON. The from field decides behavior.
 * Operated models keep their web id and map ids 1 to 5 to built-in icons and localized names.
 * Other models derive id() from a hash of their url and fall back to the stored name. The url is a
 * template whose %keyword% marker getSearchUrl replaces with the query.
 */
package com.telletra.search.domain

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.calvatec.utils.EncryptUtil
import com.telletra.browser.R
import com.telletra.search.web.SearchWebItem
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Reader
import java.io.Serializable
import search.history.SearchRecord

/**
 * The SerializedName keys are the field names in the JSON that toJson writes and fromJson reads
 * back.
 */
data class SearchModel(
    @SerializedName("search_model_id")val id: Int = -1,
    @SerializedName("search_model_from")val from: Int = -1,
    @SerializedName("search_model_url")val url: String = "",
    @SerializedName("search_model_name")val name: String = "") : Serializable {

    companion object {
        const val FROM_UNKNOWN = -1
        const val FROM_LOCAL = 1
        const val FROM_OPERATE = 2
        const val ID_UNKNOWN = -1
        const val RESOURCE_UNKNOWN = 0

        private const val serialVersionUID = -4026912221491828132L

        /**
         * Example: url U, account A and keyword q give U&A&q=%keyword%; with no account the result
         * is U&q=%keyword%, and an empty url gives an empty string.
         */
        private fun buildSearchUrl(url: String?, operationAccount: String?, keyword: String?): String {
            if (TextUtils.isEmpty(url)) {
                return ""
            }
            if (TextUtils.isEmpty(operationAccount)) {
                return "$url&$keyword=%keyword%"
            }
            return "$url&$operationAccount&$keyword=%keyword%"
        }

        fun fromEntity(entity: SearchRecord): SearchModel {
            val name = entity.itemName
            val link = entity.href
            // Every local model gets id 0 and FROM_LOCAL, so id() derives its value from the url
            // hash.
            return SearchModel(0, FROM_LOCAL, link, name)
        }

        fun buildEntity(name: String, url: String): SearchRecord {
            return SearchRecord().also {
                it.itemName = name
                it.href = url
                it.createTime = System.currentTimeMillis()
                it.updateTime = it.createTime
            }
        }

        fun fromWebItem(entity: SearchWebItem): SearchModel {
            val id = entity.id
            val name = entity.name
            val url = buildSearchUrl(entity.url, entity.operation_account, entity.keyword)
            return SearchModel(id, FROM_OPERATE, url, name)
        }

        fun toJson(model: SearchModel): String {
            return Gson().toJson(model)
        }

        fun fromJson(model: Reader): SearchModel {
            return Gson().fromJson(model, SearchModel::class.java)
        }

        /**
         * Copies only the name and url; the timestamps are not set here.
         */
        fun toEntity(model: SearchModel): SearchRecord {
            val name = model.name
            val link = model.url
            return SearchRecord().also {
                it.itemName = name
                it.href = link
            }
        }
    }



    fun domain(): String {
        return try {
            // Returns the host, or the whole url when it has no host or parsing throws.
            Uri.parse(url).host ?: url
        } catch (t: Throwable) {
            t.printStackTrace()
            url
        }
    }

    fun keyWord(): String = "%keyword%"

    /**
     * Example: url U&q=%keyword% with keyword cats gives U&q=cats; a null keyword inserts nothing,
     * and the marker matches in any letter case.
     */
    fun getSearchUrl(keyword: String?): String =
        url.replace("%keyword%", keyword.orEmpty(), ignoreCase = true)

    fun id(): Int {
        // Operated models keep their web id, which loadCurrentEngine compares with the stored
        // preference id.
        if (from == FROM_OPERATE) {
            return this.id
        }
        return try {
            val hash = EncryptUtil.sha256Encrypt(url)
            // Parses the first seven hex characters of the url's SHA-256 text, so the result lies
            // between 0 and 268435455; for example, the prefix 00000ff gives 255. Any failure
            // yields -1.
            hash.slice(0..6).toInt(16)
        } catch (t: Throwable) {
            t.printStackTrace()
            -1
        }
    }

    @DrawableRes
    fun bigResource(): Int {
        var res = RESOURCE_UNKNOWN
        // Only operated models get an icon: ids 1 to 5 pick a matching drawable and other ids get
        // the launcher icon, while non-operated models return RESOURCE_UNKNOWN (0).
        if (from == FROM_OPERATE) {
            res = when (id) {
                1 -> R.drawable.ic_zcsd_big_baidu
                2 -> R.drawable.ic_zcsd_big_sougou
                3 -> R.drawable.ic_zcsd_big_360
                4 -> R.drawable.ic_zcsd_big_bing
                5 -> R.drawable.ic_zcsd_big_google
                else -> R.mipmap.zcsd_ic_launcher
            }
        }
        return res
    }

    @DrawableRes
    fun smallResource(): Int {
        var res = RESOURCE_UNKNOWN
        // Uses the same id mapping as bigResource, with the small drawables.
        if (from == FROM_OPERATE) {
            res = when (id) {
                1 -> R.drawable.ic_zcsd_small_baidu
                2 -> R.drawable.ic_zcsd_small_sougou
                3 -> R.drawable.ic_zcsd_small_360
                4 -> R.drawable.ic_zcsd_small_bing
                5 -> R.drawable.ic_zcsd_small_google
                else -> R.mipmap.zcsd_ic_launcher
            }
        }
        return res
    }

    fun name(context: Context): String {
        var id = RESOURCE_UNKNOWN
        if (from == FROM_OPERATE) {
            id = when (this.id) {
                1 -> R.string.zcsd_search_engine_baidu
                2 -> R.string.zcsd_search_engine_sougou
                3 -> R.string.zcsd_search_engine_360
                4 -> R.string.zcsd_search_engine_bing
                5 -> R.string.zcsd_search_engine_google
                else -> RESOURCE_UNKNOWN
            }
        }
        // Operated ids 1 to 5 use a localized string; everything else shows the stored name.
        return if (id != RESOURCE_UNKNOWN) {
            context.getString(id)
        } else {
            name
        }
    }

    override fun toString(): String {
        return "SearchModel(id=$id, from=$from, url='$url', name='$name')"
    }

    /**
     * Equality and hashCode both use all four fields, which keeps them consistent for sets and
     * maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchModel

        if (id != other.id) return false
        if (from != other.from) return false
        if (url != other.url) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + from
        result = 31 * result + url.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }


}
