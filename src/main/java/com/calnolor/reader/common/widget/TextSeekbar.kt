/*
 * A seek bar whose thumb is a TextThumb drawable showing a label. The thumb's size, text size and
 * colours come from the TextSeekbar attributes at construction, and setThumbText later replaces
 * the label with a number.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 展示文本的Seekbar
 */
class TextSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val textThumb = TextThumb();
    private var thumbWidth = 0;
    private var thumbHeight = 0;

    init {
        val typedArray = context.obtainStyledAttributes(attrs, com.calnolor.reader.R.styleable.TextSeekbar);
        thumbWidth = typedArray.getDimensionPixelSize(com.calnolor.reader.R.styleable.TextSeekbar_thumbWidth, 0)
        thumbHeight = typedArray.getDimensionPixelSize(com.calnolor.reader.R.styleable.TextSeekbar_thumbHeight, 0)
        val defaultTextSize = resources.getDimensionPixelSize(com.calnolor.reader.R.dimen.default_text_size)
        val textSize = typedArray.getDimensionPixelSize(com.calnolor.reader.R.styleable.TextSeekbar_textSize, defaultTextSize)
        val textColor = typedArray.getColor(com.calnolor.reader.R.styleable.TextSeekbar_textColor, Color.BLUE)
        val thumbBackgroundColor = typedArray.getColor(com.calnolor.reader.R.styleable.TextSeekbar_thumbBackgroundColor, Color.BLUE)
        val text = typedArray.getText(com.calnolor.reader.R.styleable.TextSeekbar_text)
        typedArray.recycle()

        textThumb.setup(context, thumbBackgroundColor, textColor, textSize);
        // The size is stored before the drawable becomes the thumb, so the seek bar reads it as
        // the thumb's intrinsic size. Both values are 0 when the attributes are absent.
        textThumb.measure(thumbWidth, thumbHeight);

        val s = if (text != null) {
            text.toString()
        } else {
            "";
        }
        textThumb.setText(s);
        thumb = textThumb
    }

    /**
     * Whatever drawable is passed, from XML or from callers, the text thumb is installed instead.
     */
    override fun setThumb(drawable: Drawable?) {
        super.setThumb(textThumb);
    }

    /**
     * The number is shown in decimal. Passing the same value again does not redraw, because
     * setText ignores unchanged text.
     */
    fun setThumbText(i: Int) {
        textThumb.setText("$i");
    }
}
