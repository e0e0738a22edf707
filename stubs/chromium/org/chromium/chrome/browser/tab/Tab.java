// Stand-in for Chromium's Tab: URL, title, back/forward history and observers. It shows either a native page
// (chrome-native://, made by NativePageFactory) or a plain page view; there is no rendering engine, so a load
// reports its progress in steps on the main thread and finishes at once with the URL as the title.
package org.chromium.chrome.browser.tab;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.native_page.NativePage;
import org.chromium.chrome.browser.native_page.NativePageFactory;
import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public class Tab {
    private static int sNextId;
    private final int mId = sNextId++;
    private final ChromeActivity<?> mActivity;
    private final boolean mIncognito;
    private final TabModelSelector mSelector;
    private final List<TabObserver> mObservers = new ArrayList<>();
    private final List<String> mHistory = new ArrayList<>();
    private int mIndex = -1;
    private NativePage mNativePage;
    private TextView mPageView;
    private WebContents mWebContents;
    private float mProgress = 1f;
    private int mConstraints = 3;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public Tab(ChromeActivity<?> activity, boolean incognito, TabModelSelector selector) {
        mActivity = activity;
        mIncognito = incognito;
        mSelector = selector;
    }

    public int getId() { return mId; }
    public ChromeActivity<?> getActivity() { return mActivity; }
    public Context getThemedApplicationContext() { return mActivity; }
    public boolean isIncognito() { return mIncognito; }
    public TabModelSelector getTabModelSelector() { return mSelector; }
    public ChromeFullscreenManager getFullscreenManager() { return mActivity.getFullscreenManager(); }
    public String getUrl() { return mIndex < 0 ? "" : mHistory.get(mIndex); }
    public String getTitle() { return mNativePage != null ? mNativePage.getTitle() : getUrl(); }
    public boolean isNativePage() { return mNativePage != null; }
    public NativePage getNativePage() { return mNativePage; }
    public WebContents getWebContents() { return mWebContents; }
    public float getProgress() { return mProgress; }
    public boolean isLoading() { return mProgress < 1f; }
    public int getBrowserControlsStateConstraints() { return mConstraints; }

    /** The view the activity shows for this tab: the native page's or the plain page's. */
    public View getView() {
        if (mNativePage != null) return mNativePage.getView();
        if (mPageView == null) {
            mPageView = new TextView(mActivity);
            mPageView.setGravity(Gravity.CENTER);
        }
        mPageView.setText(getTitle());
        if (mWebContents != null) mWebContents.getSelectionPopupController().attachTo(mPageView);
        return mPageView;
    }

    public void addObserver(TabObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void addImportantObserver(TabObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(0, observer);
    }

    public void removeObserver(TabObserver observer) {
        mObservers.remove(observer);
    }

    private List<TabObserver> observers() { return new ArrayList<>(mObservers); }

    public void loadUrl(LoadUrlParams params) {
        while (mHistory.size() > mIndex + 1) mHistory.remove(mHistory.size() - 1);
        mHistory.add(params.getUrl());
        mIndex++;
        show();
    }

    public boolean canGoBack() { return mIndex > 0; }
    public boolean canGoForward() { return mIndex < mHistory.size() - 1; }

    public void goBack() {
        if (!canGoBack()) return;
        mIndex--;
        show();
    }

    public void goForward() {
        if (!canGoForward()) return;
        mIndex++;
        show();
    }

    public void reload() { show(); }

    private void show() {
        final String url = getUrl();
        NativePage page = NativePageFactory.createNativePageForURL(url, mNativePage, this, mActivity);
        if (page != mNativePage && mNativePage != null) destroyNativePage(mNativePage);
        mNativePage = page;
        mWebContents = page == null ? new WebContents(this) : null;
        for (TabObserver o : observers()) o.onPageLoadStarted(this, url);
        for (TabObserver o : observers()) o.onUpdateUrl(this, url);
        for (TabObserver o : observers()) o.onUrlUpdated(this);
        for (TabObserver o : observers()) o.onContentChanged(this);
        if (page != null) {
            finishLoad(url);
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        mProgress = 0f;
        for (TabObserver o : observers()) o.onLoadStarted(this, true);
        for (int step = 1; step <= 10; step++) {
            final float progress = step / 10f;
            mHandler.postDelayed(() -> {
                mProgress = progress;
                for (TabObserver o : observers()) o.onLoadProgressChanged(this, progress);
                if (progress >= 1f) finishLoad(url);
            }, step * 50L);
        }
    }

    private void finishLoad(String url) {
        mProgress = 1f;
        if (mPageView != null) mPageView.setText(getTitle());
        for (TabObserver o : observers()) o.onTitleUpdated(this);
        for (TabObserver o : observers()) o.onLoadStopped(this, true);
        for (TabObserver o : observers()) o.onPageLoadFinished(this, url);
    }

    private static void destroyNativePage(NativePage page) {
        page.destroy();
        if (page instanceof NewTabPage) ((NewTabPage) page).finalDestroy();
    }

    /** constraints: 1 shown, 2 hidden, 3 both. */
    public void updateBrowserControlsState(int constraints, boolean animate) {
        mConstraints = constraints;
        ChromeFullscreenManager fsm = getFullscreenManager();
        if (fsm != null && fsm.getTab() == this) fsm.updateBrowserControls(constraints);
        for (TabObserver o : observers()) o.onBrowserControlsConstraintsUpdated(this, constraints);
    }

    public void onShown() { for (TabObserver o : observers()) o.onShown(this, 0); }
    public void onHidden() { for (TabObserver o : observers()) o.onHidden(this, 0); }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        for (TabObserver o : observers()) o.onDestroyed(this);
        if (mNativePage != null) destroyNativePage(mNativePage);
        mNativePage = null;
        mObservers.clear();
    }
}
