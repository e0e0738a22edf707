/*
 * Adds a browser-style menu, a timed auto-paging loop and chapter and layout dialogs to the base
 * reading screen. onCreate lays the menu over the root view, hidden, and each tap on the content
 * shows or hides it; upContent refreshes the menu's book view after every content update once the
 * menu exists. autoPage starts a main-thread loop that scrolls one screen per tick and moves to
 * the next chapter at the bottom; autoPageStop and onDestroy end it. Adding the book to the shelf
 * and removing it both go through the view model.
 */
package com.calnolor.reader.novel.read

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.calnolor.reader.novel.read.setting.ChapterDialog
import com.calnolor.reader.novel.read.setting.LayoutSettingDialog
import com.calnolor.reader.novel.read.setting.TelletraAutoReadDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.help.ReadBookConfig
import io.legado.app.model.ReadBook
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.utils.invisible

/**
 * The browser's reading screen: the reader's chapter text with the browser-styled menu (tap the
 * text to show it), the chapter list, layout settings, auto reading and the shelf toggle.
 */
class TelletraReadBookActivity : ReadBookActivity(), TelletraReadMenu.CallBack {

    val viewModel by viewModels<TelletraReadBookViewModel>()

    /**
     * Assigned only in onCreate after the finishing check, so code that may run before that point
     * must test isInitialized, as upContent does.
     */
    lateinit var readMenu: TelletraReadMenu
        private set

    private val autoPageHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared by autoPageStop, so a tick that is already running or posted returns without
     * scrolling.
     */
    private var autoPaging = false
    /**
     * Each tick scrolls by one viewport height, or changes chapter once scrollY has reached
     * content height minus viewport, then posts itself again. With a 1000 px viewport over 3500 px
     * of content, bottom is 2500: ticks at scrollY 0, 1000 and 2000 scroll on, and a tick at 2500
     * or beyond changes chapter.
     */
    private val autoPageStep = object : Runnable {
        override fun run() {
            if (!autoPaging) return
            val page = scrollView.height
            val bottom = contentView.height - page
            if (scrollView.scrollY >= bottom) {
                // When there is no next chapter to move to, the loop ends here without posting
                // another tick.
                if (!ReadBook.moveToNextChapter(true)) {
                    autoPageStop()
                    return
                }
            } else {
                scrollView.smoothScrollBy(0, page)
            }
            // The speed setting is in seconds; multiplying by 1000L gives Long milliseconds.
            autoPageHandler.postDelayed(this, ReadBookConfig.autoReadSpeed * 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate has already finished the activity, the menu is never built and
        // readMenu stays uninitialized.
        if (isFinishing) return
        readMenu = TelletraReadMenu(this)
        // The menu fills the root and is added last, so it draws over the chapter text.
        rootView.addView(readMenu, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        readMenu.invisible()
        contentView.setOnClickListener {
            // canShowMenu decides the tap: when set, the menu runs out; otherwise the flag is set,
            // the book view refreshed and the menu runs in.
            if (readMenu.canShowMenu) readMenu.runMenuOut() else {
                readMenu.canShowMenu = true
                readMenu.upBookView()
                readMenu.runMenuIn()
            }
        }
        // Observed with this activity as lifecycle owner, so restyling happens only while the
        // screen is alive.
        LiveEventBus.get<Boolean>("upConfig").observe(this) { upStyle() }
        readMenu.upBookView()
    }

    override fun upContent() {
        super.upContent()
        if (::readMenu.isInitialized) readMenu.upBookView()
    }

    fun upPageAnim() {
        upStyle()
    }

    override fun autoPage() {
        autoPaging = true
        // Removing any pending tick first means calling autoPage twice still leaves only one loop
        // running.
        autoPageHandler.removeCallbacks(autoPageStep)
        autoPageHandler.postDelayed(autoPageStep, ReadBookConfig.autoReadSpeed * 1000L)
        TelletraAutoReadDialog().show(supportFragmentManager, "autoRead")
    }

    fun autoPageStop() {
        autoPaging = false
        autoPageHandler.removeCallbacks(autoPageStep)
    }

    override fun openChapterList() {
        // Without a loaded book, no chapter list is opened.
        val book = ReadBook.book ?: return
        ChapterDialog(lifecycle, book) { ReadBook.skipToChapter(it) }.show(supportFragmentManager, "chapterList")
    }

    override fun showReadStyle() {
        LayoutSettingDialog().show(supportFragmentManager, "layoutSetting")
    }

    override fun upSystemUiVisibility() = Unit

    override fun addToBookshelf(success: (isAdd: Boolean) -> Unit) = viewModel.addToBookshelf(success)

    override fun delBook(success: (isDel: Boolean) -> Unit) = viewModel.delBook(success)

    // Reading aloud, the menu help and the in-book search are not part of this reader's menu.
    override fun onClickReadAloud() = Unit

    override fun showReadAloudDialog() = Unit

    override fun showReadMenuHelp() = Unit

    override fun openSearchActivity(searchWord: String?) = Unit

    /**
     * Stopped before super so that no tick stays posted to the main looper after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        autoPageStop()
        super.onDestroy()
    }
}
