/*
 * Checks the floating video button. MediaDetector is given two media URLs for one page, the
 * browser loads that page, and the FloatingView added to the window manager is found among
 * Robolectric's window views. Tapping the button opens a dialog listing both videos, and picking
 * one starts a download that DownloadActivity lists. The other test turns the detection preference
 * off and expects no visible button. setUp resets BrowserPrefs' cached instance so each test reads
 * its own preferences.
 */
package org.chromium.chrome.browser.media.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.floating_view.FloatingView;

import app.bookmark.BrowserPrefs;

import org.chromium.chrome.browser.download.DownloadActivity;
import org.chromium.chrome.browser.media.MediaDetector;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class VideoSniffingTest {
    /**
     * The page URL that both media entries are declared for. loadUrl uses the same string.
     */
    private static final String PAGE = "https://movies.example/watch";

    @Before
    public void setUp() throws Exception {
        // BrowserPrefs is made once a process and would watch an earlier test's preferences.
        java.lang.reflect.Field instance = BrowserPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clears the static field through reflection so the next access builds a new instance.
        instance.set(null, null);
        // Starts from no declared media, so only the two entries below are found.
        MediaDetector.clearDeclaredMedia();
        MediaDetector.declareMedia(PAGE, "https://cdn.movies.example/trailer.mp4", "video/mp4", 2048);
        MediaDetector.declareMedia(PAGE, "https://cdn.movies.example/full.m3u8", "application/x-mpegurl", 0);
    }

    private static FloatingView openPage() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        activity.getActivityTab().loadUrl(new LoadUrlParams(PAGE));
        // Runs the posted work so the button can be added after the load.
        shadowOf(Looper.getMainLooper()).idle();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Returns the first FloatingView among the views added to the window manager, or null if
        // none was added.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) if (v instanceof FloatingView) return (FloatingView) v;
        return null;
    }

    @Test
    public void twoPageVideosAreListedAndOneDownloads() {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted so that picking a video can start a download without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FloatingView button = openPage();
        assertEquals(View.VISIBLE, button.getVisibility());

        long now = SystemClock.uptimeMillis();
        // Down and up at the same time and point, so the touch has no movement.
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.videos);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Both declared videos are listed.
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the download centre lists the chosen video
        DownloadActivity centre = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView rows = centre.findViewById(android.R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        boolean found = false;
        // Checks only the laid-out children, not every adapter position. A title matching either
        // video is enough.
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView title = rows.getChildAt(i).findViewById(R.id.title);
            String name = title.getText().toString();
            found |= name.equals("trailer.mp4") || name.equals("full.m3u8");
        }
        assertTrue(found);
    }

    @Test
    public void settingOffHidesTheButton() {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean("zcsd_setting_smart_check_video_resources", false).commit();
        FloatingView button = openPage();
        // Passes whether the button was never added or was added but hidden.
        assertTrue(button == null || button.getVisibility() != View.VISIBLE);
    }
}
