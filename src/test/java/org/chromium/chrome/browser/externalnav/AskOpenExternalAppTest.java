/*
 * Checks that a link handled by another app is not opened at once. Instead the tab stays on its
 * page and one ask prompt is added to open_external_container. A resolver entry registered with
 * Robolectric's package manager makes the link resolve to an app. Only a tap on the allow button
 * starts an activity carrying the link.
 */
package org.chromium.chrome.browser.externalnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AskOpenExternalAppTest {
    @Test
    public void linkToAnotherAppAsksFirst() {
        // not the first start: the welcome page asked for its permissions before
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("shared_pref_has_requested_permission", true).apply();
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the welcome page's permission request
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/chat"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.chat";
        info.activityInfo.name = "Chat";
        // Without this entry the package manager resolves the intent to nothing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, info);

        shadowOf(activity).getNextStartedActivity(); // the welcome page's permission request, if any
        activity.getActivityTab().loadUrl(new LoadUrlParams("https://shop.example/pay"));
        activity.getActivityTab().loadUrl(new LoadUrlParams("weixin://dl/chat"));

        ViewGroup container = activity.findViewById(R.id.open_external_container);
        // Exactly one prompt is shown, and no activity has been started yet.
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The tab stays on the page that led to the link.
        assertEquals("https://shop.example/pay", activity.getActivityTab().getUrl());

        container.findViewById(R.id.ask_allow).performClick();
        // The started activity carries the link URI as its data.
        assertEquals("weixin://dl/chat", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
