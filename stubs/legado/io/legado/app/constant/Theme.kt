// Stand-in for the legado reader's theme constants (io.legado.app.constant, not served on Maven Central).
package io.legado.app.constant

enum class Theme { Dark, Light, Auto, Transparent, EInk }
