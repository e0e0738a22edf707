/*
 * The fragment's arguments carry two URLs into OnlineNovelListViewModel.init, and its bookSource,
 * books and error LiveData then drive the title, the adapter and the empty-state text. Reaching
 * the bottom asks the view model for more, a tapped book goes to entranceCtrl, and the search
 * puppet switches to a search mode run by searchMediator, with animatorHelper animating the
 * switch. exitSearch lets a host undo that mode on back.
 */
package com.calnolor.reader.novel.list

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.reader.R
import com.calnolor.reader.databinding.ContainerNovelListBinding
import com.calnolor.reader.novel.bookshelf.AnimatorHelper
import com.calnolor.reader.novel.search.SearchMediator
import com.calnolor.reader.website.WebsiteReadEntranceCtrl

/**
 * One category of a book source: its books, a page at a time (the next page loads at the list's
 * end), with a search inside the source.
 */
class OnlineNovelListFragment : Fragment(R.layout.container_novel_list) {

    private val viewModel by viewModels<OnlineNovelListViewModel>()
    /**
     * Set only between onViewCreated and onDestroyView, so exitSearch reaches it through safe
     * calls.
     */
    private var binding: ContainerNovelListBinding? = null
    private var animatorHelper: AnimatorHelper? = null
    private var inSearch = false
    private val entranceCtrl by lazy { WebsiteReadEntranceCtrl(lifecycleScope) }
    /**
     * Lazy and built with requireContext, so it must first be used while the fragment is attached;
     * onViewCreated does that through start.
     */
    private val searchMediator by lazy { SearchMediator(viewModel.domain(), requireContext(), entranceCtrl) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = ContainerNovelListBinding.bind(view)
        binding = b
        val adapter = OnlineNovelListAdapter(requireContext()) { book, context, inShelf ->
            entranceCtrl.readBook(book, context, inShelf)
        }
        b.included.rv.layoutManager = LinearLayoutManager(requireContext())
        b.included.rv.adapter = adapter
        b.included.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down;
                // RecyclerView also calls onScrolled after a layout pass, so a list shorter than
                // the screen asks for the next page too.
                if (!recyclerView.canScrollVertically(1)) viewModel.load()
            }
        })
        animatorHelper = AnimatorHelper(b.included.searchPuppet, b.topBar, b.resultContainer)
        b.included.searchPuppet.setOnClickListener {
            inSearch = true
            animatorHelper?.enterSearch(true)
        }
        b.topBar.searchInput.cancel.setOnClickListener { exitSearch() }
        // Any editor action searches the trimmed text in the current book source only; before
        // bookSource has a value nothing happens, and returning true consumes the action.
        b.topBar.searchInput.searchText.setOnEditorActionListener { v, _, _ ->
            viewModel.bookSource.value?.let { searchMediator.search(v.text.toString().trim(), listOf(it)) }
            true
        }
        searchMediator.start(viewLifecycleOwner, b.resultRv)
        viewModel.bookSource.observe(viewLifecycleOwner) { b.topBar.titleView.text = it.bookSourceName }
        viewModel.books.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            b.included.tvEmptyMsg.isVisible = it.isEmpty()
        }
        // After a failed load the empty message shows only when the adapter has no books, so an
        // earlier page stays visible.
        viewModel.error.observe(viewLifecycleOwner) {
            b.included.tvEmptyMsg.isVisible = adapter.isEmpty()
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        val args = requireArguments()
        // requireArguments throws when none were set; a missing key becomes an empty string rather
        // than null.
        viewModel.init(args.getString("book_source_url").orEmpty(), args.getString("category_url").orEmpty())
    }

    /** Leaves search mode; false when not searching, so back goes on. */
    fun exitSearch(): Boolean {
        // False tells the caller nothing was handled, so back can go on.
        if (!inSearch) return false
        inSearch = false
        binding?.topBar?.searchInput?.searchText?.setText("")
        animatorHelper?.startExitAnimate()
        searchMediator.cancel()
        return true
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
