/*
 * Shows a grid of checkable book covers for bookshelf editing, and keeps the chosen Book objects
 * in its own `selected` set rather than in the items. The cover size is worked out once in init
 * from the screen width and resource dimensions. That size is applied both to each inflated icon's
 * layout params and to the Glide override. Clicks, selectAll and selectNull change `selected`, and
 * partial rebinds carry a Bundle whose keys say whether to refresh the cover, the checkbox or
 * both. diffItemCallback builds the same kind of Bundle from list diffs.
 */
package com.calnolor.reader.novel.bookshelf

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calnolor.reader.R
import com.calnolor.reader.common.utils.DisplayUtil
import com.calnolor.reader.common.widget.LocalNovelDrawable
import com.calnolor.reader.databinding.CheckNovelLocalBinding
import com.calnolor.reader.novel.CheckBookModel
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.Book

class TelletraBookshelfEditAdapter(
    context: Context, spanCount: Int, private val selectAllFunc: (Boolean) -> Unit
) : RecyclerAdapter<CheckBookModel, CheckNovelLocalBinding>(context) {
    companion object {
        /**
         * Bundle keys read by convert; only the key's presence matters for SELECTED, since convert
         * re-reads `selected` instead of the stored value.
         */
        private const val ICON = "icon"
        private const val SELECTED = "selected"
    }

    private val localCover: LocalNovelDrawable
    private val requestOptions: RequestOptions
    private val overrideWidth: Int
    private val overrideHeight: Int

    /**
     * Membership is checked with contains in convert, so it follows Book equality; the linked set
     * keeps insertion order.
     */
    val selected = linkedSetOf<Book>()

    init {
        localCover = LocalNovelDrawable.create(context, R.string.no_novel_cover)
        context.resources.apply {
            val width = getDimensionPixelSize(R.dimen.novel_ic_width)
            val height = getDimensionPixelSize(R.dimen.novel_ic_height)
            val margin = getDimensionPixelSize(R.dimen.local_book_margin) * 2
            val padding = getDimensionPixelSize(R.dimen.local_book_padding) * spanCount * 2
            // Example: screen 1080, margin 2×16=32, padding 8×spanCount 4×2=64 gives
            // (1080−32−64)/4 = 246 px; with 90×120 dimens the height is 246×120/90 = 328. The
            // division is by 4 whatever spanCount is, and integer division truncates.
            val coverWidth = (DisplayUtil.getScreenWidth(context) - margin - padding) / 4
            val coverHeight = (coverWidth * height) / width

            val errorDrawable = LocalNovelDrawable.create(context, R.string.get_novel_cover_error)
            requestOptions = RequestOptions.centerCropTransform()
                .placeholder(R.drawable.ic_default_novel).error(errorDrawable)
                .override(coverWidth, coverHeight)

            this@TelletraBookshelfEditAdapter.overrideWidth = coverWidth
            this@TelletraBookshelfEditAdapter.overrideHeight = coverHeight
        }
    }

    /**
     * Each read builds a new callback object.
     */
    val diffItemCallback: DiffUtil.ItemCallback<CheckBookModel>
        get() {
            return object : DiffUtil.ItemCallback<CheckBookModel>() {
                private fun compare(oldItem: Book, newItem: Book) =
                    oldItem.name == newItem.name && oldItem.author == newItem.author

                /**
                 * Items count as the same book when name and author match, whatever the coverUrl.
                 */
                override fun areItemsTheSame(
                    oldItem: CheckBookModel,
                    newItem: CheckBookModel
                ) = compare(oldItem.book, newItem.book)

                /**
                 * Only the checked flag is compared, so getChangePayload runs only for items whose
                 * checked state differs.
                 */
                override fun areContentsTheSame(
                    oldItem: CheckBookModel,
                    newItem: CheckBookModel
                ) = oldItem.checked == newItem.checked

                override fun getChangePayload(
                    oldItem: CheckBookModel,
                    newItem: CheckBookModel
                ): Any {
                    // If nothing differs the Bundle stays empty, and convert then refreshes only
                    // the title.
                    val payload = Bundle()
                    newItem.book.run {
                        if (oldItem.book.coverUrl != this.coverUrl) {
                            payload.putString(ICON, this.coverUrl)
                        }
                    }
                    if (oldItem.checked != newItem.checked) {
                        payload.putBoolean(SELECTED, newItem.checked)
                    }
                    return payload
                }
            }
        }

    fun selectAll() {
        items.forEach {
            selected.add(it.book)
        }
        // The null value just marks the key; every row re-reads `selected`. selectAllFunc is not
        // called here.
        notifyItemRangeChanged(0, itemCount, bundleOf(Pair(SELECTED, null)))
    }

    fun selectNull() {
        selected.clear()
        notifyItemRangeChanged(0, itemCount, bundleOf(Pair(SELECTED, null)))
    }

    override fun getViewBinding(parent: ViewGroup): CheckNovelLocalBinding {
        val binding = CheckNovelLocalBinding.inflate(inflater, parent, false)

        // The icon gets the computed cover size before any image loads, matching the Glide
        // override.
        val lp = binding.icon.layoutParams
        lp.width = overrideWidth
        lp.height = overrideHeight
        binding.icon.layoutParams = lp

        return binding
    }

    override fun registerListener(
        holder: ItemViewHolder,
        binding: CheckNovelLocalBinding
    ) {

        // The position is read at click time, so the item fits the current list. A null item
        // leaves the selection unchanged.
        fun updateSelectFunc(isChecked: Boolean) {
            val item = getItem(holder.adapterPosition)
            if (item != null) {
                if (isChecked) {
                    selected.add(item.book)
                } else {
                    selected.remove(item.book)
                }
                // Reports true when the selected count equals actualItemCount.
                selectAllFunc.invoke(selected.size == actualItemCount)
            }
        }

        binding.root.setOnClickListener {
            // Toggling from code leaves the checkbox unpressed, so the listener below skips it and
            // updateSelectFunc runs once per root click.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
            updateSelectFunc(binding.checkbox.isChecked)
        }
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                updateSelectFunc(isChecked)
            }
        }

    }

    override fun convert(
        holder: ItemViewHolder,
        binding: CheckNovelLocalBinding,
        item: CheckBookModel,
        payloads: MutableList<Any>
    ) {

        // A missing or non-Bundle first payload becomes null through runCatching, which forces a
        // full bind.
        val bundle = kotlin.runCatching { payloads.getOrNull(0) as Bundle }.getOrNull()

        val book = item.book
        binding.title.text = book.name

        if (bundle != null) {
            bundle.keySet().forEach { key ->
                when (key) {
                    // Local books share the single localCover drawable; others load through Glide
                    // with the sized requestOptions.
                    ICON -> if (book.isLocalBook) binding.icon.setImageDrawable(localCover) else
                        Glide.with(context)
                            .load(book.coverUrl)
                            .apply(requestOptions)
                            .into(binding.icon)

                    SELECTED -> binding.checkbox.isChecked = selected.contains(book)
                }
            }
        } else {
            // A full bind sets both checkbox and cover, since the recycled view may show another
            // book's state.
            binding.checkbox.isChecked = selected.contains(book)

            if (book.isLocalBook) binding.icon.setImageDrawable(localCover) else
                Glide.with(context)
                    .load(book.coverUrl)
                    .apply(requestOptions)
                    .into(binding.icon)
        }

    }

    /**
     * Every cell takes one span.
     */
    override fun getSpanSize(viewType: Int, position: Int): Int {
        return 1
    }

}
