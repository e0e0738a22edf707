package com.calvatec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.calvatec.adapter.SlideBookmarkAdapter;
import com.calvatec.bean.Bookmark;
import com.calvatec.view.BookmarkPathView;

import java.util.ArrayList;

/**
 * The bookmark page: a folder path bar over the list of the current folder. A tap on a path crumb
 * shows that folder's children.
 */
public abstract class BaseBookmarkFragment extends BaseSlideFragment {
    private SlideBookmarkAdapter adapter;
    private BookmarkPathView pathView;
    private RecyclerView recyclerView;
    /** Set while the custom order of the list has changes not yet saved. */
    private boolean changed;

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    /** The children to list for a folder picked in the path bar. */
    protected abstract ArrayList<Bookmark> buildList(Bookmark bookmark);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        pathView = view.findViewById(R.id.pathView);
        pathView.setOnItemClickListener(bookmark -> getAdapter().setBookmarksAndRefresh(buildList(bookmark)));
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        initViews(view);
        return view;
    }

    public SlideBookmarkAdapter getAdapter() {
        return adapter;
    }

    protected void setAdapter(SlideBookmarkAdapter adapter) {
        this.adapter = adapter;
        if (recyclerView != null) recyclerView.setAdapter(adapter);
    }

    public BookmarkPathView getPathView() {
        return pathView;
    }

    protected boolean isChanged() {
        return changed;
    }

    /** Records that the custom order has been saved. */
    protected void markChanged() {
        changed = false;
    }
}
