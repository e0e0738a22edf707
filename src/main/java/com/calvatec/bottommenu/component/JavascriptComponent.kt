/*
 * Drives a bottom-menu entry that lets the user choose which JavaScript scripts apply to the
 * current tab. The component tracks the bottom sheet. onDialogCreate enables or dims the entry,
 * and onSlide fades it in with the slide offset, never above mMaxAlpha. A click asks for storage
 * write permission, loads the script delegate on an IO thread, and shows a ScriptsChooseDialog
 * filled with the scripts matched and unmatched for the tab URL. Switch taps in the dialog's
 * expandable list build up a ScriptChooseCallback, which the dismiss listener passes to the
 * performance recorder and uses to decide on a tab reload.
 */
package com.calvatec.bottommenu.component

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.util.Pair

import com.telletra.js.JavascriptDescriptor
import com.telletra.js.domain.ITelletraJavascriptDelegate
import com.telletra.js.domain.JavascriptPerformanceRecorder
import com.telletra.js.domain.JavascriptToolbox
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yanzhenjie.permission.AndPermission
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.skin.SkinManager
import com.calvatec.widget.LoadingAnimateSwitch

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.max
import kotlin.math.min

import org.chromium.chrome.browser.ActivityTabProvider

class JavascriptComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator, ViewActionType.JAVASCRIPT) {

    @Nullable
    private var mLlRunJavascript: View? = null
    /**
     * Upper bound for the entry's alpha while sliding: 1 when the tab can run scripts, 0.3 when it
     * cannot, set in onDialogCreate.
     */
    private var mMaxAlpha = 1f
    /**
     * Previous slide offset, compared with the new one to tell opening from closing.
     */
    private var lastV = 0f
    @Nullable
    private var mDialog: ScriptsChooseDialog? = null
    @Nullable
    private var mScriptDisposable: Disposable? = null

    init {
        mLlRunJavascript = coordinator.getView().findViewById(R.id.ll_javascript_entrance)
        mLlRunJavascript?.setOnClickListener(this)
    }

    override fun onStateChanged(view: View, i: Int) {
        // Resetting at rest means the first slide from either end counts as opening, since any
        // positive offset exceeds 0.
        if (i == BottomSheetBehavior.STATE_EXPANDED || i == BottomSheetBehavior.STATE_COLLAPSED) {
            lastV = 0f
        }
    }

    override fun onDialogCreate(state: Int) {
        // A collapsed sheet starts with the entry invisible; onSlide fades it in.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            mLlRunJavascript?.alpha = 0f
        }
        val tab = coordinator.getActiveTabProvider().activityTab
        val url = tab?.url
        val enable = tab != null && null != url && !url.startsWith("chrome-native://")
        if (!enable) {
            // Disabled entries show at 0.3 when not collapsed, and the 0.3 cap keeps sliding from
            // brightening them.
            mLlRunJavascript?.alpha = if (state == BottomSheetBehavior.STATE_COLLAPSED) 0f else 0.3f
            mMaxAlpha = 0.3f
            mLlRunJavascript?.isEnabled = false
        } else {
            mLlRunJavascript?.alpha = if (state == BottomSheetBehavior.STATE_COLLAPSED) 0f else 1f
            mMaxAlpha = 1f
            mLlRunJavascript?.isEnabled = true
        }
    }

    override fun onSlide(view: View, v: Float) {
        // Negative offsets, below the collapsed position, are ignored and leave lastV unchanged.
        if (v >= 0) {
            if (v - lastV > 0) {
                // Opening: alpha is twice the offset, so the entry is fully shown by the halfway
                // point; v = 0.3 gives 0.6, or 0.3 when the cap is 0.3.
                mLlRunJavascript!!.alpha = min(v * 2, mMaxAlpha)
            } else if (v < 0.5f) {
                mLlRunJavascript!!.alpha = max(min(mMaxAlpha, max(v * 2, 0f)), 0f)
            }
            lastV = v
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val tabProvider = coordinator.getActiveTabProvider()
        // Without an active tab the click does nothing beyond the base handling.
        val tab = tabProvider.activityTab ?: return
        val lastDlg = mDialog
        lastDlg?.dispose()
        mScriptDisposable?.dispose()
        // A skin type of 1 selects the night bottom-sheet style; any other value selects the
        // normal style.
        val theme = if (SkinManager.getSkinType() == 1) com.telletra.browser.R.style.BottomSheetDialogSkinNight else com.telletra.browser.R.style.BottomSheetDialogSkinNormal
        // The dialog is built and stored in mDialog before permission is known, so if permission
        // is refused it stays unshown.
        val dialog = ScriptsChooseDialog(coordinator.getContext(), tabProvider, theme)
        // Scripts load only after the permission is granted; start() issues the request.
        AndPermission.with(coordinator.getContext()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted {
            mScriptDisposable = JavascriptToolbox
                    .getInstance()
                    .getSubject(coordinator.getContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ delegate: ITelletraJavascriptDelegate ->
                        val r = delegate.matchedJavascript(coordinator.getContext(), tab.url)
                        // The first list of the pair becomes top-level groups, and the second list
                        // goes under the trailing text group.
                        dialog.setData(r)
                        dialog.show()
                        // On dismiss, the user's exclusions and additions are reported for this
                        // tab, and the page reloads when any switch was tapped.
                        dialog.setOnDismissListener {
                            val callback = dialog.callback
                            JavascriptPerformanceRecorder.getInstance().userExpect(tab,
                                    callback.except,
                                    callback.additional)
                            if (callback.refresh) {
                                tab.reload()
                            }
                        }
                    }) { obj: Throwable -> obj.printStackTrace() }
        }.start()
        mDialog = dialog
    }

    private class ScriptsChooseDialog @JvmOverloads constructor(
            context: Context,
            tabProvider: ActivityTabProvider?,
            theme: Int = com.telletra.browser.R.style.BottomSheetDialogSkinNormal
    ) : BottomSheetDialog(context, theme) {
        @Nullable
        private var mDisposable: Disposable? = null
        @Nullable
        private var listView: ListView? = null
        /**
         * Created in init, before onCreate runs initView and attaches it to the list.
         */
        private val adapter: MyAdapter
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Nullable val window = window
            if (null != window) {
                // Navigation bar and, on API 28 and above, its divider are set to white; the decor
                // is laid out stable and fullscreen.
                window.navigationBarColor = Color.WHITE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.navigationBarDividerColor = Color.WHITE
                }
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            setCanceledOnTouchOutside(true)
            setDismissWithAnimation(true)
            initView()
        }

        private fun initView() {
            // If the layout has no list with this id, the adapter is never attached and the dialog
            // shows no rows.
            val listView: ExpandableListView = findViewById(com.telletra.browser.R.id.scripts_list) ?: return
            listView.setDivider(null)
            listView.setAdapter(adapter)
            this.listView = listView
        }

        /**
         * Replaces all rows and redraws; onClick calls this before show.
         */
        fun setData(data: Pair<List<JavascriptDescriptor>, List<JavascriptDescriptor>>) {
            adapter.setData(data)
            adapter.notifyDataSetChanged()
        }

        fun dispose() {
            if (null != mDisposable) {
                mDisposable!!.dispose()
            }
        }

        /**
         * Same callback instance for the adapter's lifetime, so the dismiss listener reads every
         * toggle made while the dialog was open.
         */
        val callback: ScriptChooseCallback
            get() = adapter.callback

        private inner class MyAdapter(private val tabProvider: ActivityTabProvider?) : BaseExpandableListAdapter() {


            /**
             * Holds JavascriptDescriptor rows plus one String group, which setData and sort keep
             * last.
             */
            private val mGroup: MutableList<Any> = ArrayList()
            private val mChildren: MutableList<JavascriptDescriptor> = ArrayList()
            private val mCallback: ScriptChooseCallback
            override fun getGroupCount(): Int {
                return mGroup.size
            }

            override fun getChildrenCount(groupPosition: Int): Int {
                // Only the last group, the text group, has children; with 3 matched scripts,
                // groups 0 to 2 report 0 and group 3 reports mChildren.size.
                return if (groupPosition == mGroup.size - 1) mChildren.size else 0
            }

            override fun getGroup(groupPosition: Int): Any {
                return mGroup[groupPosition]
            }

            /**
             * Type comes from the runtime class of the group item; any other class throws.
             */
            override fun getGroupType(groupPosition: Int): Int {
                val o = getGroup(groupPosition)
                return when (o) {
                    is String -> {
                        GROUP_TXT
                    }
                    is JavascriptDescriptor -> {
                        GROUP_JSD
                    }
                    else -> {
                        throw IllegalArgumentException("group position $groupPosition type unknown")
                    }
                }
            }

            override fun getChild(groupPosition: Int, childPosition: Int): Any {
                return if (getChildrenCount(groupPosition) > 0) {
                    mChildren[childPosition]
                } else {
                }
            }

            override fun getGroupId(groupPosition: Int): Long {
                return groupPosition.toLong()
            }

            override fun getChildId(groupPosition: Int, childPosition: Int): Long {
                return (groupPosition + childPosition).toLong()
            }

            override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, @Nullable parent: ViewGroup?): View {
                requireNotNull(parent) { "parent mustn't be null" }
                val context = parent.context
                val type = getGroupType(groupPosition)
                val view: View
                // Text group rows are inflated fresh on each call rather than reused.
                if (type == GROUP_TXT) {
                    view = LayoutInflater.from(context)
                            .inflate(com.telletra.browser.R.layout.java_script_other_item, parent, false)
                    // On the first touch, pin the sheet's peek height to its current height
                    view.setOnTouchListener { view1: View, motion: MotionEvent ->
                        if (motion.actionMasked == MotionEvent.ACTION_DOWN) {
                            // The flag limits this to the first press for this adapter; a decor
                            // height of 0 sets the flag but leaves the peek height unchanged.
                            if (!mFixedHeight) {
                                mFixedHeight = true
                                @Nullable val window = window
                                @Nullable val decorView = window?.decorView
                                val t = decorView?.height ?: 0
                                if (t > 0) {
                                    behavior.peekHeight = t
                                }
                            }
                            // Returning false below leaves the event unconsumed, so the list still
                            // handles the touch and toggles the group.
                            view1.performClick()
                        }
                        false
                    }
                    val indicate: View = view.findViewById(com.telletra.browser.R.id.indicate)
                    // The indicator arrow is turned 180 degrees while the group is expanded.
                    indicate.rotation = if (isExpanded) 180f else 0f
                } else {
                    // A recycled view is reused only if its tag, set below, marks it as a
                    // descriptor row.
                    @NonNull val cv: View = if (null == convertView || convertView.tag as Int != GROUP_JSD) {
                        LayoutInflater.from(context).inflate(com.telletra.browser.R.layout.java_script_choice_item, parent, false)
                    } else {
                        convertView
                    }
                    val t = getGroup(groupPosition) as JavascriptDescriptor
                    bindJavascriptDescriptor(cv, t, false)
                    view = cv
                }
                // Records the row type for the reuse check on recycled group views.
                view.tag = type
                return view
            }


            override fun getChildView(
                    groupPosition: Int,
                    childPosition: Int,
                    isLastChild: Boolean,
                    @Nullable convertView: View?,
                    @Nullable parent: ViewGroup?
            ): View {
                requireNotNull(parent) { "parent mustn't be null" }
                val context = parent.context
                // Any recycled view is reused here, since every child row is a descriptor row.
                val view = convertView ?: LayoutInflater.from(context).inflate(com.telletra.browser.R.layout.java_script_choice_item, parent, false)
                val descriptor = getChild(groupPosition, childPosition) as JavascriptDescriptor

                bindJavascriptDescriptor(view, descriptor, true)
                return view
            }

            private fun bindJavascriptDescriptor(view: View, @NonNull descriptor: JavascriptDescriptor, isChild: Boolean) {
                val title = view.findViewById<TextView>(R.id.title)
                title.text = descriptor.name

                val switch = view.findViewById<LoadingAnimateSwitch>(com.telletra.browser.R.id._switch)
                // Child rows always start unchecked. For group rows, an injected script is on
                // unless the user excluded it, and a non-injected one is on only if the user added
                // it. With no active tab, the method returns before the switch is set or wired.
                var checked = false
                if (!isChild) {
                    val tab = tabProvider?.activityTab ?: return
                    if (JavascriptPerformanceRecorder.getInstance().checkInjected(tab, descriptor)) {
                        if (!mCallback.except.contains(descriptor)) {
                            checked = true
                        }
                    } else {
                        checked = mCallback.additional.contains(descriptor)
                    }
                }
                switch.isChecked = checked
                switch.setOnClickListener { v ->
                    mCallback.refresh = true
                    if (isChild) {
                        // Falls back to an empty string when no tab is active.
                        val u = tabProvider?.activityTab?.url ?: ""

                        // Add the current host to the script's scope and move it into the matched groups
                        JavascriptToolbox
                                .getInstance()
                                .getSubject(switch.context)
                                .flatMap { delegate: ITelletraJavascriptDelegate ->
                                    val scopes: MutableList<String?> = ArrayList()
                                    scopes.addAll(descriptor.affectScope)
                                    scopes.add(getHost(u))
                                    delegate.persistJavascript(JavascriptDescriptor(
                                            descriptor.id,
                                            descriptor.url,
                                            scopes,
                                            descriptor.exceptionScope,
                                            descriptor.enable,
                                            descriptor.autoRun,
                                            descriptor.name,
                                            descriptor.summary),
                                            switch.context)
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ saved: JavascriptDescriptor ->
                                    mChildren.removeAll { childElem -> TextUtils.equals(saved.id, childElem.id) }
                                    // After saving, the child with the same id is removed and the
                                    // saved copy becomes a group. sort then moves the text group
                                    // back to the end before the list redraws.
                                    mGroup.add(saved)
                                    sort()
                                    this@MyAdapter.notifyDataSetChanged()
                                }) { t ->
                                    t.printStackTrace()
                                }
                    } else {
                        // A group switch that reads checked adds the script to additional and
                        // drops it from except; unchecked does the reverse. Each list therefore
                        // holds a descriptor at most once from these taps.
                        if (switch.isChecked) {
                            mCallback.additional.add(descriptor)
                            mCallback.except.remove(descriptor)
                        } else {
                            mCallback.additional.remove(descriptor)
                            mCallback.except.add(descriptor)
                        }
                    }
                }
            }

            /**
             * Set on the first ACTION_DOWN on the text group, so the peek height is pinned only
             * once.
             */
            private var mFixedHeight = false

            // Matched scripts are groups; unmatched ones are children of the trailing text group
            fun setData(data: Pair<List<JavascriptDescriptor>, List<JavascriptDescriptor>>) {
                // Both lists are cleared first, so repeated calls replace the data rather than
                // append to it.
                mGroup.clear()
                mGroup.addAll(data.first)
                mGroup.add("un matched")
                mChildren.clear()
                mChildren.addAll(data.second)
            }

            /**
             * Stable partition: descriptors keep their order and non-descriptor groups follow, so
             * [A, "un matched", B] becomes [A, B, "un matched"].
             */
            private fun sort() {
                val temp: MutableList<Any> = ArrayList()
                temp.addAll(mGroup)
                val stringList: MutableList<Any> = ArrayList()
                mGroup.clear()
                for (o in temp) {
                    if (o is JavascriptDescriptor) {
                        mGroup.add(o)
                    } else {
                        stringList.add(o)
                    }
                }
                mGroup.addAll(stringList)
            }

            /**
             * Returns the URL's host, an empty string when it has none, or the whole URL if
             * parsing throws.
             */
            private fun getHost(url: String): String {
                return try {
                    val uri = Uri.parse(url)
                    uri.host ?: ""
                } catch (e: Throwable) {
                    e.printStackTrace()
                    url
                }
            }

            override fun hasStableIds(): Boolean {
                // Ids are positions, so they shift when sort or setData changes the groups.
                return false
            }

            override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
                return true
            }

            /**
             * Two group view types match GROUP_JSD and GROUP_TXT, which the list uses when
             * recycling views.
             */
            override fun getGroupTypeCount(): Int {
                return GROUP_TYPE_COUNT
            }

            @get:NonNull
            val callback: ScriptChooseCallback
                get() = mCallback

            init {
                mCallback = ScriptChooseCallback()
            }
        }

        companion object {
            /**
             * Values returned by getGroupType and stored as view tags; GROUP_TYPE_COUNT must cover
             * both.
             */
            private const val GROUP_JSD = 0
            private const val GROUP_TXT = 1
            private const val GROUP_TYPE_COUNT = 2
        }

        init {
            adapter = MyAdapter(tabProvider)
            // Setting the content view in the constructor means initView can find the list when
            // onCreate runs.
            setContentView(com.telletra.browser.R.layout.dialog_choose_scripts)
        }
    }

    /**
     * except holds scripts the user switched off, additional holds scripts switched on, and
     * refresh becomes true on any switch tap, including child rows.
     */
    private data class ScriptChooseCallback(
            val except: MutableList<JavascriptDescriptor> = ArrayList(),
            val additional: MutableList<JavascriptDescriptor> = ArrayList(),
            var refresh: Boolean = false
    )
}
