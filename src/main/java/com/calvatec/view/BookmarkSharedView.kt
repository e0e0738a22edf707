/*
 * Inflates a share panel with four targets: copy the link, send to a WeChat chat, post to the
 * WeChat timeline, or share via QQ. setShareData must supply the title and page address before any
 * button is tapped, because every target reads these lateinit fields. Both SDK shares attach the
 * site's favicon. They find it in Glide's disk cache by rebuilding the cache key for a favicon URL
 * derived from the page address. After any target runs, onShared is called whether or not anything
 * was sent. The view also paints its own background, rounded at the top only, and pads itself.
 */
package com.calvatec.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.skin.SkinManager
import com.telletra.browser.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.calvatec.data.DataCacheKey
import com.bumptech.glide.signature.EmptySignature
import java.net.URL
import java.net.MalformedURLException
import com.bumptech.glide.load.model.GlideUrl
import com.calvatec.utils.toast.ToastManager

class BookmarkSharedView : ConstraintLayout {

    /**
     * Set only by setShareData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTitle: String
    private lateinit var mWebpageUrl: String
    private var listener: OnShareListener? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private fun getFaviconUrl(): GlideUrl {
        // URL throws MalformedURLException for an address it cannot parse, and both callers turn
        // that into null.
        return with(URL(mWebpageUrl)) {
            if (host.startsWith("m.")) {
                "$protocol://${host.replaceFirst("m.", "www.")}/favicon.ico"
            } else {
                "$protocol://$host/favicon.ico"
            }
        }.let {
            GlideUrl(it)
        }
    }

    private fun getFaviconBytes(): ByteArray? = try {
        // The key pairs the favicon GlideUrl with an empty signature, so it can match an entry
        // Glide stored for that URL without a signature.
        DataCacheKey(getFaviconUrl(), EmptySignature.obtain()).getCacheByte(context)
    } catch (e: MalformedURLException) {
        null
    }

    /**
     * Uses the same key as getFaviconBytes, but returns a file path for the QQ share instead of
     * bytes.
     */
    private fun getFaviconCachePath(): String? = try {
        DataCacheKey(getFaviconUrl(), EmptySignature.obtain()).getCachePath(context)
    } catch (e: MalformedURLException) {
        null
    }

    private fun initViews(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        // One drawable instance becomes the background of all four share icons.
        val bgDrawable = GradientDrawable().apply {
            setColor(
                ContextCompat.getColor(
                    context,
                    if (SkinManager.isDark(context)) {
                        R.color.bookmarks_history_item_bg_night_color
                    } else {
                        R.color.bookmarks_history_item_bg_normal_color
                    }
                )
            )
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics
            )
        }

        LayoutInflater.from(context).inflate(R.layout.view_bookmark_shared, this).run {
            findViewById<View>(R.id.iv_shared_copy).apply {
                background = bgDrawable
                setOnClickListener {
                    copyLink()
                    // onShared runs right after the action, even when the target app is missing
                    // and only a toast was shown.
                    listener?.onShared()
                }
            }

            findViewById<View>(R.id.iv_shared_wx).apply {
                background = bgDrawable
                setOnClickListener {
                    shareToWxFriend()
                    listener?.onShared()
                }
            }

            findViewById<View>(R.id.iv_shared_friend).apply {
                background = bgDrawable
                setOnClickListener {
                    shareToWxTimeline()
                    listener?.onShared()
                }
            }

            findViewById<View>(R.id.iv_shared_qq).apply {
                background = bgDrawable
                setOnClickListener {
                    shareToQq()
                    listener?.onShared()
                }
            }
        }

        // Besides setting padding, this also replaces the view's background.
        setPadding(displayMetrics)
    }

    private fun setPadding(
        displayMetrics: DisplayMetrics,
    ) {
        background = GradientDrawable().apply {
            setColor(SkinManager.getColor(context, R.attr.main_bg))
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12.5f,
                displayMetrics
            )
            // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top corners are rounded.
            cornerRadii = floatArrayOf(
                radius, radius, radius, radius, 0f, 0f, 0f, 0f
            )
        }

        // Adds 24 dp above and 20 dp below, with no horizontal padding.
        setPadding(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, displayMetrics
            ).toInt(),
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics
            ).toInt()
        )
    }

    /**
     * Must be called before any share button is used.
     */
    fun setShareData(title: String, webpageUrl: String) {
        mTitle = title
        mWebpageUrl = webpageUrl
    }

    fun setOnItemClickListener(listener: OnShareListener) {
        this.listener = listener
    }

    interface OnShareListener {
        fun onShared()
    }

    private fun copyLink() {
        // Only the page address is copied; the title is not.
        ClipData.newPlainText("Label", mWebpageUrl).let {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                it
            )
            ToastManager.getInstance().showText(context, R.string.copy_success)
        }
    }

    private fun shareToWeChat(scene: Int) {
        // A new API object is created for every share.
        WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false).apply {
            if (isWXAppInstalled) {
                WXWebpageObject().let {
                    it.webpageUrl = mWebpageUrl
                    WXMediaMessage(it)
                }.apply {
                    title = mTitle
                    // The title doubles as the description. thumbData is null when the favicon
                    // lookup fails on a malformed address.
                    description = mTitle
                    thumbData = getFaviconBytes()
                }.let {
                    SendMessageToWX.Req().apply {
                        transaction = "webpage"
                        message = it
                        // Selects chat or timeline, as passed in by the two wrappers below.
                        this.scene = scene
                    }
                }.run {
                    sendReq(this)
                }
            } else {
                ToastManager.getInstance().showText(context, R.string.zcsd_wx_not_install)
            }
        }
    }

    private fun shareToWxTimeline() {
        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline)
    }

    private fun shareToWxFriend() {
        shareToWeChat(SendMessageToWX.Req.WXSceneSession)
    }

    private fun shareToQq() {
        Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            context.applicationContext,
            "com.telletra.browser.FileProvider"
        ).apply {
            // If QQ is not installed, only a toast is shown and nothing is sent.
            if (isQQInstalled(context)) {
                val params = Bundle().apply {
                    putInt("req_type", 1)
                    putString("title", mTitle)
                    putString("summary", mTitle)
                    putString("targetUrl", mWebpageUrl)
                    // This is null when the page address cannot be parsed.
                    putString("imageLocalUrl", getFaviconCachePath())
                    putInt("cflag", 2)
                }

                // The cast requires the view's context to be an Activity, or it throws
                // ClassCastException. No listener is passed for the result.
                shareToQQ(context as Activity, params, null)
            } else {
                ToastManager.getInstance().showText(context, R.string.zcsd_qq_not_install)
            }

        }
    }
}
