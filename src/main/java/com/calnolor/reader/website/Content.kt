/*
 * Pairs a display title with the explore entry it was built from.
 */
package com.calnolor.reader.website

import io.legado.app.data.entities.rule.ExploreKind

data class Content(val text: String, val tag: ExploreKind)
