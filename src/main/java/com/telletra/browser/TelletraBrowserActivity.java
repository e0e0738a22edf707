package com.telletra.browser;

import android.os.Bundle;
import org.chromium.chrome.browser.ChromeTabbedActivity;

/** The launcher: the tabbed browser, with the project's toolbar, new-tab page and bottom toolbar. */
public class TelletraBrowserActivity extends ChromeTabbedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
