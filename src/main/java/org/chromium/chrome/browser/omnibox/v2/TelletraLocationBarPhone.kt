/*
 * A phone location bar that swaps in its own status view coordinator, drops the URL action
 * container, and adds an image view that opens a QR parsing screen and logs an event when clicked.
 * The margin overrides size the URL container from the status view's width and fixed dimensions,
 * reading the coordinator created in onFinishInflate. The URL bar is kept unfocused and is emptied
 * rather than restored.
 */
package org.chromium.chrome.browser.omnibox.v2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import com.calvatec.activity.qr.QRParserActivity
import com.calvatec.umeng.EventManager
import com.calvatec.widget.MultiClickListener
import org.chromium.chrome.R
import org.chromium.chrome.browser.omnibox.LocationBarPhone
import org.chromium.chrome.browser.omnibox.status.StatusView
import org.chromium.chrome.browser.omnibox.status.v2.TelletraStatusViewCoordinator

class TelletraLocationBarPhone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    layoutId: Int = R.layout.telletra_location_bar
) : LocationBarPhone(context, attrs, layoutId) {
    private lateinit var mQRParser: ImageView

    /**
     * The end margin is the sum of two fixed dimensions, dp_50 and dp_4, converted to pixels.
     */
    override fun getUrlContainerMarginEnd(): Int {
        var margin = resources.getDimensionPixelSize(R.dimen.dp_50)
        margin += resources.getDimensionPixelSize(R.dimen.dp_4)
        return margin
    }

    override fun getUrlContainerMarginStart(): Int {
        var marginStart = mStatusViewCoordinator.width
        // If the status view is 120 px wide and dp_4 resolves to 4 px, the start margin is 116 px
        // with the search engine shown and 124 px without it.
        marginStart += if (mStatusViewCoordinator.isSearchEngineVisible) {
            -(resources.getDimensionPixelSize(R.dimen.dp_4))
        } else {
            resources.getDimensionPixelSize(R.dimen.dp_4)
        }
        return marginStart
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs after super, so it replaces whatever coordinator the base class set up.
        mStatusViewCoordinator =
            TelletraStatusViewCoordinator(mIsTablet, findViewById<StatusView>(R.id.location_bar_status))
        // The action container is detached from the layout and its field set to null.
        removeView(mUrlActionContainer)
        mUrlActionContainer = null
        mQRParser = findViewById<ImageView>(R.id.search_bar_qr_parser).apply {
            setOnClickListener(object : MultiClickListener() {
                override fun onMultiClick(v: View) {
                    val context = v.context
                    QRParserActivity.start(context)
                    val map: MutableMap<String, Any> = ArrayMap()
                    // The click first starts the parser activity, then sends the event with this
                    // single-entry map.
                    map["qr_parser_start_from_home"] = "01"
                    EventManager.onEvent(context, "3025", map)
                }
            })
        }
    }

    // Clears the URL bar instead of restoring its text.
    override fun restoreUrlBarText() {
        val urlBar = mUrlBar ?: return
        if (urlBar is TextView) {
            urlBar.text = ""
        }
    }

    // The URL bar is never given focus.
    override fun setUrlBarFocus(shouldBeFocused: Boolean) {
        super.setUrlBarFocus(false)
    }

    // The URL bar is never made focusable.
    override fun setUrlBarFocusable(focusable: Boolean) {
        super.setUrlBarFocusable(false)
    }

    override fun getContainerView(): View {
        return this
    }

    /**
     * Clicks on the bar itself do nothing.
     */
    override fun onClick(v: View) {}

    companion object {
        private const val TAG = "TelletraLocationBarPhone"
    }
}
