/*
 * Screen for creating or editing a user script: a title, the script text, a list of domains it
 * applies to, and whether it runs manually or automatically. Once a script save path resolves to a
 * non-empty value, init fills the form from a stored descriptor (edit mode) or from a URI: file
 * and content URIs are read as text, and other URIs are passed to JavascriptToolbox. Loads and
 * saves run through the toolbox's subject observable and deliver results on the main thread.
 * setupView fills the views and keeps the loaded Javascript, so a save updates that object rather
 * than building a new one. Every subscription goes into compositeDisposable, which onDestroy
 * disposes.
 */
package com.telletra.js

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import com.telletra.browser.R
import com.telletra.js.domain.JavascriptToolbox
import com.calvatec.activity.common.UglyCommonActivity

import io.reactivex.disposables.CompositeDisposable

import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.StringReader
import java.util.regex.Pattern

import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.chromium.base.ApiCompatibilityUtils
import org.chromium.chrome.browser.preferences.download.TelletraDownloadPathManager

import app.bookmark.ScreenUtils
import app.skin.SkinManager
import com.calvatec.utils.toast.ToastManager

class EditJavascriptActivity : UglyCommonActivity() {
    /**
     * Holds every load and save subscription so that onDestroy can cancel any still pending.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by setupView. When it is non-null, a save changes this object in place instead of
     * building a new script.
     */
    private var mJavascript: Javascript? = null
    private lateinit var mTitle: TextView
    private lateinit var mContent: TextView
    private lateinit var mScope: EditText
    private lateinit var mExecuteType: TextView

    /**
     * Becomes false only in initWithDescriptor. Only while it is true does a save reject content
     * whose summary matches a stored script, so scripts opened from a URI are checked too.
     */
    private var isCreate: Boolean = true

    private var mScopeLegal = false

    /**
     * Localized label for automatic execution, set in init. The execution type is read back by
     * comparing mExecuteType's text with this string.
     */
    private lateinit var auto: String

    /**
     * One entry per non-empty line of the field: an empty entry would match every url, and storage
     * drops it anyway.
     */
    private fun buildList(src: String): List<String> {
        val lines = mutableListOf<String>()
        val reader = StringReader(src)
        // StringReader splits on line breaks, so "a.com\n\nb.com" gives ["a.com", "b.com"].
        reader.forEachLine { s -> if (s.isNotEmpty()) lines.add(s) }
        return lines
    }

    /**
     * Inverse of buildList: joins the non-empty entries with "\n" for the scope field, so
     * ["a.com", "", "b.com"] becomes "a.com\nb.com".
     */
    private fun flatList(src: List<String>): String {
        val b = StringBuilder()
        for (s in src) {
            if (s.isEmpty()) {
                continue
            }
            // The separator goes only before the second and later entries, so there is no leading
            // or trailing newline.
            if (b.isNotEmpty()) {
                b.append("\n")
            }
            b.append(s)
        }
        return b.toString()
    }


    /**
     * Tells the user that a stored script (shown by name) already has the same content summary.
     * Its OK button only dismisses it, so the save is not done.
     */
    private inner class RepeatPromptDialog(name: String) {
        val dialog: Dialog

        init {
            val view =
                LayoutInflater.from(this@EditJavascriptActivity)
                    .inflate(R.layout.dialog_repeat_prompt, null)
            val padding = resources.getDimensionPixelSize(R.dimen.dp_35)
            // The width leaves the dp_35 dimension as a margin on each side of the screen.
            val width = ScreenUtils.getScreenWidth(this@EditJavascriptActivity) - padding * 2
            view.minimumWidth = width
            val theme = if (SkinManager.isLight(this@EditJavascriptActivity)
            ) R.style.AlertDialogThemeLight else R.style.AlertDialogThemeNight
            dialog = Dialog(this@EditJavascriptActivity, theme)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view, ViewGroup.LayoutParams(-1, -2))
            val window = dialog.window
            if (null != window) {
                // A transparent window background lets the inflated layout's own background show.
                window.setBackgroundDrawable(ColorDrawable(0))
                val lp = window.attributes
                // verticalMargin is a fraction of the screen height, so dividing the pixel padding
                // by the height gives the same inset vertically as on the sides.
                lp.verticalMargin = padding.toFloat() / ScreenUtils.getScreenHeight(this@EditJavascriptActivity)
                window.attributes = lp
            }
            (view.findViewById<View>(R.id.javascript) as TextView).text = name
            view.findViewById<View>(R.id.ok).setOnClickListener { v: View? -> dialog.dismiss() }
        }

        fun show() {
            dialog.show()
        }
    }

    // Popup content for choosing manual or automatic execution
    private inner class JavascriptExecuteType(action: Function<String, Unit>) {
        private val action: Function<String, Unit>
        val view: View

        init {
            this.action = action
            view = LayoutInflater.from(this@EditJavascriptActivity)
                .inflate(R.layout.edit_java_script_execute_type, null)
            // Manual passes "" and auto passes the auto label. The callback compares its argument
            // with auto to choose which label to show.
            view.findViewById<View>(R.id.manual_execute)
                .setOnClickListener { v: View? -> this.action.apply("") }
            view.findViewById<View>(R.id.auto_execute)
                .setOnClickListener { v: View? -> this.action.apply(auto) }
        }

    }

    /**
     * URIs with these schemes are read directly through the ContentResolver in initWithUri. Any
     * other URI is handed to JavascriptToolbox as a string.
     */
    private val SCHEMES: Set<String> = setOf(
        ContentResolver.SCHEME_FILE,
        ContentResolver.SCHEME_CONTENT
    )

    private fun handles(model: Uri): Boolean {
        // A URI with no scheme gives null, which the set does not contain, so it is treated like
        // any other non-file URI.
        return SCHEMES.contains(model.scheme)

    }

    override fun getContentLayoutId(): Int {
        return R.layout.telletra_edit_java_script
    }

    private fun initView() {
        mTitle = findViewById<View>(R.id.title) as TextView
        mScope = findViewById<View>(R.id.scope) as EditText
        mScope.addTextChangedListener(object : TextWatcher {
            // Caret position after the latest edit. It is recorded here because the setText in
            // afterTextChanged resets the caret.
            var selection = 0
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, typing one character at index 4 gives start 4 and count 1, so the
                // caret is restored to 5.
                selection = start + count
            }

            override fun afterTextChanged(w: Editable) {
                val cs = mScope.text.toString()
                // An emptied field is not rebuilt, so the empty text keeps no spans.
                if (TextUtils.isEmpty(cs)) {
                    mScopeLegal = true
                    return
                }
                // The listener is detached during setText so that rewriting the text does not call
                // this method again.
                mScope.removeTextChangedListener(this)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#F33535"))
                val b = SpannableStringBuilder(cs)
                // Dropping earlier spans means that a line corrected since the last edit loses its
                // red.
                b.clearSpans()
                // Colors every line that is not a valid domain
                var offset = 0
                // offset is the start index of each line in the text and advances by the line
                // length plus one for its newline. For "ab\nx y", "ab" is colored at 0..2, then "x
                // y" at 3..6.
                StringReader(cs).forEachLine { line ->
                    if (line.isNotEmpty() && !DOMAIN.matcher(line).matches()) {
                        b.setSpan(
                            CharacterStyle.wrap(colorSpan),
                            offset,
                            offset + line.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    offset += line.length + 1
                }
                mScope.setText(b)
                mScope.setSelection(selection)
                mScope.addTextChangedListener(this)
            }
        })
        mContent = findViewById<View>(R.id.content) as TextView
        mExecuteType = findViewById<View>(R.id.auto) as TextView
        // Tapping the execution-type label opens a popup below it. Picking an entry updates the
        // label and closes the popup.
        mExecuteType.setOnClickListener { view ->
            val window = PopupWindow(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.contentView = JavascriptExecuteType { type ->
                mExecuteType.setText(if (TextUtils.equals(type, auto)) R.string.execute_type_auto else R.string.execute_type_manual)
                window.dismiss()
                // Kotlin's Unit has to be returned explicitly to satisfy Function<String, Unit>.
                Unit
            }.view
            window.isOutsideTouchable = true
            window.showAsDropDown(view, 10, -12, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun init() {
        // From API 21 the content is laid out behind a transparent status bar. From API 23 the
        // status bar icon colors follow the light or dark skin.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window

            if (window != null) {
                window.statusBarColor = Color.TRANSPARENT

                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                if (Build.VERSION.SDK_INT >= 23) {
                    ApiCompatibilityUtils.setSystemUIColor(decorView.rootView, SkinManager.isLight(this))
                }
            }
        }
        setBackResource(R.drawable.color_menu_ic_cancel)
        setTitle(R.string.manager_option_manual)
        setMoreVisibility(R.drawable.color_menu_ic_save, View.VISIBLE)
        initView()
        // Needs to be set before the popup or a save reads it. Both happen only after user clicks,
        // so setting it after initView is enough.
        auto = getString(R.string.execute_type_auto)
        val basePath = filesDir.path
        // Content loads only when the save path resolves to a non-empty value. The descriptor
        // takes priority over the URI, and with neither extra the form stays blank for a new
        // script.
        TelletraDownloadPathManager
            .getSafeScriptSavePath(this, basePath) { dir: String? ->
                if (!TextUtils.isEmpty(dir)) {
                    if (!initWithDescriptor()) {
                        initWithUri()
                    }
                } else {
                    ToastManager.getInstance().showText(this@EditJavascriptActivity, "get empty path !")
                }
            }
    }

    /**
     * Returns false only when the descriptor extra is missing, which lets init fall back to
     * initWithUri. Otherwise it shows the edit title and starts an asynchronous load.
     */
    private fun initWithDescriptor(): Boolean {
        val desc = (if (intent == null) null else intent.getStringExtra(
            EXTRA_DESCRIPTOR
        )) ?: return false
        setTitle(R.string.manager_option_edit)

        compositeDisposable.add(
            JavascriptToolbox.instance.getSubject(this)
                .map { it ->
                    val c = it.getJavascriptConfig(desc) ?: return@map Javascript()
                    val s = it.loadJavascript(this@EditJavascriptActivity, desc)
                    val external = c.toJavascriptExternal()
                    Javascript(c.buildContent(s), external)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ j: Javascript ->
                    if (!TextUtils.equals(j.external.id, desc)) {
                        return@subscribe
                    }
                    setupView(j)
                }, Throwable::printStackTrace)
        )
        // This is set as soon as the load starts, not when it finishes, so the duplicate check is
        // already off during the load.
        isCreate = false
        return true
    }

    private fun initWithUri(): Boolean {
        // Returns false only when the URI extra is missing. Both branches return true once loading
        // has started.
        val sUrl = (if (intent == null) null else intent.getStringExtra(EXTRA_URI)) ?: return false
        val url = Uri.parse(sUrl)
        if (handles(url)) {
            val resolver = contentResolver
            compositeDisposable.add(
                Observable.just(url)
                    .map {
                        resolver.getType(url)
                        // If the resolver returns no stream, an empty Javascript is shown instead.
                        val stream = resolver.openInputStream(url) ?: return@map Javascript()
                        val c = StringBuilder()
                        LineNumberReader(
                            InputStreamReader(
                                stream
                            )
                        ).use { reader ->
                            while (true) {
                                val s = reader.readLine() ?: break
                                if (c.isNotEmpty()) {
                                    c.append("\n")
                                }
                                c.append(s)
                            }
                        }
                        // An imported script starts with an empty name, an empty scope, and
                        // automatic execution turned on.
                        JavascriptToolbox.instance.buildJavascript("", c.toString(), ArrayList(), true)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ j: Javascript ->
                        setupView(j)
                    }, Throwable::printStackTrace)
            )
        } else {

            val delegate = JavascriptToolbox.instance.getSubject(this)
            compositeDisposable.add(
                delegate
                    .map {
                        it.getJavascript(url.toString(), this@EditJavascriptActivity)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ j: Javascript ->
                        setupView(j)
                    }, Throwable::printStackTrace)
            )
        }
        return true
    }

    /**
     * Save action. The title and content must be non-empty after trimming. In create mode, content
     * whose summary matches a stored script is refused with RepeatPromptDialog. Otherwise the
     * script is built or updated, persisted, and the screen closes.
     */
    override fun onMoreClicked(v: View) {
        val title = mTitle.text.trim()
        if (TextUtils.isEmpty(title)) {
            ToastManager.getInstance().showText(this,
                resources.getString(R.string.title_must_not_be_null)
            )
            return
        }
        val content = mContent.text.trim()
        if (TextUtils.isEmpty(content)) {
            ToastManager.getInstance().showText(this,
                resources.getString(R.string.content_must_not_be_null)
            )
            return
        }
        // The summary is computed from the trimmed content, so the duplicate check ignores leading
        // and trailing whitespace.
        val summary = JavascriptToolbox.instance.calculateSummary(content.toString())
        compositeDisposable.add(
            JavascriptToolbox.instance.getSubject(this)
                .map { it.getAllJavascriptConfigs() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list: List<JavascriptDescriptor> ->
                    if (isCreate) {
                        for (r in list) {
                            if (TextUtils.equals(r.summary, summary)) {
                                RepeatPromptDialog(r.name).show()
                                return@subscribe
                            }
                        }
                    }
                    // The scope is taken from the field as it is, so lines shown in red as invalid
                    // domains are still saved.
                    val affectScope = buildList(mScope.text.toString()).toMutableList()
                    // Updating the loaded object in place keeps its external identity. Only the
                    // summary, name, content, autoRun and scope are replaced.
                    val j: Javascript =
                        if (mJavascript == null) JavascriptToolbox.instance.buildJavascript(
                            title.toString(),
                            content.toString(),
                            affectScope,
                            TextUtils.equals(mExecuteType.text, auto)
                        ) else mJavascript!!.apply {
                            apply {
                                external.summary = summary
                                apply {
                                    this.content.name = title.toString()
                                    this.content.content = content.toString()
                                    this.content.autoRun = TextUtils.equals(mExecuteType.text, auto)
                                }.apply {
                                    this.content.affectScope.clear()
                                    this.content.affectScope.addAll(affectScope)
                                }
                            }
                        }
                    // The activity finishes only after the save succeeds. An error is just
                    // printed, and the screen stays open with its input.
                    compositeDisposable.add(
                        JavascriptToolbox.instance.getSubject(this@EditJavascriptActivity)
                            .flatMap { it.persistJavascript(j, this@EditJavascriptActivity) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ finish() }, Throwable::printStackTrace)
                    )
                }, Throwable::printStackTrace)
        )
    }

    override fun onDestroy() {
        // Disposing first stops any pending callback from updating views after the activity is
        // destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Copies a loaded script into the form. Setting mScope's text also runs the watcher, which
     * marks invalid domains in red.
     */
    private fun setupView(javascript: Javascript) {
        mTitle.text = javascript.content.name
        mScope.setText(flatList(javascript.content.affectScope))
        mContent.text = javascript.content.content
        if (javascript.content.autoRun) {
            mExecuteType.setText(R.string.execute_type_auto)
        } else {
            mExecuteType.setText(R.string.execute_type_manual)
        }
        // Kept so that onMoreClicked updates this script instead of creating a new one.
        mJavascript = javascript
    }

    companion object {
        private const val TAG = "EditJavascriptActivity"
        private const val EXTRA_DESCRIPTOR = "extra_descriptor"
        private const val EXTRA_URI = "extra_uri"
        /**
         * Matches two or more dot-separated alphanumeric labels. "example.com" and "a.b.c" pass,
         * while "localhost", "my-site.com" and "*.x.com" fail.
         */
        private val DOMAIN =
            Pattern.compile("^([0-9a-zA-Z]+)\\.([0-9a-zA-Z]+\\.)*([0-9a-zA-Z]+)$")

        /**
         * Opens the screen in a new task, optionally with a URI to import. Without a URI the form
         * starts empty.
         */
        fun start(context: Context, uri: Uri? = null) {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setClass(context, EditJavascriptActivity::class.java)
            if (uri != null) {
                intent.putExtra(EXTRA_URI, uri.toString())
            }
            context.startActivity(intent)
        }

        /**
         * Opens the screen in edit mode for the stored script with this descriptor. Unlike the URI
         * variant, it does not set FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context, descriptor: String) {
            val intent = Intent()
            intent.setClass(context, EditJavascriptActivity::class.java)
            intent.putExtra(EXTRA_DESCRIPTOR, descriptor)
            context.startActivity(intent)
        }
    }
}
