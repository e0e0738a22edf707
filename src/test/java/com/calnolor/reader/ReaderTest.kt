/*
 * Robolectric tests of the reader screens reached from the browser activity: a site's category
 * screen with its exit-reason sheet, and the bookshelf with import, search, reading, shelf
 * toggling, font size and deletion. Robolectric only records started activities, so openBookshelf
 * and the website tests follow the chain launcher, welcome screen, next screen by building each
 * activity from the intent the previous one recorded. importBook writes a two-chapter TXT file and
 * returns it as the result of the top bar's pick request, and openFirstBook clicks the first cover
 * and builds the reading screen from the intent carrying a bookUrl extra. Results are checked both
 * on screen and in appDb. Much of the work completes only after later turns of the main looper, so
 * checks go through waitFor.
 */
package com.calnolor.reader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.reader.launcher.TelletraLegadoWelcomeActivity
import com.calnolor.reader.novel.bookshelf.BookshelfActivity
import com.calnolor.reader.novel.bookshelf.TelletraBookshelfAdapter
import com.calnolor.reader.novel.read.TelletraReadBookActivity
import com.calnolor.reader.novel.read.setting.ChapterDialog
import com.telletra.browser.TelletraBrowserActivity
import com.telletra.browser.reader.ReaderUtils
import com.telletra.stubserver.StubServer
import com.calnolor.reader.website.ExistReasonChooser
import com.calnolor.reader.website.WebsiteCategoryActivity
import io.legado.app.data.appDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    /**
     * Polls up to 200 times, idling the main looper before each check and sleeping 20 ms after a
     * failed one. That gives about 4 s of sleep before it throws an AssertionError naming what was
     * awaited.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** From the launcher: the welcome screen, then the bookshelf. */
    private fun openBookshelf(): BookshelfActivity {
        val launcher = Robolectric.buildActivity(TelletraBrowserActivity::class.java).setup().get()
        ReaderUtils.startReaderForBookshelf(launcher)
        // nextStartedActivity takes the recorded intent off Robolectric's queue, so each call
        // returns the next start, not the same one again.
        val welcomeIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(TelletraLegadoWelcomeActivity::class.java.name, welcomeIntent.component!!.className)
        val welcome = Robolectric.buildActivity(TelletraLegadoWelcomeActivity::class.java, welcomeIntent).setup().get()
        // Advances the main looper's clock by 600 ms so that work the welcome screen posted with a
        // delay runs; here that work starts the bookshelf.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val shelfIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(BookshelfActivity::class.java.name, shelfIntent.component!!.className)
        // visible() attaches the window, so the shelf's RecyclerView lays out and has child views
        // for firstBook to find.
        return Robolectric.buildActivity(BookshelfActivity::class.java, shelfIntent).setup().visible().get()
    }

    private fun shelf(activity: BookshelfActivity) = activity.findViewById<RecyclerView>(R.id.rv)

    /** The shelf's first cover once the list has settled. */
    private fun firstBook(activity: BookshelfActivity): android.view.View {
        var holder: RecyclerView.ViewHolder? = null
        // Waits until the adapter has no pending updates and position 0 holds a LOCAL_TYPE holder,
        // so the empty-shelf row, which has another view type, is never returned.
        waitFor("the book on the shelf") {
            holder = shelf(activity).findViewHolderForAdapterPosition(0)
            !shelf(activity).hasPendingAdapterUpdates() && holder?.adapterPosition == 0 &&
                holder?.itemViewType == TelletraBookshelfAdapter.LOCAL_TYPE
        }
        // Not null here: waitFor only returns once holder?.adapterPosition was 0.
        return holder!!.itemView
    }

    /** Picks a two-chapter TXT through the top bar's import option. */
    private fun importBook(activity: BookshelfActivity) {
        // Each chapter heading is followed by one body line, giving two chapters. The book takes
        // the file's name without ".txt", as importedTxtShowsOnTheShelf asserts.
        val txt = File(activity.cacheDir, "两章书.txt").apply {
            writeText("第一章 出发\n清晨他离开了小镇。\n第二章 到达\n傍晚他到了海边。\n")
        }
        val options = activity.binding.topBar.options as RecyclerView
        // The first option of the top bar is the one that starts the file pick.
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        // Hands the file URI back as an OK result of the recorded pick request, as if the picker
        // had returned it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(txt)))
        // Blocks until the imported book is shown as the first cover.
        firstBook(activity)
    }

    private fun openFirstBook(shelf: BookshelfActivity): TelletraReadBookActivity {
        firstBook(shelf).performClick()
        var intent: Intent? = null
        // Each poll takes one recorded intent off the queue and keeps only the one carrying a
        // bookUrl extra, so other starts recorded before it are skipped.
        waitFor("the reading screen") { shadowOf(shelf).nextStartedActivity?.takeIf { it.hasExtra("bookUrl") }?.also { intent = it } != null }
        // intent is set here, since waitFor returned only after the poll found it.
        return Robolectric.buildActivity(TelletraReadBookActivity::class.java, intent).setup().get()
    }

    @Test
    fun pureModeOpensTheSitesCategories() {
        StubServer.start()
        val launcher = Robolectric.buildActivity(TelletraBrowserActivity::class.java).setup().get()
        // the application's start-up load ran before the server was up: load again
        LegadoManager.init(launcher.applicationContext, false)
        // Polls until checkUrl gives a non-empty result for the book page URL, which only happens
        // after the reload above has run; that result is then passed to startReaderForWebsite.
        waitFor("the book sources") { ReaderUtils.checkUrl("https://m.novels.example/book/1").isNotEmpty() }
        ReaderUtils.startReaderForWebsite(launcher, ReaderUtils.checkUrl("https://m.novels.example/book/1"))
        val welcome = Robolectric.buildActivity(TelletraLegadoWelcomeActivity::class.java,
            shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val site = Robolectric.buildActivity(WebsiteCategoryActivity::class.java,
            shadowOf(welcome).nextStartedActivity).setup().visible().get()
        val categories = site.findViewById<RecyclerView>(R.id.category_rv)
        // Requires both the adapter count and the laid-out child count to be 5, so the rows exist
        // as views and not just as data.
        waitFor("the categories") { categories.adapter!!.itemCount == 5 && categories.childCount == 5 }
        assertEquals("示例小说网", site.binding.topBar.titleView.text.toString())
        // Reads the second laid-out row directly as a TextView.
        assertEquals("玄幻", (categories.getChildAt(1) as android.widget.TextView).text.toString())
    }

    @Test
    fun leavingPureModeAsksWhyAndReportsIt() {
        val launcher = Robolectric.buildActivity(TelletraBrowserActivity::class.java).setup().get()
        // The site URL is passed as it stands, without the stub server or checkUrl.
        ReaderUtils.startReaderForWebsite(launcher, "https://www.novels.example")
        val welcome = Robolectric.buildActivity(TelletraLegadoWelcomeActivity::class.java,
            shadowOf(launcher).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val site = Robolectric.buildActivity(WebsiteCategoryActivity::class.java,
            shadowOf(welcome).nextStartedActivity).setup().visible().get()
        // Back does not leave at once: it shows the ExistReasonChooser sheet, and idling the
        // looper lets that fragment transaction run.
        site.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the sheet is missing or shown twice.
        val sheet = site.supportFragmentManager.fragments.filterIsInstance<ExistReasonChooser>().single().requireView()
        sheet.findViewById<android.widget.CheckBox>(R.id.loading).isChecked = true
        sheet.findViewById<android.view.View>(R.id.exit_reader).performClick()
        // Picks the latest broadcast with this action. The extras are then expected to carry the
        // checked box as "loading" and the site URL that was opened.
        val sent = shadowOf(site.application).broadcastIntents.last { it.action == "com.calnolor.reader.EXIST_PURE_MODE" }
        assertEquals(listOf("loading"), sent.getStringArrayExtra("user_choices")!!.toList())
        assertEquals("https://www.novels.example", sent.getStringExtra("current_book_source_url"))
        assertTrue(site.isFinishing)
    }

    @Test
    fun shelfSearchKeepsTheMatchingBooks() {
        val shelf = openBookshelf()
        importBook(shelf)
        // search_puppet opens the search input. The editor action then runs the search as the
        // keyboard's search key would.
        shelf.findViewById<android.view.View>(R.id.search_puppet).performClick()
        val input = shelf.binding.topBar.searchInput.searchText
        input.setText("两章")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val results = shelf.findViewById<RecyclerView>(R.id.result_rv)
        // Waits for at least two results with position 0 bound; only that first row is checked,
        // for the local type and the imported book's title.
        waitFor("the search results") { (results.adapter?.itemCount ?: 0) >= 2 && results.findViewHolderForAdapterPosition(0) != null }
        val first = results.findViewHolderForAdapterPosition(0)!!
        assertEquals(TelletraBookshelfAdapter.LOCAL_TYPE, first.itemViewType)
        assertEquals("两章书", first.itemView.findViewById<android.widget.TextView>(R.id.title).text.toString())
    }

    @Test
    fun bookshelfOpensFromTheLauncher() {
        val shelf = openBookshelf()
        // An empty shelf still shows one child row while the database holds no books.
        waitFor("the empty shelf") { shelf(shelf).childCount == 1 }
        assertEquals(0, appDb.bookDao.all.size)
    }

    @Test
    fun importedTxtShowsOnTheShelf() {
        val shelf = openBookshelf()
        importBook(shelf)
        assertEquals("两章书", appDb.bookDao.all[0].name)
        // Two chapters, one per chapter heading line in the imported file.
        assertEquals(2, appDb.bookChapterDao.getChapterList(appDb.bookDao.all[0].bookUrl).size)
    }

    @Test
    fun readingShowsChaptersAndMovesOn() {
        val shelf = openBookshelf()
        importBook(shelf)
        val reader = openFirstBook(shelf)
        assertTrue(reader.contentView.text.contains("清晨他离开了小镇"))
        reader.openChapterList()
        waitFor("the chapter list") {
            // Every step is null-safe, because the dialog, its view and its adapter appear over
            // several looper turns.
            reader.supportFragmentManager.fragments.filterIsInstance<ChapterDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount == 3
        }
        // The menu's next button moves the reader to the second chapter's text.
        reader.readMenu.findViewById<android.view.View>(R.id.next).performClick()
        assertTrue(reader.contentView.text.contains("傍晚他到了海边"))
    }

    @Test
    fun readerMenuTakesTheBookOffTheShelfAndBack() {
        val shelf = openBookshelf()
        importBook(shelf)
        val reader = openFirstBook(shelf)
        // The exit view toggles shelf membership. Its label switches between the add and remove
        // strings, and each wait checks both the database and the label.
        val toggle = reader.readMenu.findViewById<android.widget.TextView>(R.id.exit)
        toggle.performClick()
        waitFor("the book off the shelf") { appDb.bookDao.all.isEmpty() && toggle.text == reader.getString(R.string.add_to_bookshelf) }
        toggle.performClick()
        waitFor("the book back on the shelf") { appDb.bookDao.all.size == 1 && toggle.text == reader.getString(R.string.telletra_remove_from_bookshelf) }
    }

    @Test
    fun fontSizeChangeIsKept() {
        val shelf = openBookshelf()
        importBook(shelf)
        val reader = openFirstBook(shelf)
        reader.showReadStyle()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = reader.supportFragmentManager.findFragmentByTag("layoutSetting") as androidx.fragment.app.DialogFragment
        val seek = dialog.requireView().findViewById<SeekBar>(R.id.font_seek)
        seek.progress = 10
        // Setting progress does not end a touch, so the listener's onStopTrackingTouch is called
        // directly to signal the end of the drag.
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // The book is reopened in a new reading screen, so the size can only come from a stored
        // setting.
        reader.finish()
        val again = openFirstBook(shelf)
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26f, again.resources.displayMetrics)
        // Progress 10 is expected to give 26 sp. The size is compared in pixels for the test's
        // display metrics, within half a pixel.
        assertEquals(px, again.contentView.textSize, 0.5f)
    }

    @Test
    fun deletingTheBookEmptiesTheShelf() {
        val shelf = openBookshelf()
        importBook(shelf)
        // A long click enters edit mode, where the one book is listed in edit_rv. Clicking that
        // row selects the book before delete runs.
        firstBook(shelf).performLongClick()
        val edit = shelf.findViewById<RecyclerView>(R.id.edit_rv)
        waitFor("the edit list") { edit.childCount == 1 }
        edit.getChildAt(0).performClick()
        shelf.findViewById<android.view.View>(R.id.delete).performClick()
        waitFor("the empty shelf") {
            // After deletion the shelf holds one item of EMPTY_LOCAL_TYPE and the database is
            // empty.
            appDb.bookDao.all.isEmpty() && shelf(shelf).adapter!!.itemCount == 1 &&
                shelf(shelf).adapter!!.getItemViewType(0) == TelletraBookshelfAdapter.EMPTY_LOCAL_TYPE
        }
        waitFor("edit mode left") {
            // Leaving edit mode hides the edit container and shows the top bar's options again.
            !shelf.binding.editContainer.isShown && shelf.binding.topBar.options!!.isShown
        }
        assertTrue(!shelf.isFinishing)
    }
}
