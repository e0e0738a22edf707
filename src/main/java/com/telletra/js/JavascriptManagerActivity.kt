/*
 * Shows the user's stored scripts as a list with an on/off switch per row, and offers ways to add
 * new scripts. Every data operation starts from JavascriptToolbox.instance.getSubject. Each chain
 * is mapped or flat-mapped on the io scheduler, observed on the main thread and added to one
 * CompositeDisposable, which the adapter shares and onDestroy disposes. refresh reloads the list
 * on every onResume, sorts it newest first and refills the adapter. The toolbar popup leads to the
 * editor, a URL dialog, a file picker or recommendations, and picked files return through
 * onActivityResult, which checks their MIME type before opening the editor.
 */
package com.telletra.js

import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telletra.browser.R
import com.telletra.js.domain.JavascriptToolbox
import com.calvatec.activity.common.UglyCommonActivity
import com.calvatec.widget.LoadingAnimateSwitch
import io.reactivex.schedulers.Schedulers
import app.ui.executor.MainThreadSchedulerHolder
import io.reactivex.disposables.CompositeDisposable
import okhttp3.internal.Util
import org.chromium.base.ApiCompatibilityUtils
import org.chromium.base.Callback
import popup.PopupUtils
import app.homenav.LoadingDialog
import app.bookmark.ScreenUtils
import app.skin.SkinManager
import com.calvatec.utils.toast.ToastManager

class JavascriptManagerActivity : UglyCommonActivity() {
    /**
     * Holds the rows shown in the list; refresh replaces its contents and a delete removes one row
     * from it.
     */
    private val mAdapter = MyAdapter()
    /**
     * Shared with the adapter through its own getter, so toggle and delete chains are disposed
     * together with the load chains when the activity is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    private var inputDialog: UrlInputDialog? = null

    override fun getContentLayoutId(): Int {
        return R.layout.telletra_java_script_list
    }

    override fun init() {
        // Makes the status bar transparent and lets the layout extend behind it; on M and later
        // the status bar icon colour follows SkinManager.isLight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            if (null != window) {
                window.statusBarColor = 0
                val decorView = window.decorView
                var vis = decorView.systemUiVisibility
                vis = vis or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                decorView.systemUiVisibility = vis
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ApiCompatibilityUtils.setSystemUIColor(decorView.getRootView(), SkinManager.isLight(this))
                }
            }
        }
        setTitle(R.string.javascript_manager)
        setMoreVisibility(R.drawable.ic_manager_javascript_option, View.VISIBLE)
        // The adapter calls this with the number of rows left after a delete: any positive count
        // hides the empty-state layout and zero shows it again.
        mAdapter.callbacks = Callback { t ->
            if (t > 0) {
                findViewById<RelativeLayout>(R.id.layout_empty).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.layout_empty).visibility = View.VISIBLE
            }
        }
        val listView = findViewById<RecyclerView>(R.id.javascript_list)
        val itemAnimator = listView.itemAnimator
        if (itemAnimator != null) {
            // With a zero remove duration, a row removed by notifyItemRemoved disappears at once
            // instead of fading out.
            itemAnimator.removeDuration = 0
        }
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = mAdapter
    }

    override fun onResume() {
        // Reloading on every resume picks up scripts that were added, edited or deleted in
        // EditJavascriptActivity or JavascriptRecommendActivity.
        refresh()
        super.onResume()
    }

    override fun onMoreClicked(v: View) {
        // The popup is shown below the toolbar, offset horizontally by the full screen width and
        // shifted up a fixed number of pixels; every option dismisses it through the lambda before
        // acting.
        val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = JavascriptManagerToolbarOptions { popupWindow.dismiss() }.view
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(findViewById(R.id.toolbar), ScreenUtils.getScreenWidth(this), -60)
    }

    /**
     * Each call adds a new subscription, so repeated resumes can have loads in flight at once;
     * each one clears and refills the adapter when it arrives.
     */
    private fun refresh() {
        compositeDisposable.add(
            JavascriptToolbox.instance.getSubject(this)
                .map {
                    it.allJavascriptConfigs
                }
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe({
                    // Clearing first keeps a reload from appending duplicates of rows that are
                    // already shown.
                    mAdapter.data.clear()
                    // newest first
                    if (it.size > 1) {
                        // Sorts ascending by lastModify and relies on the reverse below; for
                        // example, times 3, 1, 2 sort to 1, 2, 3 and reverse to 3, 2, 1. Lists of
                        // zero or one item skip the sort.
                        it.sortWith(Comparator { descriptor, descriptor2 ->
                            compareValues(
                                descriptor.lastModify,
                                descriptor2.lastModify
                            )
                        })
                    }
                    // The sort and reverse work in place on the list returned by
                    // allJavascriptConfigs, and that same list is then copied into the adapter.
                    it.reverse()
                    mAdapter.data.addAll(it)
                    // The empty-state layout is set here directly, because the adapter callback
                    // only runs after deletes.
                    if (it.size > 0) {
                        findViewById<RelativeLayout>(R.id.layout_empty).visibility = View.GONE
                    } else {
                        findViewById<RelativeLayout>(R.id.layout_empty).visibility = View.VISIBLE
                    }
                    mAdapter.notifyDataSetChanged()
                }, Throwable::printStackTrace)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            // A missing intent, missing data Uri or a Uri without a path ends handling silently,
            // with no toast.
            val url = if (data == null) null else data.data
            if (url == null) {
                return
            }
            val path = url.path ?: return
            // When the resolver reports no type, the MIME type is looked up in the external
            // MediaStore files table by matching the _data column against the Uri path.
            var type = contentResolver.getType(url)
            if (type == null) {
                try {
                    val cursor =
                        contentResolver.query(MediaStore.Files.getContentUri("external"), null, "_data=?", arrayOf(path), null)
                    try {
                    if (cursor != null) {
                        // If the cursor has no rows, moveToFirst leaves it before the first row,
                        // so getString throws; the catch below then leaves type null and the
                        // unknown-type toast is shown.
                        cursor.moveToFirst()
                    }
                    type = cursor?.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                    } finally {
                    if (cursor != null) {
                        Util.closeQuietly(cursor)
                    }
                    }
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }

                if (type == null) {
                    ToastManager.getInstance().showText(this, R.string.type_unkown)
                    return
                }
            }
            // The match is by substring, so "text/plain" and "application/javascript" are accepted
            // while "image/png" gets the unsupported-type toast.
            if (type.contains("text") || type.contains("javascript")) {
                EditJavascriptActivity.start(this, Uri.parse(url.toString()))
            } else {
                ToastManager.getInstance().showText(this, R.string.type_unsupported)
            }
        }
    }

    override fun onDestroy() {
        // Disposing before super drops the results of pending chains, so no callback reaches the
        // views after the activity is destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Popup content for one row. The action receives an empty name when it should only dismiss the
     * popup, and the name "delete" when the adapter should also delete the script.
     */
    private inner class JavascriptManagerItemOptions internal constructor(
        private val descriptor: JavascriptDescriptor,
        private val action: (name: String) -> Unit
    ) {
        val view: View

        init {
            this.view = LayoutInflater.from(this@JavascriptManagerActivity).inflate(R.layout.telletra_manager_java_script_item_options, null)
            view.findViewById<View>(R.id.delete).setOnClickListener { view1 ->
                action("")
                // Tapping delete closes the row popup first, then asks for confirmation; only the
                // positive button passes a non-empty name, so cancelling deletes nothing.
                SkinAlertDialogFactory.createCopycatBuilder(this@JavascriptManagerActivity).setPriority(Int.MAX_VALUE)
                    .setMessage(R.string.zcsd_delete_hint)
                    .setPositiveButton(R.string.zcsd_sure) { dialog, which ->
                        dialog.dismiss()
                        action("delete")
                    }
                    .setNegativeButton(R.string.zcsd_cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }
            view.findViewById<View>(R.id.edit).setOnClickListener { view1 ->
                action("")
                // Opens the editor on the existing script by its id, so the list changes only
                // after the next onResume refresh.
                EditJavascriptActivity.start(this@JavascriptManagerActivity, descriptor.id)
            }
        }
    }

    /**
     * Popup content for the toolbar; the action passed in dismisses the popup and runs before each
     * option starts its work.
     */
    private inner class JavascriptManagerToolbarOptions internal constructor(private val action: () -> Unit) {
        val view: View

        init {
            this.view = LayoutInflater.from(this@JavascriptManagerActivity).inflate(R.layout.telletra_manager_java_script_toolbar_options, null)
            view.findViewById<View>(R.id.manual).setOnClickListener { view1 ->
                action()
                EditJavascriptActivity.start(this@JavascriptManagerActivity)
            }
            view.findViewById<View>(R.id.url).setOnClickListener { view1 ->
                action()
                (inputDialog ?: UrlInputDialog()).dialog.show()
            }
            // Lets the user pick a file of any type; the result comes back to onActivityResult
            // under REQUEST_FILE, where the type is checked.
            view.findViewById<View>(R.id.file).setOnClickListener { view1 ->
                action()
                val intent = Intent()
                intent.action = Intent.ACTION_GET_CONTENT
                intent.type = "*/*"
                startActivityForResult(intent, REQUEST_FILE)
            }
            view.findViewById<View>(R.id.recommend).setOnClickListener { view1 ->
                action()
                JavascriptRecommendActivity.start(this@JavascriptManagerActivity)
            }
        }
    }

    /**
     * Bottom-anchored dialog for entering a script URL; it stays open until the URL is recognised
     * as a script, so the user can correct the input.
     */
    private inner class UrlInputDialog {
        val dialog: Dialog

        init {
            val content = LayoutInflater.from(this@JavascriptManagerActivity).inflate(R.layout.dialog_input_url, null)
            val margin = resources.getDimensionPixelSize(R.dimen.dp_15)
            // For example, with a 1080 px screen and a 45 px margin the content is at least 990 px
            // wide, leaving the margin on each side.
            content.minimumWidth = ScreenUtils.getScreenWidth(this@JavascriptManagerActivity) - margin * 2
            val style = if (SkinManager.isLight(this@JavascriptManagerActivity)) R.style.AlertDialogThemeLight else R.style.AlertDialogThemeNight
            dialog = Dialog(this@JavascriptManagerActivity, style)
            dialog.setContentView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val window = dialog.window
            if (null != window) {
                // A transparent window background lets the inflated layout draw its own shape.
                window.setBackgroundDrawable(ColorDrawable(0))
                val attributes = window.attributes
                attributes.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                // verticalMargin is a fraction of the screen height, so the pixel margin is
                // divided by it; 45 px on a 2340 px screen gives about 0.019.
                attributes.verticalMargin = margin.toFloat() / resources.displayMetrics.heightPixels
                window.attributes = attributes
            }
            val url = content.findViewById<EditText>(R.id.url)
            content.findViewById<View>(R.id.ok).setOnClickListener { v ->
                val input = url.text.trim()
                // The input is trimmed first, so input made only of whitespace counts as empty and
                // gets a toast while the dialog stays open.
                if (TextUtils.isEmpty(input)) {
                    ToastManager.getInstance().showText(this@JavascriptManagerActivity, R.string.empty_url)
                    return@setOnClickListener
                }
                val parent = findViewById<View>(android.R.id.content)
                val loading = LoadingDialog(this@JavascriptManagerActivity, parent)
                val loadingDialog = loading.dialog
                loadingDialog.show()
                // The catch covers anything thrown while parsing the input or setting up the
                // chain; errors during the lookup itself go to the subscribe error handler.
                try {
                    val uri = Uri.parse(input.toString())
                    compositeDisposable.add(
                    JavascriptToolbox.instance.getSubject(this@JavascriptManagerActivity)
                        .map {
                            // The check runs on the io scheduler, and the loading dialog stays up
                            // until one of the two subscribe handlers dismisses it.
                            it.isJavascript(input.toString())
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadSchedulerHolder.getMainThread())
                        .subscribe({
                            loadingDialog.dismiss()
                            // Only a positive result closes the input dialog and opens the editor
                            // with the parsed Uri; a negative result or an error leaves the dialog
                            // open and shows recognition_failed.
                            if (it == true) {
                                dialog.dismiss()
                                EditJavascriptActivity.start(this@JavascriptManagerActivity, uri)
                            } else {
                                ToastManager.getInstance().showText(this@JavascriptManagerActivity, R.string.recognition_failed)
                            }
                        }, {
                            loadingDialog.dismiss()
                            it.printStackTrace()
                            ToastManager.getInstance().showText(this@JavascriptManagerActivity, R.string.recognition_failed)
                        })
                    )
                } catch (th: Throwable) {
                    loadingDialog.dismiss()
                    th.printStackTrace()
                    ToastManager.getInstance().showText(this@JavascriptManagerActivity, R.string.error_uri)
                }
            }
        }
    }

    /**
     * Binds each descriptor to a row and carries out the toggle and delete work for that row.
     */
    private inner class MyAdapter internal constructor() : RecyclerView.Adapter<MyAdapter.MyHolder>() {

        val data: MutableList<JavascriptDescriptor> = ArrayList()
        /**
         * A getter rather than a stored copy, so it always returns the activity's current
         * disposable.
         */
        private val compositeDisposable: CompositeDisposable get() = this@JavascriptManagerActivity.compositeDisposable
        /**
         * Notified after each completed delete with the remaining row count.
         */
        var callbacks: Callback<Int>? = null

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val descriptor = data[position]
            holder.title.text = descriptor.name
            holder.description.setText(if (descriptor.autoRun) R.string.execute_type_auto else R.string.execute_type_manual)
            val enable = holder.enable
            enable.isChecked = descriptor.enable
            // The descriptor is flipped before it is persisted. On success the switch shows the
            // enable value returned by the store. On failure the flip is undone, so an enabled
            // script that fails to save shows as enabled again. stopLoading runs in both cases.
            holder.enable.setOnClickListener { v ->
                val context = v!!.context
                descriptor.enable = !descriptor.enable
                compositeDisposable.add(
                    JavascriptToolbox.instance.getSubject(this@JavascriptManagerActivity)
                        .flatMap {
                            it.persistJavascript(descriptor, context)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadSchedulerHolder.getMainThread())
                        .subscribe({
                            enable.stopLoading()
                            enable.isChecked = it.enable
                        }, {
                            it.printStackTrace()
                            descriptor.enable = !descriptor.enable
                            enable.stopLoading()
                            enable.isChecked = descriptor.enable
                        })
                )
            }
            val more = holder.more
            // Each tap builds a new popup for this row's descriptor; the options lambda dismisses
            // it and, for a non-empty name, deletes the script.
            more.setOnClickListener { v ->
                val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.contentView = JavascriptManagerItemOptions(descriptor) { name ->
                    popupWindow.dismiss()
                    if (!TextUtils.isEmpty(name)) {
                        compositeDisposable.add(
                            JavascriptToolbox.instance.getSubject(this@JavascriptManagerActivity)
                                .flatMap {
                                    it.deleteJavascript(descriptor, this@JavascriptManagerActivity)
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(MainThreadSchedulerHolder.getMainThread())
                                .subscribe({
                                    // The row is removed only after the delete completes. The
                                    // position is looked up in the data at that moment, not the
                                    // bound position.
                                    val index = data.indexOf(descriptor)
                                    // A negative index means the row is no longer in the data, for
                                    // example after a refresh replaced the list while the delete
                                    // was running; then nothing is removed, but the callback still
                                    // reports the current count.
                                    if (index >= 0) {
                                        data.removeAt(index)
                                        notifyItemRemoved(index)
                                    }
                                    callbacks?.onResult(data.size)
                                }, Throwable::printStackTrace)
                        )
                    }
                }.view
                popupWindow.isOutsideTouchable = true
                PopupUtils.show(v, popupWindow)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.java_script_manager_item, parent, false)
            return MyHolder(itemView)
        }

        /**
         * Resets the row's text and turns the switch on so a reused holder does not briefly show
         * stale values; onBindViewHolder sets the real ones.
         */
        override fun onViewRecycled(holder: MyHolder) {
            holder.title.text = ""
            holder.description.text = ""
            holder.enable.setChecked(true)
        }

        /**
         * Looks up the row's views once per holder so binding does not search the layout again.
         */
        internal inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView
            val description: TextView
            val more: ImageView
            val enable: LoadingAnimateSwitch

            init {
                title = itemView.findViewById(R.id.title)
                description = itemView.findViewById(R.id.description)
                more = itemView.findViewById(R.id.more)
                enable = itemView.findViewById(R.id._switch)
            }
        }
    }

    companion object {
        private const val TAG = "JSMActivity"
        /**
         * The request code that onActivityResult compares to recognise the file picker's result.
         */
        private const val REQUEST_FILE = 223333
        private const val GREASY_FORK = "https://greasyfork.org/zh-CN/scripts"

        /**
         * Opens the list screen with an explicit intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, JavascriptManagerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
