/*
 * Sends JPush receive-message broadcasts carrying a shared page and checks what the app does with
 * them. With the launcher in front and a user signed in, a dialog counts down and then opens the
 * page in the launcher. A message sent before login is held and then dropped, and a paused or
 * closed browser gets a notification instead. push and logIn advance the main looper's clock
 * because the push handler acts only some seconds after push start-up, so the order of logIn and
 * push decides which path a message takes.
 */
package com.calvatec.jiguang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.jpush.android.api.JPushInterface;

import com.calvatec.R;
import com.calvatec.bean.UserBean;
import com.telletra.browser.TelletraBrowserActivity;

import app.login.UserSession;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JPushMessageTest {
    /**
     * One web_sync entry, whose title "Weather" is what both the dialog and the notification show.
     */
    private static final String SHARED =
            "{\"opt_flag\":1,\"web_sync\":[{\"title\":\"Weather\",\"url\":\"http://home.example/weather\"}]}";

    private static void push(Context context, String json) {
        // Addressed to the app's own package, with the package name as category, so the app's
        // receiver for this action picks it up.
        context.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, json));
        // the handler holds it until 10 s after push start-up
        for (int i = 0; i < 11 && ShadowDialog.getLatestDialog() == null; i++) {
            // Advances one second at a time for at most eleven seconds and stops early once any
            // dialog has appeared; where no dialog comes, as with a paused browser, the full
            // eleven seconds pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static void logIn() {
        UserBean user = new UserBean();
        // The uid is the alias the handler compares held messages against.
        user.setUid("42");
        UserSession.getInstance().login(user, UserBean.LOGIN_TYPE_WX);
        // the alias is set 10 s after push start-up; its result readies the handler
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    @Test
    public void sharedPageOpensFromTheLauncherAfterTheCountdown() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        // Makes starting an activity fail when the intent resolves to nothing, so the opened
        // intent must reach a real activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        logIn();
        push(activity, SHARED);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Weather", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Four more seconds let the countdown close the dialog and start the page's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(!dialog.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        ActivityInfo target = activity.getPackageManager().resolveActivity(opened, 0).activityInfo;
        // targetActivity is set only on an activity alias, so the intent reaches the launcher
        // through an alias.
        assertEquals(TelletraBrowserActivity.class.getName(), target.targetActivity);

        // the running singleTask launcher gets the intent and opens the page in a tab
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, opened);
        assertEquals("http://home.example/weather", activity.getActivityTab().getUrl());
    }

    @Test
    public void messageBeforeLoginIsHeldAndOnlyReplayedForItsAlias() {
        ActivityController<TelletraBrowserActivity> controller =
                Robolectric.buildActivity(TelletraBrowserActivity.class).setup().pause();
        Context context = controller.get();
        push(context, SHARED);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Nothing is notified while the message is held before login.
        assertEquals(0, shadowOf(manager).size());

        // the held message was stored under no alias, so the login to "42" drops it
        logIn();
        assertEquals(0, shadowOf(manager).size());

        // a paused browser gets a notification instead of the dialog
        push(context, SHARED);
        // The notification is posted with id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Shared page: Weather", shadowOf(notification).getContentTitle().toString());
    }

    @Test
    public void sharedPageArrivingAfterTheBrowserClosedIsNotified() {
        ActivityController<TelletraBrowserActivity> controller =
                Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        // The application context is kept because the activity itself is destroyed below.
        Context context = controller.get().getApplicationContext();
        logIn();
        // no activity is tracked once the browser is gone
        controller.pause().stop().destroy();
        push(context, SHARED);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Shared page: Weather", shadowOf(notification).getContentTitle().toString());
        // the push handler is a singleton: leave it not ready for the other cases
        UserSession.getInstance().logout();
        // Lets work posted by the logout run before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
