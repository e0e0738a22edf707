/*
 * Checks that pulling the new-tab page upward opens WebsiteCollectionActivity. Touches go to the
 * first child of the new-tab view at x 20 with falling y values. A pull from 900 to 850 must start
 * nothing, while a pull from 900 to 400 must start the collection. The collection's tab is
 * expected to show a fixed page.
 */
package org.chromium.chrome.browser.ntp.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.telletra.browser.TelletraBrowserActivity;
import org.chromium.chrome.browser.customtabs.v2.WebsiteCollectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class WebsiteCollectionTest {
    @Test
    public void pullingTheNewTabPageUpOpensTheWebsiteCollection() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the welcome page's permission request
        View page = ((TelletraNewTabPageView) activity.getActivityTab().getView()).getChildAt(0);
        // a short pull does nothing; one past a fifth of the screen opens the collection on release
        touch(page, MotionEvent.ACTION_DOWN, 900);
        touch(page, MotionEvent.ACTION_MOVE, 890);
        touch(page, MotionEvent.ACTION_MOVE, 850);
        touch(page, MotionEvent.ACTION_UP, 850);
        // The pull of 50 must start no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        touch(page, MotionEvent.ACTION_DOWN, 900);
        touch(page, MotionEvent.ACTION_MOVE, 890);
        touch(page, MotionEvent.ACTION_MOVE, 400);
        touch(page, MotionEvent.ACTION_UP, 400);
        // The pull of 500 must start an activity on release.
        Intent collection = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebsiteCollectionActivity.class.getName(), collection.getComponent().getClassName());
        WebsiteCollectionActivity window = Robolectric.buildActivity(WebsiteCollectionActivity.class, collection).setup().get();
        assertEquals("https://official.vendor.example/workers.html", window.getActivityTab().getUrl());
    }

    /**
     * Sends one event at x 20 through dispatchTouchEvent, so the view's own touch handling
     * receives it, then recycles the event.
     */
    private static void touch(View target, int action, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 20, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
    }
}
