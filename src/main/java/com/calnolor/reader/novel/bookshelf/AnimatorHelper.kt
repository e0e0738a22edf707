/*
 * Switches a screen between a normal state and a search state. Entering fades out the top bar's
 * back, title and optional options views, collapses the search puppet's height to zero, fades the
 * result container in and slides the search input up into place. It then focuses the search text
 * and asks for the soft keyboard. Exiting hides the keyboard and plays the mirror animations,
 * growing the puppet back to its starting height. Each animator is built on first use and kept in
 * a field, while every run wraps them in a new AnimatorSet with a decelerate interpolator. An
 * animated enter or exit is ignored while either set is running.
 */
package com.calnolor.reader.novel.bookshelf

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.calnolor.reader.common.HeightView
import com.calnolor.reader.common.Views
import com.calnolor.reader.common.widget.TelletraTopBar
import com.calnolor.reader.common.widget.SearchPuppet

class AnimatorHelper(
        private val searchPuppet: SearchPuppet,
        private val topBar: TelletraTopBar,
        container: View
) {

    companion object {
        /**
         * Duration in milliseconds for the result fades, the search input slide and enter fade,
         * and the puppet growing back on exit.
         */
        private const val TRANSLATE_UP_DURATION = 400L
        /**
         * Duration in milliseconds for the option fades, the puppet collapse on enter and the
         * search input fade on exit.
         */
        private const val FADE_DURATION = 250L
    }

    private var optionViews: Views? = null
    private var searchPuppetHeightView: HeightView? = null

    private var searchPuppetEnterAnimator: ObjectAnimator? = null
    private var resultEnterAnimator: ObjectAnimator? = null
    private var optionsEnterAnimator: ObjectAnimator? = null
    private var searchInputEnterAlphaAnimator: ObjectAnimator? = null
    private var searchInputEnterTranslationYAnimator: ObjectAnimator? = null
    private var searchPuppetExitAnimator: ObjectAnimator? = null
    private var resultExitAnimator: ObjectAnimator? = null
    private var optionsExitAnimator: ObjectAnimator? = null
    private var searchInputExitAlphaAnimator: ObjectAnimator? = null
    private var searchInputExitTranslationYAnimator: ObjectAnimator? = null
    private var enterAnimatorSet: AnimatorSet? = null
    private var exitAnimatorSet: AnimatorSet? = null

    /**
     * Height read from the HeightView when it is first created; it is the start of the collapse
     * and the end of the regrowth. If that first read happens before layout it is 0, and both
     * height animations then run from 0 to 0.
     */
    private var puppetStartHeight: Int = 0

    private val searchInput = topBar.searchInput
    private val resultContainer = container

    /**
     * Creates the HeightView wrapper once and records puppetStartHeight at that moment, so any
     * later height changes do not alter the stored start value.
     */
    private fun initHeightView(): HeightView {
        var view = searchPuppetHeightView
        if (view === null) {
            view = HeightView(searchPuppet)
            puppetStartHeight = view.height
            searchPuppetHeightView = view
        }
        return view
    }

    /**
     * Returns the held group when present, otherwise groups back, title and, when the top bar has
     * one, the options view so they can be faded as one.
     */
    private fun initOptionViews(): Views {
        optionViews?.let { return it }
        val viewList = mutableListOf(
                topBar.back,
                topBar.titleView
        )
        topBar.options?.let {
            viewList.add(it)
        }
        return Views(*viewList.toTypedArray())
    }

    private fun startEnterAnimate() {
        // Starting while either set runs would fight over the same views' alpha, height and
        // translation, so the call is dropped.
        if (enterAnimatorSet?.isRunning == true) {
            return
        }
        if (exitAnimatorSet?.isRunning == true) {
            return
        }

        val optionViews = initOptionViews()
        optionViews.visibility = View.VISIBLE
        optionViews.alpha = 1f

        // Each animator is built only when its field is null, so later runs reuse the first
        // instance and its start and end values.
        optionsEnterAnimator = optionsEnterAnimator ?:
                ObjectAnimator
                        .ofFloat(optionViews, "alpha", 1f, 0f)
                        .setDuration(FADE_DURATION)
        // Alpha is zeroed before the container is made visible so it does not show at full opacity
        // before the fade begins.
        resultContainer.alpha = 0f
        resultContainer.visibility = View.VISIBLE
        resultEnterAnimator = resultEnterAnimator ?:
                ObjectAnimator.ofFloat(resultContainer, "alpha", 0f, 1f)
                            .setDuration(TRANSLATE_UP_DURATION)
        val puppetView = initHeightView()
        searchPuppetEnterAnimator = searchPuppetEnterAnimator ?:
                ObjectAnimator
                        .ofInt(puppetView, "height", puppetStartHeight, 0)
                        .setDuration(FADE_DURATION)
        searchInputEnterAlphaAnimator = searchInputEnterAlphaAnimator ?:
                ObjectAnimator
                        .ofFloat(searchInput, "alpha", 0f, 1f)
                        .setDuration(TRANSLATE_UP_DURATION)
        // The input starts shifted down by its own height and slides to 0. For example, a 120 px
        // input starts at translationY 120. The animator captures this value when first built.
        val sy = searchInput.height.toFloat()
        searchInput.visibility = View.VISIBLE
        searchInput.alpha = 0f
        searchInput.translationY = sy
        searchInputEnterTranslationYAnimator = searchInputEnterTranslationYAnimator ?:
                ObjectAnimator
                        .ofFloat(searchInput, "translationY", sy, 0f)
                        .setDuration(TRANSLATE_UP_DURATION)
        // A fresh set is made on every enter, but it plays the same cached child animators.
        enterAnimatorSet = AnimatorSet().also {
            it.setInterpolator(DecelerateInterpolator())
            it.playTogether(
                    resultEnterAnimator,
                    optionsEnterAnimator,
                    searchPuppetEnterAnimator,
                    searchInputEnterAlphaAnimator,
                    searchInputEnterTranslationYAnimator
            )
            it.start()
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                // Pins the final values so the search state holds whatever the last animated frame
                // was. INVISIBLE keeps the option views' layout space, and the keyboard is only
                // requested after focus moves to the search text.
                override fun onAnimationEnd(animator: Animator) {
                    resultContainer.alpha = 1f
                    resultContainer.visibility = View.VISIBLE
                    optionViews.alpha = 0f
                    optionViews.visibility = View.INVISIBLE
                    searchInput.also {
                        val searchText = it.searchText
                        it.alpha = 1f
                        searchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
                        searchText.inputType = InputType.TYPE_CLASS_TEXT
                        searchText.requestFocus()
                        val imm = searchText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(searchText, 0)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }

    }

    /**
     * With animate false, the final search state is applied at once, matching what the animated
     * path leaves behind.
     */
    fun enterSearch(animate: Boolean) {
        if (animate) {
            startEnterAnimate()
            return
        }
        val optionViews = initOptionViews()
        optionViews.alpha = 0f
        optionViews.visibility = View.INVISIBLE
        searchInput.also {
            it.alpha = 1f
            it.visibility = View.VISIBLE
            it.translationY = 0f
            val searchText = it.searchText
            searchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
            searchText.inputType = InputType.TYPE_CLASS_TEXT
            // requestFocusFromTouch can only give focus in touch mode if the view is focusable in
            // touch mode, so this is set first.
            searchText.isFocusableInTouchMode = true
            searchText.requestFocusFromTouch()
            val imm = searchText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchText, 0)
        }
        // Collapses the puppet directly; on a first call this also records puppetStartHeight
        // before it is set to 0.
        initHeightView().height = 0
    }

    /**
     * Reverses the search state and is guarded the same way as the enter animation.
     */
    fun startExitAnimate() {
        if (enterAnimatorSet?.isRunning == true) {
            return
        }
        if (exitAnimatorSet?.isRunning == true) {
            return
        }

        // The keyboard is hidden and focus cleared before animating, so the input does not keep
        // focus while it fades out.
        searchInput.searchText.also {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }

        val optionViews = initOptionViews()
        // The option views are made visible at alpha 0 so the fade to 1 can show them.
        optionViews.alpha = 0f
        optionViews.visibility = View.VISIBLE
        optionsExitAnimator = optionsExitAnimator
                ?: ObjectAnimator.ofFloat(optionViews, "alpha", 0f, 1f)
                .setDuration(FADE_DURATION)

        resultContainer.alpha = 1f
        resultContainer.visibility = View.VISIBLE
        resultExitAnimator = resultExitAnimator ?:
                ObjectAnimator.ofFloat(resultContainer, "alpha", 1f, 0f)
                .setDuration(TRANSLATE_UP_DURATION)

        // Target offset for sliding the input back down by its own height; it is only captured
        // when the exit translation animator is first built.
        val sy = searchInput.height.toFloat()
        initHeightView().also {puppetView ->
            searchPuppetExitAnimator = searchPuppetExitAnimator ?:
                    ObjectAnimator
                    .ofInt(puppetView, "height", 0, puppetStartHeight)
                    .also {it.setDuration(TRANSLATE_UP_DURATION)}
        }

        searchInputExitAlphaAnimator = searchInputExitAlphaAnimator ?:
                ObjectAnimator
                .ofFloat(searchInput, "alpha", 1f, 0f)
                .also {
                    it.setDuration(FADE_DURATION)
                }

        searchInputExitTranslationYAnimator = searchInputExitTranslationYAnimator ?:
                ObjectAnimator
                .ofFloat(searchInput, "translationY", 0f, sy)
                .setDuration(TRANSLATE_UP_DURATION)

        // Unlike the enter path, the listener is attached before start.
        exitAnimatorSet = AnimatorSet().also {
            it.setInterpolator(DecelerateInterpolator())
            it.playTogether(
                    resultExitAnimator,
                    optionsExitAnimator,
                    searchInputExitAlphaAnimator,
                    searchPuppetExitAnimator,
                    searchInputExitTranslationYAnimator
            )
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                // Restores the normal state. The result container and search input become
                // INVISIBLE rather than GONE, so they keep their layout space.
                override fun onAnimationEnd(animator: Animator) {
                    optionViews.alpha = 1f
                    optionViews.visibility = View.VISIBLE
                    resultContainer.alpha = 0f
                    resultContainer.visibility = View.INVISIBLE
                    searchInput.alpha = 0f
                    searchInput.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            it.start()
        }
    }
}
