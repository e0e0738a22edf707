/*
 * Feeds a paged list of wallpaper thumbnails into BaseRefreshAdapter, which shares the same list
 * and footer view. init builds one set of Glide options from the screen size, with a placeholder
 * colored for the theme. bindItem tells footer rows from image rows by holder type. Image rows use
 * those options both to pick the image resolution and to size the load. addItems and replaceItems
 * change that shared list in place and refresh everything.
 */
package com.calvatec.activity.skin.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telletra.browser.R
import com.telletra.wallpaper.web.ImageInfo
import com.calvatec.activity.skin.base.BaseRefreshAdapter
import com.calvatec.activity.skin.viewholder.FooterViewHolder
import com.calvatec.activity.skin.viewholder.SkinClassifyViewHolder
import app.skin.SkinManager
import com.calvatec.umeng.EventManager

class SkinClassifyAdapter(
    private val context: Context,
    private val list: ArrayList<ImageInfo>,
    footerView: View
) :
    BaseRefreshAdapter<ImageInfo>(list, footerView) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: OnItemClickListener? = null
    /**
     * Built once in init and reused for every row, so every thumbnail shares one size, one corner
     * radius and one placeholder.
     */
    private val requestOptions: RequestOptions

    init {

        val metrics = context.resources.displayMetrics
        // Example: a 1080x2400 screen gives an override size of 90x400.
        val width = metrics.widthPixels / 12
        val height = metrics.heightPixels / 6
        // The dark-mode check runs only at construction, so the placeholder color does not follow
        // a later theme change.
        val defaultBackground = GradientDrawable()
        defaultBackground.setColor(
            if (SkinManager.isDark(context)) ContextCompat.getColor(
                context,
                R.color.bookmarks_history_item_bg_night_color
            ) else ContextCompat.getColor(context, R.color.bookmarks_history_item_bg_normal_color)
        )
        // The same 5dp radius rounds both the placeholder and the loaded bitmap, keeping their
        // corners matched; toInt truncates it for RoundedCorners.
        val radius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics)
        defaultBackground.cornerRadius = radius
        requestOptions = RequestOptions.bitmapTransform(RoundedCorners(radius.toInt()))
            .placeholder(defaultBackground)
            .override(width, height)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SkinClassifyViewHolder(
            inflater.inflate(
                R.layout.viewholder_skin_preview_gallery,
                parent,
                false
            )
        )


    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // loadState comes from BaseRefreshAdapter.
        if (holder is FooterViewHolder) {
            // Footer states: 12 shows nothing, 13 shows that there is no more data, others show loading
            holder.label.text = when (loadState) {
                12 -> {
                    holder.progressBar.visibility = View.GONE

                    // A null label text clears whatever the label showed before.
                    null
                }
                13 -> {
                    holder.progressBar.visibility = View.GONE

                    context.getString(R.string.no_more)
                }
                else -> {
                    holder.progressBar.visibility = View.VISIBLE

                    context.getString(R.string.sync_loading)
                }
            }
        } else if (holder is SkinClassifyViewHolder) {
            // The override size is read back from requestOptions, so the requested resolution
            // matches the size Glide decodes to.
            val url = list[position].getUriWithResolution(
                requestOptions.overrideWidth,
                requestOptions.overrideHeight
            )
            with(holder.imageView) {
                Glide.with(this).load(url).apply(requestOptions).into(this)
            }

            // The listener gets the whole backing list plus the position captured at bind time.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(list, position)
                EventManager.onEvent(context, "6007")
            }
        }
    }

    /**
     * Returns the adapter's own list instance rather than a copy.
     */
    val items: ArrayList<ImageInfo>
        get() {
            return list
        }

    fun addItems(data: List<ImageInfo>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the existing list instance rather than swapping references, so the base
     * class keeps seeing the same object.
     */
    fun replaceItems(data: List<ImageInfo>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(list: ArrayList<ImageInfo>, index: Int)
    }

}
