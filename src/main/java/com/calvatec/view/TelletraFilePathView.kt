/*
 * Shows a folder path as a horizontal, scrolling row of crumbs, with a thin divider line drawn
 * under the row. The view and its adapter hold the same ArrayList of File by reference. addFile,
 * appendFiles and trimPathTo therefore change the adapter's data directly and then call
 * notifyDataSetChanged. A tap on a crumb is passed from the adapter to the registered
 * OnItemClickListener with that crumb's File and index. initView runs from every constructor, and
 * it must finish before any other method, because the adapter and the recycler are lateinit.
 */
package com.calvatec.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.skin.SkinManager
import com.calvatec.widget.HomeRecyclerView
import com.telletra.browser.R
import java.io.File

class TelletraFilePathView : LinearLayout {

    /**
     * This list is shared with FilePathAdapter. Index 0 is the root crumb and the last index is
     * the current folder.
     */
    private val files: ArrayList<File> = ArrayList()
    private lateinit var filePathAdapter: FilePathAdapter
    lateinit var recyclerView: HomeRecyclerView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Keeps entries 0..position and drops the rest. With 4 entries and position 1, subList(2, 4)
     * is cleared, 2 entries remain, and the row scrolls to index 1. If position is already the
     * last index, it returns without refreshing.
     */
    fun trimPathTo(position: Int) {
        if (position + 1 == files.size) {
            return
        }
        files.subList(position + 1, files.size).clear()
        filePathAdapter.notifyDataSetChanged()
        // Scrolls so that the deepest remaining crumb is visible.
        recyclerView.scrollToPosition(filePathAdapter.itemCount - 1)
    }

    /**
     * Unlike addFile, this does not scroll to the new last crumb.
     */
    fun appendFiles(files: ArrayList<File>) {
        this.files.addAll(files)
        filePathAdapter.notifyDataSetChanged()
    }

    fun initView(context: Context) {
        // Inflating with this as the root attaches the layout to this LinearLayout before
        // rv_folder is looked up.
        recyclerView = LayoutInflater.from(context).inflate(R.layout.telletra_file_path_view, this)
            .findViewById(R.id.rv_folder)
        filePathAdapter = FilePathAdapter(context, files)
        recyclerView.adapter = filePathAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Vertical orientation puts the divider, added last, below the inflated row.
        orientation = VERTICAL
        val view = View(context)

        view.setBackgroundColor(SkinManager.getColor(context, R.attr.gray_modern))
        // Converts 0.5dp to pixels and truncates the result. At density 3.0 this gives 1.5, which
        // becomes a 1px line.
        val view_height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, resources.displayMetrics)
                .toInt()
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view_height)
        addView(view)
    }

    fun addFile(file: File) {
        files.add(file)
        filePathAdapter.notifyDataSetChanged()
        recyclerView.scrollToPosition(filePathAdapter.itemCount - 1)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        filePathAdapter.setOnItemClickListener(listener)
    }

    /**
     * Returns the entry count, which is one past the last valid index.
     */
    fun getMaxPosition(): Int {
        return files.size
    }

    class FilePathViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_bookmark_path_name)
    }

    /**
     * The adapter holds the list it was given, so changes made by TelletraFilePathView show up
     * here after a notify.
     */
    class FilePathAdapter(context: Context, private val files: ArrayList<File>) :
        RecyclerView.Adapter<FilePathViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        var mListener: OnItemClickListener? = null

        override fun onBindViewHolder(holder: FilePathViewHolder, position: Int) {
            val file = files[position]
            val color: Int
            // Position 0 shows a fixed label instead of the root file's name.
            var label: String = if (position == 0) {
                "手机存储"
            } else {
                file.name
            }
            // The last crumb is padded with spaces and drawn in the theme's text color. Every
            // earlier crumb gets a trailing " > " and the gray99 color. With 3 entries, positions
            // 0 and 1 show " > " and position 2 does not.
            if(position == 0){
                if (position == files.size - 1) {
                    label = " %s ".format(label)
                    color =  SkinManager.getTextColorFromTheme(holder.itemView.context)
                }else {
                    label = " %s > ".format(label)
                    color =  SkinManager.getColor(holder.itemView.context, R.attr.currency_gray99_color)
                }
            }else{
                if (position == files.size - 1) {
                    label = " %s ".format(label)
                    color =  SkinManager.getTextColorFromTheme(holder.itemView.context)
                }else {
                    label = " %s > ".format(label)
                    color =  SkinManager.getColor(holder.itemView.context, R.attr.currency_gray99_color)
                }
            }
            holder.titleView.text = label
            holder.titleView.setTextColor(color)
            // mListener is read when the tap happens, so a listener set after binding still
            // receives taps on rows already shown.
            holder.itemView.setOnClickListener {
                mListener?.let {
                    mListener!!.onItemClick(file,position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilePathViewHolder {
            val view = inflater.inflate(R.layout.telletra_item_file_path, parent, false)
            return FilePathViewHolder(view)
        }

        override fun getItemCount(): Int {
            return files.size
        }

        fun setOnItemClickListener(listener: OnItemClickListener) {
            mListener = listener
        }
    }

    interface OnItemClickListener {
        fun onItemClick(entry: File, position: Int)
    }
}
