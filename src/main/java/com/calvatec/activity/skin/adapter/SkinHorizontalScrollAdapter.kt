/*
 * Shows a horizontal strip of wallpaper thumbnails in which at most one row draws a selection
 * frame. init sizes the Glide loads to 1/16 of the screen width and 1/8 of its height, with a
 * rounded placeholder colored for the theme. Each bind loads the image and shows the frame only on
 * the row matching selectedPosition, which starts at -1 so no row matches. A click or
 * setSelectedPosition changes only the stored index, and the frame moves once the rows are bound
 * again.
 */
package com.calvatec.activity.skin.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telletra.browser.R
import com.telletra.wallpaper.web.ImageInfo
import com.calvatec.activity.skin.view.TelletraRoundImageView
import app.skin.SkinManager
import com.calvatec.umeng.EventManager

class SkinHorizontalScrollAdapter(
    private val context: Context,
    private val list: ArrayList<ImageInfo>
) :
    RecyclerView.Adapter<SkinHorizontalScrollAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private var selectedPosition = -1

    private var listener: OnItemClickListener? = null

    private val requestOptions: RequestOptions

    init {
        val metrics = context.resources.displayMetrics
        // Example: a 1080x2400 screen gives 67x300, because the integer division drops the .5 in
        // 1080/16.
        val width = metrics.widthPixels / 16
        val height = metrics.heightPixels / 8
        val defaultBackground = GradientDrawable()
        // The theme is checked once here, so the placeholder color is fixed for the life of the
        // adapter.
        defaultBackground.setColor(
            if (SkinManager.isDark(context)) ContextCompat.getColor(
                context,
                R.color.bookmarks_history_item_bg_night_color
            ) else ContextCompat.getColor(context, R.color.bookmarks_history_item_bg_normal_color)
        )
        val radius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics)
        defaultBackground.cornerRadius = radius
        requestOptions = RequestOptions.bitmapTransform(RoundedCorners(radius.toInt()))
            .placeholder(defaultBackground)
            .override(width, height)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_skin_horizontal, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val url = bean.getUriWithResolution(
            requestOptions.overrideWidth,
            requestOptions.overrideHeight
        )
        Glide.with(context).load(url).apply(requestOptions)
            .into(holder.imageView)
        // A 13dp radius on the round image view, separate from the 5dp radius baked into the Glide
        // transform; it is recomputed on every bind.
        val radius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                13f,
                context.resources.displayMetrics
            )
        holder.imageView.setRadius(radius.toInt())
        // Only the row equal to selectedPosition shows the frame; -1 matches none.
        holder.frameView.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // Updating the index alone does not redraw the old or the new row; the listener
            // receives the list and the clicked position.
            selectedPosition = position
            listener?.onItemClick(
                list,
                position
            )
            EventManager.onEvent(context, "6003")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Stores the index without notifying, so the frame reflects it only after the caller triggers
     * a rebind.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(list: ArrayList<ImageInfo>, index: Int)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: TelletraRoundImageView
        val frameView: ImageView

        /**
         * The views are looked up once per holder and reused across binds.
         */
        init {
            imageView = itemView.findViewById(R.id.imageView)
            frameView = itemView.findViewById(R.id.iv_skin_frame)
        }
    }

}
