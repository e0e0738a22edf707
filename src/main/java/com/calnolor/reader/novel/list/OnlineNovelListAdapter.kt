/*
 * Binds search results to novel list rows. Each SearchBook supplies a title, a formatted author
 * line, its trimmed intro and a cover loaded by Glide with options built once in init. A tap looks
 * up the item at the row's current position, converts it with toBook and passes it to the callback
 * with the context and true.
 */
package com.calnolor.reader.novel.list

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calnolor.reader.R
import com.calnolor.reader.common.widget.LocalNovelDrawable
import com.calnolor.reader.databinding.WrappedNovelItemBinding
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.SearchBook

class OnlineNovelListAdapter(
    context: Context,
    private val callback: (Book, Context, Boolean) -> Unit
): RecyclerAdapter<SearchBook, WrappedNovelItemBinding>(context) {

    /**
     * Shared by every row, so the size, placeholder and error drawable are resolved once per
     * adapter, not on each bind.
     */
    private val requestOptions: RequestOptions

    init {
        val res = context.resources
        // Glide downsamples each cover to these pixel sizes, so decoded bitmaps match the icon
        // view.
        val width = res.getDimensionPixelSize(R.dimen.novel_ic_width)
        val height = res.getDimensionPixelSize(R.dimen.novel_ic_height)
        val error = LocalNovelDrawable.create(context, R.string.get_novel_cover_error)
        this.requestOptions = RequestOptions.centerCropTransform()
            .placeholder(R.drawable.ic_default_novel)
            .error(error)
            .override(width, height)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: WrappedNovelItemBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {

        binding.run {
            title.text = item.name
            author.text = context.getString(R.string.novel_author, item.author)
            // Trimming makes a whitespace-only intro count as empty, so the description text is
            // cleared.
            val intro = item.intro?.trim()
            if (!intro.isNullOrEmpty()) {
                description.text = intro
            } else {
                // A recycled row would otherwise keep the previous book's intro.
                description.text = ""
            }

            // Loading into the same icon view replaces that view's earlier request, so a recycled
            // row does not show a stale cover.
            Glide.with(context)
                .load(item.coverUrl)
                .apply(requestOptions)
                .into(icon)
        }

    }

    override fun getViewBinding(parent: ViewGroup): WrappedNovelItemBinding {
        return WrappedNovelItemBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: WrappedNovelItemBinding) {
        holder.itemView.setOnClickListener {
            // The position is read at click time, not at bind, so it still points at the tapped
            // row after list changes. A null item is ignored.
            getItem(holder.layoutPosition)?.let {
                callback.invoke(it.toBook(), context, true)
            }
        }
    }
}
