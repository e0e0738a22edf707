/*
 * Pages through large wallpaper previews in a ViewPager, inflating a fresh page per position and
 * loading its image through Glide at 1/4 of the screen width and 1/2 of its height. Live pages are
 * kept in views, so setDarkMode and setShowLogo can restyle every attached page through
 * applyTheme. applyTheme matches direct children by tag strings from resources. Each page keeps
 * its ImageView in its tag so destroyItem can cancel that load. Returning POSITION_NONE makes
 * every notifyDataSetChanged rebuild all pages.
 */
package com.calvatec.activity.skin.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.telletra.browser.R
import com.telletra.wallpaper.web.ImageInfo
import com.calvatec.activity.skin.view.TelletraRoundImageView

class SkinPreviewGalleryAdapter(private val context: Context, private val list: ArrayList<ImageInfo>) : PagerAdapter() {

    /**
     * Cached once; the logo and center tags are instead read from resources on each applyTheme
     * pass.
     */
    private val darkIconTag = context.getString(R.string.skin_dark_icon)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private var isDark = false

    private var showLogo = false

    private val views = ArrayList<View>()

    private val requestOptions: RequestOptions

    init {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels / 4
        val height = metrics.heightPixels / 2
        val radius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics)
        requestOptions = RequestOptions.bitmapTransform(RoundedCorners(radius.toInt()))
                .placeholder(R.drawable.shape_skin_placeholder)
                .override(width, height)
    }


    /**
     * Inspects only the direct children of the page root; nested views and non-ViewGroup roots are
     * left as they are.
     */
    private fun applyTheme(view: View) {
        if (view !is ViewGroup) {
            return
        }
        val childCount = view.childCount
        if (childCount <= 0) return
        for (i in 0 until childCount) {
            val childView = view.getChildAt(i)
            val tag = childView.tag
            if (tag != null) {
                val tagString = tag.toString()
                // The dark-icon child is always made visible and tinted with a fixed color in dark
                // mode, white otherwise.
                if (TextUtils.equals(darkIconTag, tagString)) {
                    childView.visibility = View.VISIBLE
                    (childView as ImageView).setColorFilter(if (isDark) Color.parseColor("#707070") else Color.WHITE)
                } else if (TextUtils.equals(context.getString(R.string.skin_show_logo), tagString)) {
                    (childView as ImageView).visibility = if (showLogo) View.VISIBLE else View.GONE
                } else if (TextUtils.equals(context.getString(R.string.skin_center), tagString)) {
                    // The center-tagged child gets a newly built background on each pass, so it
                    // follows the current isDark value.
                    childView.setVisibility(View.VISIBLE);
                    childView.setBackground(buildBackground());
                }
            }
        }
    }

    /**
     * Restyles the pages attached now; pages created later pick up the flag when their image
     * finishes loading.
     */
    fun setDarkMode(isDark: Boolean) {
        this.isDark = isDark
        for (view in views) {
            applyTheme(view)
        }
    }

    fun setShowLogo(showLogo: Boolean) {
        this.showLogo = showLogo
        for (view in views) {
            applyTheme(view)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Each page object is the page's root view itself.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    /**
     * POSITION_NONE makes the pager destroy and re-instantiate every page on notifyDataSetChanged,
     * so changes to the list always show.
     */
    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_skin_gallery, container, false)
        val imageView = view.findViewById<TelletraRoundImageView>(R.id.imageView)
        imageView.setRadius(25)

        val bean = list[position]
        val url = bean.getUriWithResolution(
            requestOptions.overrideWidth,
            requestOptions.overrideHeight
        )
        // Images with an empty id bypass both the memory and the disk cache and are fetched fresh
        // each time; others use Glide's default caching.
        if (TextUtils.isEmpty(bean.id)) {
            Glide.with(context).load(url).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide's default, which
                            // applies any error drawable.
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Styling waits for the image, so the background and tint appear
                            // together with it; a failed load leaves the page unstyled.
                            view.findViewById<View>(R.id.view).setBackground(
                                    buildBackground()
                            )
                            applyTheme(view)
                            // False lets Glide still place the loaded drawable into imageView.
                            return false
                        }
                    })
                    .apply(requestOptions).into(imageView)
        } else {
            Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?,
                                             target: Target<Drawable>?, dataSource: DataSource?,
                                             isFirstResource: Boolean): Boolean {
                    view.findViewById<View>(R.id.view).setBackground(buildBackground())
                    applyTheme(view)
                    return false
                }
            }).apply(requestOptions).into(imageView)
        }
        // The ImageView is kept in the view's tag so destroyItem can cancel its request.
        view.tag = imageView
        container.addView(view)
        // Pages are tracked here until destroyItem removes them, so theme changes reach only live
        // pages.
        views.add(view)
        return view
    }


    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        val view = any as View
        val tag = view.tag
        if (tag is ImageView) {
            // Clearing cancels any pending load for that ImageView before the page is removed.
            Glide.with(context).clear(tag)
        }
        container.removeView(view)
        views.remove(view)
    }

    /**
     * A new drawable on every call, so no two views share one background. It has 50dp corners and
     * a translucent fill, black on dark and white otherwise.
     */
    private fun buildBackground(): GradientDrawable {
        val background = GradientDrawable()
        val metrics  = context.resources.displayMetrics
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, metrics)
        background.setCornerRadius(radius)
        background.setColor(if(isDark) Color.parseColor("#33000000") else Color.parseColor("#33FFFFFF"))
        return background
    }
}
