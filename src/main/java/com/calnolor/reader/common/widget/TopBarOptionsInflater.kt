/*
 * Turns a menu-style XML resource into a list of Item values. inflate opens the resource parser,
 * hands it to parseMenu and closes it in a finally block. parseMenu walks the pull-parser events:
 * it first moves to the root options tag, then calls readItem for each item start tag, and
 * readItem reads that tag's styled attributes. Parse and I/O errors are rethrown as
 * InflateException.
 */
package com.calnolor.reader.common.widget

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import android.view.InflateException

import com.calnolor.reader.R

import java.io.IOException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class TopBarOptionsInflater(private val context: Context) {

    /**
     * Only XmlPullParserException and IOException are wrapped; RuntimeExceptions thrown by
     * parseMenu pass through unchanged.
     */
    fun inflate(menuRes: Int): List<Item> {
        val items: MutableList<Item>
        var parser: XmlResourceParser? = null
        try {
            parser = context.resources.getLayout(menuRes)
            val attrs = Xml.asAttributeSet(parser)
            items = parseMenu(parser, attrs)
        } catch (e: XmlPullParserException) {
            throw InflateException("Error inflating menu XML", e)
        } catch (e: IOException) {
            throw InflateException("Error inflating menu XML", e)
        } finally {
            // The null-safe call covers getLayout failing before parser is assigned.
            parser?.close()
        }
        return items
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseMenu(
        parser: XmlPullParser,
        attrs: AttributeSet,
    ): MutableList<Item> {
        val items = mutableListOf<Item>()
        var eventType = parser.eventType
        // Holds the name of an unknown tag while it is being skipped; a start tag seen while it is
        // set makes parseMenu return the items collected so far.
        var lastTagName: String? = null

        // Find the beginning tag
        do {
            // The first start tag must be options, or parsing throws. A document with no start tag
            // leaves eventType at END_DOCUMENT, and the next loop then throws.
            if (eventType == XmlPullParser.START_TAG) {
                val tagName = parser.name
                if (tagName == XML_OPTIONS) {
                    // Go to next tag
                    eventType = parser.next()
                    break
                }
                throw RuntimeException("Expecting menu, got $tagName")
            }
            eventType = parser.next()
        } while (eventType != XmlPullParser.END_DOCUMENT)

        var reachedEndOfMenu = false
        while (!reachedEndOfMenu) {
            when (eventType) {
                XmlPullParser.END_DOCUMENT ->
                    throw RuntimeException("Unexpected end of document")
                XmlPullParser.START_TAG -> {
                    // A start tag inside an unknown tag ends parsing
                    if (lastTagName != null) return items
                    val tagName = parser.name
                    if (tagName == XML_ITEM) {
                        items.add(readItem(attrs))
                    } else {
                        lastTagName = tagName
                    }
                }
                XmlPullParser.END_TAG -> {
                    val tagName = parser.name
                    // For <options><group></group><item/></options>, group sets lastTagName, its
                    // end tag clears it, and then the item is read.
                    if (lastTagName != null && tagName == lastTagName) {
                        lastTagName = null
                    } else if (tagName == XML_ITEM) {
                        // IGNORE
                    } else if (tagName == XML_OPTIONS) {
                        // Only the options end tag stops the loop; item end tags and text are
                        // passed over.
                        reachedEndOfMenu = true
                    }
                }
                XmlPullParser.TEXT -> {}
            }
            eventType = parser.next()
        }
        return items
    }

    private fun readItem(attrs: AttributeSet): Item {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OptionItem)

        // A missing id or icon gives NO_ID (0), and a missing title becomes an empty string at the
        // return.
        val itemId = a.getResourceId(R.styleable.OptionItem_android_id, NO_ID)
        val title = a.getString(R.styleable.OptionItem_title)
        val iconId = a.getResourceId(R.styleable.OptionItem_icon, NO_ID)
        val showInRoom = a.getBoolean(R.styleable.OptionItem_showInRoom, false)

        // Recycling comes after every read because the TypedArray must not be used once recycled.
        a.recycle()

        return Item(itemId, title ?: "", iconId, showInRoom)
    }

    companion object {
        private const val XML_OPTIONS = "options"
        private const val XML_ITEM = "item"
        private const val NO_ID = 0
    }
}
