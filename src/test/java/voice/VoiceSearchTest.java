/*
 * Robolectric tests for voice search through the speech SDK's SpeechRecognizer as the test build
 * provides it, where setHeardSpeech chooses what recognition hears. One test grants the microphone
 * permission, opens the voice dialog for the activity tab, presses and releases its mic view, and
 * waits until the tab has loaded a search for the heard word. The other test drives
 * VoiceRecognizer directly with null speech and checks that the failure still gives exactly one
 * result, an empty string.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.search.SearchTest;
import com.telletra.stubserver.StubServer;

import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {
    /**
     * This sends one touch at the view's origin, with down time and event time both set to now;
     * sending ACTION_DOWN and then ACTION_UP acts as a press and release.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    @Test
    public void spokenWordsAreSearchedInTheTab() throws Exception {
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The SDK is set up only when no utility exists yet, so a second test in the same process
        // reuses it.
        if (SpeechUtility.getUtility() == null) VoiceRecognizer.initSdk(RuntimeEnvironment.getApplication());
        ActivityController<TelletraBrowserActivity> launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        Tab tab = launcher.get().getActivityTab();

        new VoiceInputHelper(tab).startVoiceInput(launcher.get(), null);
        // The dialog is waited for rather than expected right after startVoiceInput returns.
        SearchTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View mic = ShadowDialog.getLatestDialog().findViewById(R.id.iv_voice_input_dancing_soul);
        SpeechRecognizer.setHeardSpeech("weather");
        touch(mic, MotionEvent.ACTION_DOWN);
        touch(mic, MotionEvent.ACTION_UP);

        SearchTest.waitFor(() -> tab.getUrl().endsWith("=weather"));
        // The expected url is the search engine's query url with the heard word as the wd
        // parameter.
        assertEquals("https://www.baidu.com/s?ie=utf-8&from=partner&wd=weather", tab.getUrl());
        // This takes the activity through pause, stop and destroy before the test ends.
        launcher.pause().stop().destroy();
    }

    @Test
    public void aRecognitionErrorEndsListeningWithOneResult() {
        if (SpeechUtility.getUtility() == null) VoiceRecognizer.initSdk(RuntimeEnvironment.getApplication());
        VoiceRecognizer recognizer = new VoiceRecognizer();
        recognizer.initRecognizer(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        SpeechRecognizer.setHeardSpeech(null);
        // The third callback collects results; with null speech, the error must end listening with
        // exactly one empty-string result.
        recognizer.startListening(RuntimeEnvironment.getApplication(), s -> { }, results::add);
        recognizer.stopListening(s -> { });
        assertEquals(Collections.singletonList(""), results);
    }
}
