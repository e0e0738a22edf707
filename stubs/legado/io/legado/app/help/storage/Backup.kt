// Stand-in for the legado reader's backup (io.legado.app, not served on Maven Central): the
// reader's data lives in its own database and preferences; no backup target is configured here.
package io.legado.app.help.storage

import android.content.Context

object Backup {
    fun autoBack(context: Context) = Unit
}
