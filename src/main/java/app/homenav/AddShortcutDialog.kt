/*
 * Builds a bottom-anchored dialog where the user types a title and a link for a new
 * home-navigation shortcut. createDialog stores the activity's data bridge in mBridge, and the
 * submit path later reads it for the duplicate check and writes through addItem, so createDialog
 * must run before any submit. Text watchers on both fields keep the clear icons and the submit
 * button in step. Hint views insert their own text at the cursor of the focused field. A touch
 * listener on the button validates, dedupes and saves the entry on finger release, and the soft
 * keyboard is requested 200 ms after the dialog shows.
 */
package app.homenav

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.bookmark.ScreenUtils
import app.nav.HomeNavEntity
import com.telletra.browser.R
import com.calvatec.HomeNavDataBridge
import com.calvatec.HomeNavSettingActivity
import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import com.calvatec.umeng.EventManager
import org.chromium.base.ContextUtils
import org.chromium.components.url_formatter.UrlFormatter
import com.calvatec.utils.toast.ToastManager

/**
 * 添加快捷方式dialog
 */
class AddShortcutDialog {

    /**
     * Built by the first bindHintClick call and reused by later ones, so every hint view shares
     * one listener holding the first call's views.
     */
    private var hintClickListener: View.OnClickListener? = null

    /**
     * Assigned in createDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBridge: HomeNavDataBridge

    /**
     * Returns the dialog unshown: transparent window background, pinned to the screen bottom,
     * closed by an outside touch, with the keyboard requested from its show listener.
     */
    fun createDialog(activity: HomeNavSettingActivity): Dialog {
        mBridge = activity.dataBridge
        val dialog = Dialog(activity, R.style.ActionSheet)
        dialog.setCanceledOnTouchOutside(true)
        var window = dialog.window
        if (null != window) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setGravity(Gravity.BOTTOM)
        }
        val contentView = createContentView(activity, dialog)
        // Forces the sheet to span the full screen width whatever the dialog style would give.
        contentView.minimumWidth = ScreenUtils.getScreenWidth(activity)
        dialog.setContentView(contentView)
        dialog.setOnShowListener { showKeyboardOnShow(dialog, it) }
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createContentView(context: Context, dialog: Dialog): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.zcsd_home_nav_custom_fragment, null)
        val button = contentView.findViewById<Button>(R.id.input_complete)
        // Starts disabled; only updateCompleteState enables it, once both fields hold non-blank
        // text.
        button.isEnabled = false
        val titleInput = contentView.findViewById<EditText>(R.id.title_input)
        titleInput.isFocusable = true
        titleInput.isFocusableInTouchMode = true
        // Gives the title field focus first, which also makes it the target of hint insertions
        // until the user moves focus.
        titleInput.requestFocusFromTouch()
        val clearTitleInput = contentView.findViewById<View>(R.id.iv_clear_title)
        clearTitleInput.setOnClickListener { clearTitleInput(titleInput, it) }
        val linkInput = contentView.findViewById<EditText>(R.id.link_input)
        val clearLinkInput = contentView.findViewById<View>(R.id.iv_clear_link)
        clearLinkInput.setOnClickListener { clearLinkInput(linkInput, it) }
        // 链接输入框内容变化监听
        linkInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateCompleteState(button, titleInput, clearTitleInput, linkInput, clearLinkInput)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // 初始文本为“http://”
        linkInput.setText("http://")

        // Both watchers call the same check because the button's state depends on both fields.
        titleInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateCompleteState(button, titleInput, clearTitleInput, linkInput, clearLinkInput)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Sees every touch event of a gesture but submits only on release. Returning true means
        // the button's own click handling never sees them.
        button.setOnTouchListener { v, motionEvent ->
            onSubmitTouch(button, titleInput, linkInput, contentView, this, dialog, v, motionEvent)
        }
        // All five hint views end up with the listener created on this first call; see
        // bindHintClick.
        bindHintClick(titleInput, linkInput, contentView.findViewById(R.id.tv_www))
        bindHintClick(titleInput, linkInput, contentView.findViewById(R.id.tv_spot))
        bindHintClick(titleInput, linkInput, contentView.findViewById(R.id.tv_slash))
        bindHintClick(titleInput, linkInput, contentView.findViewById(R.id.tv_com))
        bindHintClick(titleInput, linkInput, contentView.findViewById(R.id.tv_cn))

        return contentView
    }

    private fun clearTitleInput(titleInput: EditText, v: View) {
        titleInput.setText("")
    }

    private fun clearLinkInput(linkInput: EditText, v: View) {
        linkInput.setText("")
    }

    /**
     * 更新确认按钮状态以及清理按钮状态
     * 确认的条件是，链接和标题都填写了
     * 确认不管的可见状态就是有内容就可见
     */
    private fun updateCompleteState(completeButton: Button,
                                    titleInput: EditText,
                                    clearTitleInputIcon: View,
                                    linkInput: EditText,
                                    clearLinkInputIcon: View) {
        // Whitespace-only input counts as empty, so a title of "  " keeps the button disabled and
        // its clear icon hidden.
        val title = titleInput.text.toString().trim()
        val link = linkInput.text.toString().trim()
        if (title.isNotEmpty()) {
            clearTitleInputIcon.visibility = View.VISIBLE
        } else {
            clearTitleInputIcon.visibility = View.GONE
        }
        if (!link.isEmpty()) {
            clearLinkInputIcon.visibility = View.VISIBLE
        } else {
            clearLinkInputIcon.visibility = View.GONE
        }

        completeButton.isEnabled = title.isNotEmpty() && link.isNotEmpty()
    }

    /**
     * Always returns true and acts only on ACTION_UP while the button is enabled. It validates the
     * link, rejects a duplicate href, then adds the shortcut, resets the inputs and dismisses. Any
     * rejection shows a toast and leaves the dialog open with the input kept. The fragment
     * argument is this same dialog object.
     */
    private fun onSubmitTouch(completeButton: Button,
                              titleInput: EditText,
                              linkInput: EditText,
                              contentView: View,
                              fragment: AddShortcutDialog,
                              dialog: Dialog,
                              button: View,
                              motionEvent: MotionEvent)
            : Boolean {
        if (completeButton.isEnabled && motionEvent.action == MotionEvent.ACTION_UP) {
            val title = titleInput.text.toString().trim()
            // Unlike the title, the link is not trimmed before parsing.
            var link = linkInput.text.toString()
            // 检查地址是否合法
            var unLegal = false
            try {
                URL(link).toURI()
            } catch (e: Exception) {
                e.printStackTrace()
                // 输入不带http://，格式不规范
                if (e is MalformedURLException) {
                    try {
                        link = "http://$link"
                        URL(link).toURI()
                        // Takes the part after "://", "example.com" in the example above, and
                        // tests it against URL_PATTERN.
                        val url = link.substring(link.indexOf("://") + 3)
                        val matcher = URL_PATTERN.matcher(url)
                        if (!matcher.matches()) {
                            unLegal = true
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        unLegal = true
                    }
                }
            }
            if (unLegal) {
                ToastManager.getInstance().showText(contentView.context, R.string.zcsd_illegal_link)
                return true
            }
            // 校验地址是否重复
            for (entity in fragment.mBridge.links) {
                // The entered link is compared in its fixupUrl form, the same form addShortcut
                // stores as href.
                if (entity.href == UrlFormatter.fixupUrl(link)) {
                    ToastManager.getInstance().showText(contentView.context, R.string.zcsd_home_nav_repeat_add)
                    return true
                }
            }
            val href: String? = UrlFormatter.fixupUrl(link)

            // An empty fixed-up href falls through to the illegal-link toast instead of being
            // saved.
            if (!TextUtils.isEmpty(href) && !TextUtils.isEmpty(title)) {
                fragment.addShortcut(title, href!!)
                titleInput.setText("")
                linkInput.setText("http://")
                linkInput.setSelection("http://".length)
                dialog.dismiss()
            } else {
                ToastManager.getInstance().showText(contentView.context, R.string.zcsd_illegal_link)
            }
        }
        // Consuming every event keeps the Button's own click handling from running.
        return true
    }

    /**
     * 新增快捷方式
     */
    private fun addShortcut(title: String, link: String) {
        // The title is used as both logo and name, and the href is passed through fixupUrl here as
        // well.
        val entity = HomeNavEntity()
        entity.logo = title
        entity.href = UrlFormatter.fixupUrl(link)
        entity.name = title
        entity.updateTime = System.currentTimeMillis()
        entity.comeFrom = 3
        entity.type = 1
        mBridge.addItem(entity)

        val homeNavShortcutClickData = ArrayMap<String, Any>()
        homeNavShortcutClickData["home_nav_add_from_custom"] = "4"
        // After saving, reports the addition through EventManager under event "3018" with the
        // source value "4".
        EventManager.onEvent(ContextUtils.getApplicationContext(), "3018", homeNavShortcutClickData)
    }

    /**
     * Only the first call creates a listener; later calls find hintClickListener set and reuse it.
     * Its captured views, including the tips view used for the event context, are those of the
     * first call. The inserted text still comes from the clicked view v, so each hint inserts its
     * own label.
     */
    private fun bindHintClick(titleInput: EditText, linkInput: EditText, tips: TextView) {
        val clickListener = hintClickListener ?: View.OnClickListener { v ->
            insertHint(titleInput, linkInput, tips, v)
        }
        tips.setOnClickListener(clickListener)
        this.hintClickListener = clickListener
    }

    /**
     * 插入提示文本
     * 1，获取当前焦点的输入框
     * 2，获取文本，获取选择项，将文本按选择项拆分，然后选择项的文本插入到代码位置
     * 3，重置输入框内容
     * 4，光标移到插入文本之后
     */
    private fun insertHint(titleInput: EditText, linkInput: EditText, tips: TextView, v: View) {
        // Only a focused field receives text; if neither has focus, nothing is inserted, but the
        // event is still reported.
        val targetInput = when {
            titleInput.isFocused -> titleInput
            linkInput.isFocused -> linkInput
            else -> null
        }
        targetInput?.apply {
            val sb = StringBuilder(text.toString())
            val start = selectionStart
            val end = selectionEnd
            val pre = sb.substring(0, start)
            val next = sb.substring(end)
            sb.clear()
            sb.append(pre).append((v as TextView).text).append(next)
            // setText fires that field's watcher, so the button and icon states follow the
            // insertion.
            setText(sb.toString())
            setSelection((pre + v.text).length)
        }
        EventManager.onEvent(tips.context.applicationContext, "3012")
    }

    /**
     * Waits 200 ms on a Timer thread, then cancels the timer so the task runs once and the thread
     * can end. The keyboard call is posted to the decor view so that it runs on the UI thread.
     */
    private fun showKeyboardOnShow(dialog: Dialog, dialogInterface: DialogInterface) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                dialog.window?.apply window@{
                    decorView?.apply {
                        post { showKeyboard(this@window) }
                    }
                }
            }

            private fun showKeyboard(window: Window) {
                val inputManager = window.decorView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Toggles the keyboard's visibility, which opens it when it is hidden.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }, 200)
    }

    companion object {
        /**
         * Checked against the text after "://"; for example, "example.com/news" matches, while an
         * empty string or one ending in a space does not.
         */
        private val URL_PATTERN = Pattern.compile("^(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+$")
    }
}
