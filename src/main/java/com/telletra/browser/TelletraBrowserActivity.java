package com.telletra.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import activity.result.ActivityResultHandler;
import app.bookmark.ThemeApplier;
import app.skin.SkinManager;
import app.startup.DialogQueue;
import app.ui.executor.MainThreadSchedulerHolder;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent;
import org.chromium.chrome.browser.externalnav.AskOpenExternalAPPDelegate;
import org.chromium.chrome.browser.externalnav.ExternalNavigationDelegateImpl;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.init.v2.TelletraInitializer;
import app.qrscan.QrTextPage;
import app.nativepage.EntertainmentNativePage;
import org.chromium.chrome.browser.native_page.NativePageFactory;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorImpl;
import welcome.WelcomePageController;

import app.update.LauncherDownloadDelegate;

/** The launcher: the tabbed browser, with the project's toolbar, new-tab page and bottom toolbar. */
public class TelletraBrowserActivity extends ChromeTabbedActivity {
    private final List<ActivityResultHandler> mResultHandlers = new ArrayList<>();
    private WelcomePageController<ChromeActivityComponent> mWelcome;
    private Disposable mSkinChanges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // start-up: the skin's theme (a skin change recreates the browser, which then plays the
        // skin-change animation instead of the welcome page)
        ThemeApplier.applySkinTheme(this);
        SkinManager.clearCacheIfChanged();
        mSkinChanges = SkinManager.skinTypeObservable().observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(type -> recreate());
        // QR scanner: the page that shows scanned text
        NativePageFactory.registerBuilder("qrtext", (activity, host, tab, url) -> new QrTextPage(activity, host));
        NativePageFactory.registerBuilder("entertainment", (activity, host, tab, url) -> new EntertainmentNativePage(activity, host));
        super.onCreate(savedInstanceState);
        // start-up: queued dialogs, welcome page with the first-run permission request and the
        // status-bar tint; its dismissal completes the first run
        DialogQueue.getInstance().register2(this);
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
        // Shell: ask before a page opens another app (the prompt shows in open_external_container).
        FrameLayout askContainer = new FrameLayout(this);
        askContainer.setId(R.id.open_external_container);
        ((FrameLayout) findViewById(android.R.id.content)).addView(askContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        AskOpenExternalAPPDelegate askOpen = new AskOpenExternalAPPDelegate();
        ExternalNavigationDelegateImpl.setAskOpenOtherApp((tab, intent, context, start) -> askOpen.askOpenOtherApp(tab, intent, context, start::run));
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
