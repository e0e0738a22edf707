/*
 * Robolectric tests that start the browser activity and check two things while a page loads: which
 * steps the progress bar shows, and the toolbar's snapshot bitmap before and after the tab leaves
 * its starting page.
 */
package org.chromium.chrome.browser.toolbar.top.v2;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import com.calvatec.widget.FlashProgressBar;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarTest {
    @Test
    public void progressBarFollowsALoad() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        FlashProgressBar bar = activity.findViewById(R.id.progress);
        List<String> seen = new ArrayList<>();
        Tab tab = activity.getActivityTab();
        // At each progress callback, the observer records the bar's current value and whether it
        // is visible.
        tab.addObserver(new EmptyTabObserver() {
            @Override
            public void onLoadProgressChanged(Tab t, int progress) {
                seen.add(bar.getProgress() + (bar.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
            }
        });
        tab.loadUrl(new LoadUrlParams("https://news.example/today"));
        // Exactly two callbacks are expected: first the bar at 10 and visible, then at 100 and
        // already hidden.
        assertEquals("[10 shown, 100 hidden]", seen.toString());
        // Alpha is still fully opaque after the load, so the bar ends hidden through its
        // visibility and not left faded out.
        assertEquals(1f, bar.getAlpha(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toolbarSnapshotIsTransparentOnTheNewTabPage() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        ToolbarControlContainer.ToolbarViewResourceFrameLayout toolbar = activity.findViewById(R.id.toolbar_container);
        // The snapshot's top-left pixel is transparent on the starting new-tab page and white once
        // an ordinary site has loaded in the same tab.
        assertEquals(Color.TRANSPARENT, toolbar.getResourceAdapter().getBitmap().getPixel(0, 0));
        activity.getActivityTab().loadUrl(new LoadUrlParams("https://news.example/today"));
        assertEquals(Color.WHITE, toolbar.getResourceAdapter().getBitmap().getPixel(0, 0));
    }
}
