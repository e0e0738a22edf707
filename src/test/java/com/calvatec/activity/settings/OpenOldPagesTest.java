/*
 * Covers restoring the last page in two cases. One is when the open-old-pages switch in the data
 * and privacy settings is on and the browser starts again. The other is when a skin change
 * recreates the activity. A reset before each test keeps the RestoreSettings singleton from
 * carrying preferences over from an earlier test.
 */
package com.calvatec.activity.settings;

import static com.calvatec.activity.settings.SettingsTest.next;
import static com.calvatec.activity.settings.SettingsTest.openSettings;
import static com.calvatec.activity.settings.SettingsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telletra.browser.TelletraBrowserActivity;

import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.skin.SkinManager;
import app.startup.RestoreSettings;

/** The start reopens the last pages when "open old pages" is on, and after a skin change. */
@RunWith(RobolectricTestRunner.class)
public class OpenOldPagesTest {
    /**
     * One URL is shared by both tests, so the restored tab can be compared with what was loaded.
     */
    private static final String PAGE = "http://home.example/old.html";

    @Before
    public void freshRestoreSettings() throws Exception {
        // made once a process; an earlier test's one has read that test's preferences
        java.lang.reflect.Field instance = RestoreSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next use build RestoreSettings again from
        // this test's preferences.
        instance.set(null, null);
    }

    @Test
    public void switchOnReopensTheLastPageOnTheNextStart() {
        SettingActivity settings = openSettings();
        tap(settings, "zcsd_setting_data_privacy");
        Activity privacy = next(settings);
        // A single tap is expected to turn the switch on; the restore assertion below depends on
        // it.
        tap(privacy, "shared_pref_open_old_page");
        ActivityController<TelletraBrowserActivity> first = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        first.get().getActivityTab().loadUrl(new LoadUrlParams(PAGE));
        // The first activity is fully destroyed before the second is built, so the second start
        // can only see the page through what the first left behind.
        first.pause().stop().destroy();

        TelletraBrowserActivity next = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        assertEquals(PAGE, next.getActivityTab().getUrl());
    }

    @Test
    public void skinChangeKeepsThePage() {
        ActivityController<TelletraBrowserActivity> controller = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        TelletraBrowserActivity before = controller.get();
        before.getActivityTab().loadUrl(new LoadUrlParams(PAGE));
        // The skin toggle replaces the activity through posted work, which the idle below runs.
        SkinManager.toggleSkin();
        shadowOf(Looper.getMainLooper()).idle();
        // The controller now returns a different instance, which shows the activity was recreated,
        // so the URL check is made on the new activity's tab.
        assertNotSame(before, controller.get());
        assertEquals(PAGE, controller.get().getActivityTab().getUrl());
    }
}
