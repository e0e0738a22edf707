/*
 * Edit toolbar for the history list, with share, add and delete actions forwarded to an optional
 * HistoryEditCallback. Edit mode is the visibility of editLayout: setEdit toggles it and, when the
 * context is BookmarkHistoryActivity, swaps the activity's back icon and choose-all label. When
 * visibilitySearch is true, this whole view is also shown or hidden along with edit mode.
 * setDeleteEnable and setEnableByChooseAll adjust which actions are active.
 */
package com.calvatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.telletra.browser.R;
import com.calvatec.activity.BookmarkHistoryActivity;

public class HistoryEditView extends FrameLayout {
    private View editLayout;
    private View shareView;
    private View addView;
    private View deleteView;
    private HistoryEditCallback callback;
    private boolean visibilitySearch;

    public HistoryEditView(Context context) {
        super(context);
        init(context);
    }

    public HistoryEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HistoryEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.history_edit_view, this);
        View layoutEditEnable = view.findViewById(R.id.layout_edit_enable);

        View llShare = view.findViewById(R.id.ll_share);
        llShare.setOnClickListener(v -> onShareClick(v));
        shareView = llShare;

        View llAdd = view.findViewById(R.id.ll_add);
        llAdd.setOnClickListener(v -> onAddClick(v));
        addView = llAdd;

        View llDelete = view.findViewById(R.id.ll_delete);
        llDelete.setOnClickListener(v -> onDeleteClick(v));
        deleteView = llDelete;

        this.editLayout = layoutEditEnable;
    }

    private void onShareClick(View v) {
        HistoryEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onShare();
    }

    private void onAddClick(View v) {
        // Edit mode is left before the callback check, so tapping add exits editing even when no
        // callback is set.
        setEdit(false);
        HistoryEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onAdd();
    }

    private void onDeleteClick(View v) {
        HistoryEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onDelete();
    }

    public boolean isEditing() {
        // Before any setEdit call, this reflects the visibility that the inflated layout gives
        // editLayout.
        return editLayout.getVisibility() == VISIBLE;
    }

    public void setCallback(HistoryEditCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing outside edit mode. Add and delete are always re-enabled; only share follows
     * enable.
     */
    public void setDeleteEnable(boolean enable) {
        if (!isEditing()) {
            return;
        }
        shareView.setAlpha(enable ? 1f : 0.3f);
        shareView.setEnabled(enable);
        addView.setAlpha(1);
        addView.setEnabled(true);
        deleteView.setAlpha(1);
        deleteView.setEnabled(true);
    }

    public void setEdit(boolean isEdit) {
        Context context = getContext();
        if (isEdit) {
            editLayout.setVisibility(VISIBLE);
            // This must follow the visibility change above, or setDeleteEnable would see edit mode
            // as off and return early.
            setDeleteEnable(true);
            if (visibilitySearch) {
                setVisibility(VISIBLE);
            }

            if (context instanceof BookmarkHistoryActivity) {
                BookmarkHistoryActivity activity = (BookmarkHistoryActivity) context;
                activity.setBack(R.drawable.ic_bookmark_edit_close, false);
                activity.setChooseAllLabel(true);
            }
        } else {
            editLayout.setVisibility(GONE);
            if (visibilitySearch) {
                setVisibility(GONE);
            }

            if (context instanceof BookmarkHistoryActivity) {
                BookmarkHistoryActivity activity = (BookmarkHistoryActivity) context;
                activity.setBack(R.drawable.ic_zcsd_back, true);
            }
        }
    }

    /**
     * Share is always dimmed and disabled here; add and delete both follow enable.
     */
    public void setEnableByChooseAll(boolean enable) {
        shareView.setAlpha(0.3f);
        shareView.setEnabled(false);
        addView.setAlpha(enable ? 1f : 0.3f);
        addView.setEnabled(enable);
        deleteView.setAlpha(enable ? 1f : 0.3f);
        deleteView.setEnabled(enable);
    }

    public void setVisibilitySearch(boolean visibilitySearch) {
        this.visibilitySearch = visibilitySearch;
    }

    public interface HistoryEditCallback {
        void onShare();

        void onAdd();

        void onDelete();
    }

}
