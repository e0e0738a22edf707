package app.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabLaunchType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QrTextPageTest {
    @Test
    public void qrTextUrlShowsTheStoredScanText() {
        ActivityController<TelletraBrowserActivity> launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        TelletraBrowserActivity activity = launcher.get();
        // commit() writes synchronously, so the value is already stored when the tab is launched
        // and the page reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("qr_scan_text_result", "hello from a QR code").commit();

        Tab tab = activity.getTabCreator(false).launchUrl("chrome-native://qrtext/", TabLaunchType.FROM_LINK);

        assertTrue(tab.getNativePage() instanceof QrTextPage);
        TextView content = tab.getView().findViewById(R.id.text_message_content);
        assertEquals("hello from a QR code", content.getText().toString());
        // Runs the activity through the rest of its lifecycle so its teardown happens inside the
        // test.
        launcher.pause().stop().destroy();
    }
}
