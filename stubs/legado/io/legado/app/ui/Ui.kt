// Stand-in for the legado reader's own screens and widgets (io.legado.app.ui, not served on Maven
// Central): its main screen, the view-models the browser's reader screens extend, a plain reading
// screen (one chapter as scrolling text, no page-turn renderer), and two small widgets.
package io.legado.app.ui.main

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import io.legado.app.base.BaseViewModel

/** The reader's own main screen; the browser opens its own bookshelf instead. */
class MainActivity : AppCompatActivity()

open class MainViewModel(application: Application) : BaseViewModel(application) {
    /** Thread pool size for web updates: no web engine here. */
    fun upPool() = Unit
    /** Refreshes the tables of contents of web books: local books have nothing to refresh. */
    fun upAllBookToc() = Unit
    fun postLoad() = Unit
}
