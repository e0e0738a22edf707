/*
 * Overlay menu for the reading screen: it inflates a top bar and a bottom menu, colours them from
 * the theme, and sends button taps either to ReadBook chapter navigation or to the hosting
 * activity through CallBack. Showing starts the top and bottom in-animations. When the top one
 * ends, the root gets padding for the navigation bar and a tap on the background hides the menu.
 * Hiding stores an optional action and starts the out-animations. When the top one ends, the views
 * are hidden, canShowMenu is reset and the stored action runs. The window brightness is also set
 * from the config during construction.
 */
package com.calnolor.reader.novel.read

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnolor.reader.R
import com.calnolor.reader.common.ClickableView
import com.calnolor.reader.common.utils.config.TelletraReaderConfig
import com.calnolor.reader.databinding.TelletraViewReadMenuBinding

import io.legado.app.help.AppConfig
import io.legado.app.help.ReadBookConfig
import io.legado.app.lib.theme.bottomBackground
import io.legado.app.lib.theme.getPrimaryTextColor
import io.legado.app.model.ReadBook
import io.legado.app.utils.AnimationUtilsSupport
import io.legado.app.utils.ColorUtils
import io.legado.app.utils.activity
import io.legado.app.utils.getPrefBoolean
import io.legado.app.utils.invisible
import io.legado.app.utils.navigationBarGravity
import io.legado.app.utils.navigationBarHeight
import io.legado.app.utils.visible

class TelletraReadMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the menu views become children of this FrameLayout.
     */
    private val binding = TelletraViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private val bgColor: Int
    private val textColor: Int
    private val clickablePreview: ClickableView
    private val clickableNext: ClickableView
    /**
     * Set by runMenuOut and invoked when the top out-animation ends; a second runMenuOut before
     * that end replaces the earlier action.
     */
    private var onMenuOutEnd: (() -> Unit)? = null
    /**
     * Assigned in initAnimation, which init reaches through initView before bindEvent, so they are
     * loaded before any button or public method can start them.
     */
    private lateinit var menuTopIn: Animation
    private lateinit var menuTopOut: Animation
    private lateinit var menuBottomIn: Animation
    private lateinit var menuBottomOut: Animation

    /**
     * Only cleared to false here, at the end of the hide animation.
     */
    var canShowMenu = false

    /**
     * True when the pref is on or when the brightness view is hidden; with showBrightnessView
     * false the screen always follows system brightness.
     */
    private val brightnessAuto: Boolean
        get() = context.getPrefBoolean("brightnessAuto", true) || !showBrightnessView

    /**
     * 回调
     */
    internal val callBack: CallBack
        get() = activity as CallBack

    /**
     * 显示亮度View
     */
    private val showBrightnessView: Boolean
        get() = context.getPrefBoolean("showBrightnessView", true)

    init {
        // The primary text colour is picked according to whether the bottom background is light,
        // so labels contrast with it.
        bgColor = context.bottomBackground
        textColor = context.getPrimaryTextColor(ColorUtils.isColorLight(bgColor))
        clickablePreview = ClickableView(binding.preview)
        clickableNext = ClickableView(binding.next)
        // initView must run first because it loads the animations that the listeners started in
        // bindEvent use.
        initView()
        upBrightnessState()
        bindEvent()
    }

    private fun bindEvent() {
        binding.run {
            // Hide first and act in the end callback, so the host action runs only after the menu
            // has finished animating out.
            autoRead.setOnClickListener {
                runMenuOut {
                    callBack.autoPage()
                }
            }
            // Chapter moves leave the menu open.
            preview.setOnClickListener {
                ReadBook.moveToPrevChapter(true, false)
            }
            next.setOnClickListener {
                ReadBook.moveToNextChapter(true)
            }
            catalogue.setOnClickListener {
                runMenuOut {
                    callBack.openChapterList()
                }
            }
            layout.setOnClickListener {
                runMenuOut {
                    callBack.showReadStyle()
                }
            }
            // upInBookshelf is passed as the success callback so the host can refresh the button
            // label and icon after the change.
            exit.setOnClickListener {
                if (ReadBook.inBookshelf) {
                    callBack.delBook(::upInBookshelf)
                } else {
                    callBack.addToBookshelf(::upInBookshelf)
                }
            }
            eyeProtection.setOnClickListener {
                // Style index 3 is used as the eye-protection style. Leaving it restores
                // TelletraReaderConfig.themeBeforeEyeProtection, and either branch posts
                // "upConfig" so observers reapply the reading config.
                if (ReadBookConfig.styleSelect != 3) {
                    ReadBookConfig.styleSelect = 3
                    ReadBookConfig.upBg()
                    eyeProtection.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_eye_protection_enable, 0, 0)
                    LiveEventBus.get<Boolean>("upConfig").post(true)
                } else {
                    ReadBookConfig.styleSelect = TelletraReaderConfig.themeBeforeEyeProtection
                    ReadBookConfig.upBg()
                    eyeProtection.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_eye_protection_disable, 0, 0)
                    LiveEventBus.get<Boolean>("upConfig").post(true)
                }
            }
        }
    }

    private fun initAnimation() {
        menuTopIn = AnimationUtilsSupport.loadAnimation(context, R.anim.anim_readbook_top_in)
        menuBottomIn = AnimationUtilsSupport.loadAnimation(context, R.anim.anim_readbook_bottom_in)
        menuTopIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                callBack.upSystemUiVisibility()
            }

            @SuppressLint("RtlHardcoded")
            override fun onAnimationEnd(animation: Animation) = binding.run {
                //因为菜单没有全屏，所以要给父控件设置padding
                //底部按键
                val navigationBarHeight = if (ReadBookConfig.hideNavigationBar) {
                    activity?.navigationBarHeight ?: 0
                } else {
                    0
                }
                // The background tap listener is installed only after the show animation ends and
                // is removed when hiding starts, so taps during an animation do nothing.
                vwMenuBg.setOnClickListener { runMenuOut() }
                // Clear all padding first so a side from an earlier gravity does not remain; with
                // gravity RIGHT and height 48, only right padding 48 is applied, and any other
                // gravity leaves all four at 0.
                root.setPadding(0, 0, 0, 0)
                when (activity?.navigationBarGravity) {
                    Gravity.BOTTOM -> {
                        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, navigationBarHeight)
                    }
                    Gravity.LEFT -> {
                        root.setPadding(navigationBarHeight, root.paddingTop, root.paddingRight, root.paddingBottom)
                    }
                    Gravity.RIGHT -> {
                        root.setPadding(root.paddingLeft, root.paddingTop, navigationBarHeight, root.paddingBottom)
                    }
                }
                callBack.upSystemUiVisibility()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        menuTopOut = AnimationUtilsSupport.loadAnimation(context, R.anim.anim_readbook_top_out)
        menuBottomOut = AnimationUtilsSupport.loadAnimation(context, R.anim.anim_readbook_bottom_out)
        menuTopOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.run {
                    vwMenuBg.setOnClickListener(null)
                }
            }

            override fun onAnimationEnd(animation: Animation) = binding.run {
                // Only the top animation has a listener, so its end alone drives the hidden state.
                this@TelletraReadMenu.invisible()
                topBar.invisible()
                bottomMenu.invisible()
                canShowMenu = false
                onMenuOutEnd?.invoke()
                callBack.upSystemUiVisibility()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
    }

    private fun initView() = binding.run {
        initAnimation()
        ctrl.setBackgroundColor(bgColor)
        options.setBackgroundColor(bgColor)
        preview.setTextColor(textColor)
        next.setTextColor(textColor)
        catalogue.setTextColor(textColor)
        layout.setTextColor(textColor)
        eyeProtection.setTextColor(textColor)
        autoRead.setTextColor(textColor)
        exit.setTextColor(textColor)
    }

    /**
     * 显示菜单
     */
    fun runMenuIn() {
        // Made visible before the animations start so they can be drawn.
        this.visible()
        binding.topBar.visible()
        binding.bottomMenu.visible()
        binding.topBar.startAnimation(menuTopIn)
        binding.bottomMenu.startAnimation(menuBottomIn)
    }

    /**
     * 隐藏菜单
     */
    fun runMenuOut(onMenuOutEnd: (() -> Unit)? = null) {
        this.onMenuOutEnd = onMenuOutEnd
        // When the menu is already hidden no animation starts, so the stored action does not run
        // now and waits for a later out-animation end.
        if (this.isVisible) {
            binding.topBar.startAnimation(menuTopOut)
            binding.bottomMenu.startAnimation(menuBottomOut)
        }
    }

    /**
     * 更新书籍信息
     */
    fun upBookView() {
        ReadBook.run {
            curTextChapter?.let {
                binding.topBar.titleView.text = it.title
                // With chapterSize 10, index 0 disables previous and index 9 disables next.
                clickablePreview.clickable = durChapterIndex != 0
                clickableNext.clickable = durChapterIndex != chapterSize - 1
                // Syncs the eye-protection icon with the current style, since the style can change
                // elsewhere.
                if (ReadBookConfig.styleSelect == 3) {
                    binding.eyeProtection.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_eye_protection_enable, 0, 0)
                } else {
                    binding.eyeProtection.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_eye_protection_disable, 0, 0)
                }
            }
            // Runs even when there is no current chapter, so the bookshelf button is always
            // refreshed.
            upInBookshelf(inBookshelf)
        }
    }

    /**
     * 更新亮度状态
     */
    fun upBrightnessState() {
        // 设置屏幕亮度
        setScreenBrightness(AppConfig.readBrightness)
    }

    /**
     * 设置屏幕亮度
     *
     * @param brightness 亮度
     */
    private fun setScreenBrightness(brightness: Int) {
        // -1f tells the window to follow system brightness. Otherwise the value is clamped to at
        // least 1 and divided by 255: 0 gives 1/255 ≈ 0.004 and 128 gives about 0.502.
        val brightnessRate = if (brightnessAuto) {
            -1f
        } else {
            (if (brightness < 1f) 1f else brightness.toFloat()) / 255f
        }
        val lp = activity?.window?.attributes
        lp?.screenBrightness = brightnessRate
        // The attributes are assigned back to the window so the new brightness takes effect; with
        // no activity nothing is changed.
        activity?.window?.attributes = lp
    }

    /**
     * 顶部图标的变化
     */
    private fun upInBookshelf(inBookshelf: Boolean) {
        // Sets the exit button's text and icon from the bookshelf state.
        if (inBookshelf) {
            binding.exit.setText(R.string.telletra_remove_from_bookshelf)
            binding.exit.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bookshelf_added, 0, 0)
        } else {
            binding.exit.setText(R.string.add_to_bookshelf)
            binding.exit.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bookshelf_not_added, 0, 0)
        }
    }

    /**
     * Implemented by the hosting activity, which callBack casts to. The menu calls autoPage,
     * openChapterList, showReadStyle, upSystemUiVisibility, addToBookshelf and delBook.
     */
    interface CallBack {
        fun autoPage()
        fun openChapterList()
        fun showReadStyle()
        fun upSystemUiVisibility()
        fun addToBookshelf(success: (isAdd: Boolean) -> Unit)
        fun delBook(success: (isDel: Boolean) -> Unit)
        fun onClickReadAloud()
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun showReadAloudDialog()
        fun showReadMenuHelp()
        fun openSearchActivity(searchWord: String?)
    }

}
