/*
 * Empty-state placeholder for bookmark lists, showing a light or night illustration chosen when it
 * is inflated. The boolean setVisibility is an overload separate from View.setVisibility(int): it
 * shows or hides only the inner emptyLayout and leaves this view's own visibility untouched.
 */
package com.calvatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telletra.browser.R;

import app.skin.SkinManager;

public class EmptyDataView extends FrameLayout {
    private View emptyLayout;

    public EmptyDataView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         init(context);
    }

    private void hideEmpty() {
        // The check skips setting a visibility the layout already has.
        if (emptyLayout.getVisibility() == VISIBLE) {
            emptyLayout.setVisibility(GONE);
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.empty_data_view, this);
        emptyLayout = view.findViewById(R.id.layout_empty_data);

        ImageView ivIcon = view.findViewById(R.id.iv_no_data);
        // The icon is picked once from the current skin, so a later theme change shows only in a
        // newly created view.
        ivIcon.setImageResource(SkinManager.isLight(getContext()) ?
                R.drawable.ic_zcsd_no_bookmark_normal :
                R.drawable.ic_zcsd_no_bookmark_night);
    }

    private void showEmpty() {
        if (emptyLayout.getVisibility() != VISIBLE) {
            emptyLayout.setVisibility(VISIBLE);
        }
    }

    public void setVisibility(boolean isVisibility) {
        if (isVisibility) {
            showEmpty();
        } else {
            hideEmpty();
        }
    }
}
