// Stands in for the Chromium host's Tab.
package org.chromium.chrome.browser.tab;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telletra.js.EditJavascriptActivity;
import com.telletra.js.domain.JavascriptToolbox;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.externalnav.ExternalNavigationDelegateImpl;
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.download.DownloadController;
import org.chromium.chrome.browser.media.MediaDetector;
import org.chromium.chrome.browser.native_page.NativePage;
import org.chromium.chrome.browser.native_page.NativePageFactory;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.content_public.browser.JavaScriptCallback;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.SelectionPopupController;
import org.chromium.content_public.browser.WebContents;
import org.chromium.content_public.browser.WebContentsObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * One browser tab, with no rendering engine: it keeps the URL, title and back/forward history,
 * tells its observers about each load, and shows either the native page that
 * {@link NativePageFactory} makes for a chrome-native:// URL or a plain view naming the page.
 * A load completes at once. A URL that the scripts' request hook claims (a user script's link)
 * opens in the script editor instead of loading.
 */
public class Tab {
    public static final int INVALID_TAB_ID = -1;
    private static int sNextId;

    private final int mId;
    private final boolean mIncognito;
    private final ChromeActivity<?> mActivity;
    private final TabModelSelector mTabModelSelector;
    private final List<TabObserver> mObservers = new ArrayList<>();
    private final List<String> mHistory = new ArrayList<>();
    private final List<String> mEvaluatedJavaScript = new ArrayList<>();
    private final WebContentsImpl mWebContents = new WebContentsImpl();
    private int mHistoryIndex = -1;
    private int mParentId = INVALID_TAB_ID;
    private String mUrl = "";
    private String mTitle = "";
    private NativePage mNativePage;
    private TextView mPlainView;
    private boolean mHidden = true;
    private boolean mDestroyed;
    private int mBrowserControlsConstraints = 3;
    private boolean mDesktopUserAgent;

    public Tab(ChromeActivity<?> activity, TabModelSelector selector, boolean incognito) {
        // Ids count up from 0 in each process; the host's tab ids are instead kept unique across
        // restarts.
        mId = sNextId++;
        mActivity = activity;
        mTabModelSelector = selector;
        mIncognito = incognito;
    }

    public int getId() {
        return mId;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isIncognito() {
        return mIncognito;
    }

    public ChromeActivity getActivity() {
        return mActivity;
    }

    public Context getThemedApplicationContext() {
        return mActivity != null ? mActivity : ContextUtils.getApplicationContext();
    }

    public TabModelSelector getTabModelSelector() {
        return mTabModelSelector;
    }

    public ChromeFullscreenManager getFullscreenManager() {
        return mActivity == null ? null : mActivity.getFullscreenManager();
    }

    public WebContents getWebContents() {
        return mDestroyed ? null : mWebContents;
    }

    public int getParentId() {
        return mParentId;
    }

    public void setParentId(int parentId) {
        mParentId = parentId;
    }

    public void addObserver(TabObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    /** Added first, so it hears of each event before the others. */
    public void addImportantObserver(TabObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(0, observer);
    }

    public void removeObserver(TabObserver observer) {
        mObservers.remove(observer);
    }

    private List<TabObserver> observers() {
        return new ArrayList<>(mObservers);
    }

    // ---- navigation ----

    /** Loads {@code params}' URL as a new history entry (forward entries are dropped). */
    public int loadUrl(LoadUrlParams params) {
        String url = params.getUrl();
        // Observers always get load type 0 here, and every path below returns 0, whereas the host
        // reports the real load type and status.
        for (TabObserver o : observers()) o.onLoadUrl(this, params, 0);
        if (ExternalNavigationDelegateImpl.shouldOverrideUrlLoading(this, url)) return 0;
        if (url != null && JavascriptToolbox.Companion.getInstance().shouldOverrideRequest(url, "GET", null)) {
            EditJavascriptActivity.Companion.start(getThemedApplicationContext(), Uri.parse(url));
            return 0;
        }
        if (DownloadController.interceptNavigation(this, url)) return 0;
        if (url != null && url.startsWith("javascript:")) {
            evaluateJavaScript(url.substring("javascript:".length()), null);
            return 0;
        }
        while (mHistory.size() > mHistoryIndex + 1) mHistory.remove(mHistory.size() - 1);
        mHistory.add(url);
        mHistoryIndex = mHistory.size() - 1;
        navigate(url);
        return 0;
    }

    public boolean canGoBack() {
        return mHistoryIndex > 0;
    }

    public boolean canGoForward() {
        return mHistoryIndex < mHistory.size() - 1;
    }

    public void goBack() {
        if (!canGoBack()) return;
        mHistoryIndex--;
        navigate(mHistory.get(mHistoryIndex));
    }

    public void goForward() {
        if (!canGoForward()) return;
        mHistoryIndex++;
        navigate(mHistory.get(mHistoryIndex));
    }

    public void reload() {
        if (mHistoryIndex >= 0) navigate(mHistory.get(mHistoryIndex));
    }

    /**
     * Does nothing, unlike the host, which cancels a load in progress; no load here outlasts its
     * call.
     */
    public void stopLoading() {}

    public boolean isLoading() {
        return false;
    }

    public int getProgress() {
        return 100;
    }

    /** The history entries, oldest first. */
    public List<String> getNavigationHistory() {
        return new ArrayList<>(mHistory);
    }

    public int getCurrentHistoryIndex() {
        return mHistoryIndex;
    }

    private void navigate(String url) {
        for (TabObserver o : observers()) o.onPageLoadStarted(this, url);
        for (TabObserver o : observers()) o.onLoadStarted(this, true);
        // Progress jumps from 10 straight to 100 within this call; the host reports it step by
        // step as the page loads.
        for (TabObserver o : observers()) o.onLoadProgressChanged(this, 10);
        mUrl = url == null ? "" : url;
        NativePage previous = mNativePage;
        NativePage page = NativePageFactory.createNativePageForURL(
                mUrl, previous, this, mActivity, new Host());
        if (previous != null && previous != page) previous.destroy();
        if (previous instanceof NewTabPage && previous != page) ((NewTabPage) previous).finalDestroy();
        mNativePage = page;
        if (page != null) {
            mTitle = page.getTitle() == null ? "" : page.getTitle();
        } else {
            String host = Uri.parse(mUrl).getHost();
            mTitle = host == null ? mUrl : host;
            if (mPlainView != null) mPlainView.setText(mTitle + "\n" + mUrl);
        }
        for (TabObserver o : observers()) o.onUpdateUrl(this, mUrl);
        for (TabObserver o : observers()) o.onUrlUpdated(this);
        for (TabObserver o : observers()) o.onTitleUpdated(this);
        if (page != previous) for (TabObserver o : observers()) o.onContentChanged(this);
        for (TabObserver o : observers()) o.onLoadProgressChanged(this, 100);
        for (TabObserver o : observers()) o.onLoadStopped(this, true);
        for (TabObserver o : observers()) o.onPageLoadFinished(this, mUrl);
        if (!mIncognito && Profile.getLastUsedProfile().isRecordHistory() && !NativePageFactory.isNativePageUrl(mUrl, false)) BrowsingHistoryBridge.recordVisit(mUrl, mTitle);
        MediaDetector.onPageLoaded(this, mUrl);
    }

    // ---- content ----

    public boolean isNativePage() {
        return mNativePage != null;
    }

    public NativePage getNativePage() {
        return mNativePage;
    }

    /** The native page's view, or a plain view naming the page. */
    public View getView() {
        if (mNativePage != null) return mNativePage.getView();
        if (mPlainView == null && mActivity != null) {
            mPlainView = new TextView(mActivity);
            mPlainView.setGravity(Gravity.CENTER);
            mPlainView.setText(mTitle + "\n" + mUrl);
            SelectionPopupController.fromWebContents(mWebContents).attachTo(mPlainView);
        }
        return mPlainView;
    }

    /** Records the script; there is no engine, so the result is always "null". */
    public void evaluateJavaScript(String script, JavaScriptCallback callback) {
        mEvaluatedJavaScript.add(script);
        if (callback != null) callback.handleJavaScriptResult("null");
    }

    /** The scripts handed to {@link #evaluateJavaScript}, oldest first. */
    public List<String> getEvaluatedJavaScript() {
        return new ArrayList<>(mEvaluatedJavaScript);
    }

    /** The page asks for fullscreen (e.g. a video): the controls hide and the observers hear it. */
    public void enterFullscreenMode(FullscreenOptions options) {
        ChromeFullscreenManager manager = getFullscreenManager();
        if (manager != null) manager.setPersistentFullscreenMode(true);
        for (TabObserver o : observers()) o.onEnterFullscreenMode(this, options);
    }

    /** The page leaves fullscreen. */
    public void exitFullscreenMode() {
        ChromeFullscreenManager manager = getFullscreenManager();
        if (manager != null) manager.setPersistentFullscreenMode(false);
        for (TabObserver o : observers()) o.onExitFullscreenMode(this);
    }

    public int getBrowserControlsStateConstraints() {
        return mBrowserControlsConstraints;
    }

    /**
     * Moves the browser controls to {@code current} (1 shown, 2 hidden, 3 as they are) as far as the
     * app's visibility delegate allows: controls that may not show are hidden, controls that may not
     * auto-hide are shown.
     */
    public void updateBrowserControlsState(int current, boolean animate) {
        ChromeFullscreenManager fsm = getFullscreenManager();
        BrowserControlsVisibilityDelegate delegate = fsm == null || fsm.getUserFullModeManager() == null
                ? null : fsm.getUserFullModeManager().getTelletraBrowserControlsVisibilityDelegate(this);
        mBrowserControlsConstraints = delegate == null ? 3
                : !delegate.canShowBrowserControls() ? 2 : !delegate.canAutoHideBrowserControls() ? 1 : 3;
        int state = mBrowserControlsConstraints == 3 ? current : mBrowserControlsConstraints;
        if (fsm != null && fsm.getTab() == this && state != 3) {
            fsm.setControlsOffset(state == 2 ? -fsm.getTopControlsHeight() : 0, state == 2 ? fsm.getBottomControlsHeight() : 0);
        }
        for (TabObserver o : observers()) o.onBrowserControlsConstraintsUpdated(this, current);
    }

    public boolean isHidden() {
        return mHidden;
    }

    public void show(int type) {
        mHidden = false;
        for (TabObserver o : observers()) o.onShown(this, type);
    }

    public void hide(int type) {
        mHidden = true;
        for (TabObserver o : observers()) o.onHidden(this, type);
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public void destroy() {
        if (mDestroyed) return;
        for (TabObserver o : observers()) o.onDestroyed(this);
        mDestroyed = true;
        if (mNativePage != null) mNativePage.destroy();
        mNativePage = null;
        mObservers.clear();
    }

    private class Host implements NativePageHost {
        @Override
        public Context getContext() {
            return getThemedApplicationContext();
        }

        @Override
        public void loadUrl(LoadUrlParams urlParams, boolean incognito) {
            Tab.this.loadUrl(urlParams);
        }

        @Override
        public boolean isVisible() {
            return !mHidden;
        }

        @Override
        public Tab getActiveTab() {
            return Tab.this;
        }

        @Override
        public int getParentId() {
            return mParentId;
        }
    }

    private class WebContentsImpl implements WebContents, NavigationController {
        private final List<WebContentsObserver> mWebObservers = new ArrayList<>();

        @Override public NavigationController getNavigationController() { return this; }
        @Override public String getVisibleUrl() { return mUrl; }
        @Override public String getTitle() { return mTitle; }
        @Override public boolean isIncognito() { return mIncognito; }
        @Override public boolean hasActiveEffectivelyFullscreenVideo() { return false; }
        @Override public Rect getFullscreenVideoSize() { return null; }
        @Override public void evaluateJavaScript(String script, JavaScriptCallback callback) {
            Tab.this.evaluateJavaScript(script, callback);
        }
        @Override public void addObserver(WebContentsObserver observer) {
            if (!mWebObservers.contains(observer)) mWebObservers.add(observer);
        }
        @Override public void removeObserver(WebContentsObserver observer) { mWebObservers.remove(observer); }
        @Override public boolean isDestroyed() { return mDestroyed; }
        @Override public boolean canGoBack() { return Tab.this.canGoBack(); }
        @Override public boolean canGoForward() { return Tab.this.canGoForward(); }
        @Override public void goBack() { Tab.this.goBack(); }
        @Override public void goForward() { Tab.this.goForward(); }
        /**
         * checkForRepost is ignored; the host would ask before resending a form.
         */
        @Override public void reload(boolean checkForRepost) { Tab.this.reload(); }
        @Override public void loadUrl(LoadUrlParams params) { Tab.this.loadUrl(params); }
        /**
         * Only a flag here: no request carries a different user agent, and a change just runs the
         * current entry through navigate again.
         */
        @Override public void setUseDesktopUserAgent(boolean override, boolean reloadOnChange) {
            boolean changed = override != mDesktopUserAgent;
            mDesktopUserAgent = override;
            if (changed && reloadOnChange) Tab.this.reload();
        }
        @Override public boolean getUseDesktopUserAgent() { return mDesktopUserAgent; }
    }
}
