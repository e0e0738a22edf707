/*
 * Lets the user choose which page scripts run on the current tab. The entry's alpha and enabled
 * state follow the tab's URL and the bottom sheet's slide. A click requests storage write
 * permission, loads a script delegate on an IO thread and shows a bottom-sheet list. Matched
 * scripts appear as switchable groups, and one trailing string group holds the unmatched scripts
 * as children. Switching a child persists it with the tab's host added to its scope and moves it
 * into the groups. On dismiss, the collected choices go to the performance recorder, and the tab
 * reloads if any switch was clicked.
 */
package app.menu2

import android.Manifest
import android.content.Context
import android.content.DialogInterface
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
import androidx.core.util.Pair
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import app.skin.SkinManager
import app.ui.executor.MainThreadSchedulerHolder
import com.telletra.browser.R
import com.telletra.js.JavascriptDescriptor
import com.telletra.js.domain.ITelletraJavascriptDelegate
import com.telletra.js.domain.JavascriptPerformanceRecorder
import com.telletra.js.domain.JavascriptToolbox
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yanzhenjie.permission.AndPermission
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.calvatec.widget.LoadingAnimateSwitch
import kotlin.math.max
import kotlin.math.min
import org.chromium.chrome.browser.ActivityTabProvider
import org.chromium.chrome.browser.tab.Tab

/**
 * Keeps the last dialog and the last delegate load so that the next click can dispose of them
 * before building new ones.
 */
class JavascriptPanel constructor(
    val coordinator: MenuViewCoordinator
) : MenuItemBase(coordinator, MenuViewType.JAVASCRIPT) {

    /**
     * Looked up once from the coordinator's view. onDialogStateChanged tolerates null here, but
     * onViewSlide dereferences it with !!.
     */
    private var entranceView: View? = null
    /**
     * Ceiling for the entry's alpha: 1 when scripts are allowed on the current page, 0.3
     * otherwise. Slide-driven fades never go above it.
     */
    private var entranceAlpha = 1f
    /**
     * Previous slide offset, used to tell opening from closing. It is reset to 0 whenever the
     * sheet settles expanded or collapsed.
     */
    private var lastSlideOffset = 0f
    private var scriptDialog: ScriptChooseDialog? = null
    /**
     * Load started after permission is granted. Disposing it on the next click stops its result
     * from reaching showScriptDialog.
     */
    private var scriptLoad: Disposable? = null

    init {
        // Registers this item as the entry's click listener, so taps land in onClick.
        entranceView = coordinator.view.findViewById(R.id.ll_javascript_entrance)
        entranceView?.setOnClickListener(this)
    }

    override fun onDialogStateChanged(newState: Int) {
        val activityTabProvider = coordinator.activityTabProvider
        val currentTab = activityTabProvider.activityTab
        val url = currentTab?.url
        val allowJs = !(url == null || url.startsWith("chrome-native://"))
        if (allowJs) {
            entranceAlpha = 1f
            entranceView?.alpha = entranceAlpha
            entranceView?.isEnabled = true
        } else {
            entranceAlpha = 0.3f
            entranceView?.alpha = entranceAlpha
            entranceView?.isEnabled = false
        }
        // When collapsed, the entry is hidden completely so that onViewSlide can fade it in from 0
        // up to entranceAlpha.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            entranceView?.alpha = 0f
        }
    }

    override fun onViewStateChanged(bottomSheet: View, newState: Int) {
        // Only the settled states reset the baseline. During dragging and settling it keeps the
        // last real offset, so the direction test in onViewSlide stays meaningful.
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            lastSlideOffset = 0f
        }
    }

    override fun onViewSlide(bottomSheet: View, slideOffset: Float) {
        // Negative offsets, from the sheet sliding below its collapsed height, leave the alpha as
        // it is.
        if (slideOffset < 0f) {
            return
        }
        // A positive delta means the sheet is opening, and alpha ramps at twice the offset, capped
        // by entranceAlpha. For example, offset 0.2 gives 0.4, and offset 0.7 gives min(1.4, 1) =
        // 1 when scripts are allowed, or 0.3 when not.
        val delta = slideOffset - lastSlideOffset
        if (delta > 0f) {
            entranceView!!.alpha = min(slideOffset * 2f, entranceAlpha)
        } else if (slideOffset < 0.5f) {
            entranceView!!.alpha =
                min(entranceAlpha, max((slideOffset * 2f), 0f)).coerceAtLeast(0f)
        }
        // Stored after every non-negative call, so the next delta is measured from this offset.
        lastSlideOffset = slideOffset
    }

    private fun onPermissionsGranted(
        panel: JavascriptPanel,
        activityTab: Tab,
        dialog: ScriptChooseDialog,
        permissions: List<String>
    ) {
        // Fetches the script delegate on an IO thread and hands it to showScriptDialog on the main
        // thread; printError receives any failure. The Disposable is kept so that onClick can
        // cancel it.
        scriptLoad = JavascriptToolbox.instance
            .getSubject(panel.coordinator.context)
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadSchedulerHolder.getMainThread())
            .subscribe(
                { showScriptDialog(panel, activityTab, dialog, it) }, this::printError
            )
    }

    private fun showScriptDialog(
        panel: JavascriptPanel,
        activityTab: Tab,
        dialog: ScriptChooseDialog,
        delegate: ITelletraJavascriptDelegate
    ) {
        // The delegate returns a pair. Its first list becomes the switchable groups and its second
        // the unmatched children (see setScripts).
        val scripts =
            delegate.matchedJavascript(panel.coordinator.context, activityTab.url)
        dialog.showScripts(scripts)
        dialog.show()
        // The listener reads the dialog's callback only once the sheet closes, so it sees every
        // toggle made while it was open.
        dialog.setOnDismissListener { onDialogDismissed(dialog, activityTab, it) }
    }

    private fun onDialogDismissed(
        dialog: ScriptChooseDialog,
        activityTab: Tab,
        dialogInterface: DialogInterface
    ) {
        // This is the adapter's live selection object. except holds scripts switched off and
        // additional holds scripts switched on, and both are reported for this tab.
        val callback = dialog.getCallback()
        JavascriptPerformanceRecorder.instance.userExpect(activityTab, callback.except, callback.additional)
        // refresh is set by any switch click, whether on a group or a child. Turning a switch on
        // and then off again still reloads the tab.
        if (callback.refresh) {
            activityTab.reload()
        }
    }

    private fun printError(throwable: Throwable) {
        // This only prints the stack trace, so a failed delegate load shows no dialog.
        throwable.printStackTrace()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val activityTabProvider = coordinator.activityTabProvider
        // Taps are ignored when there is no active tab; the previous dialog and load are kept in
        // that case.
        val activityTab = activityTabProvider.activityTab ?: return
        scriptDialog?.dispose()
        scriptLoad?.dispose()
        // Skin type 1 selects the night bottom-sheet style; any other value uses the normal one.
        val sheetTheme = if (SkinManager.getSkinType() == 1)
            R.style.BottomSheetDialogSkinNight else R.style.BottomSheetDialogSkinNormal
        val dialog =
            ScriptChooseDialog(coordinator.context, activityTabProvider, sheetTheme)
        // The dialog is filled and shown only from the callback passed to onGranted.
        AndPermission.with(coordinator.context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onGranted { permissions ->
                onPermissionsGranted(
                    this,
                    activityTab,
                    dialog,
                    permissions
                )
            }
            .start()
        // Stored right away, before permission is granted, so the next click can dispose of this
        // dialog even if it was never shown.
        scriptDialog = dialog
    }

    /**
     * Mutable record of one dialog's choices. Turning a group switch on adds the script to
     * additional and removes it from except; turning it off does the reverse. contains and remove
     * here rely on JavascriptDescriptor's equals.
     */
    private data class ScriptChooseCallback(
        val except: MutableList<JavascriptDescriptor> = mutableListOf(),
        val additional: MutableList<JavascriptDescriptor> = mutableListOf(),
        var refresh: Boolean = false
    )

    /**
     * The layout is set in init, so initView can find the list when onCreate runs.
     */
    private class ScriptChooseDialog
        (
        context: Context,
        tabProvider: ActivityTabProvider?,
        sheetTheme: Int
    ) :
        BottomSheetDialog(context, sheetTheme) {

        // One adapter per dialog; it owns the selection that getCallback returns.
        private val adapter = ScriptListAdapter(tabProvider)

        private var scriptList: ListView? = null

        private var subscription: Disposable? = null

        init {
            setContentView(R.layout.dialog_choose_scripts)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Makes the navigation bar white, and its divider too from Android P on. Content is
            // laid out behind the system bars, with a layout that stays stable when the bars show
            // or hide.
            window?.let { it ->
                it.navigationBarColor = Color.WHITE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.navigationBarDividerColor = Color.WHITE
                }
                val decorView = it.decorView
                val flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = flag
            }
            // Tapping outside closes the sheet with an animation. Either way, the dismiss listener
            // set in showScriptDialog reports the choices.
            setCanceledOnTouchOutside(true)

            setDismissWithAnimation(true)

            initView()
        }

        private fun initView() {
            val list = findViewById<ExpandableListView>(R.id.scripts_list)
            // If the layout lacks the list, this returns silently, leaving scriptList null and the
            // adapter unattached.
            list ?: return
            list.divider = null
            list.setAdapter(adapter)
            scriptList = list
        }

        fun dispose() {
            // This cancels only the dialog's own subscription; it does not dismiss the dialog.
            subscription?.dispose()
        }

        fun getCallback(): ScriptChooseCallback {
            // Returns the same object on every call, not a copy.
            return adapter.getSelection()
        }

        fun showScripts(scripts: Pair<MutableList<JavascriptDescriptor>, MutableList<JavascriptDescriptor>>) {
            // Replaces the adapter data and redraws. In the pair, first holds the matched scripts
            // and second the unmatched ones.
            adapter.setScripts(scripts)
            adapter.notifyDataSetChanged()
        }

        companion object

        // Has two kinds of group. Each matched JavascriptDescriptor is a group with a switch and
        // no children. One string group, kept last, holds all unmatched scripts as its children.
        // Being inner lets getGroupView pass the enclosing dialog to onGroupTouch.
        private inner class ScriptListAdapter constructor(
            private val tabProvider: ActivityTabProvider?,
        ) : BaseExpandableListAdapter() {

            /**
             * Holds the matched descriptors followed by the single string marker. getChildrenCount
             * relies on the marker being the last entry.
             */
            private val groupItems: MutableList<Any> = mutableListOf()
            /**
             * Unmatched scripts, shown as children of the last group. A script leaves this list
             * once it has been persisted.
             */
            private val childItems: MutableList<JavascriptDescriptor> = mutableListOf()
            private val selection = ScriptChooseCallback()

            /**
             * Set on the first press of the marker group, so the sheet's peek height is raised
             * only once per adapter.
             */
            private var hasScrolled = false

            fun getSelection(): ScriptChooseCallback {
                return selection
            }

            /**
             * Sets the title, the switch state and a fresh click handler each time, because rows
             * are reused. Children always start unchecked.
             */
            private fun bindScriptView(
                view: View,
                descriptor: JavascriptDescriptor,
                isChild: Boolean
            ) {
                val title = view.findViewById<TextView>(R.id.title)
                title.text = descriptor.name

                var checked = false
                val loadingSwitch = view.findViewById<LoadingAnimateSwitch>(R.id._switch)
                if (!isChild) {
                    val activityTab = tabProvider?.activityTab
                    // With no active tab, only the title is bound; the switch state and listener
                    // are not set here.
                    activityTab ?: return

                    // An injected script is checked unless it is in except. A script that is not
                    // injected is checked only if it is in additional. For example, an injected
                    // script the user switched off shows as unchecked.
                    if (JavascriptPerformanceRecorder.instance.checkInjected(activityTab, descriptor)) {
                        checked = !selection.except.contains(descriptor)
                    } else {
                        checked = selection.additional.contains(descriptor)
                    }
                }
                loadingSwitch.isChecked = checked

                loadingSwitch.setOnClickListener { switch ->
                    onSwitchClicked(this, isChild, loadingSwitch, descriptor, switch)
                }
            }

            private fun onSwitchClicked(
                adapter: ScriptListAdapter,
                isChild: Boolean,
                loadingSwitch: LoadingAnimateSwitch,
                descriptor: JavascriptDescriptor,
                switch: View
            ) {
                // Any click marks refresh, so the tab reloads when the dialog is dismissed.
                adapter.selection.refresh = true
                if (isChild) {
                    // Falls back to an empty URL when there is no tab or URL.
                    val url = adapter.tabProvider?.activityTab?.url ?: ""
                    // Loading the delegate and persisting the script both run on the IO thread.
                    // The persisted copy comes back on the main thread.
                    JavascriptToolbox.instance.getSubject(loadingSwitch.context)
                        .flatMap { persistScript(descriptor, adapter, url, loadingSwitch, it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadSchedulerHolder.getMainThread())
                        .subscribe({ onScriptPersisted(adapter, it) }, Throwable::printStackTrace)
                } else {
                    // A group switch only records the choice; nothing is persisted here.
                    if (loadingSwitch.isChecked) {
                        adapter.selection.additional.add(descriptor)
                        adapter.selection.except.remove(descriptor)
                    } else {
                        adapter.selection.additional.remove(descriptor)
                        adapter.selection.except.add(descriptor)
                    }
                }
            }

            private fun persistScript(
                descriptor: JavascriptDescriptor,
                adapter: ScriptListAdapter,
                url: String,
                loadingSwitch: LoadingAnimateSwitch,
                delegate: ITelletraJavascriptDelegate
            ): Observable<JavascriptDescriptor> {
                val affect = mutableListOf<String>()
                affect.addAll(descriptor.affectScope)
                affect.add(adapter.extractHost(url))
                // Inside with, the bare names read the descriptor's fields. url is qualified
                // because the parameter of the same name is the tab's URL.
                with(descriptor) {
                    return delegate.persistJavascript(
                        JavascriptDescriptor(
                            id, descriptor.url, affect, exceptionScope, enable, autoRun, name, summary
                        ),
                        loadingSwitch.context
                    )
                }
            }

            private fun onScriptPersisted(
                adapter: ScriptListAdapter,
                script: JavascriptDescriptor
            ) {
                // Entries are matched by id
                adapter.childItems.removeAll { TextUtils.equals(script.id, it.id) }
                // add appends after the marker, so the reorder below is needed to move the marker
                // back to the end.
                adapter.groupItems.add(script)
                // Without this step, getChildrenCount would give the children to the new script
                // and the marker would lose them.
                adapter.reorderGroups()
                adapter.notifyDataSetChanged()
            }

            private fun onGroupTouch(
                adapter: ScriptListAdapter,
                dialog: ScriptChooseDialog,
                view: View,
                event: MotionEvent
            ): Boolean {
                // On the first press of the marker group, peekHeight is set to the dialog's decor
                // height, or left unchanged while that height is 0. Returning false leaves the
                // touch unconsumed, so the list still handles it.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!adapter.hasScrolled) {
                            adapter.hasScrolled = true
                            val dialogWindow = dialog.window
                            val decorView = dialogWindow?.decorView
                            val height = decorView?.height ?: 0
                            if (height > 0) {
                                dialog.behavior.peekHeight = height
                            }
                        }
                        view.performClick()
                    }
                }
                return false
            }

            private fun extractHost(url: String): String {
                var host: String = url
                try {
                    val uri = Uri.parse(url)
                    // Uri.parse gives no host for a URL without an authority, and then the result
                    // is the empty string.
                    host = uri.host ?: ""
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return host
            }

            fun setScripts(scripts: Pair<MutableList<JavascriptDescriptor>, MutableList<JavascriptDescriptor>>) {
                this.groupItems.clear()
                this.groupItems.addAll(scripts.first)
                // The string added last is the marker group, which getGroupType maps to type 1.
                // This adapter's code never shows its text.
                this.groupItems.add("un matched")
                this.childItems.clear()
                this.childItems.addAll(scripts.second)
            }

            /**
             * Stable partition: descriptors keep their relative order and come first, and any
             * other entries, namely the marker, follow. For example, [s1, marker, s2] becomes [s1,
             * s2, marker].
             */
            private fun reorderGroups() {
                val orders: MutableList<Any> = mutableListOf()
                orders.addAll(groupItems)
                val others: MutableList<Any> = mutableListOf()
                groupItems.clear()
                orders.forEach {
                    if (it is JavascriptDescriptor) {
                        groupItems.add(it)
                    } else {
                        others.add(it)
                    }
                }
                groupItems.addAll(others)
            }

            override fun getChild(groupPosition: Int, childPosition: Int): Any {
                // Groups without children yield Unit instead of a descriptor.
                return if (getChildrenCount(groupPosition) > 0) {
                    // Only the last group has children, so childPosition indexes childItems
                    // directly whatever the groupPosition.
                    childItems[childPosition]
                } else Unit
            }

            override fun getChildId(groupPosition: Int, childPosition: Int): Long {
                // Group position plus child position; for example, group 3 child 2 gives 5.
                return groupPosition.toLong() + childPosition
            }

            override fun getChildView(
                groupPosition: Int,
                childPosition: Int,
                isLastChild: Boolean,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                // A null parent throws, because the inflation context comes from it.
                val context = parent?.context
                        ?: throw IllegalArgumentException("parent mustn't be null")

                // convertView is reused as is, since child rows always use the choice-item layout.
                var target = convertView ?: LayoutInflater.from(context)
                    .inflate(R.layout.java_script_choice_item, parent, false)

                val descriptor = getChild(groupPosition, childPosition) as JavascriptDescriptor
                // Bound with isChild true, so the switch starts unchecked and a click persists the
                // script.
                bindScriptView(target, descriptor, true)
                return target
            }

            override fun getChildrenCount(groupPosition: Int): Int {
                // For example, with two scripts plus the marker, positions 0 and 1 return 0 and
                // position 2 returns childItems.size.
                return if (groupPosition == groupItems.size - 1) {
                    childItems.size
                } else 0
            }

            override fun getGroup(groupPosition: Int): Any {
                return groupItems[groupPosition]
            }

            override fun getGroupCount(): Int {
                return groupItems.size
            }

            override fun getGroupId(groupPosition: Int): Long {
                return groupPosition.toLong()
            }

            override fun getGroupType(groupPosition: Int): Int {
                // Returns 0 for a script row and 1 for the marker string; any other item throws.
                // getGroupTypeCount returns 2 to match.
                return when (val item = getGroup(groupPosition)) {
                    is String -> 1
                    is JavascriptDescriptor -> 0
                    else -> throw IllegalArgumentException("group position $groupPosition type unknown")
                }
            }

            override fun getGroupTypeCount(): Int {
                return 2
            }

            override fun getGroupView(
                groupPosition: Int,
                isExpanded: Boolean,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                val context = parent?.context
                        ?: throw IllegalArgumentException("parent mustn't be null")
                val type = getGroupType(groupPosition)
                var target: View
                if (type == 1) {
                    // The marker row is inflated anew on every call, so convertView is never
                    // reused for it.
                    target = LayoutInflater.from(context)
                        .inflate(R.layout.java_script_other_item, parent, false)
                    target.setOnTouchListener { view, motionEvent ->
                        onGroupTouch(this, this@ScriptChooseDialog, view, motionEvent)
                    }
                    val indicator = target.findViewById<View>(R.id.indicate)
                    // The indicator is rotated 180 degrees while the group is expanded and 0
                    // otherwise.
                    indicator.rotation = if (isExpanded) 180f else 0f
                } else {
                    // A recycled view is reused only if its tag is 0, which keeps a marker row
                    // from being turned into a script row.
                    target = if (convertView != null && convertView.tag as Int == 0) convertView else
                        LayoutInflater.from(context)
                            .inflate(R.layout.java_script_choice_item, parent, false)
                    val descriptor = getGroup(groupPosition) as JavascriptDescriptor
                    bindScriptView(target, descriptor, false)
                }
                // The view is tagged with its type so the reuse check above can tell the two
                // layouts apart.
                target.tag = type
                return target
            }

            override fun hasStableIds(): Boolean {
                return false
            }

            override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
                return true
            }
        }
    }
}
