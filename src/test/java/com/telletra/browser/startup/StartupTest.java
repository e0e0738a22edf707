/*
 * Drives the launcher through start-up in Robolectric, advancing the main looper's clock with
 * idle(ms). The tests cover: the first-run flow, with permission_info shown, one permission
 * request with code 8801, then device_info logged with the unique id; the background toast, which
 * depends on RESUME and PAUSE broadcasts sent with the read permission; the skin toggle, which
 * re-themes the launcher with an animation; and the dialog queue holding a dialog while the
 * launcher is paused. Process-wide state in TelletraInitializer.mInitialization and
 * SkinTypeProvider.instance is reset by reflection, since earlier tests in the JVM leave it set.
 */
package com.telletra.browser.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;

import androidx.test.core.app.ApplicationProvider;

import com.calvatec.R;
import com.telletra.browser.TelletraBrowserActivity;

import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.identity.CombineIdentificationGeneratorFactory;
import org.chromium.chrome.browser.init.v2.TelletraInitializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import app.dialog.Prioritized;
import app.skin.SkinManager;
import app.startup.DialogQueue;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private static final String PERMISSION = "com.calnolor.reader.permission.READ_ACTIVITY_STATE";

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then, so delayed
     * posts fire without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstStartShowsWelcomeAsksOnceThenInitRuns() throws Exception {
        // init runs once a process; this JVM's earlier tests may have used it up
        Field done = TelletraInitializer.class.getDeclaredField("mInitialization");
        done.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) done.get(null)).set(false);

        // With the flag cleared this counts as a first start: permission_info is shown and no
        // device_info log exists yet.
        TelletraBrowserActivity first = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        assertNotNull(first.findViewById(R.id.permission_info));
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertEquals(8801, request.requestCode);
        assertFalse(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.startsWith("device_info")));

        // Each result is 0, PackageManager.PERMISSION_GRANTED, so the request is answered as
        // granted.
        first.onRequestPermissionsResult(8801, request.requestedPermissions, new int[4]);
        // A 10 ms idle is enough for the posted follow-up: permission_info goes away and
        // device_info is logged with the unique id.
        idle(10);
        assertNull(first.findViewById(R.id.permission_info));
        assertTrue(FirstRunStatus.getFirstRunFlowComplete());
        String id = CombineIdentificationGeneratorFactory.getUniqueId("DeviceInfo");
        assertFalse(id.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
                .anyMatch(l -> l.msg.startsWith("device_info") && l.msg.contains(id)));

        // A second launcher in the same process finds the first run complete, so it asks for no
        // permission and shows no permission_info even after 600 ms.
        TelletraBrowserActivity later = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        assertNull(shadowOf(later).getLastRequestedPermission());
        idle(600);
        assertNull(later.findViewById(R.id.permission_info));
    }

    @Test
    public void usagePromptPausesOnlyWhenNeitherBrowserNorReaderIsInFront() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(PERMISSION);
        ActivityController<TelletraBrowserActivity> browser =
                Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        // With RESUME as the latest broadcast, pausing the browser raises no toast within 2000 ms;
        // after PAUSE the background toast appears within 2000 ms.
        app.sendBroadcast(new Intent("com.calnolor.reader.activity.RESUME.ACTION"), PERMISSION);
        idle(0);
        browser.pause();
        idle(2000);
        assertNull(ShadowToast.getTextOfLatestToast());

        app.sendBroadcast(new Intent("com.calnolor.reader.activity.PAUSE.ACTION"), PERMISSION);
        idle(2000);
        assertEquals(app.getString(R.string.app_name_switch_to_background_running), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skinChangeReappliesThemeWithAnimation() throws Exception {
        // a fresh skin provider: launchers of this JVM's earlier tests still listen to the old one
        Field instance = Class.forName("app.skin.SkinTypeProvider").getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SkinManager.init(ApplicationProvider.getApplicationContext());
        ActivityController<TelletraBrowserActivity> controller =
                Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        idle(1000);
        SkinManager.toggleSkin();
        int type = SkinManager.getSkinType();
        idle(0);
        TelletraBrowserActivity recreated = controller.get();
        TypedValue bg = new TypedValue();
        recreated.getTheme().resolveAttribute(R.attr.main_bg, bg, true);
        // Skin type 1 expects the night background color, and any other type expects opaque white.
        int expected = type == 1 ? recreated.getColor(R.color.main_bg_skin_night_color) : 0xFFFFFFFF;
        assertEquals(expected, bg.data);
        assertTrue(recreated.isSkinChangeAnimateRunning());
        assertNotNull(recreated.findViewById(R.id.change_to_light));
        // The change animation must have ended within 3000 ms of looper time.
        idle(3000);
        assertFalse(recreated.isSkinChangeAnimateRunning());
    }

    @Test
    public void startWithAChangedSkinStillRunsInit() throws Exception {
        Field done = TelletraInitializer.class.getDeclaredField("mInitialization");
        done.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) done.get(null)).set(false);
        Field instance = Class.forName("app.skin.SkinTypeProvider").getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SkinManager.init(ApplicationProvider.getApplicationContext());
        // The skin is toggled before the launcher starts, so start-up runs with a changed skin and
        // must still log device_info.
        SkinManager.toggleSkin();
        Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        idle(0);
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.startsWith("device_info")));
        // Resets the provider again so later tests in this JVM do not start with this test's
        // provider.
        instance.set(null, null);
        SkinManager.init(ApplicationProvider.getApplicationContext());
    }

    /**
     * Gives the queue a dialog with a fixed priority of 1.
     */
    static class QueuedDialog extends android.app.Dialog implements Prioritized {
        QueuedDialog(android.content.Context context) {
            super(context);
        }

        @Override
        public int getPriority() {
            return 1;
        }
    }

    @Test
    public void queuedDialogWaitsUntilLauncherResumes() {
        ActivityController<TelletraBrowserActivity> controller =
                Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        idle(1000);
        // The launcher is paused before enqueuing, so the dialog must stay hidden for 1000 ms and
        // show within 1000 ms of resume.
        controller.pause();
        QueuedDialog dialog = new QueuedDialog(controller.get());
        DialogQueue.getInstance().enqueue(dialog);
        idle(1000);
        assertFalse(dialog.isShowing());
        controller.resume();
        idle(1000);
        assertTrue(dialog.isShowing());
    }
}
