/*
 * Shows the current bookmark folder path as a horizontal row, with a thin divider below it. init
 * builds a RecyclerView backed by BookmarkPathAdapter and starts the view hidden; the adapter's
 * empty listener then shows or hides the whole view as the path gains or loses entries. The public
 * methods hand all list changes and queries to the adapter. appendPath and setPaths also scroll to
 * the last item so the deepest folder stays in view.
 */
package com.calvatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.widget.HomeRecyclerView;

import com.telletra.browser.R;
import com.calvatec.adapter.BookmarkPathAdapter;
import com.calvatec.bean.Bookmark;

import java.util.ArrayList;
import java.util.List;

import app.skin.SkinManager;

public class BookmarkPathView extends LinearLayout {
    private RecyclerView recyclerView;
    private BookmarkPathAdapter adapter;

    public BookmarkPathView(Context context) {
        super(context);
        init(context);
    }

    public BookmarkPathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookmarkPathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.bookmark_path_view, this);
        HomeRecyclerView rvFolder = view.findViewById(R.id.rv_folder);
        BookmarkPathAdapter pathAdapter = new BookmarkPathAdapter(context, new ArrayList<>(), new BookmarkPathAdapter.OnPathEmptyListener() {
            @Override
            public void onEmptyChanged(boolean isEmpty) {
                // The adapter decides when emptiness changes, so visibility follows the path
                // contents without the host managing it.
                setVisibility(isEmpty ? GONE : VISIBLE);
            }
        });
        rvFolder.setAdapter(pathAdapter);
        rvFolder.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Starts hidden until the adapter reports a non-empty path.
        setVisibility(GONE);

        this.adapter = pathAdapter;
        this.recyclerView = rvFolder;

        // The divider is added after the inflated content, so the vertical orientation places it
        // below the folder row.
        setOrientation(LinearLayout.VERTICAL);

        View divider = new View(context);
        divider.setBackgroundColor(SkinManager.getColor(context, R.attr.gray_modern));
        // 0.5 dp is scaled by screen density and truncated by the cast; at density 3.0 it becomes
        // 1.5, stored as 1 px.
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        divider.setLayoutParams(lp);
        addView(divider);
    }

    public void addPath(Bookmark path) {
        // Replaces the path through resetWith and, unlike appendPath and setPaths, does not
        // scroll.
        this.adapter.resetWith(path);
    }

    public void appendPath(Bookmark path) {
        this.adapter.addBookmark(path);
        recyclerView.scrollToPosition(this.adapter.getItemCount() - 1);
    }

    public Bookmark removeLastPath() {
        // Returns whatever the adapter removes, which the caller can use to step back one folder.
        return this.adapter.removeLastBookmark();
    }

    public void setPaths(List<Bookmark> paths) {
        this.adapter.setBookmarks(paths);
        recyclerView.scrollToPosition(this.adapter.getItemCount() - 1);
    }

    /**
     * The last entry in the path is the folder now shown; null comes from the adapter.
     */
    @Nullable
    public Bookmark getCurrentBookmark() {
        return this.adapter.getLastBookmark();
    }

    public List<Bookmark> getPaths() {
        return this.adapter.getBookmarks();
    }

    public void setOnItemClickListener(BookmarkPathAdapter.OnPathClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
