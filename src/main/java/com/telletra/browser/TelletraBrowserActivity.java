package com.telletra.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import activity.result.ActivityResultHandler;
import app.bookmark.ThemeApplier;
import app.skin.SkinManager;
import app.startup.DialogQueue;
import app.ui.executor.MainThreadSchedulerHolder;
import app.wallpaper.NtpWallpaperProvider;
import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.calvatec.bean.GestureEvent;
import com.calvatec.widget.FlashProgressBar;
import com.telletra.search.TelletraSearchActivity;
import com.telletra.search.domain.SearchEngineManager;
import com.telletra.search.domain.SearchEngineRepository;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.externalnav.AskOpenExternalAPPDelegate;
import org.chromium.chrome.browser.externalnav.ExternalNavigationDelegateImpl;
import org.chromium.chrome.browser.fullscreen.v2.TelletraChromeTabbedActivityBrowserControlsDelegate;
import org.chromium.chrome.browser.fullscreen.v2.TelletraUserFullModeImpl;
import org.chromium.chrome.browser.lifecycle.Destroyable;
import org.chromium.chrome.browser.tab.Tab;
import app.qrscan.QrTextPage;
import app.nativepage.EntertainmentNativePage;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.native_page.NativePageFactory;
import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.ntp.v2.TelletraNTPUrlChecker;
import org.chromium.chrome.browser.ntp.v2.TelletraNewTabPage;
import org.chromium.chrome.browser.partnercustomizations.HomepageManager;
import org.chromium.chrome.browser.toolbar.TabCountProvider;
import org.chromium.chrome.browser.toolbar.bottom.v2.TelletraBrowsingModeBottomToolbarCoordinator;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.chrome.browser.omnibox.v2.TelletraLocationBarPhone;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorImpl;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver;
import org.chromium.chrome.browser.toolbar.top.v2.TelletraProgressbarCoordinator;
import org.chromium.chrome.browser.toolbar.v2.TelletraHomeView;
import org.chromium.chrome.browser.toolbar.v2.TelletraToolbarManagerHandler;
import org.chromium.chrome.browser.v2.TelletraActionModeCallback;
import org.chromium.chrome.browser.widget.ToolbarProgressBar;
import org.chromium.components.embedder_support.delegate.v2.TelletraNavigationHelper;
import org.chromium.content_public.browser.SelectionPopupController;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.init.v2.TelletraInitializer;
import welcome.WelcomePageController;

import app.update.LauncherDownloadDelegate;
import org.chromium.chrome.browser.media.MediaDetector;
import org.chromium.chrome.browser.media.v2.VideoSniffingDelegate;

/** The launcher: the tabbed browser, with the project's toolbar, new-tab page and bottom toolbar. */
public class TelletraBrowserActivity extends ChromeTabbedActivity {
    private final List<ActivityResultHandler> mResultHandlers = new ArrayList<>();
    private WelcomePageController<ChromeActivityComponent> mWelcome;
    private Disposable mSkinChanges;
    /** The browser runs as one instance; only the newest one follows a skin change. */
    private static WeakReference<TelletraBrowserActivity> sCurrent = new WeakReference<>(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // start-up: the skin's theme (a skin change recreates the browser, which then plays the
        // skin-change animation instead of the welcome page)
        ThemeApplier.applySkinTheme(this);
        SkinManager.clearCacheIfChanged();
        mSkinChanges = SkinManager.skinTypeObservable().observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(type -> {
                    if (sCurrent.get() == this) recreate();
                });
        sCurrent = new WeakReference<>(this);
        // QR scanner: the page that shows scanned text
        NativePageFactory.registerBuilder("qrtext", (activity, host, tab, url) -> new QrTextPage(activity, host));
        NativePageFactory.registerBuilder("entertainment", (activity, host, tab, url) -> new EntertainmentNativePage(activity, host));
        super.onCreate(savedInstanceState);
        // start-up: queued dialogs, welcome page with the first-run permission request and the
        // status-bar tint; its dismissal completes the first run
        DialogQueue.getInstance().register(this);
        mWelcome = new WelcomePageController<>(this);
        mWelcome.addRemovalListener(() -> {
            FirstRunStatus.setFirstRunFlowComplete(true);
            TelletraInitializer.INSTANCE.init();
        });
        // update: the start-up check for a newer version; its dialog goes through the DialogQueue
        new LauncherDownloadDelegate(this).checkUpdate();
        // Shell: a new-tab page when the last tab closes.
        new TelletraTabCountObserver(getLifecycleDispatcher(), (TabModelSelectorImpl) getTabModelSelector(),
                getCompositorViewHolder().getLayoutManager(), getTabCreator(false));
        // skins: the wallpaper behind the new-tab page; the page and the bottom toolbar follow it
        NtpWallpaperProvider wallpaper = new NtpWallpaperProvider(this);
        setWallpaperObservable(wallpaper);
        setWallpaperThumbnailProvider(wallpaper);
        wallpaper.attach(getActivityTabProvider(), getCompositorViewHolder().getLayoutManager(), getCompositorViewHolder());
        getLifecycleDispatcher().register((Destroyable) wallpaper::destroy);
        setUpShell();
        // video: the floating button that lists and downloads the videos the host finds in the page
        VideoSniffingDelegate.getInstance().initializeWithNative(this, getActivityTabProvider());
        SniffedMediaObserver media = new SniffedMediaObserver();
        MediaDetector.addObserver(media);
        getLifecycleDispatcher().register((Destroyable) () -> { MediaDetector.removeObserver(media); VideoSniffingDelegate.getInstance().destroy(); });
    }

    /** Start-up: the last pages reopen when "open old pages" is on or the skin has changed. */
    @Override
    protected boolean shouldRestoreTabs() {
        return app.startup.RestoreSettings.getInstance().shouldRestore();
    }

    /** The browser shell: toolbar, bottom toolbar and page behaviours. */
    private void setUpShell() {
        // Shell: the new-tab page for chrome-native://newtab; the host asks the checker whether a URL is it.
        TelletraNTPUrlChecker.getInstance().injectActivity(this);
        NativePageFactory.registerBuilder(NewTabPage.NTP_HOST, (activity, host, tab, url) -> new TelletraNewTabPage(activity, host, activity.getTabModelSelector()));
        // Shell: the search page's and the QR scanner's results load in the tab.
        mResultHandlers.add(new TelletraToolbarManagerHandler(getActivityTabProvider(), getTabCreator(false)));
        // Shell: the toolbar with the read-only location bar; a tap on it opens the search page.
        View toolbar = getLayoutInflater().inflate(R.layout.telletra_toolbar, mToolbarContainer, false);
        mToolbarContainer.addView(toolbar, 0);
        TelletraLocationBarPhone locationBar = toolbar.findViewById(R.id.location_bar);
        locationBar.setToolbarDataProvider(getToolbarDataProvider());
        locationBar.setOnClickListener(v -> TelletraSearchActivity.start(this, getActivityTab().getUrl()));
        // Shell: the status view shows the current engine: its small icon's drawable name, or its name (the
        // view then shows the initial), handed to the host's location bar model.
        Disposable engines = SearchEngineManager.Companion.getInstance().initialize(this)
                .flatMap(SearchEngineRepository::getSubject).observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(engine -> {
                    int icon = engine.smallResource();
                    getToolbarDataProvider().setTelletraSecurityIcon(icon == 0 ? engine.getName() : getResources().getResourceEntryName(icon));
                    locationBar.updateLoadingState();
                }, Throwable::printStackTrace);
        getLifecycleDispatcher().register((Destroyable) engines::dispose);
        // Shell: the bottom toolbar: back, forward, home (on the homepage: the entertainment page), tabs, and the
        // menu with the update tip.
        View bottomToolbar = getLayoutInflater().inflate(R.layout.telletra_bottom_toolbar, mBottomContainer, true);
        TelletraBrowsingModeBottomToolbarCoordinator bottomBar = new TelletraBrowsingModeBottomToolbarCoordinator(this,
                bottomToolbar, getFullscreenManager(), getActivityTabProvider(),
                v -> getActivityTab().loadUrl(new LoadUrlParams(((TelletraHomeView) v).shouldEnableHome(getActivityTab().getUrl())
                        ? HomepageManager.getHomepageUri() : "chrome-native://entertainment/")), v -> {}, v -> {},
                v -> DownloadUtils.showDownloadManager(this, getActivityTab()), v -> getFindToolbarManager().showToolbar(), v -> {});
        TabCountProvider tabCount = new TabCountProvider();
        tabCount.setTabModelSelector(getTabModelSelector());
        bottomBar.initializeWithNative(v -> getCompositorViewHolder().getLayoutManager().showOverview(true), tabCount);
        getLifecycleDispatcher().register((Destroyable) bottomBar::destroy);
        // Shell: the page-load progress bar at the toolbar's bottom edge; the location bar follows the tab.
        ToolbarProgressBar toolbarProgressBar = new ToolbarProgressBar(this);
        FlashProgressBar progressBar = (FlashProgressBar) getLayoutInflater().inflate(R.layout.telletra_progress_bar, mToolbarContainer, false);
        mToolbarContainer.addView(progressBar);
        TelletraProgressbarCoordinator progress = new TelletraProgressbarCoordinator(getToolbarDataProvider(), getFullscreenManager(), progressBar, 0, toolbarProgressBar);
        progress.initializeWithNative(getOverviewModeBehavior());
        toolbarProgressBar.observe(getActivityTabProvider());
        new ActivityTabProvider.ActivityTabTabObserver(getActivityTabProvider()) {
            @Override
            public void onObservingDifferentTab(Tab tab) {
                progress.updateAlpha(tab);
                locationBar.updateLoadingState();
            }

            @Override
            public void onPageLoadStarted(Tab tab, String url) {
                locationBar.getStatusViewCoordinator().startLoadCertificate();
            }

            @Override
            public void onUpdateUrl(Tab tab, String url) {
                progress.updateAlpha(tab);
                locationBar.updateLoadingState();
            }

            @Override
            public void onPageLoadFinished(Tab tab, String url) {
                locationBar.getStatusViewCoordinator().endLoadCertificate(0);
            }
        };
        // Scripts: the enabled user scripts whose scope matches run once a page has loaded.
        TelletraTabbedJavascriptProxy javascriptProxy = new TelletraTabbedJavascriptProxy();
        new ActivityTabProvider.ActivityTabTabObserver(getActivityTabProvider()) {
            @Override public void onPageLoadFinished(Tab tab, String url) { javascriptProxy.onPageFinished(TelletraBrowserActivity.this, tab); }
        };
        getLifecycleDispatcher().register((Destroyable) javascriptProxy::dispose);
        // Shell: a page of another site brings the browser controls back.
        TelletraChromeTabbedActivityBrowserControlsDelegate controls = new TelletraChromeTabbedActivityBrowserControlsDelegate();
        getActivityTabProvider().addObserverAndTrigger(new ActivityTabProvider.ActivityTabObserver() {
            private Tab mLastTab;

            @Override
            public void onActivityTabChanged(Tab tab, boolean hint) {
                if (mLastTab != null) controls.removeObserver(mLastTab);
                mLastTab = tab;
                if (tab != null) controls.addObserver(tab);
            }
        });
        // Full mode: the user's full screen, owned by the fullscreen manager; it follows the activity tab.
        TelletraUserFullModeImpl fullMode = new TelletraUserFullModeImpl(getFullscreenManager(), this);
        getFullscreenManager().setUserFullModeManager(fullMode);
        fullMode.initializeWithNative(getLifecycleDispatcher(), getOverviewModeBehavior(), R.dimen.mtrl_toolbar_default_height);
        getActivityTabProvider().addObserverAndTrigger((tab, hint) -> fullMode.setTab(tab));
        getLifecycleDispatcher().register((Destroyable) fullMode::destroy);
        // Shell: side swipes over the page go back and forward, with arrows at the edges.
        EventBus.getDefault().register(this);
        getLifecycleDispatcher().register((Destroyable) () -> EventBus.getDefault().unregister(this));
        getActivityTabProvider().addObserverAndTrigger((tab, hint) -> {
            TelletraNavigationHelper helper = new TelletraNavigationHelper(this, tab != null && tab.isNativePage());
            if (tab != null && tab.getWebContents() != null) helper.setWebContents(tab.getWebContents());
            getCompositorViewHolder().setTouchEventHandler(new CompositorViewHolder.TouchEventHandler() {
                @Override public boolean onInterceptTouchEvent(MotionEvent event) { return helper.onInterceptTouchEvent(event); }
                @Override public boolean onTouchEvent(MotionEvent event) { return helper.onTouchEvent(event); }
            });
        });
        // Shell: each tab's text selection offers a web search with the current engine.
        new TabModelSelectorTabModelObserver(getTabModelSelector()) {
            @Override
            public void didAddTab(Tab tab, int type) {
                if (tab.getWebContents() == null) return;
                SelectionPopupController.fromWebContents(tab.getWebContents())
                        .setActionModeCallback(new TelletraActionModeCallback(tab, tab.getWebContents()));
            }
        };
        // Shell: ask before a page opens another app (the prompt shows in open_external_container).
        FrameLayout askContainer = new FrameLayout(this);
        askContainer.setId(R.id.open_external_container);
        ((FrameLayout) findViewById(android.R.id.content)).addView(askContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        AskOpenExternalAPPDelegate askOpen = new AskOpenExternalAPPDelegate();
        ExternalNavigationDelegateImpl.setAskOpenOtherApp((tab, intent, context, start) -> askOpen.askOpenOtherApp(tab, intent, context, start::run));
    }

    /** A completed side swipe (true: back). */
    @Subscribe
    public void onGestureEvent(GestureEvent event) {
        Tab tab = getActivityTab();
        if (tab == null) return;
        if (event.isBackward) tab.goBack(); else tab.goForward();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultHandler handler : mResultHandlers) {
            if (handler.handleResult(requestCode, resultCode, data)) return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mWelcome.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean isSkinChangeAnimateRunning() {
        return mWelcome != null && mWelcome.isSkinChanging();
    }

    @Override
    protected void onDestroy() {
        mSkinChanges.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // update: the update tip is told of changes only while the browser is in front
        app.skin2.SkinManager.INSTANCE.setPendingChange(true);
        app.skin2.SkinManager.INSTANCE.notifyIfNeeded();
    }

    @Override
    protected void onPause() {
        app.skin2.SkinManager.INSTANCE.setPendingChange(false);
        super.onPause();
    }
}
