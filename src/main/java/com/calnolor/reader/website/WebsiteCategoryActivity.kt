/*
 * Shows a website's categories and work titles in a three-column grid where each category header
 * fills a whole row and each title takes one cell. The view model's data supplies the book source
 * and the item list. setup loads that list into the adapter and rebuilds a map from list position
 * to tab index, which the scroll listener reads. Tapping the puppet view opens a search bar that
 * searches only the current book source through SearchMediator; cancel or back closes it. Clicking
 * a title opens the novel list and sends a broadcast that only permission holders receive.
 */
package com.calnolor.reader.website

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.calnolor.reader.R
import com.calnolor.reader.common.utils.colorFromAttr
import com.calnolor.reader.common.widget.recyclerview.CategoryGridLayoutManager
import com.calnolor.reader.databinding.ActivityWebsiteCategoryBinding
import com.calnolor.reader.databinding.WidgetWebsiteCategoryBinding
import com.calnolor.reader.databinding.WidgetWebsiteContentBinding
import com.calnolor.reader.launcher.LegadoMainActivity
import com.calnolor.reader.novel.bookshelf.AnimatorHelper
import com.calnolor.reader.novel.bookshelf.BookshelfActivity
import com.calnolor.reader.novel.list.NovelListActivity
import com.calnolor.reader.novel.search.SearchMediator
import io.legado.app.data.entities.BookSource
import io.legado.app.lib.theme.getBackgroundColor

/**
 * 显示 分类、作品标题。
 */
class WebsiteCategoryActivity : LegadoMainActivity<ActivityWebsiteCategoryBinding, WebsiteViewModel>() {

  companion object {

    private const val TAG = "WebsiteCategoryActivity"

    /**
     * Opens this screen for the given url. With CLEAR_TOP, an instance already in the task is
     * reused and the activities above it are cleared; onActivityCreated reads the "website_url"
     * extra.
     */
    fun start(context: Context, url: String) {
      context.startActivity(
        Intent(context, WebsiteCategoryActivity::class.java).apply {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          putExtra("website_url", url)
        }
      )
    }

    /**
     * These view types are shared by the span lookup, getItemViewType and onCreateViewHolder, and
     * each of them throws on any other value.
     */
    private const val TYPE_CATEGORY = 0
    private const val TYPE_CONTENT = 1
  }

  override val viewModel: WebsiteViewModel by viewModels()

  private val entranceCtrl by lazy { WebsiteReadEntranceCtrl(lifecycleScope) }
  /**
   * Built on first use, at the start call in onActivityCreated. It is given entranceCtrl, so a
   * book read from a search result also sends the ADD_BOOK broadcast.
   */
  private val searchMediator: SearchMediator by lazy {
    SearchMediator(viewModel.domain(), this, entranceCtrl)
  }

  override val binding by lazy { ActivityWebsiteCategoryBinding.inflate(layoutInflater) }

  private var animatorHelper: AnimatorHelper? = null
  /**
   * The puppet click sets this and exitSearch clears it. onBackPressed uses it to decide between
   * closing the search and leaving the screen.
   */
  private var isInSearching = false

  /**
   * Stays null until data arrives, and also when the url matched no source; while null, a search
   * submit does nothing.
   */
  private var bookSource: BookSource? = null
  private var bookSourceUrl: String? = null

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    // With three columns, a Category returns spanCount 3 and fills its row, while each Content
    // returns 1, so three titles fit per row.
    val glm = CategoryGridLayoutManager(this, 3)
    glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
          TYPE_CATEGORY -> glm.spanCount
          TYPE_CONTENT -> 1
          else -> throw IllegalArgumentException("unknown type")
        }
      }
    }

    animatorHelper = AnimatorHelper(binding.puppet, binding.topBar, binding.resultContainer)
    binding.categoryRv.apply {
      layoutManager = glm
      adapter = this@WebsiteCategoryActivity.adapter
      addOnScrollListener(object : RecyclerView.OnScrollListener() {

        // Looks up the first visible adapter position in categoryMapper. A position missing from
        // the map, such as -1 on an empty list, leaves the tabs where they are.
        private fun scrollTabLayout(layoutManager: RecyclerView.LayoutManager) {
          when (layoutManager) {
            is CategoryGridLayoutManager -> {
              val position = layoutManager.findFirstVisibleItemPosition()
              val tabPosition = categoryMapper[position]
              if (tabPosition != null) {
                binding.tabLayout.setScrollPosition(tabPosition, 0f, true)
              }
            }
          }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          when (newState) {
            // Syncing happens only when scrolling stops or a drag starts, not while a fling is
            // settling.
            RecyclerView.SCROLL_STATE_IDLE,
            RecyclerView.SCROLL_STATE_DRAGGING -> {
              val layoutManager = recyclerView.layoutManager
              if (layoutManager != null) {
                scrollTabLayout(layoutManager)
              }
            }
          }
        }
      })
    }

    binding.puppet.apply {
      setOnClickListener {
        isInSearching = true
        animatorHelper?.enterSearch(true)
      }
    }

    with(binding.topBar.searchInput) {
      cancel.setOnClickListener { exitSearch() }
      // Returns true, so every editor action is consumed, even when no book source is loaded and
      // no search runs.
      searchText.setOnEditorActionListener { textView, _, _ ->
        bookSource?.let { bookSource ->
          hideInput()
          val content = textView.text.toString().trim()
          searchMediator.search(content, listOf(bookSource))
        }
        true
      }
    }
    searchMediator.start(this, binding.resultRv)

    // first is the matched source or null, and a null source shows the mismatch text. second is
    // the mixed Category and Content list passed to setup.
    viewModel.data.observe(this) {
      bookSource = it.first
      binding.topBar.titleView.text = it.first?.bookSourceName ?: getText(R.string.website_mismatches)
      setup(it.second)
    }
    // With no url, nothing loads and bookSourceUrl stays null. Title clicks then do nothing, and
    // back reports a null url.
    val website = intent?.getStringExtra("website_url")
    if (!website.isNullOrEmpty()) {
      bookSourceUrl = website
      viewModel.load(website)
    }

    binding.bookshelf.setOnClickListener {
      BookshelfActivity.startBySharedElement(this, ActivityOptionsCompat.makeSceneTransitionAnimation(
        this, Pair<View, String>(binding.topBar, "bookshelf:topBar")
      ))
      // The permission argument limits delivery to receivers that hold it.
      sendBroadcast(Intent("com.calnolor.reader.ENTER_BOOKSHELF").apply {
        putExtra("entry_name", "enter_bookshelf_from_website_category")
        putExtra("entry_value", "从纯净模式进入书架")
      }, "com.calnolor.reader.permission.TELLETRA_READER")
    }

    binding.tabLayout.setBackgroundColor(this.getBackgroundColor())
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) = Unit
      // Tab tags are treated as adapter positions. Only a header that is currently on screen gets
      // its text color reset.
      override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab?.tag is Int) {
          binding.categoryRv.findViewHolderForAdapterPosition(tab.tag as Int)?.apply {
            if (itemView is TextView) {
              (itemView as TextView).setTextColor(this@WebsiteCategoryActivity.colorFromAttr(
                R.attr.reader_main_text
              ))
            }
          }
        }
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.tag is Int) {
          val tabIndex = tab.tag as Int
          binding.categoryRv.smoothScrollToPosition(tabIndex)
        }
      }
    })

    actionBar?.hide()
  }

  override fun onBackPressed() {
    if (isInSearching) {
      exitSearch()
    } else {
      // When the chooser is shown, this method does not finish the activity. Otherwise an empty
      // choice array is broadcast and the default back handling runs.
      if (ExistReasonChooser.shouldNotifyUser) {
        ExistReasonChooser::class.java.newInstance().apply {
          val bundle = Bundle()
          bundle.putString("current_book_source_url", bookSourceUrl)
          arguments = bundle
        }.show(supportFragmentManager, ExistReasonChooser::class.simpleName)
      } else {
        sendBroadcast(Intent("com.calnolor.reader.EXIST_PURE_MODE").apply {
          putExtra("user_choices", emptyArray<String>())
          putExtra("current_book_source_url", bookSourceUrl)
        }, "com.calnolor.reader.permission.TELLETRA_READER")
        super.onBackPressed()
      }
    }
  }

  /**
   * Clears the text before the exit animation and hides the keyboard, then cancels any search that
   * is still running.
   */
  private fun exitSearch() {
    isInSearching = false
    binding.topBar.searchInput.searchText.setText("")
    animatorHelper?.startExitAnimate()
    hideInput()
    searchMediator.cancel()
  }

  private fun hideInput() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
      it.hideSoftInputFromWindow(
        binding.topBar.findViewById<EditText>(R.id.search_text).windowToken,
        0
      )
    }
  }

  /**
   * Maps each list index to a tab index. setup clears and refills it.
   */
  private val categoryMapper = HashMap<Int, Int>()

  /**
   * 1. fill the recyclerView items.
   * 2. generate the mapping from recyclerView position to tabLayout position.
   */
  private fun setup(dataList: List<Any>) {
    binding.tabLayout.removeAllTabs()
    categoryMapper.clear()

    // Trace for [Category, Content, Content, Category, Content]: 0→0, 1→1, 2→1, 3→1, 4→2. Each
    // category gets the count of categories before it, and each other item gets the count up to
    // and including the last category above it.
    var tabPosition = 0
    dataList.forEachIndexed { index, element ->
      if (element is Category) {
        categoryMapper[index] = tabPosition
        tabPosition++
      } else
        categoryMapper[index] = tabPosition
    }

    // The tab row and its spacer are hidden after every load. Tabs were removed above and none are
    // added.
    binding.tabLayout.visibility = View.GONE
    binding.spaceBetweenTabRv.visibility = View.GONE

    adapter.setItems(dataList)
  }

  private val adapter by lazy {
    WebsiteAdapter()
  }

  open class ItemViewHolder(binding: ViewBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
  class CategoryViewHolder(binding: WidgetWebsiteCategoryBinding) : ItemViewHolder(binding) {
    val tile = binding.root
  }

  class ContentViewHolder(binding: WidgetWebsiteContentBinding) : ItemViewHolder(binding) {
    val title = binding.root
  }

  private inner class WebsiteAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    private val data = arrayListOf<Any>()
    override fun getItemCount(): Int {
      return data.size
    }

    /**
     * Any element other than Category or Content throws, so setup must be given only those two
     * types.
     */
    override fun getItemViewType(position: Int): Int {
      return when (data[position]) {
        is Category -> TYPE_CATEGORY
        is Content -> TYPE_CONTENT
        else -> throw IllegalArgumentException("unknown data type")
      }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataList: List<Any>) {
      data.clear()
      data.addAll(dataList)
      // Redraws the whole list, because the data is replaced and not diffed.
      notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
      when (val item = data[position]) {
        is Category -> {
          (holder as CategoryViewHolder).tile.text = holder.tile.context.getString(R.string.category_title, item.text)
        }

        is Content -> {
          val title = (holder as ContentViewHolder).title
          val content = item.text.trim()
          title.text = content
          // The listener is set again on each bind. It reads bookSourceUrl when clicked, not when
          // bound.
          title.setOnClickListener {
            val url = item.tag.url
            val origin = bookSourceUrl
            // Both the source url and the item url must be non-empty; otherwise the click does
            // nothing.
            if (!origin.isNullOrEmpty() && !url.isNullOrEmpty()) {
              NovelListActivity.start(it.context, origin, item.tag.title, url)
              sendBroadcast(Intent("com.calnolor.reader.ENTER_BOOK_LIST").apply {
                putExtra("website_url", origin)
                putExtra("category_name", content)
              }, "com.calnolor.reader.permission.TELLETRA_READER")
            }
          }
        }
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return when (viewType) {
        TYPE_CATEGORY -> CategoryViewHolder(WidgetWebsiteCategoryBinding.inflate(inflater, parent, false))
        TYPE_CONTENT -> ContentViewHolder(WidgetWebsiteContentBinding.inflate(inflater, parent, false))
        else -> throw IllegalArgumentException("unknown view type")
      }
    }

    /**
     * Resets a recycled header's text color so a reused view does not keep a color set by the tab
     * listener.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
      when (holder) {
        is CategoryViewHolder -> {
          holder.tile.setTextColor(colorFromAttr(R.attr.reader_main_text))
        }
      }
    }
  }
}
