/*
 * A ViewPager that pages through a list of ImageInfo shown by a SkinPreviewGalleryAdapter created
 * over the same list. The setters clear and refill that list in place, tell the adapter, then
 * record the current page. Each page selection reports an EventManager event and records the page.
 * A recorded page passes its id to the listener once per non-empty id, and a double tap passes the
 * current index when more than one image is loaded.
 */
package com.calvatec.activity.skin.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.telletra.wallpaper.web.ImageInfo
import com.calvatec.activity.skin.adapter.SkinPreviewGalleryAdapter
import com.calvatec.umeng.EventManager

class SkinPreviewGalleryView : ViewPager {

    // 数据状态
    private val viewedIds = mutableListOf<String>()
    /**
     * Set once in initialize before the adapter is built and only mutated in place afterwards.
     */
    private lateinit var imageList: ArrayList<ImageInfo>

    // 双击/浏览回调
    private var doubleTapListener: OnGalleryActionListener? = null

    // 接口回调
    interface OnGalleryActionListener {
        fun onDoubleTap(position: Int)
        fun onImageViewed(id: String)
    }

    // 构造函数
    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    private fun initialize(ctx: Context) {
        imageList = arrayListOf()
        adapter = SkinPreviewGalleryAdapter(ctx, imageList)

        // 页面切换监听
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                EventManager.onEvent(ctx, "6008")
                recordPageView(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 双击监听（多于一张图时才回调）
        val gestureDetector = GestureDetector(ctx, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // With one image a double tap does nothing.
                if (imageList.size > 1 && doubleTapListener != null) {
                    doubleTapListener?.onDoubleTap(currentItem)
                }
                return super.onDoubleTap(e)
            }
        })

        setOnTouchListener { v, event ->
            handleGestureTouch(gestureDetector, v, event)
        }
    }

    /**
     * An OnTouchListener that returns true stops the event from reaching the pager's own
     * onTouchEvent, so this result decides whether swiping still gets the event.
     */
    private fun handleGestureTouch(detector: GestureDetector, v: View, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    private fun recordPageView(pos: Int) {
        // Guards the empty list, where currentItem is still 0 but index 0 does not exist.
        if (pos !in imageList.indices) return
        val info = imageList[pos]
        val id = info.id
        // Skips duplicates and empty ids, so each id reaches onImageViewed at most once.
        if (!viewedIds.contains(id) && !TextUtils.isEmpty(id)) {
            viewedIds.add(id)
            doubleTapListener?.onImageViewed(id)
        }
    }

    fun getCurrentImage(): ImageInfo? {
        // Null only when no images are loaded.
        return if (!imageList.isEmpty()) imageList[currentItem] else null
    }

    fun setSingleImage(info: ImageInfo) {
        if (!imageList.isEmpty()) imageList.clear()
        imageList.add(info)
        adapter?.notifyDataSetChanged()
        // onPageSelected does not fire when the index stays the same, so the page is recorded
        // here.
        recordPageView(currentItem)
    }

    fun setImages(infoList: List<ImageInfo>) {
        if (!imageList.isEmpty()) imageList.clear()
        imageList.addAll(infoList)
        adapter?.notifyDataSetChanged()
        recordPageView(currentItem)
    }

    fun setImagesAndSelect(infoList: List<ImageInfo>, selectPos: Int) {
        if (!imageList.isEmpty()) imageList.clear()
        imageList.addAll(infoList)
        adapter?.notifyDataSetChanged()
        // currentItem is left as is when the new list is empty.
        if (!imageList.isEmpty()) {
            currentItem = selectPos
        }
        recordPageView(currentItem)
    }

    fun setDarkMode(dark: Boolean) {
        val adp = adapter
        // The adapter property can be replaced from outside, so the type is checked before
        // forwarding.
        if (adp != null && adp is SkinPreviewGalleryAdapter) {
            adp.setDarkMode(dark)
        }
    }

    fun setShowLogo(show: Boolean) {
        val adp = adapter
        if (adp != null && adp is SkinPreviewGalleryAdapter) {
            adp.setShowLogo(show)
        }
    }

    // 自适应布局
    fun configureLayout() {
        // Gap between pages is 32.5dp, and width is the screen width minus 85dp. At density 2.0 on
        // a 1080px screen, the gap is 65px and the width is 1080 - 170 = 910px. Height 0 with
        // weight 1 makes it fill the remaining height of a vertical LinearLayout parent.
        val metrics = context.resources.displayMetrics

        // 间距适配
        val pxMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 32.5f, metrics
        ).toInt()
        pageMargin = pxMargin

        // 宽度适配
        val padDp = 85f
        val padPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, padDp, metrics
        )
        val realW = metrics.widthPixels
        val viewW = (realW - padPx).toInt()

        val params = LinearLayout.LayoutParams(viewW, 0, 1f)
        params.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = params
    }

    // 对外设置回调
    fun setOnDoubleTapListener(listener: OnGalleryActionListener) {
        this.doubleTapListener = listener
    }
}
