/*
 * Robolectric tests for screens the browser opens for a result: the search page started from the
 * new-tab page's search box, and the QR scanner. Each test takes the started intent from the
 * activity's shadow, hands a result back with receiveResult, and then checks what the activity tab
 * holds. The scanner test also checks that a link and plain text are routed differently.
 */
package org.chromium.chrome.browser.toolbar.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.calvatec.activity.qr.QRParserActivity;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.search.TelletraSearchActivity;
import com.telletra.stubserver.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    @Test
    public void newTabPageSearchBoxOpensTheSearchPageWhoseResultLoadsInTheTab() throws Exception {
        StubServer.start(); // the result is reported with the current engine
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        // the new-tab page's search box opens the search page
        activity.getActivityTab().getView().findViewById(R.id.ll_search).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult returns the recorded startActivityForResult call, and
        // receiveResult uses that same intent to match the request code when it delivers the
        // result.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TelletraSearchActivity.class.getName(), request.getComponent().getClassName());
        shadow.receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("url", "https://search.example/s?wd=kotlin").putExtra("searchText", "kotlin"));
        // The tab is expected to load the returned url extra unchanged; searchText is sent along
        // but is not checked here.
        assertEquals("https://search.example/s?wd=kotlin", activity.getActivityTab().getUrl());
    }

    @Test
    public void scannedLinkLoadsAndScannedTextOpensTheTextPage() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        QRParserActivity.Companion.start(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // A bare host with no scheme is expected to load as an http url with a trailing slash.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("qr_scan_text_result", "news.example"));
        assertEquals("http://news.example/", activity.getActivityTab().getUrl());

        QRParserActivity.Companion.start(activity);
        request = shadow.getNextStartedActivityForResult().intent;
        // Text that is not a link opens the QR text page in a new tab, so the count becomes 2: the
        // first tab still holds the scanned link.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("qr_scan_text_result", "hello qr"));
        assertEquals("chrome-native://qrtext/", activity.getActivityTab().getUrl());
        assertEquals(2, activity.getTabModelSelector().getTotalTabCount());
    }
}
