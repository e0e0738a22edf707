/*
 * Lets the user browse readable, writable, non-hidden directories under external storage, create
 * folders and save the chosen directory as the download path. init wires the views and adapter,
 * then asks TelletraDownloadPathManager for a starting path through a callback; showPath builds
 * the breadcrumb from the storage root down to that path and lists its subdirectories. currentFile
 * is the shared position: list clicks descend and extend the breadcrumb, breadcrumb clicks trim it
 * back, and both re-list. dirList is the same list object the adapter reads, so changing it and
 * calling notifyDataSetChanged refreshes the screen. Complete stores currentFile's absolute path
 * and closes the activity.
 */
package com.calvatec.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.InputDialogHelper

import com.telletra.browser.R
import com.calvatec.activity.common.UglyCommonActivity
import com.calvatec.view.TelletraFilePathView

import java.io.File
import java.util.ArrayList

import org.chromium.chrome.browser.preferences.download.TelletraDownloadPathManager

import com.calvatec.utils.toast.ToastManager

class TelletraDownloadDirActivity : UglyCommonActivity(), TelletraFilePathView.OnItemClickListener {
    lateinit var filePathView: TelletraFilePathView

    /**
     * Directory now shown; set by showPath and by both click paths, and read by createFolder and
     * onCompleteClick.
     */
    lateinit var currentFile: File

    private lateinit var mLlAddFolder: LinearLayout
    private lateinit var mLlComplete: LinearLayout

    /**
     * Passed by reference to ShowDirListAdapter, so every mutation here must be followed by
     * notifyDataSetChanged.
     */
    private val dirList = ArrayList<File>()

    private lateinit var dirAdapter: ShowDirListAdapter

    private fun showCreateFolderDialog() {
        val listener = View.OnClickListener { v: View -> createFolder(v) }
        // Caps the typed folder name at 30 characters.
        val inputFilterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        InputDialogHelper().showInputDialog(this, R.string.zcsd_add_folder, 0, "", inputFilterArray, listener)
    }

    private fun createFolder(v: View) {
        // The entered name is read from the clicked view's tag.
        val text = v.tag.toString()
        val dir = File(currentFile, text)
        // Any existing entry with that name, file or folder, is reported as a failure and left
        // untouched.
        if (dir.exists()) {
            ToastManager.getInstance().showText(this, R.string.zcsd_add_folder_failed)
        } else {
            if (dir.mkdirs()) {
                // The new folder is appended at the end instead of re-listing, so it appears last
                // until the directory is listed again.
                dirList.add(dir)
                dirAdapter.notifyDataSetChanged()
                ToastManager.getInstance().showText(this, resources.getString(R.string.create_success))
            } else {
                ToastManager.getInstance().showText(this, resources.getString(R.string.create_failed))
            }
        }
    }

    private fun onAddFolderClick(view: View) {
        showCreateFolderDialog()
    }

    private fun onCompleteClick(view: View) {
        TelletraDownloadPathManager.setDownloadPath(currentFile.absolutePath)
        finish()
    }

    private fun loadSafeDownloadDir() {
        TelletraDownloadPathManager.getSafeDownloadDirPath(this, ::onSafeDownloadDirLoaded)
    }

    private fun onSafeDownloadDirLoaded(path: String) {
        // An empty path means there is no directory to show, so the screen is left through the
        // back action.
        if ("" != path) {
            showPath(path)
        } else {
            onBackPressed()
        }
    }

    /**
     * Breadcrumb example: with root /storage/emulated/0 and path /storage/emulated/0/Download/a,
     * the loop collects a, then Download, stops at the root, adds the root, and reverse gives
     * root, Download, a. The parent walk assumes path lies under the external storage root.
     */
    private fun showPath(path: String) {
        currentFile = File(path)
        listCurrentDirs()
        val root = Environment.getExternalStorageDirectory()
        var tempFile = File(path)
        val fileList = ArrayList<File>()
        if (tempFile.absolutePath == root.absolutePath) {
            fileList.add(tempFile)
        } else {
            fileList.add(tempFile)
            tempFile = tempFile.parentFile
            while (tempFile.absolutePath != root.absolutePath) {
                fileList.add(File(tempFile.absolutePath))
                tempFile = tempFile.parentFile
            }
            fileList.add(root)
        }
        fileList.reverse()

        filePathView.appendFiles(fileList)
    }

    private fun listCurrentDirs() {
        dirList.clear()
        // Only entries passing isVisibleDir are kept; listing replaces the whole previous content.
        dirList.addAll(
            currentFile.listFiles { file -> this.isVisibleDir(file) }.toList()
        )
        dirAdapter.notifyDataSetChanged()
    }

    private fun isVisibleDir(file: File): Boolean {
        return file.isDirectory && file.canRead() && file.canWrite() && !file.isHidden
    }

    override fun onItemClick(item: File, position: Int) {
        // Clicks with a position above getMaxPosition() - 1 are ignored; otherwise the breadcrumb
        // is cut back with trimPathTo and that directory becomes current.
        if (position <= this.filePathView.getMaxPosition() - 1) {
            filePathView.trimPathTo(position)
            currentFile = item
            listCurrentDirs()
        }
    }

    /**
     * Views and the adapter are set up before loadSafeDownloadDir, because its callback uses
     * filePathView and dirAdapter.
     */
    override fun init() {
        initSystemUIState()
        setTitle(R.string.download_path)

        filePathView = findViewById<TelletraFilePathView>(R.id.view_file_path).apply {
            setOnItemClickListener(this@TelletraDownloadDirActivity)
        }
        mLlAddFolder = findViewById(R.id.ll_add_folder)
        mLlComplete = findViewById(R.id.ll_complete)

        mLlAddFolder.setOnClickListener { view -> onAddFolderClick(view) }
        mLlComplete.setOnClickListener { view -> onCompleteClick(view) }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@TelletraDownloadDirActivity, LinearLayout.VERTICAL, false)

            dirAdapter = ShowDirListAdapter(this@TelletraDownloadDirActivity, dirList).apply {
                setOnItemClickListener(object : ShowDirListAdapter.OnItemClickListener {
                    // Descends into the tapped folder: it becomes current, is added to the
                    // breadcrumb and its subfolders are listed.
                    override fun onItemClick(item: File, position: Int) {
                        currentFile = item
                        this@TelletraDownloadDirActivity.filePathView.addFile(item)
                        listCurrentDirs()
                    }
                })
            }
            adapter = dirAdapter
        }

        loadSafeDownloadDir()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.zcsd_activity_download_dir
    }

    companion object Launcher {
        /**
         * Starts the screen with an intent that carries no extras.
         */
        fun start(context: Context) {
            Intent(context, TelletraDownloadDirActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    /**
     * 自定义列表适配器:使用自定义数据列表,加载自定义item布局view。
     */
    class ShowDirListAdapter : RecyclerView.Adapter<DirViewHolder> {
        private var context: Context
        private var mDirs: ArrayList<File>
        private var listener: OnItemClickListener? = null

        constructor(context: Context, dirs: ArrayList<File>) : super() {
            this.context = context
            this.mDirs = dirs
        }

        /**
         * The bounds check drops clicks whose bound position no longer exists in mDirs after the
         * list shrinks.
         */
        private fun onItemViewClick(position: Int, view: View) {
            listener?.apply {
                if (position <= mDirs.size - 1) {
                    this.onItemClick(mDirs[position], position)
                }
            }
        }

        fun getListener(): OnItemClickListener? {
            return listener
        }

        override fun onBindViewHolder(holder: DirViewHolder, position: Int) {
            holder.titleView.text = mDirs[position].name
            // The listener keeps the position from bind time; it is refreshed on the next bind
            // after notifyDataSetChanged.
            holder.itemView.setOnClickListener(View.OnClickListener { view ->
                onItemViewClick(
                    position,
                    view
                )
            })
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DirViewHolder {
            return DirViewHolder(
                LayoutInflater.from(context).inflate(R.layout.telletra_item_show_dir, viewGroup, false)
            )
        }

        override fun getItemCount(): Int {
            return mDirs.size
        }

        /**
         * Sets the same field as setOnItemClickListener, but also accepts null to remove the
         * listener.
         */
        fun setListener(listener: OnItemClickListener?) {
            this.listener = listener
        }

        fun setOnItemClickListener(listener: OnItemClickListener) {
            this.listener = listener
        }
        /**
         * 自定义接口
         */
        interface OnItemClickListener {
            fun onItemClick(item: File, position: Int)
        }
    }

    /**
     * Holds the title view looked up once per inflated item.
     */
    class DirViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
    }
}
