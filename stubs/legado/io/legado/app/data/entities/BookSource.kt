// Stand-in for the legado reader's BookSource entity (io.legado.app, not served on Maven Central):
// a website the reader knows; its explore entries are "title::url" lines (or "&&"-separated).
package io.legado.app.data.entities

import io.legado.app.data.entities.rule.ExploreKind
import io.legado.app.utils.GSON

data class BookSource(
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    var exploreUrl: String? = null,
    var searchUrl: String? = null,
    var enabled: Boolean = true
) {
    val exploreKinds: List<ExploreKind>
        get() = exploreUrl.orEmpty().split("&&", "\n").filter { it.isNotBlank() }.map {
            val parts = it.split("::", limit = 2)
            ExploreKind(parts[0].trim(), parts.getOrNull(1)?.trim())
        }

    companion object {
        fun fromJson(json: String): BookSource? =
            runCatching { GSON.fromJson(json, BookSource::class.java) }.getOrNull()?.takeIf { it.bookSourceUrl.isNotBlank() }

        fun fromJsonArray(json: String): List<BookSource> =
            runCatching { GSON.fromJson(json, Array<BookSource>::class.java).toList() }.getOrDefault(emptyList())
                .filter { it.bookSourceUrl.isNotBlank() }
    }
}
