package com.telletra.browser;

import android.os.Bundle;
import app.qrscan.QrTextPage;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.native_page.NativePageFactory;

/** The launcher: the tabbed browser, with the project's toolbar, new-tab page and bottom toolbar. */
public class TelletraBrowserActivity extends ChromeTabbedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NativePageFactory.registerBuilder("qrtext", (activity, host, tab, url) -> new QrTextPage(activity, host));
        super.onCreate(savedInstanceState);
    }
}
