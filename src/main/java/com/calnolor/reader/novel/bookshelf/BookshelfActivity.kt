/*
 * Shows the user's bookshelf as a grid, with an animated search mode and an edit mode for picking
 * and deleting books. The view model's `result` list feeds the browsing adapter, and its `local`
 * list feeds the edit adapter as CheckBookModel rows. Search is handed to a lazily built
 * SearchMediator that draws into resultRv. While a search runs, a floating progress button ticks
 * from 0 to 100, one step per 100 ms, and the search stops at 100 or when the button is tapped.
 * Back first leaves edit mode, then search mode, and only then finishes the activity.
 */
package com.calnolor.reader.novel.bookshelf

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnolor.reader.R
import com.calnolor.reader.common.utils.colorFromAttr
import com.calnolor.reader.common.widget.Callback
import com.calnolor.reader.common.widget.CollapsedOptionViewHolder
import com.calnolor.reader.common.widget.Item
import com.calnolor.reader.common.widget.OptionViewHolder
import com.calnolor.reader.common.widget.chrome.CircularProgressButton
import com.calnolor.reader.common.widget.float_.FloatConfig
import com.calnolor.reader.common.widget.float_.FloatContainer
import com.calnolor.reader.common.widget.float_.IFloatContainerCtrl
import com.calnolor.reader.databinding.ActivityBookshelfBinding
import com.calnolor.reader.launcher.LegadoMainActivity
import com.calnolor.reader.novel.CheckBookModel
import com.calnolor.reader.novel.ReadEntranceCtrl
import com.calnolor.reader.novel.search.SearchMediator

import io.legado.app.data.entities.Book

class BookshelfActivity : LegadoMainActivity<ActivityBookshelfBinding, TelletraBookshelfViewModel>() {

    companion object {
        private const val TAG = "BookshelfActivity"
        private const val FLOAT_CTRL = "telletra_bookshelf_float_ctrl"

        const val TOP_BAR = "bookshelf:topBar"
        const val CONTENT = "bookshelf:content"

        /**
         * Shared by both grids and both adapters, so the browsing and edit layouts keep the same
         * column count.
         */
        const val SPAN_COUNT = 4

        fun start(context: Context) {
            context.startActivity(Intent(context, BookshelfActivity::class.java))
        }

        /**
         * The options bundle is only used on Q and later; older versions start plainly, without
         * the shared-element transition.
         */
        fun startBySharedElement(context: Context, options: ActivityOptionsCompat) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                start(context)
            } else {
                ContextCompat.startActivity(
                    context,
                    Intent(context, BookshelfActivity::class.java),
                    options.toBundle()
                )
            }
        }
    }

    override val viewModel by viewModels<TelletraBookshelfViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookshelfBinding.inflate(layoutInflater)
    }
    /**
     * Set when the search puppet is tapped and cleared in exitSearchMode; while true, top bar
     * option clicks are ignored.
     */
    private var isInSearchMode = false
    /**
     * Makes sure searchCtrl.attach() runs only once, on the first submitted search.
     */
    private var ctrlAttached = false
    private val importLocalBook = ImportLocalBook(this)
    private val entranceCtrl by lazy { ReadEntranceCtrl(lifecycleScope) }
    /**
     * Building this container is also what assigns progressBar, so progressBar stays null until
     * the first search is submitted.
     */
    private val searchCtrl: IFloatContainerCtrl by lazy {
        val viewConfig = FloatConfig(FLOAT_CTRL).build(
            context = this,
            size = R.dimen.dp60,
            bottomMarginRes = R.dimen.dp88,
            endMarginRes = R.dimen.dp20
        )
        val container = FloatContainer(
            context = this,
            layoutRes = R.layout.search_float_ctrl,
            config = viewConfig
        )
        container.findViewById<CircularProgressButton>(R.id.progress_bar).also { progressButton ->
            progressButton.state = 0
            progressButton.setOnClickListener { searchMediator.stop() }
            progressBar = progressButton
        }

        return@lazy container
    }
    private var progressBar: CircularProgressButton? = null
    private var animatorHelper: AnimatorHelper? = null
    /**
     * Kept as a single instance so removeCallbacks can cancel the tick that is already posted.
     */
    private var updateProgress = Runnable { startProgress() }

    /**
     * Books opened from search results go through a ReadEntranceCtrl subclass that also sends an
     * ADD_BOOK broadcast, which only receivers holding the TELLETRA_READER permission get.
     */
    private val searchMediator by lazy {
        SearchMediator(viewModel.domain(), this, object : ReadEntranceCtrl(lifecycleScope) {
            override fun readBook(book: Book, context: Context, fromSearch: Boolean) {
                super.readBook(book, context, fromSearch)
                this@BookshelfActivity.sendBroadcast(Intent("com.calnolor.reader.ADD_BOOK").apply {
                    putExtra("book_origin", "bookshelf search book")
                }, "com.calnolor.reader.permission.TELLETRA_READER")
            }
        })
    }

    /**
     * Clears the query and focus, plays the exit animation, hides the keyboard and cancels the
     * mediator, leaving browsing state as before the search.
     */
    private fun exitSearchMode() {
        isInSearchMode = false
        binding.topBar.searchInput.searchText.also {
            it.setText("")
            it.clearFocus()
        }
        animatorHelper?.startExitAnimate()
        hideInput()
        searchMediator.cancel()
    }

    /**
     * A click opens the book with fromSearch set to true and stops any running search. A long
     * click enters edit mode: it hides the options, unchecks select-all, shows editContainer and
     * clears the selection.
     */
    private val bookListAdapter by lazy {
        TelletraBookshelfAdapter(this,
            spanCount = SPAN_COUNT,
            {book, context ->
                entranceCtrl.readBook(book, context, true)
                searchMediator.stop()
            },
            longClickCb = { _, _ ->
                binding.topBar.options?.isVisible = false
                binding.checkbox.isChecked = false
                binding.editContainer.isVisible = true
                editAdapter.selectNull()
            }
        )
    }

    private val editAdapter by lazy {
        // Mirrors the adapter's all-selected state onto the checkbox; the checkbox listener
        // ignores changes it did not get from a press, so this does not loop back into selectAll
        // or selectNull.
        TelletraBookshelfEditAdapter(this, SPAN_COUNT) { isChecked ->
            binding.checkbox.isChecked = isChecked
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val searchTv = binding.included.searchPuppet
        val topBar = binding.topBar
        val content = binding.resultContainer
        // Ties the search puppet, the top bar and the result container together for the enter and
        // exit search animations.
        animatorHelper = AnimatorHelper(searchTv, topBar, content)
        findViewById<View>(R.id.search_puppet).setOnClickListener { isInSearchMode = true; animatorHelper?.enterSearch(true) }
        binding.topBar.titleView.also {
            // WRAP_CONTENT keeps the compound icon right next to the title text rather than at the
            // edge of a wider view.
            val layoutParams = it.layoutParams
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            it.layoutParams = layoutParams

            it.setText(R.string.bookshelf)
            val icon = R.drawable.ic_telletra_bookshelf
            // Before API 17 there is no layout direction, so LTR is assumed; in RTL the icon moves
            // to the right slot so it stays at the start side.
            val isLtr: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || it.layoutDirection == View.LAYOUT_DIRECTION_LTR
            it.setCompoundDrawablesWithIntrinsicBounds(
                if (isLtr) icon else 0,
                0,
                if (isLtr) 0 else icon,
                0
            )
            it.compoundDrawablePadding = it.resources.getDimensionPixelSize(R.dimen.dp10)
        }
        binding.topBar.searchInput.cancel.setOnClickListener {
            exitSearchMode()
        }
        binding.topBar.searchInput.searchText.setOnEditorActionListener { v, actionId, event ->
            hideInput()
            // The query is trimmed before searching, so "  foo " searches for "foo"; returning
            // true consumes the editor action.
            val content = v.text.toString().trim()
            searchMediator.search(content)
            if (!ctrlAttached) {
                searchCtrl.attach()
                ctrlAttached = true
            }
            return@setOnEditorActionListener true
        }

        binding.topBar.registerCallback(object : Callback {
            override fun onAttached(holder: OptionViewHolder, item: Item) {
                if (holder !is CollapsedOptionViewHolder) {
                    return
                }
                // Sort type 0 highlights sort_by_read and 3 highlights sort_by_add; any other
                // value leaves the option colours as they are.
                when (viewModel.getSortType()) {
                    0 -> {
                        holder.textView.setTextColor(if (item.id == R.id.sort_by_read) colorFromAttr(R.attr.reader_high_light) else
                            colorFromAttr(R.attr.reader_main_text))
                    }
                    3 -> {
                        holder.textView.setTextColor(if (item.id == R.id.sort_by_add) colorFromAttr(R.attr.reader_high_light) else
                            colorFromAttr(R.attr.reader_main_text))
                    }
                }
            }

            override fun onClicked(holder: OptionViewHolder, id: Int) {
                // options have no effect while searching
                if (isInSearchMode) {
                    return
                }
                when (id) {
                    R.id.sort_by_read -> {
                        viewModel.updateSortType(0)
                    }
                    R.id.sort_by_add -> {
                        viewModel.updateSortType(3)
                    }
                    R.id.add -> {
                        importLocalBook.importLocal()
                    }
                }
            }
        })
        val rv = findViewById<RecyclerView>(R.id.rv)
        val dx =  rv.resources.getDimensionPixelSize(R.dimen.local_book_margin)
        // Horizontal padding only, the same as editRv, so both grids line up.
        rv.setPadding(dx, 0, dx, 0)
        rv.layoutManager =
            GridLayoutManager(rv.context, SPAN_COUNT)
        rv.adapter = bookListAdapter
        viewModel.result.observe(this) {
            // Each emission replaces the whole browsing list.
            bookListAdapter.setItems(it)
        }
        binding.exit.setOnClickListener {
            onBackPressed()
        }
        binding.delete.setOnClickListener {
            // The selection is cleared only after deletion reports back. If nothing remains,
            // edit mode is left directly, whether or not editContainer is still visible.
            viewModel.delBooks(editAdapter.selected.toTypedArray()) {
                editAdapter.selectNull()
                if (editAdapter.isEmpty()) {
                    // quit edit mode
                    leaveEditMode()
                }
            }
        }
        // isPressed is false when code sets the checkbox, as in leaveEditMode or the edit adapter
        // callback, so only a real tap changes the selection.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                // change by program
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                editAdapter.selectAll()
            } else {
                editAdapter.selectNull()
            }
        }

        // init edit
        binding.editRv.also {
            val dx = it.resources.getDimensionPixelSize(R.dimen.local_book_margin)
            it.setPadding(dx, 0, dx, 0)
            it.layoutManager = GridLayoutManager(it.context, SPAN_COUNT)
            it.adapter = editAdapter

            // Each Book is wrapped in a CheckBookModel for selection. An empty list closes edit
            // mode, for example after the last book is deleted.
            viewModel.local.observe(this) {
                val l = mutableListOf<CheckBookModel>()
                it.forEach { book ->
                    l.add(CheckBookModel(book))
                }
                editAdapter.setItems(l, editAdapter.diffItemCallback)
                if (it.isEmpty()) {
                    // close edit mode
                    leaveEditMode()
                }
            }
        }

        searchMediator.start(this, binding.resultRv)
        // This only reacts once progressBar exists, which means after the first submit has built
        // searchCtrl.
        searchMediator.isInSearch.observe(this) {
            Log.d(TAG, "bookshelf search state: $it")
            val pb = progressBar
            if (it) {
                // On start the control is shown and the count is reset to 0 before ticking, so
                // each search gets the full 100 steps.
                if (pb != null) {
                    searchCtrl.setVisibility(View.VISIBLE)
                    pb.progress = 0
                    startProgress()
                }
            } else {
                if (pb != null) {
                    // Cancels the pending tick before hiding, so a finished search does not keep
                    // posting updates.
                    pb.removeCallbacks(updateProgress)
                    pb.progress = 0
                    searchCtrl.setVisibility(View.GONE)
                }
            }
        }

        startDomain()
        // Matches the TOP_BAR name, so a caller using startBySharedElement can animate into this
        // top bar.
        ViewCompat.setTransitionName(binding.topBar, TOP_BAR)
        actionBar?.hide()
    }

    private fun hideInput() {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.topBar.findViewById<EditText>(R.id.search_text).windowToken,
            0
        )
    }

    private fun startDomain() {
        viewModel.load()
    }

    // advances the progress by one step every 100 ms and stops the search once it reaches 100
    private fun startProgress() {
        // Progress is read back from the button, so resetting it to 0 elsewhere restarts the
        // count; 100 steps at 100 ms each is about 10 seconds before the search is stopped.
        val pb = progressBar ?: return
        val progress = pb.progress
        if (progress >= 100) {
            searchMediator.stop()
            return
        }
        pb.progress = progress + 1
        pb.postDelayed(updateProgress, 100)
    }

    /**
     * Edit mode is checked before search mode, so with both active, one back press leaves edit
     * mode only.
     */
    override fun onBackPressed() {
        val editContainer = binding.editContainer
        if (editContainer.visibility == View.VISIBLE) {
            // currently in edit mode, back into bookshelf
            leaveEditMode()
            return
        }

        if (isInSearchMode) {
            exitSearchMode()
            return
        }

        super.onBackPressed()
    }

    /**
     * The checkbox is unchecked by code here, so its listener does not clear or select anything.
     */
    private fun leaveEditMode() {
        binding.topBar.options?.isVisible = true
        binding.editContainer.isVisible = false
        binding.checkbox.isChecked = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent to this activity cancels any search still in progress.
        searchMediator.cancel()
    }

    override fun onPause() {
        // Hides the keyboard before pausing so it is not left open over another screen.
        hideInput()
        super.onPause()
    }

}
