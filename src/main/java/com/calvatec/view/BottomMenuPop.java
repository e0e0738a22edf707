/*
 * Shows a bottom-sheet menu dialog with actions for refresh, settings, exit, bookmarking,
 * bookmarks and history, downloads and incognito switching. The dialog and its views are built on
 * the first show and cached. Later calls only refresh the bookmark and incognito rows before
 * showing again, so anything those rows display must be recomputed in showIsCollect and
 * showIsNoTrace rather than at build time. Most actions act only when the context is a
 * ChromeTabbedActivity. Adding a bookmark is delegated to the constructor's listener, while
 * removal is done here through a BookmarkModel created on the first show.
 */
package com.calvatec.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telletra.browser.R;
import com.calvatec.activity.BookmarkAndHistoryActivity;
import com.calvatec.activity.SettingActivity;
import com.calvatec.umeng.EventManager;
import com.calvatec.utils.ToastUtils;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.components.bookmarks.BookmarkId;

/**
 * 底部弹出popup
 */
public class BottomMenuPop {

    /**
     * Used for inflation, analytics, toasts and startActivity. The incognito row reads the tab
     * model by casting this to ChromeTabbedActivity.
     */
    private Context mContext;
    private Dialog mDialog;

    public static final String SHARED_PREF_NO_TRACE = "shared_pref_no_trace";

    private BookmarkModel mBookmarkModel;
    private ImageView mIvBookmark;
    private TextView mTvBookmark;
    /**
     * Called with the clicked view when the current page is not yet bookmarked; this class never
     * adds bookmarks itself.
     */
    private View.OnClickListener mBookmarkClickListener;
    private View mLlAddBookmark;
    private ImageView mIvNoTrace;
    private TextView mTvNoTrace;
    /**
     * Cached incognito state, overwritten from the current tab model every time showIsNoTrace
     * runs.
     */
    private boolean isNoTrace;


    public BottomMenuPop(Context context, View.OnClickListener bookmarkClickListener) {
        this.mBookmarkClickListener = bookmarkClickListener;
        this.mContext = context;
    }

    public void show() {
        // Reuse path: both rows are refreshed because the active tab may have changed since the
        // dialog was last shown.
        if (mDialog != null) {
            showIsCollect();
            showIsNoTrace();
            mDialog.show();
            return;
        }
        // Must exist before showIsCollect runs further down. On reuse the same model is kept.
        mBookmarkModel = new BookmarkModel();
        mDialog = new Dialog(mContext, R.style.ActionSheet);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(com.calvatec.R.layout.zcsd_popup_bottom_menu, null);
        //解决宽度无法全屏问题
        if (mContext instanceof Activity) {
            // Gives the content a minimum width equal to the display width so the sheet spans the
            // screen. On a 1080-pixel-wide display, root gets a minimum width of 1080.
            root.setMinimumWidth(getWindowWidth((Activity) mContext));
        } else {
            // With no activity there is no display to measure, so a width larger than any screen
            // is used instead.
            root.setMinimumWidth(10000);
        }
        //关闭
        root.findViewById(R.id.ll_close).setOnClickListener((v) -> mDialog.dismiss());
        //收藏
        mIvBookmark = root.findViewById(com.calvatec.R.id.iv_bookmark);
        mTvBookmark = root.findViewById(com.calvatec.R.id.tv_bookmark);
        //刷新
        root.findViewById(com.calvatec.R.id.ll_refresh).setOnClickListener((v) -> {
            // Each handler dismisses the sheet first, so it is gone before a new screen or tab
            // appears.
            mDialog.dismiss();
            if (mContext instanceof ChromeTabbedActivity) {
                ChromeTabbedActivity activity = (ChromeTabbedActivity) mContext;
                if (activity.getActivityTab() != null) {
                    EventManager.onEvent(mContext, "4015");
                    // The analytics event sits inside the tab check, so it is only logged when a
                    // reload actually happens.
                    activity.getActivityTab().reload();
                }
            }
        });
        //设置
        root.findViewById(com.calvatec.R.id.ll_setting).setOnClickListener((v) -> {
            mDialog.dismiss();
            //友盟 5001	打开设置页面
            EventManager.onEvent(mContext, "5001");
            SettingActivity.start(v.getContext());
        });
        //退出
        root.findViewById(com.calvatec.R.id.ll_exit).setOnClickListener((v) -> {
            mDialog.dismiss();
            //友盟 4017退出浏览器
            EventManager.onEvent(mContext, "4017");
            // Sends the user to the launcher instead of finishing the activity, so the browser
            // stays in the background. FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity
            // context.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            mContext.startActivity(home);
        });
        //添加书签
        mLlAddBookmark = root.findViewById(com.calvatec.R.id.ll_add_bookmark);
        mLlAddBookmark.setOnClickListener((v) -> {
            mDialog.dismiss();
            addOrRemoveBookmark(v);
        });
        // Must follow the mLlAddBookmark lookup, because showIsCollect enables or disables that
        // row.
        showIsCollect();
        //收藏与历史
        root.findViewById(com.calvatec.R.id.ll_bookmark_history).setOnClickListener((v) -> {
            mDialog.dismiss();
            //友盟 4010	点击收藏与历史
            EventManager.onEvent(mContext, "4010");
            BookmarkAndHistoryActivity.start(mContext);
        });
        //下载中心
        root.findViewById(com.calvatec.R.id.ll_download_center).setOnClickListener((v) -> {
            mDialog.dismiss();
            if (mContext instanceof ChromeTabbedActivity) {
                ChromeTabbedActivity activity = (ChromeTabbedActivity) mContext;
                //友盟 4014	点击下载
                EventManager.onEvent(mContext, "4014");
                if (activity.getActivityTab() != null) {
                    DownloadUtils.showDownloadManager(activity, activity.getActivityTab());
                }
            }
        });
        //无痕模式
        root.findViewById(com.calvatec.R.id.ll_no_trace).setOnClickListener((v) -> {
            mDialog.dismiss();
            // The toggle updates the row views while the sheet is closed; the new label is seen
            // the next time it opens.
            onNoTraceClick();
        });
        mIvNoTrace = root.findViewById(com.calvatec.R.id.iv_no_trace);
        mTvNoTrace = root.findViewById(com.calvatec.R.id.tv_no_trace);
        // Needs mIvNoTrace and mTvNoTrace, so it must come after the two lookups above.
        showIsNoTrace();

        Window dialogWindow = mDialog.getWindow();
        // Colour 0 is fully transparent, leaving only the layout's own background visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.BOTTOM);

        mDialog.setCanceledOnTouchOutside(true); // Sets whether this dialog is canceled when touched outside
        mDialog.setContentView(root);
        mDialog.show();
    }

    private void onNoTraceClick() {
        if (mContext instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity activity = (ChromeTabbedActivity) mContext;
            // In incognito this opens a normal tab, otherwise an incognito tab. showIsNoTrace then
            // re-reads the real state instead of trusting the flipped flag.
            if (isNoTrace) {
                activity.newNormalTab();
                isNoTrace = false;
            } else {
                activity.newIncognitoTab();
                isNoTrace = true;
            }
            showIsNoTrace();
        }
    }

    private void showIsNoTrace() {
        // The row offers the opposite mode: while incognito it shows the new-normal-tab icon and
        // text, otherwise the new-incognito-tab ones.
        isNoTrace = ((ChromeTabbedActivity) mContext).getCurrentTabModel().isIncognito();
        if (isNoTrace) {
            mIvNoTrace.setImageResource(com.calvatec.R.mipmap.zcsd_ic_new_normal_tab);
            mTvNoTrace.setText(com.calvatec.R.string.zcsd_new_normal_tab);
        } else {
            mIvNoTrace.setImageResource(R.mipmap.zcsd_ic_no_trace_open);
            mTvNoTrace.setText(com.calvatec.R.string.zcsd_new_incognito_tab);
        }
    }

    private void showIsCollect() {
        if (mContext instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity activity = (ChromeTabbedActivity) mContext;
            if (activity.getActivityTab() != null) {
                // The tab's bookmark id is turned into text and parsed back into a BookmarkId for
                // the model lookup.
                BookmarkId bookmarkId = BookmarkId.getBookmarkIdFromString(activity.getActivityTab().getBookmarkId() + "");
                if (mBookmarkModel.doesBookmarkExist(bookmarkId)) {
                    mTvBookmark.setText(com.calvatec.R.string.zcsd_added_bookmark);
                    mIvBookmark.setImageResource(com.calvatec.R.mipmap.zcsd_ic_bookmark_added);
                } else {
                    mTvBookmark.setText(com.calvatec.R.string.zcsd_add_bookmark);
                    mIvBookmark.setImageResource(com.calvatec.R.mipmap.zcsd_ic_bookmark);
                }
                // Native pages cannot be bookmarked, so the row is disabled and its icon replaced,
                // overriding the icon set just above. The else branch must re-enable the row
                // because its views are reused across shows.
                if (activity.getActivityTab().getUrl().startsWith("chrome-native://")){
                    mTvBookmark.setEnabled(false);
                    mLlAddBookmark.setEnabled(false);
                    mIvBookmark.setImageResource(com.calvatec.R.mipmap.zcsd_ic_bookmark_unable);
                }else {
                    mTvBookmark.setEnabled(true);
                    mLlAddBookmark.setEnabled(true);
                }
            }
        }
    }

    private void addOrRemoveBookmark(View v) {
        if (mContext instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity activity = (ChromeTabbedActivity) mContext;
            if (activity.getActivityTab() != null) {
                BookmarkId bookmarkId = BookmarkId.getBookmarkIdFromString(activity.getActivityTab().getBookmarkId() + "");
                // Repeats the native-page check, so a click on such a page never reaches the
                // bookmark model.
                if (activity.getActivityTab().getUrl().startsWith("chrome-native://")) {
                    return;
                }
                if (mBookmarkModel.doesBookmarkExist(bookmarkId)) {
                    //友盟 4009	取消收藏
                    EventManager.onEvent(mContext, "4009");
                    // Removal happens here and shows a bottom toast; the listener is not involved
                    // in removal.
                    mBookmarkModel.deleteBookmark(bookmarkId);
                    ToastUtils.showToastInBottom(mContext, mContext.getString(com.calvatec.R.string.zcsd_cancel_collect_success));
                } else {
                    //友盟 4008	添加收藏
                    EventManager.onEvent(mContext, "4008");
                    // Receives the clicked row view, whose dialog has just been dismissed.
                    mBookmarkClickListener.onClick(v);
                }
            }
        }
    }


    private int getWindowWidth(Activity activity) {
        // show only calls this with a context already confirmed as an Activity, so this branch is
        // not reached from there.
        if (activity == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics, so widthPixels follows the current orientation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
