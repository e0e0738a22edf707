// Stand-in for the legado reader's ExploreKind (io.legado.app, not served on Maven Central).
package io.legado.app.data.entities.rule

data class ExploreKind(val title: String = "", val url: String? = null)
