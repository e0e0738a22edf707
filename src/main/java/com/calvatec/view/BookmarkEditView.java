/*
 * Provides the bookmark list's bottom bar, which switches between a sync panel and an edit toolbar
 * with top, share, move, rename and delete actions. init inflates the layout, fills in the last
 * sync time from the current user session, and wires each click to a private handler that forwards
 * to the optional BookmarkEditCallback set by setCallback. The host drives the toolbar through
 * setEdit, setEditWithTop, setTopState, setDeleteEnable, setEnable and setEnableByChooseAll. Edit
 * mode is not stored in a field; it is read back from whether layoutEditDisable is GONE. When the
 * context is BookmarkHistoryActivity, toggling edit mode also swaps that activity's back icon and
 * choose-all label.
 */
package com.calvatec.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telletra.browser.R;
import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.bean.UserBean;

import com.calvatec.umeng.EventManager;
import lorsanix.BookmarkSyncer;
import app.login.UserSession;
import app.skin.DrawableTints;
import com.calvatec.utils.toast.ToastManager;
import app.bookmark.DateFormatter;
import app.bookmark.NetworkUtil;

public class BookmarkEditView extends FrameLayout {
    private View layoutEditDisable;
    private View layoutEditEnable;
    private TextView syncTimeText;
    private TextView notSynchronizedText;
    private View topView;
    private TextView topText;
    private View shareView;
    private View moveView;
    private View renameView;
    private View deleteView;
    private BookmarkEditCallback callback;
    /**
     * When true, setEdit also shows this whole view on entering edit mode and hides it on leaving.
     */
    private boolean visibilitySearch;

    public BookmarkEditView(Context context) {
        super(context);
        init(context);
    }

    public BookmarkEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookmarkEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout and returns this view, so the lookups on
        // view and the bare findViewById below search the same tree.
        View view = inflate.inflate(R.layout.bookmark_edit_view, this);
        layoutEditDisable = view.findViewById(R.id.layout_edit_disable);
        TextView tvSyncTitle = view.findViewById(R.id.tv_sync_title);
        tvSyncTitle.setText(R.string.zcsd_bookmark_sync);
        TextView tvSyncTime = view.findViewById(R.id.tv_sync_time);
        UserBean user = UserSession.getInstance().getCurrentUser();
        // With no signed-in user only the time is hidden here; refreshSyncTime later also toggles
        // the not-synchronized label.
        if (user == null) {
            tvSyncTime.setVisibility(GONE);
        } else {
            tvSyncTime.setText(DateFormatter.formatTimestamp(user.getSyncedTime()));
            tvSyncTime.setVisibility(VISIBLE);
        }
        this.syncTimeText = tvSyncTime;

        notSynchronizedText = view.findViewById(R.id.tv_not_synchronized);

        View lorsaNix = view.findViewById(R.id.layout_bookmark_sync);
        lorsaNix.setOnClickListener(v -> onSyncClick(context, v));

        View layoutEditEnable = view.findViewById(R.id.layout_edit_enable);
        TextView tvTop = view.findViewById(R.id.tv_top);
        View llTop = findViewById(R.id.ll_top);
        // The label view is captured so that each click reads the label's current text rather than
        // a saved flag.
        llTop.setOnClickListener(v -> onTopClick(tvTop, v));
        topView = llTop;
        topText = tvTop;

        View llShare = view.findViewById(R.id.ll_share);
        llShare.setOnClickListener(v -> onShareClick(v));
        shareView = llShare;

        View llMove = view.findViewById(R.id.ll_move);
        llMove.setOnClickListener(v -> onMoveClick(v));
        moveView = llMove;

        View llRename = view.findViewById(R.id.ll_rename);
        llRename.setOnClickListener(v -> onRenameClick(v));
        renameView = llRename;

        View llDelete = view.findViewById(R.id.ll_delete);
        llDelete.setOnClickListener(v -> onDeleteClick(v));
        deleteView = llDelete;


        this.layoutEditEnable = layoutEditEnable;

        ImageView ivSyncIcon = view.findViewById(R.id.iv_sync_icon);
        Drawable drawable = ivSyncIcon.getDrawable();
        // mutate() gives this ImageView its own drawable state, so the tint does not spread to
        // other views that load the same drawable resource.
        DrawableTints.setTintAttr(drawable.mutate(), getContext(), R.attr.vector_main_color);
    }

    /**
     * Without a network only a toast is shown and the callback is not called. Otherwise a sync is
     * queued and an event is logged when a user exists, and the callback is then told, with a user
     * that may be null.
     */
    private void onSyncClick(Context context, View v) {
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(context);
        if (!networkAvailable) {
            ToastManager.getInstance().showText(context, context.getString(R.string.network_check_msg));
            return;
        }
        UserBean user = UserSession.getInstance().getCurrentUser();
        if (user != null) {
            BookmarkSyncer.enqueueDataSync(getContext(), user.getCode(), user.getUid(), user.isSynced(), "");
            EventManager.onEvent(getContext(), "4025");
        }
        BookmarkEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onSync(user);
    }

    private void onTopClick(TextView tvTop, View v) {
        BookmarkEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        // The label decides the action: if it reads the zcsd_top text, isTop is true; if it reads
        // the cancel label set by setEditWithTop or setTopState, isTop is false.
        boolean isTop = TextUtils.equals(tvTop.getText(), getResources().getString(R.string.zcsd_top));
        this.callback.onTop(isTop);
    }

    private void onShareClick(View v) {
        BookmarkEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onShare();
    }

    private void onMoveClick(View v) {
        BookmarkEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onMove();
    }

    private void onRenameClick(View v) {
        BookmarkEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onRename();
    }

    private void onDeleteClick(View v) {
        BookmarkEditCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        this.callback.onDelete();
    }

    public boolean isEditing() {
        // Before any setEdit call, this reflects whatever visibility the inflated layout gives
        // layoutEditDisable.
        return layoutEditDisable.getVisibility() == GONE;
    }

    /**
     * The top label is only updated when entering edit mode; isTopState true shows the cancel-top
     * text, false shows the top text.
     */
    public void setEditWithTop(boolean editable, boolean isTopState) {
        setEdit(editable);
        if (editable) {
            int text = isTopState ? R.string.zcsd_cancel_top : R.string.zcsd_top;
            topText.setText(text);
        }
    }

    /**
     * Mode 0 dims and disables all five actions. Mode 1 enables them and picks the label from
     * isTopState. Any other value goes through setDeleteEnable(false): for mode 2 in edit mode,
     * top, share and rename drop to 0.3 alpha and disabled, while move and delete stay active. In
     * every mode except 1, the label goes back to the plain top text.
     */
    public void setTopState(int mode, boolean isTopState) {
        switch (mode) {
            case 0:
                setEnable(false);
                topText.setText(R.string.zcsd_top);
                break;
            case 1:
                setEnable(true);
                int text = isTopState ? R.string.zcsd_cancel_top : R.string.zcsd_top;
                topText.setText(text);
                break;
            default:
                setDeleteEnable(false);
                topText.setText(R.string.zcsd_top);
                break;
        }
    }

    /**
     * Unlike init, this also shows the not-synchronized label when no user is signed in and hides
     * it when one is.
     */
    public void refreshSyncTime() {
        UserBean user = UserSession.getInstance().getCurrentUser();
        if (user == null) {
            syncTimeText.setVisibility(GONE);
            notSynchronizedText.setVisibility(VISIBLE);
        } else {
            syncTimeText.setText(DateFormatter.formatTimestamp(user.getSyncedTime()));
            syncTimeText.setVisibility(VISIBLE);
            notSynchronizedText.setVisibility(GONE);
        }
    }

    public void setCallback(BookmarkEditCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing outside edit mode. Move and delete are always re-enabled at full alpha; only
     * top, share and rename follow enable. Disabling also resets the top label so a stale
     * cancel-top text is not left behind.
     */
    public void setDeleteEnable(boolean enable) {
        if (!isEditing()) {
            return;
        }
        topView.setAlpha(enable ? 1f : 0.3f);
        topView.setEnabled(enable);
        if (!enable) {
            topText.setText(R.string.zcsd_top);
        }
        shareView.setAlpha(enable ? 1f : 0.3f);
        shareView.setEnabled(enable);
        moveView.setAlpha(1);
        moveView.setEnabled(true);
        renameView.setAlpha(enable ? 1 : 0.3f);
        renameView.setEnabled(enable);
        deleteView.setAlpha(1);
        deleteView.setEnabled(true);
    }

    public void setEdit(boolean isEdit) {
        if (isEdit) {
            layoutEditDisable.setVisibility(GONE);
            layoutEditEnable.setVisibility(VISIBLE);
            // This must run after the visibility swap above: setDeleteEnable returns early unless
            // isEditing already sees layoutEditDisable as GONE.
            setDeleteEnable(true);
            if (visibilitySearch) {
                setVisibility(VISIBLE);
            }

            Context context = getContext();
            if (context instanceof BookmarkHistoryActivity) {
                BookmarkHistoryActivity activity = (BookmarkHistoryActivity) context;
                activity.setBack(R.drawable.ic_bookmark_edit_close, false);
                activity.setChooseAllLabel(true);
            }
        } else {
            layoutEditDisable.setVisibility(VISIBLE);
            layoutEditEnable.setVisibility(GONE);
            if (visibilitySearch) {
                setVisibility(GONE);
            }

            Context context = getContext();
            if (context instanceof BookmarkHistoryActivity) {
                BookmarkHistoryActivity activity = (BookmarkHistoryActivity) context;
                activity.setBack(R.drawable.ic_zcsd_back, true);
            }
        }
    }

    /**
     * Unlike setDeleteEnable, this applies enable to all five actions and works whether or not
     * edit mode is on.
     */
    public void setEnable(boolean enable) {
        topView.setAlpha(enable ? 1f : 0.3f);
        topView.setEnabled(enable);
        if (!enable) {
            topText.setText(R.string.zcsd_top);
        }
        shareView.setAlpha(enable ? 1f : 0.3f);
        shareView.setEnabled(enable);
        moveView.setAlpha(enable ? 1f : 0.3f);
        moveView.setEnabled(enable);
        renameView.setAlpha(enable ? 1f : 0.3f);
        renameView.setEnabled(enable);
        deleteView.setAlpha(enable ? 1f : 0.3f);
        deleteView.setEnabled(enable);
    }

    /**
     * Top, share and rename are always dimmed and disabled here; only move and delete follow
     * enable.
     */
    public void setEnableByChooseAll(boolean enable) {
        topView.setAlpha(0.3f);
        topView.setEnabled(false);
        topText.setText(R.string.zcsd_top);
        shareView.setAlpha(0.3f);
        shareView.setEnabled(false);
        moveView.setAlpha(enable ? 1f : 0.3f);
        moveView.setEnabled(enable);
        renameView.setAlpha(0.3f);
        renameView.setEnabled(false);
        deleteView.setAlpha(enable ? 1f : 0.3f);
        deleteView.setEnabled(enable);
    }

    public void setVisibilitySearch(boolean visibilitySearch) {
        this.visibilitySearch = visibilitySearch;
    }

    /**
     * Each method is called from the matching click handler, and only while a callback is set.
     */
    public interface BookmarkEditCallback {
        void onSync(@Nullable UserBean userBean);

        void onTop(boolean isTop);

        void onShare();

        void onMove();

        void onRename();

        void onDelete();
    }
}
