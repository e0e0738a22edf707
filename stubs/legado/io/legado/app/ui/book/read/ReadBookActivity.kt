// Stand-in for the legado reader's reading screen (io.legado.app.ui.book.read, not served on Maven
// Central): opens the book named by the "bookUrl" extra and shows the current chapter as scrolling
// text in the reading style (text size, spacing, padding, background); no page renderer.
package io.legado.app.ui.book.read

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.legado.app.base.BaseViewModel
import io.legado.app.data.appDb
import io.legado.app.help.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.utils.dp

open class ReadBookViewModel(application: Application) : BaseViewModel(application)

open class ReadBookActivity : AppCompatActivity(), ReadBook.CallBack {

    var bottomDialog = 0

    protected lateinit var rootView: FrameLayout
    protected lateinit var scrollView: ScrollView
    lateinit var contentView: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = FrameLayout(this)
        scrollView = ScrollView(this)
        contentView = TextView(this)
        scrollView.addView(contentView)
        rootView.addView(scrollView)
        setContentView(rootView)
        ReadBook.callBack = this
        val bookUrl = intent.getStringExtra("bookUrl")
        val book = bookUrl?.let { appDb.bookDao.getBook(it) }
        if (book == null) {
            finish()
            return
        }
        ReadBook.inBookshelf = intent.getBooleanExtra("inBookshelf", true)
        ReadBook.resetData(book)
        ReadBook.loadContent(true)
    }

    /** Applies the reading style to the text. */
    open fun upStyle() {
        val config = ReadBookConfig.durConfig
        ReadBookConfig.upBg()
        rootView.setBackgroundColor(ReadBookConfig.bgColor)
        contentView.setTextColor(Color.parseColor(config.textColor))
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize.toFloat())
        contentView.setLineSpacing(config.lineSpacingExtra.toFloat(), 1f)
        contentView.setPadding(config.paddingLeft.dp, config.paddingTop.dp, config.paddingRight.dp, config.paddingBottom.dp)
    }

    override fun upContent() {
        val chapter = ReadBook.curTextChapter ?: return
        upStyle()
        contentView.text = chapter.title + "\n\n" + chapter.text
        scrollView.scrollTo(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ReadBook.callBack === this) ReadBook.callBack = null
    }
}
