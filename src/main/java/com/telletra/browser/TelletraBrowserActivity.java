package com.telletra.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import activity.result.ActivityResultHandler;
import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.externalnav.AskOpenExternalAPPDelegate;
import org.chromium.chrome.browser.externalnav.ExternalNavigationDelegateImpl;
import app.qrscan.QrTextPage;
import app.nativepage.EntertainmentNativePage;
import org.chromium.chrome.browser.native_page.NativePageFactory;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorImpl;

/** The launcher: the tabbed browser, with the project's toolbar, new-tab page and bottom toolbar. */
public class TelletraBrowserActivity extends ChromeTabbedActivity {
    private final List<ActivityResultHandler> mResultHandlers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NativePageFactory.registerBuilder("qrtext", (activity, host, tab, url) -> new QrTextPage(activity, host));
        NativePageFactory.registerBuilder("entertainment", (activity, host, tab, url) -> new EntertainmentNativePage(activity, host));
        super.onCreate(savedInstanceState);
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
}
