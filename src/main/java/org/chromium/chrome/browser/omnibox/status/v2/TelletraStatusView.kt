/*
 * Replaces the base status view's icon, verbose text, separator and extra space with a certificate
 * preview and a search engine badge. startLoadCertificate starts a spinning center ring, and
 * endLoadCertificate sets a result icon and stops and hides the ring, so the two are meant to be
 * called in that order. The badge is drawn from a stored identifier: it is looked up as a drawable
 * name, and if no drawable has that name, its first letter is shown in a text view instead. All
 * four child views are bound in onFinishInflate, so any method that touches them needs inflation
 * to have finished first.
 */
package org.chromium.chrome.browser.omnibox.status.v2

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.chromium.chrome.R
import org.chromium.chrome.browser.omnibox.status.StatusView

/**
 * Status view showing a certificate state icon and the current search engine icon or initial.
 */
class TelletraStatusView(context: Context, attr: AttributeSet) : StatusView(context, attr) {

    companion object {
        private const val TAG = "TelletraStatusView"
    }

    /**
     * Outer certificate icon; it also serves as the security button and holds the content
     * description, and it is not clickable while a load is running.
     */
    private lateinit var mCertificatePreview: ImageView

    /**
     * Inner ring that spins during a certificate load; after endLoadCertificate it has no image
     * and is invisible.
     */
    private lateinit var mCertificatePreviewCenter: ImageView

    /**
     * Image and text forms of the search engine badge; animateStatusIcon shows at most one of
     * them.
     */
    private lateinit var mIVSearchEngine: ImageView
    private lateinit var mTVSearchEngine: TextView

    /**
     * Drawable name or text for the badge; null and blank values both hide the badge.
     */
    private var mStatusIdentifier: String? = ""

    private var mAnimationsEnabled = false
    /**
     * Clicks stay off until endLoadCertificate turns them back on.
     */
    override fun startLoadCertificate() {
        mCertificatePreview.isClickable = false
        mCertificatePreview.setImageDrawable(
            ContextCompat.getDrawable(
                getContext(),
                R.mipmap.ic_telletra_certificate_outer_circle
            )
        )
        mCertificatePreviewCenter.visibility = View.VISIBLE
        mCertificatePreviewCenter.setImageDrawable(
            ContextCompat.getDrawable(
                getContext(),
                R.mipmap.ic_telletra_certificate_circle
            )
        )
        mCertificatePreviewCenter.startAnimation(getRotateAnim())
    }

    override fun endLoadCertificate(safeLevel: Int) {
        mCertificatePreview.isClickable = true
        // Levels -1, 0 and 1 each pick a result icon; any other level leaves the outer image as
        // startLoadCertificate set it, the outer circle.
        when (safeLevel) {
            -1 -> {
                mCertificatePreview.setImageDrawable(
                    ContextCompat.getDrawable(
                        getContext(),
                        R.mipmap.ic_telletra_certificate_unknown
                    )
                )
            }
            0 -> {
                mCertificatePreview.setImageDrawable(
                    ContextCompat.getDrawable(
                        getContext(),
                        R.mipmap.ic_telletra_certificate_save
                    )
                )
            }
            1 -> {
                mCertificatePreview.setImageDrawable(
                    ContextCompat.getDrawable(
                        getContext(),
                        R.mipmap.ic_telletra_certificate_dangious
                    )
                )
            }
        }

        // The rotation repeats forever, so it has to be cancelled here; clearing and hiding the
        // ring leaves only the outer icon.
        mCertificatePreviewCenter.animation?.cancel()
        mCertificatePreviewCenter.setImageDrawable(null)
        mCertificatePreviewCenter.visibility = View.INVISIBLE
    }

    /**
     * The pivot is the view's center (0.5 relative to self), with one 0-to-359 degree turn every
     * 500 ms, restarted from 0 without end.
     */
    fun getRotateAnim(): RotateAnimation {
        val anim = RotateAnimation(
            0.0f,
            359.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.repeatMode = Animation.RESTART
        anim.duration = 500
        anim.repeatCount = Animation.INFINITE
        return anim
    }

    private fun animateStatusIcon() {
        // Null is treated as empty, so a null or all-whitespace identifier hides both badge views.
        if (TextUtils.isEmpty((mStatusIdentifier ?: "").trim())) {
            mTVSearchEngine.visibility = View.GONE
            mIVSearchEngine.visibility = View.GONE
        } else {
            try {
                // getIdentifier returns 0 when this package has no drawable with that name, which
                // selects the letter fallback below.
                val id = getResources().getIdentifier(
                    mStatusIdentifier,
                    "drawable",
                    getContext().getPackageName()
                )
                if (id != 0) {
                    mTVSearchEngine.visibility = View.GONE
                    mIVSearchEngine.visibility = View.VISIBLE
                    mIVSearchEngine.setImageResource(id)
                } else {
                    // No drawable with that name: show its first letter instead
                    mIVSearchEngine.visibility = View.GONE
                    mTVSearchEngine.visibility = View.VISIBLE
                    // For example, an identifier "example" with no drawable of that name shows the
                    // text "e".
                    mTVSearchEngine.text = mStatusIdentifier?.substring(0, 1) ?: ""
                }
            } catch (e: Throwable) {
                // Any failure in the lookup is only printed, and the badge views keep their
                // previous visibility.
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows either the badge image or the certificate preview, not both; the text badge is left as
     * it is.
     */
    override fun setSearchEngineVisible(enable: Boolean) {
        if (enable) {
            mIVSearchEngine.visibility = View.VISIBLE
            mCertificatePreview.visibility = View.INVISIBLE
        } else {
            mIVSearchEngine.visibility = View.INVISIBLE
            mCertificatePreview.visibility = View.VISIBLE
        }
    }

    override fun isSearchEngineVisible(): Boolean {
        // Only the image badge counts, so a visible letter badge still reports false.
        return mIVSearchEngine.visibility == View.VISIBLE
    }

    /**
     * The field must be stored first because animateStatusIcon reads it rather than taking a
     * parameter.
     */
    override fun setTelletraStatus(statusIdentifier: String?) {
        mStatusIdentifier = statusIdentifier
        animateStatusIcon()
    }

    /**
     * The tint value is not used; this call only redraws the badge from the stored identifier.
     */
    override fun setStatusIconTint(tint: Int) {
        animateStatusIcon()
    }

    /**
     * One listener serves all three views; the coordinator's onClick tells them apart by view id.
     */
    override fun setStatusClickListener(listener: View.OnClickListener?) {
        mCertificatePreview.setOnClickListener(listener)
        mIVSearchEngine.setOnClickListener(listener)
        mTVSearchEngine.setOnClickListener(listener)
    }

    override fun getSecurityButton(): View {
        return mCertificatePreview
    }

    override fun setStatusIcon(icon: Int) {
    }

    override fun setStatusIconAccessibilityToast(isToast: Int) {
    }

    override fun setStatusIconDescription(resId: Int) {
        // A resource id of 0 clears the description instead of resolving a string.
        var description: String? = null
        if (resId != 0) {
            description = resources.getString(resId)
        }
        mCertificatePreview.contentDescription = description
    }

    override fun setSeparatorColor(color: Int) {
    }

    override fun setVerboseStatusTextColor(color: Int) {
    }

    override fun setVerboseStatusTextVisible(visible: Boolean) {
    }

    override fun setVerboseStatusTextWidth(width: Int) {
    }

    override fun setVerboseStatusTextContent(resId: Int) {
    }

    override fun setAnimationsEnabled(enabled: Boolean) {
        mAnimationsEnabled = enabled
    }

    /**
     * The base class binds its standard children first; these are removed and their fields nulled,
     * then the four views used here are bound. Calling any method above before this runs throws,
     * because the lateinit fields are still unset.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        //remove others
        removeView(mIconView)
        mIconView = null

        removeView(mVerboseStatusTextView)
        mVerboseStatusTextView = null

        removeView(mSeparatorView)
        mSeparatorView = null

        removeView(mStatusExtraSpace)
        mStatusExtraSpace = null

        mCertificatePreview = findViewById(R.id.icon_certificate_preview)
        mCertificatePreviewCenter = findViewById(R.id.icon_certificate_preview_center)
        mIVSearchEngine = findViewById(R.id.icon_search_engine)
        mTVSearchEngine = findViewById(R.id.text_search_engine)
    }
}
