/*
 * Draws the preview part of a folder cell: a three-column grid box, 44dp square and centred at the
 * top. It is added as child 0, so children that come later draw over it. setData copies the
 * entries and calls refresh, which rebuilds the tiles from that copy.
 */
package com.calvatec.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telletra.browser.R;

import java.util.ArrayList;
import java.util.List;

import app.nav.HomeNavEntity;

/**
 * The folder cell of the home navigation grid and of its editor: a box showing up to nine of the
 * folder's entries as small letter tiles (3 x 3), above the views that the layout holds (the folder title).
 */
public class SpringBoardFolderView extends FrameLayout {
    private static final int MAX_PREVIEW = 9;

    private final GridLayout box;
    /**
     * This is a private copy, so changes to the caller's list only show after setData is called
     * again.
     */
    private final List<HomeNavEntity> data = new ArrayList<>();

    public SpringBoardFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        box = new GridLayout(context);
        box.setColumnCount(3);
        box.setBackgroundResource(R.drawable.telletra_home_nav_folder_bg);
        // The 44dp size is converted to pixels: at density 3.0 this gives 132 px, and at 2.0 it
        // gives 88 px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        addView(box, 0, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setData(List<HomeNavEntity> entities) {
        data.clear();
        // A null list makes addAll throw NullPointerException after data has already been cleared.
        data.addAll(entities);
        refresh();
    }

    public void refresh() {
        box.removeAllViews();
        // Each tile is 14dp, so three across make 42dp inside the 44dp box.
        int cell = (int) (14 * getResources().getDisplayMetrics().density);
        // Entries past the ninth are not shown, so ten entries give nine tiles and an empty list
        // gives an empty box.
        for (int i = 0; i < data.size() && i < MAX_PREVIEW; i++) {
            String name = data.get(i).name;
            TextView tile = new TextView(getContext());
            tile.setGravity(Gravity.CENTER);
            tile.setTextSize(8);
            tile.setTextColor(Color.WHITE);
            // Takes the first UTF-16 char of the name. An empty or null name gives a blank tile
            // that still takes up its cell.
            tile.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = cell;
            params.height = cell;
            box.addView(tile, params);
        }
    }
}
