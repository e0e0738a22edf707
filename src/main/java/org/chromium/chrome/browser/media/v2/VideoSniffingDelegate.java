/*
 * Collects media URLs detected in web pages, groups them under the host of the active tab, and
 * offers them through a floating button and a bottom-sheet list from which the user can start a
 * download. addSource, removeSource and updateSource all change one shared map from host-plus-URL
 * keys to VideoInfo records. Each add or remove then shows or hides the floating control,
 * depending on whether the active tab's host still has entries. initializeWithNative must run
 * first: it stores the tab provider, builds the floating control and hooks pause/resume and tab
 * events, and until then addSource stores nothing. Tapping the control opens the list dialog,
 * which reads the same map for the current host.
 */
package org.chromium.chrome.browser.media.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.floating_view.Configuration;
import com.telletra.floating_view.FloatingView;
import com.telletra.floating_view.IFloatingCtrl;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.skin.SkinManager;

import com.calvatec.umeng.EventManager;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver;
import org.chromium.chrome.browser.preferences.download.TelletraDownloadPathManager;
import org.chromium.chrome.browser.tab.Tab;

import app.bookmark.ScreenUtils;
import app.bookmark.BrowserPrefs;

import app.url.UrlHostExtractor;

/**<b>视频网络资源侦测封装类</b><br>
 *
 *<b>描述：</b>用于侦测当前Tab中媒体资源（在WEB端播放的视频）<br>
 */
public class VideoSniffingDelegate {

    /**
     * Keyed by the tab's display host and the media URL, so a host keeps one VideoInfo per video.
     */
    private volatile Map<String, VideoInfo> mUrlMap = new ConcurrentHashMap<>();
    /**
     * Passed to the floating view's Configuration as its label.
     */
    private final static String LABEL = "telletra_video_sniffing";
    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static VideoSniffingDelegate sInstance;

    /**
     * Replaced on each initializeWithNative and null before it; every method that touches it
     * returns early when it is null.
     */
    @Nullable
    private IFloatingCtrl mFloatingCtrl;
    /**
     * Created on the first tap and reset to null by its dismiss listener and by rebuildDialog, so
     * a live dialog is reused rather than stacked.
     */
    private VideoSniffingListDialog mDialog;
    /**
     * False between onPauseWithNative and onResumeWithNative; add, remove and update calls are
     * ignored while it is false.
     */
    private boolean mEnable = true;
    /**
     * Tracks whether attach() ran on the current control, so addSource attaches it once and
     * destroy and initializeWithNative detach only an attached control.
     */
    private boolean mAttached = false;

    @Nullable
    private ActivityTabProvider mActivityTabProvider;
    private ActivityTabProvider.ActivityTabTabObserver mActivityTabTabObserver;

    /**
     * The key joins the active tab's host and the media URL with a space, e.g. host "h" and URL
     * "v1" give "h v1". A record with an empty URL, or arriving with no active tab host, is
     * dropped, and a repeated pair overwrites the earlier record.
     */
    private void add2SourceMap(VideoInfo videoInfo) {
        String tabUrl = getTabUrl();
        if (TextUtils.isEmpty(videoInfo.url)) return;
        if (TextUtils.isEmpty(tabUrl)) return;
        mUrlMap.put(tabUrl + " " + videoInfo.url, videoInfo);
    }

    /**
     * 获取实例
     * @return 全局实例
     */
    public static VideoSniffingDelegate getInstance() {
        // The class lock plus the second null check keep two threads racing on the first call from
        // constructing two instances.
        if (sInstance == null) {
            synchronized(VideoSniffingDelegate.class) {
                if (sInstance == null) {
                    sInstance = new VideoSniffingDelegate();
                }
            }
        }
        return sInstance;
    }

    /**
     * Holds every video stored for the host {@code key}. An empty key yields an empty set.
     */
    private Set<VideoInfo> getSourceSet(String key) {
        Set<VideoInfo> filteredValues = new ArraySet<>();

        if (TextUtils.isEmpty(key))  return filteredValues;

        Set<Map.Entry<String, VideoInfo>> sourceSet = mUrlMap.entrySet();
        if (sourceSet.isEmpty()) return filteredValues;
        for (Map.Entry<String, VideoInfo> entry : sourceSet) {
            // The trailing space stops host "h" from matching another host's keys: "h2 v1" does
            // not start with "h ".
            if (entry.getKey().startsWith(key + " "))
                filteredValues.add(entry.getValue());
        }
        return filteredValues;
    }

    /**
     * Returns an empty string when there is no provider or no active tab; callers treat that as no
     * host, so lookups find nothing.
     */
    private String getTabUrl() {
        if (mActivityTabProvider == null) return "";
        Tab tab = mActivityTabProvider.getActivityTab();
        if (tab == null) return "";
        return UrlHostExtractor.INSTANCE.getDisplayHost(tab.getUrl());
    }

    private int getTheme() {
        // Skin type 1 selects the night style; any other value selects the normal one.
        return SkinManager.getSkinType() != 1
        ?    R.style.BottomSheetDialogSkinNormal
        :    R.style.BottomSheetDialogSkinNight;
    }

    /**
     * True when the host has at least one stored video; an empty host always gives false.
     */
    private boolean hasValidInfo(String tabUrl) {
        return getSourceSet(tabUrl).size() > 0;
    }

    /**
     * Returns true, which makes addSource ignore new sources, when there is no provider, tab or
     * activity; otherwise it is the negation of the smart-check preference, so sources are
     * collected only while that preference is on.
     */
    private boolean isAutoDetectEnable() {
        ChromeActivity activity;
        if (mActivityTabProvider == null) return true;
        Tab tab = mActivityTabProvider.getActivityTab();
        if (tab == null) return true;
        activity = tab.getActivity();
        if (activity == null) return true;
        return !BrowserPrefs.getInstance(activity).isSmartCheckVideoResources();
    }

    /**
     * Shows the control only when the active tab's activity is a ChromeTabbedActivity with no
     * skin-change animation running; in every other case visibility is left as it was.
     */
    private void visibleCtrl(IFloatingCtrl floatingCtrl) {
        if (mActivityTabProvider == null) return;
        Tab tab = mActivityTabProvider.getActivityTab();
        if (tab == null)  return;
        ChromeActivity activity = tab.getActivity();
        if (activity == null)  return;
        if (!(activity instanceof ChromeTabbedActivity)) return;
        if (((ChromeTabbedActivity)activity).isSkinChangeAnimateRunning())
            return;
        floatingCtrl.setVisibility(View.VISIBLE);
    }

    public void addSource(VideoInfo videoInfo) {
        if (!mEnable) return;
        if (isAutoDetectEnable()) return;
        // The URL goes to the download bridge before it is stored or checked against the tab host.
        VideoSniffingDownloadBridge.getInstance().submitDownload(videoInfo.url);

        add2SourceMap(videoInfo);
        if (!hasValidInfo(getTabUrl())) return;
        IFloatingCtrl floatingCtrl = mFloatingCtrl;
        if (floatingCtrl == null) return;
        // Attaches only the first time for the current control; the click listener is added on
        // every call.
        if (!mAttached) {
            floatingCtrl.attach();
            mAttached = true;
        }
        floatingCtrl.addOnClickListener(mOnClickListener);
        visibleCtrl(floatingCtrl);
    }

    /**
     * The observer and provider are released unconditionally, but the control is hidden, detached
     * and dropped only if it was attached; otherwise mFloatingCtrl is kept. Stored sources stay in
     * the map.
     */
    public void destroy() {
        if (mActivityTabTabObserver != null) {
            mActivityTabTabObserver.destroy();
        }
        mActivityTabProvider = null;
        IFloatingCtrl ctrl = mFloatingCtrl;
        if (ctrl == null || !mAttached) return;
        ctrl.setVisibility(View.GONE);
        ctrl.detach();
        mAttached = false;
        mFloatingCtrl = null;
    }

    /**
     * Only changes visibility; entries and attachment remain, so show can reveal the control
     * again.
     */
    public void hide() {
        if (mFloatingCtrl == null) return;
        mFloatingCtrl.setVisibility(View.GONE);
    }

    public void initializeWithNative(ChromeActivity activity, ActivityTabProvider provider) {
        activity.getLifecycleDispatcher().register(new PauseResumeWithNativeObserver() {
            @Override
            public void onPauseWithNative() {
                mEnable = false;
            }

            @Override
            public void onResumeWithNative() {
                mEnable = true;
                // On resume the control is hidden when isAutoDetectEnable returns true, for
                // example after the preference was turned off while paused.
                if (!isAutoDetectEnable()) return;
                final IFloatingCtrl floatingCtrl = mFloatingCtrl;
                if (floatingCtrl == null) return;
                floatingCtrl.setVisibility(View.GONE);
            }
        });

        mActivityTabProvider = provider;
        // A tab switch runs show, which reveals the control only if the new tab's host has
        // entries; a URL change can hide it but never shows it.
        mActivityTabTabObserver = new ActivityTabProvider.ActivityTabTabObserver(provider) {
            @Override
            protected void onObservingDifferentTab(Tab tab) {
                VideoSniffingDelegate.this.show();
            }

            @Override
            public void onUrlUpdated(Tab tab) {
                if (!hasValidInfo(getTabUrl())) {
                    VideoSniffingDelegate.this.hide();
                }
            }
        };

        // A control from an earlier call is hidden and detached before it is replaced, and
        // mAttached is reset so the next addSource attaches the new one.
        final IFloatingCtrl floatingCtrl = mFloatingCtrl;
        if (floatingCtrl != null && mAttached) {
            floatingCtrl.setVisibility(View.GONE);
            floatingCtrl.detach();
            mAttached = false;
        }
        int imgResource = SkinManager.isLight(activity)
                ? R.drawable.ic_telletra_sniffing_light
                : R.drawable.ic_telletra_sniffing_night;
        Configuration config = new Configuration(LABEL)
                .build(activity,R.dimen.dp_8, R.dimen.dp_8, R.dimen.dp_8, R.dimen.dp_8, R.dimen.dp_60, imgResource);
        // The control starts horizontally at half the screen width reported by ScreenUtils.
        config.xPos = ScreenUtils.getScreenWidth(activity) / 2;
        mFloatingCtrl = new FloatingView(activity, config);
    }

    /**
     * Dismisses any showing dialog and drops it, so the next tap builds a new one with the theme
     * getTheme gives at that time.
     */
    public void rebuildDialog() {
        VideoSniffingListDialog dialog = mDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mDialog = null;
    }

    public void removeSource(String mediaUrl) {
        if (!mEnable) return;

        // Removes the URL under every host, not just the active one; the control is hidden only
        // when the active host has nothing left.
        removeInSourceMap(mediaUrl);
        IFloatingCtrl floatingCtrl = mFloatingCtrl;
        if (floatingCtrl == null) return;
        if (!hasValidInfo(getTabUrl()))
            floatingCtrl.setVisibility(View.GONE);
    }

    private void removeInSourceMap(String mediaUrl) {
        final Set<String> set = mUrlMap.keySet();
        if (set.isEmpty()) return;
        // ConcurrentHashMap's key set can be iterated while entries are removed; the null check
        // covers a key whose entry vanished before get.
        for (String s : set) {
            final VideoInfo info = mUrlMap.get(s);
            if (info == null) continue;
            if (!TextUtils.equals(mediaUrl, info.url)) continue;
            mUrlMap.remove(s);
        }
    }

    public void show() {
        IFloatingCtrl floatingCtrl = mFloatingCtrl;
        if (floatingCtrl == null) return;
        if (!hasValidInfo(getTabUrl())) return;
        visibleCtrl(floatingCtrl);
    }

    /**
     * Edits every stored VideoInfo with this URL, under any host, in place; the dialog adapter
     * holds the same objects, so rows show the change when next bound.
     */
    public void updateSource(String mediaUrl, String type, long size, Bitmap thumbnail) {
        if (!mEnable) return;

        Collection<VideoInfo> set = mUrlMap.values();
        for (VideoInfo info : set) {
            if (!TextUtils.equals(mediaUrl, info.url)) continue;
            // Keeps the text after the last slash: for "video/mp4" the index 5 becomes 6 and the
            // length is 9, so substring(6, 9) is "mp4". With no slash, or a slash at position 0,
            // the whole string is kept; "video/" gives an empty string.
            int index = type.lastIndexOf("/");
            if (index <= 0) {
                info.type = type;
            } else {
                int cap = type.length();
                if (cap >= ++index)
                    info.type = type.substring(index, cap);
            }
            // The first non-null thumbnail is kept and later ones are ignored, while the size is
            // reformatted on every update.
            if (info.thumbnail == null)
                info.thumbnail = thumbnail;
            info.size = DownloadUtils.getStringForBytes(ContextUtils.getApplicationContext(), size);
        }
    }

    private class VideoSniffingListDialog extends BottomSheetDialog {
        private WeakReference<Tab> mTabWeakRef;
        private VideoAdapter mVideoAdapter;
        private TextView mTitle;

        /**
         * The content view is set here so the lookups in onCreate find their views.
         */
        VideoSniffingListDialog(@NonNull Context context, int theme) {
            super(context, theme);
            setContentView(R.layout.telletra_dialog_video_sniffing);
        }

        private void initView() {
            Context context = getContext();
            RecyclerView videoList = findViewById(R.id.videos);
            if (videoList == null) return;
            videoList.setLayoutManager(new LinearLayoutManager(context));
            mVideoAdapter = new VideoAdapter();
            videoList.setAdapter(mVideoAdapter);
            setupAdapter();
        }

        /**
         * The weak tab reference only confirms a tab is still alive; the list itself comes from
         * the active tab's host through getTabUrl. An empty list dismisses the dialog rather than
         * showing it empty, and the title receives the count.
         */
        private void setupAdapter() {
            WeakReference<Tab> tabWeakRef = mTabWeakRef;
            if (tabWeakRef == null) return;
            Tab tab = tabWeakRef.get();
            if (tab == null) return;
            if (mVideoAdapter == null) return;
            Set<VideoInfo> info = getSourceSet(getTabUrl());
            if (info.isEmpty()) {
                dismiss();
                return;
            }

            if (mTitle != null)
                mTitle.setText(getContext().getString(R.string.video_sniffing_dialog_title, info.size()));
            // A fresh list is handed over, so the adapter's own list can be cleared without
            // touching the set.
            mVideoAdapter.update(new ArrayList<>(info));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Context context = getContext();
            Window window = getWindow();
            if (window != null) {
                int color = SkinManager.getBackgroundColorFromTheme(context);
                window.setNavigationBarColor(color);
                // Navigation bar divider colors exist only from API 28.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.setNavigationBarDividerColor(color);
                }
                View view = window.getDecorView();
                // These flags let the dialog's content lay out behind the system bars.
                view.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            setCanceledOnTouchOutside(true);
            setDismissWithAnimation(true);
            mTitle = findViewById(R.id.video_count);
            // Runs after mTitle is set; the setupAdapter call inside stops early on first creation
            // because mTabWeakRef is still null until refresh.
            initView();
        }

        public void refresh(Tab tab) {
            mTabWeakRef = new WeakReference<>(tab);
            setupAdapter();
        }

        /**
         * On first use super.show() runs onCreate, so the views and adapter exist before refresh
         * fills them.
         */
        public void show(Tab tab) {
            super.show();
            refresh(tab);
        }

        private class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {
            private List<VideoInfo> mVideoInfo = new ArrayList<>();

            public int getItemCount() {
                return mVideoInfo.size();
            }

            /**
             * Replaces the whole contents and redraws every row.
             */
            void update(List<VideoInfo> videoInfo) {
                mVideoInfo.clear();
                mVideoInfo.addAll(videoInfo);
                notifyDataSetChanged();
            }

            public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
                final VideoInfo info = mVideoInfo.get(position);
                holder.title.setText(info.name);
                holder.size.setText(info.size);
                holder.type.setText(info.type);

                Bitmap thumbnail = info.thumbnail;
                if (thumbnail != null) {
                    holder.icon.setImageBitmap(thumbnail);
                } else {
                    boolean isLight = SkinManager.isLight(holder.itemView.getContext());
                    int resource = isLight ? R.drawable.ic_video_default_light : R.drawable.ic_video_default_night;
                    holder.icon.setImageResource(resource);
                }
                // A tap dismisses the dialog, then asks for a download directory and starts a
                // download of this URL from the callback; nothing happens once the tab has been
                // collected.
                holder.itemView.setOnClickListener(v -> {
                    if (mTabWeakRef == null) return;
                    final Tab tab = mTabWeakRef.get();
                    if (tab == null) return;
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    ChromeActivity activity = tab.getActivity();
                    if (activity != null) {
                        TelletraDownloadPathManager.INSTANCE.getSafeDownloadDirPath(activity,
                                (dirPath) -> DownloadManagerService.getDownloadManagerService().createNewDownloadTask(info.url, dirPath, false));
                    }
                });

            }

            public @NonNull VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.video_sniffing_item, parent, false);
                return new VideoHolder(view);
            }

            class VideoHolder extends RecyclerView.ViewHolder {
                final TextView title;
                final ImageView icon;
                final TextView type;
                final TextView size;

                public VideoHolder(@NonNull View itemView) {
                    super(itemView);
                    title = itemView.findViewById(R.id.video_title);
                    icon = itemView.findViewById(R.id.video_icon);
                    type = itemView.findViewById(R.id.video_type);
                    size = itemView.findViewById(R.id.video_size);
                }
            }
        }
    }

    /**
     * Hides the control when the map is empty across all hosts. An existing dialog is reused, and
     * its show listener, created with it, reports the size of the set captured when that dialog
     * was built, so later shows repeat that count.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        if (mUrlMap.size() == 0) {
            this.hide(); // 没有值了，就隐藏
            return;
        }
        ActivityTabProvider provider = mActivityTabProvider;
        if (provider == null) return;
        Tab tab = provider.getActivityTab();
        if (tab == null) return;
        final Set<VideoInfo> sourceSet = getSourceSet(getTabUrl());
        ChromeActivity activity = tab.getActivity();
        if (mDialog == null) {
            mDialog = new VideoSniffingListDialog(activity, getTheme());
            // Clearing the reference on dismiss makes the next tap build a fresh dialog.
            mDialog.setOnDismissListener(dialog -> mDialog = null);
            mDialog.setOnShowListener(dialog -> {
                Map<String, Object> map = new ArrayMap<>();
                map.put("video_sniffing_show_resource_list", String.valueOf(sourceSet.size()));
                EventManager.onEvent(ContextUtils.getApplicationContext(), "9001", map);
            });
        }
        mDialog.show(tab);
    };
}
