/*
 * Reserves a gap above chosen list rows and paints a rounded label with date text into that gap,
 * acting as a RecyclerView item decoration. A DateHeaderListener decides, by adapter position,
 * which rows get a header and what text it shows. getItemOffsets pushes those rows down, and
 * onDrawOver then paints into the opened space, so the two methods must agree on which positions
 * are headers. Sizes are fixed once from the system display metrics, while colors are resolved
 * from the current skin on every draw.
 */
package com.calvatec.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import app.skin.SkinManager
import com.telletra.browser.R

/**
 * 列表头部自定义分割线
 */
class DateDecoration(listener: DateHeaderListener) : RecyclerView.ItemDecoration() {
    /**
     * One paint serves both the label background and the text, so its color is switched before
     * each of the two draws of every header.
     */
    private val paint: Paint
    private var headerHeight: Int = 0
    private var headerMargin: Int = 0
    /**
     * Passed to drawRoundRect in raw pixels, not scaled by density.
     */
    private val cornerRadius = 50f
    /**
     * Lifts both the label and its text this many pixels above the band that ends at the row's top
     * edge.
     */
    private var textOffset: Int = 0
    private val listener: DateHeaderListener

    private fun resolveColor(context: Context, @AttrRes attrResId: Int): Int {
        return SkinManager.getColor(context, attrResId)
    }

    init {
        // These are the system metrics, not those of the list's context, so the dp and sp sizes
        // follow the device defaults.
        val displayMetrics = Resources.getSystem().displayMetrics
        headerHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, displayMetrics).toInt()
        headerMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, displayMetrics).toInt()
        textOffset =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics).toInt()
        this.listener = listener
        paint = Paint()
        paint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, displayMetrics)
        paint.typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
        paint.isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 always gets the gap, whatever the listener reports. At density 2, the row is
        // pushed down 60 + 60 = 120 px.
        if (position == 0 || listener.isDateHeader(position)) {
            outRect.top = headerHeight + headerMargin
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(view)
                val isDateHeader = listener.isDateHeader(position)
                if (isDateHeader) {
                    val headerText = listener.getDateText(position)
                    val context = parent.context
                    paint.color = resolveColor(context, R.attr.gray_modern)
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val leftMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics
                    ).toInt()
                    val textPadding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics
                    ).toInt()
                    val left = view.left + leftMargin
                    // At density 2, with a child whose top is 200, headerHeight 60 and textOffset
                    // 20 give top 120 and bottom 180. That lies inside the 120 px gap, which spans
                    // 80 to 200.
                    val top = view.top - headerHeight - textOffset
                    // The width fits the measured text plus one padding on each side.
                    val right = left + paint.measureText(headerText) + 2 * textPadding
                    val bottom = top + headerHeight
                    val rectF = RectF(
                        left.toFloat(),
                        top.toFloat(),
                        right,
                        bottom.toFloat()
                    )

                    // 画圆角矩形
                    c.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
                    // 画文字
                    paint.color = resolveColor(context, R.attr.currency_gray99_color)
                    val fontMetrics = paint.fontMetrics
                    // Centers the full font height in the band from view.top minus headerHeight up
                    // to view.top. drawText then subtracts the same textOffset as the rectangle,
                    // so the text stays centered in the label.
                    val baseLine =
                        view.top - (headerHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom
                    c.drawText(
                        headerText,
                        (left + textPadding).toFloat(),
                        baseLine - textOffset,
                        paint
                    )
                }
            }
        }
    }

    /**
     * Implemented by the list's owner. Both methods receive the adapter position of a child that
     * is laid out.
     */
    interface DateHeaderListener {
        fun isDateHeader(position: Int): Boolean

        fun getDateText(position: Int): String
    }
}
