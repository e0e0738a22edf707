/*
 * Builds and shows a bottom-anchored dialog where the user enters a title and a link to add a
 * custom home navigation entry. show stores the activity's bridge, inflates the form through
 * initView, and opens the soft keyboard shortly after the dialog appears. Text watchers on both
 * fields call enableComplete to toggle the clear icons and the confirm button. Five hint labels
 * insert their text at the caret of whichever field has focus. On release of the confirm button,
 * the link is checked, normalised with UrlFormatter.fixupUrl, compared against the bridge's stored
 * hrefs, and handed to realInsert.
 */
package com.calvatec

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.calvatec.homepage.entities.HomeNavEntity
import com.calvatec.umeng.UmengProxy
import com.calvatec.utils.DisplayUtil
import com.calvatec.utils.toast.ToastManager
import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import org.chromium.base.ContextUtils
import org.chromium.components.url_formatter.UrlFormatter

// 创建自定义站点
class HomeNavCustomDialog() {

    /**
     * Assigned only in show, before initView runs, so the submit path and realInsert can read it.
     * Calling them without show first would throw on access.
     */
    private lateinit var mBridge: HomeNavDataBridge

    /**
     * 点击输入提示转为输入点击
     */
    private var mHintOnClickListener: View.OnClickListener? = null

    /**
     * The activity serves both as the dialog's context and as the source of the bridge that lists
     * existing entries and receives new ones.
     */
    fun show(context: HomeNavSettingActivity): Dialog {
        mBridge = context.bridge
        val dialog = Dialog(context, io.wwg.reader.R.style.ActionSheet)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        val contentView = initView(context, dialog)
        // Stretches the content to the screen width, so the bottom-gravity sheet spans edge to
        // edge.
        contentView.minimumWidth = DisplayUtil.getScreenWidth(context)
        dialog.setContentView(contentView)
        dialog.setOnShowListener {
            // 延迟弹出软键盘
            val timer = Timer()
            // The task runs 200 ms after the dialog is shown, on the Timer's own thread. It
            // cancels that Timer, then posts to the decor view so the keyboard toggle runs on the
            // view's thread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    dialog.window?.decorView?.run {
                        post {
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }
                }
            }, 200)
        }
        return dialog
    }

    private fun initView(context: Context, dialog: Dialog): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.zcsd_home_nav_custom_fragment, null)
        val inputComplete = contentView.findViewById<Button>(R.id.input_complete)
        // Starts disabled because the title is empty; enableComplete takes over once either field
        // changes.
        inputComplete.isEnabled = false
        val titleInput = contentView.findViewById<EditText>(R.id.title_input)
        titleInput.isFocusable = true
        titleInput.isFocusableInTouchMode = true
        titleInput.requestFocusFromTouch()
        val clearTitle = contentView.findViewById<View>(R.id.iv_clear_title)
        clearTitle.setOnClickListener {
            titleInput.setText("")
        }

        val linkInput = contentView.findViewById<EditText>(R.id.link_input)
        val clearLink = contentView.findViewById<View>(R.id.iv_clear_link)
        clearLink.setOnClickListener {
            linkInput.setText("")
        }
        linkInput.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                enableComplete(inputComplete, titleInput, clearTitle, linkInput, clearLink)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Set after the link watcher is attached, so enableComplete runs once. The link clear icon
        // becomes visible, and the button stays disabled while the title is empty.
        linkInput.setText(DEFAULT_URL_PREFIX)
        titleInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                enableComplete(inputComplete, titleInput, clearTitle, linkInput, clearLink)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // The listener always returns true, so the touch is consumed. Submission runs on release
        // only while both trimmed fields are non-empty.
        inputComplete.setOnTouchListener { _, event ->
            if (inputComplete.isEnabled && event.action == MotionEvent.ACTION_UP) {
                val title = titleInput.text.toString().trim()
                var link = linkInput.text.toString()
                var illegal = false
                try {
                    val urlObj = URL(link)
                    val uri = urlObj.toURI()
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is MalformedURLException) {
                        try {
                            link = "http://$link"
                            val urlObj2 = URL(link)
                            val uri2 = urlObj2.toURI()
                            // Takes the text after the first "://", so PATTERN sees only the host
                            // and path. It is applied only on this retry path.
                            val url = link.substring(link.indexOf("://") + 3)
                            illegal = !PATTERN.matcher(url).matches()
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                            illegal = true
                        }
                    }
                }

                if (illegal) {
                    ToastManager.getInstance().showText(contentView.context, R.string.zcsd_illegal_link)
                } else {
                    // Each stored entry is scanned. A match returns from the listener without
                    // inserting and leaves the dialog open, keeping the typed text.
                    val data = mBridge.localData
                    val reformatLink = UrlFormatter.fixupUrl(link)
                    for (e in data) {
                        // Duplicates are compared using the link after fixupUrl is applied,
                        // against the hrefs already stored.
                        if (e.href == reformatLink) {
                            ToastManager.getInstance().showText(contentView.context, R.string.zcsd_home_nav_repeat_add)
                            return@setOnTouchListener true
                        }
                    }
                    // Runs after the duplicate scan. It shows the illegal-link toast if fixupUrl
                    // yields an empty string or the trimmed title is empty.
                    if (TextUtils.isEmpty(reformatLink) || TextUtils.isEmpty(title)) {
                        ToastManager.getInstance().showText(contentView.context, R.string.zcsd_illegal_link)
                    } else {
                        realInsert(title, reformatLink)
                        // Fields are reset to their starting state, with the caret placed after
                        // the prefix, before the dialog is dismissed.
                        titleInput.setText("")
                        linkInput.setText(DEFAULT_URL_PREFIX)
                        linkInput.setSelection(DEFAULT_URL_PREFIX.length)
                        dialog.dismiss()
                    }
                }

            }
            true
        }

        val www = contentView.findViewById<TextView>(R.id.tv_www)
        setHintClickListener(titleInput, linkInput, www)
        val spot = contentView.findViewById<TextView>(R.id.tv_spot)
        setHintClickListener(titleInput, linkInput, spot)
        val slash = contentView.findViewById<TextView>(R.id.tv_slash)
        setHintClickListener(titleInput, linkInput, slash)
        val com = contentView.findViewById<TextView>(R.id.tv_com)
        setHintClickListener(titleInput, linkInput, com)
        val cn = contentView.findViewById<TextView>(R.id.tv_cn)
        setHintClickListener(titleInput, linkInput, cn)
        return contentView
    }

    /**
     * 实际插入数据
     */
    private fun realInsert(title: String, link: String) {
        // The stored href is fixupUrl applied to the link passed in. Logo and item name both take
        // the title, and the update time is the insert moment in milliseconds.
        val item = HomeNavEntity()
        item.logo = title
        item.href = UrlFormatter.fixupUrl(link)
        item.itemName = title
        item.updateTime = System.currentTimeMillis()
        item.comeFrom = 3
        item.type = 1
        mBridge.insertItem(item)
        val map = ArrayMap<String, Any>()
        map["home_nav_add_from_custom"] = "4"
        UmengProxy.onObjectEvent(ContextUtils.getApplicationContext(), "3018", map)
    }

    /**
     * 根据输入的内容是否为空，是否显示（与）清除按钮，与设置按钮enable
     */
    private fun enableComplete(complete: Button, titleInput: EditText, titleClean: View, linkInput: EditText, linkClean: View) {
        // Both fields are trimmed, so whitespace-only input counts as empty. For example, a title
        // of "  " hides its clear icon and disables the button.
        val title = titleInput.text.toString().trim()
        val link = linkInput.text.toString().trim()

        if (TextUtils.isEmpty(title))
            titleClean.visibility = View.GONE
        else
            titleClean.visibility = View.VISIBLE

        if (TextUtils.isEmpty(link))
            linkClean.visibility = View.GONE
        else
            linkClean.visibility = View.VISIBLE

        complete.isEnabled = !(TextUtils.isEmpty(title) || TextUtils.isEmpty(link))
    }

    /**
     * 设置点击已经输入的框，就将点击内容输出到对应的输入框
     */
    private fun setHintClickListener(titleInput: EditText, linkInput: EditText, hint: TextView) {
        // One listener is created on the first call and reused for every later hint label, so all
        // five share the same behaviour.
        var listener = mHintOnClickListener
        if (listener == null) {
            listener = View.OnClickListener { v ->
                v as TextView
                // The title field wins if focused, otherwise the link field. With neither focused,
                // no text changes, but the event call below still runs.
                val input = if (titleInput.isFocused) titleInput else {
                    if (linkInput.isFocused) linkInput else null
                }
                input?.let {
                    val text = input.text.toString()
                    val start = input.selectionStart
                    val end = input.selectionEnd
                    val temp = text.substring(0, start) + v.text
                    it.setText(temp + text.substring(end))
                    it.setSelection(temp.length)
                }
                UmengProxy.onEvent(hint.context.applicationContext, "3012")

            }
        }
        hint.setOnClickListener(listener)
        mHintOnClickListener = listener
    }

    companion object {
        /**
         * Applied with matches(), so the whole host-and-path string must fit. Runs of letters,
         * digits, '-' or '~' each precede one character of any kind, and the final run may also
         * contain '/'.
         */
        private val PATTERN = Pattern.compile("^(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+$")
        /**
         * Serves both as the link field's initial text and as its value after a successful insert.
         */
        private const val DEFAULT_URL_PREFIX = "http://"
    }
}
