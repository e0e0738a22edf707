/*
 * Backs a grid that mixes shelved books, search results, an empty-shelf message and a recommend
 * header, picking a layout for each row from the concrete type of the model's baseBook. The init
 * block computes one cover size from the screen width and uses it both as the Glide decode size
 * and as the local-book icon size. Matched book rows always receive a change payload Bundle, which
 * convert reads to reload only the cover or the description. Clicks resolve the row at click time
 * and hand the callbacks a Book, converting search results first.
 */
package com.calnolor.reader.novel.bookshelf

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calnolor.reader.R
import com.calnolor.reader.common.CustomDiffRecyclerAdapter
import com.calnolor.reader.common.utils.DisplayUtil
import com.calnolor.reader.common.utils.HighLightTools
import com.calnolor.reader.common.utils.colorFromAttr
import com.calnolor.reader.common.widget.LocalNovelDrawable
import com.calnolor.reader.databinding.NovelItemBinding
import com.calnolor.reader.databinding.NovelLocalBinding
import com.calnolor.reader.databinding.WidgetLocalEmptyBinding
import com.calnolor.reader.databinding.WidgetRecommendTitleBinding
import com.calnolor.reader.novel.BookSearchModel
import com.calnolor.reader.novel.EmptyBook
import com.calnolor.reader.novel.RecommendBook
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.data.entities.BaseBook
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.SearchBook

/**
 * @Param:@param clickCb 点击cb
 * @Param:@param mainTextColor 标题字体颜色，默认值：[R.attr.reader_main_text]
 * @Param:@param hintTextColor 空书架提示字体颜色，默认值：[R.attr.reader_hint_text]
 * @Param:@param longClickCb 长按cb
 */

class TelletraBookshelfAdapter @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    private val clickCb: (Book, context: Context) -> Unit,
    val mainTextColor: Int = context.colorFromAttr(R.attr.reader_main_text),
    val hintTextColor: Int = context.colorFromAttr(R.attr.reader_hint_text),
    val longClickCb: ((Book, context: Context) -> Unit)? = null
) : CustomDiffRecyclerAdapter<BookSearchModel>(context) {

    /**
     * The four type codes pass from getItemViewType to getViewBinding, while ICON and DESCRIPTION
     * are Bundle keys written by getChangePayload and read back in convert.
     */
    companion object {
        const val LOCAL_TYPE = 0
        const val SEARCH_TYPE = 1
        const val EMPTY_LOCAL_TYPE = 2
        const val RECOMMEND_TYPE = 3
        private const val ICON = "icon"
        private const val DESCRIPTION = "description"
    }

    /**
     * One instance is shared by every local-book row in place of a URL load.
     */
    private val localCover: LocalNovelDrawable
    private val requestOptions: RequestOptions
    private val overrideWidth: Int
    private val overrideHeight: Int

    /**
     * This is read only when an empty-row binding is inflated, and convert never sets it, so a
     * change reaches newly created rows but not ones already built.
     */
    var emptyMessageRes = R.string.telletra_empty_bookshelf

    init {
        localCover = LocalNovelDrawable.create(context, R.string.no_novel_cover)
        // The pair holds the icon (width, height) in pixels and fixes the aspect ratio of the
        // cover.
        val iconSize = (context.resources.getDimensionPixelSize(R.dimen.novel_ic_width) to
                context.resources.getDimensionPixelSize(R.dimen.novel_ic_height))
        val screenWidth = DisplayUtil.getScreenWidth(context)
        val margin = context.resources.getDimensionPixelSize(R.dimen.local_book_margin) * 2
        // The padding counts both sides of each of the spanCount cells.
        val padding = spanCount * 2 * context.resources.getDimensionPixelSize(R.dimen.local_book_padding)
        // cover size: a quarter of the usable width, keeping the icon aspect ratio
        val outerWidth = (screenWidth - margin - padding) / 4
        // Multiplying before dividing keeps integer precision. For example, screen 1080, margin 32
        // and padding 64 give (1080-32-64)/4 = 246, and with 60x80 dimens the height is 80*246/60
        // = 328.
        val outHeight = iconSize.second * outerWidth / iconSize.first
        val errorArt = LocalNovelDrawable.create(context, R.string.get_novel_cover_error)

        // The placeholder shows while a cover loads and errorArt shows if loading fails. The
        // override makes Glide decode at the cell size rather than the source size.
        requestOptions = RequestOptions.centerCropTransform().placeholder(R.drawable.ic_default_novel).error(errorArt)
            .override(outerWidth, outHeight)

        overrideWidth = outerWidth
        overrideHeight = outHeight
    }

    /**
     * A null or blank intro clears the text, so a recycled view never keeps the previous book's
     * intro.
     */
    private fun description(binding: NovelItemBinding, book: SearchBook) {
        val intro = book.intro?.trim()
        if (intro.isNullOrEmpty()) {
            binding.description.text = ""
            return
        }
        binding.description.text = intro
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<BookSearchModel> {
        return object : DiffUtil.ItemCallback<BookSearchModel>() {
            private fun compare(oldItem: BaseBook, newItem: BaseBook): Boolean {
                // Identity is name plus author only, so two entries with the same name and author
                // count as one item.
                return oldItem.name == newItem.name && oldItem.author == newItem.author
            }

            override fun areContentsTheSame(
                oldItem: BookSearchModel,
                newItem: BookSearchModel,
            ): Boolean {
                // Only two EmptyBook or two RecommendBook rows report equal contents. Matched book
                // rows always report a change, so DiffUtil asks getChangePayload for a partial
                // update.
                val baseItem = oldItem.baseBook
                val baseNew = newItem.baseBook
                if (baseItem is EmptyBook && baseNew is EmptyBook) {
                    return true
                }
                if (baseItem is RecommendBook && baseNew is RecommendBook) {
                    return true
                }
                return false
            }

            override fun areItemsTheSame(
                oldItem: BookSearchModel,
                newItem: BookSearchModel,
            ): Boolean {
                val baseItem = oldItem.baseBook
                val baseNew = newItem.baseBook
                if (baseItem is EmptyBook && baseNew is EmptyBook) {
                    return true
                }
                if (baseItem is RecommendBook && baseNew is RecommendBook) {
                    return true
                }

                // Pairs of different types return false, so a row switching between Book and
                // SearchBook is handled as a removal plus an insertion.
                if (baseItem is Book && baseNew is Book) {
                    return compare(baseItem, baseNew)
                } else if (baseItem is SearchBook && baseNew is SearchBook) {
                    return compare(baseItem, baseNew)
                }
                return false
            }

            override fun getChangePayload(
                oldItem: BookSearchModel,
                newItem: BookSearchModel,
            ): Any? {
                val bundle = Bundle()
                val newItemBase = newItem.baseBook
                val oldItemBase = oldItem.baseBook
                // The casts of the old item rely on areItemsTheSame matching only same-type pairs.
                // DiffUtil calls this method only for pairs that matched there.
                if (newItemBase is Book && newItemBase.coverUrl != (oldItemBase as Book).coverUrl) {
                    bundle.putString(ICON, newItemBase.coverUrl)
                } else if (newItemBase is SearchBook) {
                    if (newItemBase.coverUrl != (oldItemBase as SearchBook).coverUrl) {
                        bundle.putString(ICON, newItemBase.coverUrl)
                    }
                }
                // Only SearchBook rows carry a description key, since the shelf layout has no
                // description view.
                if (newItemBase is SearchBook) {
                    if (newItemBase.intro != (oldItemBase as SearchBook).intro) {
                        bundle.putString(DESCRIPTION, newItemBase.intro)
                    }
                }
                // When nothing differs the Bundle is still returned empty. convert then touches
                // neither cover nor description and only reapplies the title highlight.
                return bundle
            }
        }
    }

    /**
     * A null item falls back to the shelf layout instead of failing.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item == null) {
            return LOCAL_TYPE
        }
        return when (item.baseBook) {
            is Book -> LOCAL_TYPE
            is SearchBook -> SEARCH_TYPE
            is EmptyBook -> EMPTY_LOCAL_TYPE
            is RecommendBook -> RECOMMEND_TYPE
            else -> throw IllegalArgumentException("unknown item type")
        }
    }

    /**
     * Inflation goes through the viewType overload below; this variant only throws.
     */
    override fun getViewBinding(parent: ViewGroup): ViewBinding {
        throw RuntimeException("no implementation for this")
    }

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when (viewType) {
            LOCAL_TYPE -> {
                // The icon is forced to the computed cover size, so it matches the size Glide
                // decodes to.
                NovelLocalBinding.inflate(inflater, parent, false).also { lc ->
                    lc.title.setTextColor(mainTextColor)
                    val layoutParams = lc.icon.layoutParams
                    layoutParams.width = overrideWidth
                    layoutParams.height = overrideHeight
                    lc.icon.layoutParams = layoutParams
                }
            }

            SEARCH_TYPE -> {
                NovelItemBinding.inflate(inflater, parent, false)
            }

            EMPTY_LOCAL_TYPE -> {
                WidgetLocalEmptyBinding.inflate(inflater, parent, false).also { lc ->
                    lc.root.setTextColor(hintTextColor)
                    lc.root.setText(emptyMessageRes)
                }
            }

            RECOMMEND_TYPE -> {
                WidgetRecommendTitleBinding.inflate(inflater, parent, false)
            }

            else -> super.getViewBinding(parent, viewType)
        }
    }

    /**
     * Shelf books take 1 span unit and every other row takes 4, which matches the quarter-width
     * cover computed in init.
     */
    override fun getSpanSize(viewType: Int, position: Int): Int {
        return if (viewType == LOCAL_TYPE) 1 else 4
    }

    override fun registerListener(holder: ItemViewHolder, binding: ViewBinding) {
        binding.root.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so a moved
            // row reaches its current item. A null lookup skips the callback.
            getItem(holder.adapterPosition)?.let {
                (it.baseBook as? Book)?.let { b ->
                    clickCb(b, context)
                }
                (it.baseBook as? SearchBook)?.let { b ->
                    clickCb(b.toBook(), context)
                }
            }
        }
        //长按
        binding.root.setOnLongClickListener {
            getItem(holder.adapterPosition)?.let {
                (it.baseBook as? Book)?.let { b ->
                    longClickCb?.invoke(b, context)
                }
                (it.baseBook as? SearchBook)?.let { b ->
                    longClickCb?.invoke(b.toBook(), context)
                }
            }
            // The long click is consumed even when longClickCb is null or the row holds no book.
            return@setOnLongClickListener true
        }
    }

    override fun convert(
        holder: ItemViewHolder, binding: ViewBinding, item: BookSearchModel, payloads: MutableList<Any>,
    ) {
        // Only the first payload is read. A missing or non-Bundle payload makes the row bind in
        // full.
        val payload = payloads.getOrNull(0) as? Bundle

        when (val book = item.baseBook) {
            is Book -> {
                (binding as NovelLocalBinding).run {
                    if (payload == null) {
                        if (book.isLocalBook) {
                            icon.setImageDrawable(localCover)
                        } else {
                            Glide.with(context)
                                .load(book.coverUrl)
                                .apply(requestOptions)
                                .into(icon)
                        }
                    } else {
                        // map is used only to iterate. A Book row can only receive ICON, because
                        // DESCRIPTION is added for search results alone.
                        payload.keySet().map {
                            when (it) {
                                ICON -> {
                                    if (book.isLocalBook) {
                                        icon.setImageDrawable(localCover)
                                    } else {
                                        Glide.with(context)
                                            .load(book.coverUrl)
                                            .apply(requestOptions)
                                            .into(icon)
                                    }
                                }
                            }
                        }
                    }
                    // The keyword highlight is reapplied on full and partial binds alike, using
                    // item.mather.
                    HighLightTools.highLightKeyWord(
                        title,
                        book.name, item.mather
                    )
                }
            }

            is SearchBook -> {
                (binding as NovelItemBinding).run {
                    if (payload == null) {
                        // The author is set only on a full bind, because no payload key ever
                        // carries an author change.
                        author.text = context.getString(com.calnolor.reader.R.string.novel_author, book.author)
                        description(this, book)
                        Glide.with(context)
                            .load(book.coverUrl)
                            .apply(requestOptions)
                            .into(icon)
                    } else {
                        payload.keySet().map {
                            when (it) {
                                ICON -> Glide.with(context)
                                    .load(book.coverUrl)
                                    .apply(requestOptions)
                                    .into(icon)

                                // This refreshes the intro through the same trim and clear logic
                                // as a full bind.
                                DESCRIPTION -> description(this, book)
                            }
                        }
                    }
                    HighLightTools.highLightKeyWord(
                        title,
                        book.name, item.mather
                    )
                }
            }

            else -> {

            }
        }
    }
}
