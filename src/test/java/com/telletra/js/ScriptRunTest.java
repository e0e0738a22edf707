package com.telletra.js;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.js.domain.ITelletraJavascriptDelegate;
import com.telletra.js.domain.JavascriptToolbox;
import java.util.Collections;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptRunTest {
    /** Idles the main looper until the tab has recorded {@code count} scripts (the proxy works on the io thread). */
    static void awaitScripts(Tab tab, int count) throws InterruptedException {
        for (int i = 0; i < 200 && tab.getEvaluatedJavaScript().size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, tab.getEvaluatedJavaScript().size());
    }

    @Test
    public void anEnabledScriptRunsOnItsSiteOnly() throws Exception {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        ITelletraJavascriptDelegate delegate = JavascriptToolbox.Companion.getInstance().getSubject(activity).blockingFirst();
        Javascript script = delegate.buildJavascript("t", "document.title='x'", Collections.singletonList("news.example"), true);
        delegate.persistJavascript(script, activity).blockingFirst();
        Tab tab = activity.getActivityTab();
        tab.loadUrl(new LoadUrlParams("https://news.example/a"));
        awaitScripts(tab, 1);
        assertEquals("javascript:(function() {\ndocument.title='x'\n})();", tab.getEvaluatedJavaScript().get(0));
        tab.loadUrl(new LoadUrlParams("https://other.example/"));
        awaitScripts(tab, 1);
        tab.loadUrl(new LoadUrlParams("https://news.example/b"));
        awaitScripts(tab, 2);
    }
}
