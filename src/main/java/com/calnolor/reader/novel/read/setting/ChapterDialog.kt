/*
 * Shows a book's chapter list in a bottom sheet, lets the user filter it by keyword and reports
 * the tapped chapter's index to the caller. Chapters stream from the database into originList
 * through load, and both load and search pass chapter-and-match pairs to setAdapterItems, which
 * adds placeholder rows before the diffing adapter applies them. The dialog observes the host
 * lifecycle given to its constructor and dismisses itself when the host pauses. It also raises the
 * reading activity's bottomDialog counter when its view is created and lowers it on dismiss. A tap
 * on a chapter row dismisses the dialog first and then invokes the callback.
 */
package com.calnolor.reader.novel.read.setting

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calnolor.reader.R
import com.calnolor.reader.common.utils.CharacterProcessor
import com.calnolor.reader.common.utils.HighLightTools
import com.calnolor.reader.common.utils.MatcherPrint
import com.calnolor.reader.common.utils.colorFromAttr
import com.calnolor.reader.databinding.DialogChapterListBinding
import com.calnolor.reader.databinding.WidgetChapterItemBinding
import com.calnolor.reader.databinding.WidgetEmptyChapterItemBinding
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.widget.recycler.UpLinearLayoutManager
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChapterDialog(lifecycle: Lifecycle, private val book: Book, private val listener: (Int) -> Unit) :
    DialogFragment(R.layout.dialog_chapter_list), DefaultLifecycleObserver {

    private val binding: DialogChapterListBinding by viewBindingFragment(DialogChapterListBinding::bind)

    /**
     * Registered on the host lifecycle in init, so the dialog closes whenever the host is paused;
     * it is removed again in onDestroy.
     */
    private val activityLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onPause(owner: LifecycleOwner) {
            dismiss()
        }
    }

    /**
     * A row click dismisses the dialog before forwarding the chapter index, and the getter reads
     * book.durChapterIndex at bind time so the highlighted row follows the book's current
     * position.
     */
    private val adapter: MyAdapter by lazy{
        MyAdapter(requireContext(),
            listener = { index ->
                dismiss()
                listener(index)
            },
            getter = {
                book.durChapterIndex
            })
    }

    private val layoutManager: UpLinearLayoutManager by lazy {
        UpLinearLayoutManager(requireContext())
    }


    /**
     * Tracks whether the first row is fully visible; the scroll button and its icon both depend on
     * it.
     */
    private var isTop: Boolean = true
    /**
     * The last key searched; search compares against it to skip repeated queries, and load resets
     * it.
     */
    private var searchKey: String = ""

    /**
     * Full unfiltered chapter list from the latest database emission; search always filters this
     * copy, never the adapter contents.
     */
    private var originList: MutableList<BookChapter> = mutableListOf()

    private val hostLifecycle: Lifecycle = lifecycle

    init {
        lifecycle.addObserver(activityLifecycleObserver)
    }

    override fun onDestroy() {
        // Without this removal the host lifecycle would keep a reference to the destroyed dialog
        // and call dismiss on it at the next pause.
        hostLifecycle.removeObserver(activityLifecycleObserver)
        super<DialogFragment>.onDestroy()
    }

    private fun hideInput() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed through the window token of the search field found inside the
        // input view.
        val etSearch = binding.puppet.inputText.findViewById<EditText>(R.id.search_text)
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    /**
     * 加载章节数据
     */
    private fun load(){
        searchKey=""
        lifecycleScope.launch {
            // Runs for each emission of the chapter flow while the fragment's scope is alive.
            // Every emission replaces originList and shows the full list, clearing any active
            // filter even though the text field keeps its text.
            appDb.bookChapterDao.flowByBook(book.bookUrl).collect {
                searchKey=""
                originList.clear()
                originList.addAll(it)
                setAdapterItems(it.map {
                    it to emptyList()
                })

                // findFirstVisibleItemPosition is negative only when no row is laid out yet, so
                // the jump to the current chapter happens on the first load and later emissions
                // keep the user's scroll position. The chapter index is used directly as the
                // adapter position, e.g. durChapterIndex 12 scrolls to row 12.
                if(layoutManager.findFirstVisibleItemPosition()<0){
                    layoutManager.scrollToPositionWithOffset(book.durChapterIndex,0)
                }
            }
        }
    }

    /**
     *  搜索章节
     *  @param key 搜索关键字
     */

    private fun search(key: String) {
        // Before the first emission there is nothing to filter, so searching is a no-op.
        if (originList.isEmpty()) {
            return
        }
        // afterTextChanged calls search("") every time the field becomes blank; this check stops
        // repeated rebuilds of the full list.
        if (key == searchKey) {
            return
        }
        searchKey = key
        if (key.isBlank()) {
            setAdapterItems(
                originList.map {chapter ->
                    chapter to emptyList()
                }
            )
            return
        }
        // The key is split into segments, each a char array, and every chapter's display title is
        // matched against all segments.
        val splitKey = splitKeyword(key)
        val rawList = originList.map { chapter ->
            val match = CharacterProcessor.matchTemplate(chapter.getDisplayTitle(), splitKey)
            val counts = match.first
            (counts.first == counts.second) to (chapter to match.second)
        }
            .filter {
                it.first
            }

        setAdapterItems(rawList.map { it.second })

    }

    /**
     * 设置章节目录数据
     * @param rawList 原始数据列表，为空时填充6个占位项，否则在末尾追加1个占位项
     */

    private fun setAdapterItems(rawList: List<Pair<BookChapter,List<MatcherPrint>>>?) {
        // A null list is handled like an empty one. For example three matches become four rows
        // (three chapters and one trailing placeholder), while no matches become six placeholders.
        val list = mutableListOf<Pair<BookChapter,List<MatcherPrint>>>()
        if (!rawList.isNullOrEmpty()) {
            list.addAll(rawList)
        }

        if(list.isEmpty()){
            list.add(BookChapter(index = -1) to emptyList())
            list.add(BookChapter(index = -1) to emptyList())
            list.add(BookChapter(index = -1) to emptyList())
            list.add(BookChapter(index = -1) to emptyList())
            list.add(BookChapter(index = -1) to emptyList())
            list.add(BookChapter(index = -1) to emptyList())
        }
        else{
            list.add(BookChapter(index = -1) to emptyList())
        }

        // The adapter diffs old and new rows with diffCallBack instead of rebuilding every row.
        adapter.setItems(list,adapter.diffCallBack)

    }

    /**
     * 分解关键字
     */
    private fun splitKeyword(key: String): Array<CharArray> {
        return CharacterProcessor.participle(key).map {
            it.toCharArray()
        }.toTypedArray()
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ReaderDefaultBottomSheetDialog)
            .apply {
                // The keyboard starts hidden when the sheet opens, and the window resizes once it
                // is shown so the list stays above it.
                window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val host = activity
        if (host is ReadBookActivity) {
            // Pairs with the increment in onViewCreated, so the counter reflects how many of these
            // sheets are currently open over the reading activity.
            host.bottomDialog--
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = activity
        if (host is ReadBookActivity) {
            host.bottomDialog++
        }
        binding.apply {
            scrollCtrl.setOnClickListener {
                // From the top the button jumps to the last row, which includes the trailing
                // placeholder; from anywhere else it returns to row 0.
                if(isTop){
                    if(adapter.itemCount>0){
                        layoutManager.scrollToPositionWithOffset(adapter.itemCount-1,0)
                    }
                }
                else{
                    layoutManager.scrollToPositionWithOffset(0,0)
                }
            }
            puppet.inputText.setHint(R.string.input_chapter_name)
            puppet.setupInput()
            puppet.searchIC.setOnClickListener {
                hideInput()
                search(puppet.inputText.text.toString().trim())
            }
            puppet.inputText.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Clearing the field restores the full list right away, while a non-empty key
                    // is only applied on the search icon or the keyboard action.
                    if(p0?.toString().isNullOrBlank()){
                        search("")
                    }
                }

            })
            // Returning true consumes every editor action, so the keyboard's own default handling
            // does not run after the search.
            puppet.inputText.setOnEditorActionListener { v, actionId, event ->
                hideInput()
                search(v.text.toString().trim())
                true
            }
            rv.layoutManager = layoutManager
            rv.adapter = adapter
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val isNowTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0

                    // The icon is replaced only when the top state flips, not on each scroll
                    // event.
                    if (isNowTop != isTop) {
                        isTop = isNowTop
                        if (isTop) {
                            binding.scrollCtrl.setImageResource(R.drawable.ic_to_bottom)
                        } else {
                            binding.scrollCtrl.setImageResource(R.drawable.ic_to_top)
                        }
                    }
                }
            })

            load()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The fragment is removed from the manager before being shown again, so repeated calls do
        // not add it twice. Any exception from either step is caught and discarded, leaving the
        // dialog unshown without reaching the caller.
        runCatching {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        }
    }

    class MyAdapter(context: Context,private val listener:(chapterIndex:Int)->Unit, private val getter:()->Int):RecyclerAdapter<Pair<BookChapter,List<MatcherPrint>>, ViewBinding>(context){
        private companion object{
            @Deprecated("")
            const val NORMAL = 1
            @Deprecated("")
            const val EMPTY = 0
        }

        val diffCallBack = object : DiffUtil.ItemCallback<Pair<BookChapter,List<MatcherPrint>>>(){
            override fun areItemsTheSame(
                oldItem: Pair<BookChapter, List<MatcherPrint>>,
                newItem: Pair<BookChapter, List<MatcherPrint>>,
            ): Boolean {
                // Rows are identified by chapter index, so all placeholders, which share index -1,
                // count as the same item to one another.
                return oldItem.first.index == newItem.first.index
            }

            override fun areContentsTheSame(
                oldItem: Pair<BookChapter, List<MatcherPrint>>,
                newItem: Pair<BookChapter, List<MatcherPrint>>,
            ): Boolean {
                // Contents match only when URL, book URL, title and every match entry are equal.
                // Whether a row is the current chapter is not compared, so that highlight changes
                // only when a row is rebound for another reason.
                return oldItem.first.bookUrl == newItem.first.bookUrl &&
                        oldItem.first.url ==newItem.first.url &&
                        oldItem.first.title == newItem.first.title &&
                        compareList(oldItem.second,newItem.second)
            }

            private fun compareList(old:List<MatcherPrint>,list:List<MatcherPrint>):Boolean{
                if(old.size!=list.size){
                    return false
                }
                repeat(old.size){
                    if(old[it]!=list[it]){
                        return false
                    }
                }
                return true
            }

        }

        override fun registerListener(holder: ItemViewHolder, binding: ViewBinding) {
            holder.itemView.setOnClickListener {
                // Placeholder rows ignore clicks; for the others layoutPosition selects the item,
                // and a missing item is skipped.
                if(binding is WidgetEmptyChapterItemBinding){
                    return@setOnClickListener
                }
                getItem(holder.layoutPosition)?.let {
                    listener.invoke(it.first.index)
                }

            }
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ViewBinding,
            item: Pair<BookChapter, List<MatcherPrint>>,
            payloads: MutableList<Any>,
        ) {
            if(binding is WidgetChapterItemBinding){
                var isPlaying = false
                if(getter()==item.first.index){
                    isPlaying = true
                }

                // A bind with payloads leaves the row unchanged; only a full bind redraws the
                // title, its highlighted matches and the current-chapter styling.
                if(payloads.isEmpty()){
                    HighLightTools.highLightKeyWord(binding.root,item.first.getDisplayTitle(),item.second)
                    // The current chapter gets the highlight colour and bold text; every other row
                    // is reset, since recycled views may still carry that styling.
                    if(isPlaying){
                        binding.root.setTextColor(context.colorFromAttr(R.attr.reader_high_light))
                        HighLightTools.boldText(binding.root)
                    }
                    else{
                        binding.root.setTextColor(context.colorFromAttr(R.attr.reader_main_text))
                        HighLightTools.normalText(binding.root)
                    }
                }

            }
        }

        override fun getViewBinding(parent: ViewGroup): WidgetChapterItemBinding {
            return WidgetChapterItemBinding.inflate(inflater,parent,false)
        }

        override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return if(viewType== NORMAL){

                WidgetChapterItemBinding.inflate(inflater,parent,false)
            }
            else{
                WidgetEmptyChapterItemBinding.inflate(inflater,parent,false)
            }
        }

        override fun getItemViewType(item: Pair<BookChapter, List<MatcherPrint>>, position: Int): Int {
            item.first.let {
                // A row takes the empty layout only when url and bookUrl are both blank and the
                // index is -1, which is how placeholders built in setAdapterItems with index -1
                // are meant to be recognised.
                if(it.url.isBlank()&&it.bookUrl.isBlank()&&it.index==-1){
                    return EMPTY
                }
                else{
                    return NORMAL
                }
            }

        }
    }




}
