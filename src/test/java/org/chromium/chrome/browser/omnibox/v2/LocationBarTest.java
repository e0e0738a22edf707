package org.chromium.chrome.browser.omnibox.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.calvatec.activity.qr.QRParserActivity;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.search.TelletraSearchActivity;
import com.telletra.stubserver.StubServer;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationBarTest {
    @Test
    public void locationBarOpensSearchPageScannerAndCertificatePopup() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        activity.getActivityTab().loadUrl(new LoadUrlParams("https://news.example/today"));
        assertEquals("https://news.example/today", ((TextView) activity.findViewById(R.id.url_bar)).getText().toString());

        activity.findViewById(R.id.location_bar).performClick();
        assertEquals(TelletraSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.search_bar_qr_parser).performClick();
        assertEquals(QRParserActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.icon_certificate_preview).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(R.string.zcsd_certificate_connect_state_secure),
                ((TextView) popup.getContentView().findViewById(R.id.state_title)).getText().toString());
    }

    @Test
    public void searchEngineIconOpensTheEnginePopup() throws Exception {
        StubServer.start();
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        View engineIcon = activity.findViewById(R.id.icon_search_engine);
        assertEquals(View.VISIBLE, engineIcon.getVisibility()); // the new-tab page shows the engine, not a certificate
        engineIcon.performClick();
        PopupWindow popup = null;
        for (int i = 0; i < 250 && popup == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        }
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.engines));
    }
}
