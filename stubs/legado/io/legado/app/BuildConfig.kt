// Stand-in for the legado reader's generated BuildConfig (io.legado.app, not served on Maven Central).
package io.legado.app

object BuildConfig {
    const val DEBUG = false
}
