/*
 * Checks that clearing browsing data with the last-hour period removes a page just loaded in the
 * browser. It walks the settings screens with the shared SettingsTest helpers, picks the hour
 * option in the clear page's first row and taps the clear button. It then checks both the stored
 * period and what the history bridge still returns.
 */
package com.calvatec.activity.settings;

import static com.calvatec.activity.settings.SettingsTest.next;
import static com.calvatec.activity.settings.SettingsTest.openSettings;
import static com.calvatec.activity.settings.SettingsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceFragment;
import android.view.MotionEvent;
import android.widget.ListView;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Settings, data and privacy, clear browsing data: the chosen period's history goes. */
@RunWith(RobolectricTestRunner.class)
public class ClearBrowsingDataTest {
    @Test
    public void lastHourClearsThePageJustVisited() {
        TelletraBrowserActivity launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        launcher.getActivityTab().loadUrl(new LoadUrlParams("http://home.example/visited.html"));
        SettingActivity settings = openSettings();
        tap(settings, "zcsd_setting_data_privacy");
        Activity privacy = next(settings);
        tap(privacy, "zcsd_clear_data");
        Activity clearPage = next(privacy);

        PreferenceFragment page = (PreferenceFragment) clearPage.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreferenceFragment).findFirst().get();
        ListView list = page.getView().findViewById(android.R.id.list);
        // The period choices live inside the first adapter row, so a row view is built for
        // position 0 and its hour option gets a single ACTION_DOWN. The stored-key assertion below
        // shows whether that event alone made the choice.
        list.getAdapter().getView(0, null, list).findViewById(R.id.period_hour)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tap(clearPage, "clear_browsing_data_button");

        // The -1 default tells a key that was never written apart from period 0.
        assertEquals(0, ContextUtils.getAppSharedPreferences().getInt("clear_browsing_data_time_period_key", -1));
        List<String> left = new ArrayList<>();
        BrowsingHistoryBridge bridge = new BrowsingHistoryBridge(false);
        // The observer collects the URL of every returned item. The assertion message prints any
        // URLs that are left, so a failure shows which pages survived.
        bridge.setObserver((items, more) -> items.forEach(i -> left.add(i.getUrl())));
        bridge.queryHistory("");
        assertTrue(left.toString(), left.isEmpty());
    }
}
