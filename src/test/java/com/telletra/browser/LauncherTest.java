/*
 * Starts the launcher activity in Robolectric and checks what it shows. With no intent, its tab
 * holds the native new tab page and the search, menu and back views exist. With a VIEW intent, the
 * given page is kept as the only tab after the activity is recreated.
 */
package com.telletra.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.browser.ntp.v2.TelletraNewTabPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsFirstScreen() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        assertTrue(activity.getActivityTab().getNativePage() instanceof TelletraNewTabPage);
        assertEquals("chrome-native://newtab/", activity.getActivityTab().getUrl());
        assertNotNull(activity.findViewById(R.id.ll_search));
        assertNotNull(activity.findViewById(R.id.iv_menu));
        assertNotNull(activity.findViewById(R.id.iv_back));
    }

    @Test
    public void launcherStartedWithAPageShowsItAndKeepsItOnRecreate() {
        ActivityController<TelletraBrowserActivity> launcher = Robolectric.buildActivity(TelletraBrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://news.example/"))).setup();
        // recreate() tears the activity down and rebuilds it, so the count of 1 shows the intent's
        // page was not opened again as a second tab.
        launcher.recreate();
        assertEquals(1, launcher.get().getCurrentTabModel().getCount());
        assertEquals("http://news.example/", launcher.get().getActivityTab().getUrl());
    }
}
