/*
 * Creates a script by hand in the editor and checks where it runs. It is saved only once its
 * content is not blank, and it is then listed as enabled. A tab evaluates it, wrapped in an
 * immediately invoked function, on news.example pages but not on other.example, until its switch
 * is turned off. awaitScripts counts the tab's recorded evaluations to show which loads ran the
 * script.
 */
package com.telletra.js;

import static com.telletra.js.ScriptEditor.await;
import static com.telletra.js.ScriptEditor.configs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calvatec.widget.LoadingAnimateSwitch;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.js.domain.JavascriptToolbox;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScriptRunTest {
    /** Idles the main looper until the tab has recorded {@code count} scripts (the proxy works on the io thread). */
    static void awaitScripts(Tab tab, int count) throws InterruptedException {
        // Polls at most 200 rounds of 10 ms, about 2 seconds, stopping early once the count is
        // reached.
        for (int i = 0; i < 200 && tab.getEvaluatedJavaScript().size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra 50 ms and idle let a late evaluation arrive, so the exact-count check also
        // catches a script that ran when it should not.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, tab.getEvaluatedJavaScript().size());
    }

    @Test
    public void aScriptWrittenForOneSiteRunsThereUntilDisabled() throws Exception {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<JavascriptManagerActivity> controller = Robolectric.buildActivity(JavascriptManagerActivity.class).setup();
        JavascriptManagerActivity manager = controller.get();
        manager.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.manual).performClick();
        EditJavascriptActivity edit = Robolectric.buildActivity(EditJavascriptActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.title)).setText("Dark");
        ((TextView) edit.findViewById(R.id.scope)).setText("news.example\n\n");
        ((TextView) edit.findViewById(R.id.content)).setText("  ");
        // With content of only spaces, the save must be refused with the content_must_not_be_null
        // toast and the editor must stay open.
        edit.findViewById(R.id.iv_more).performClick();
        assertEquals(edit.getString(R.string.content_must_not_be_null),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString());
        assertFalse(edit.isFinishing());
        ((TextView) edit.findViewById(R.id.content)).setText("document.title='x'");
        edit.findViewById(R.id.iv_more).performClick();
        await(edit::isFinishing);
        // Exactly 1 holds only if no script was stored earlier in this process.
        assertEquals(1, configs());

        controller.pause().resume();
        RecyclerView list = manager.findViewById(R.id.javascript_list);
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Dark", ((TextView) row.findViewById(R.id.title)).getText().toString());
        LoadingAnimateSwitch enable = row.findViewById(R.id._switch);
        assertTrue(enable.isChecked());

        Tab tab = activity.getActivityTab();
        tab.loadUrl(new LoadUrlParams("https://news.example/a"));
        awaitScripts(tab, 1);
        // The stored body is evaluated wrapped as javascript:(function() {\n...\n})();.
        assertEquals("javascript:(function() {\ndocument.title='x'\n})();", tab.getEvaluatedJavaScript().get(0));
        // other.example is outside the scope, so the count stays at 1, and the next news.example
        // page brings it to 2.
        tab.loadUrl(new LoadUrlParams("https://other.example/"));
        awaitScripts(tab, 1);
        tab.loadUrl(new LoadUrlParams("https://news.example/b"));
        awaitScripts(tab, 2);

        // Clicking the switch disables the script; the wait reads the stored config until enable
        // is false, so the next load must add no evaluation.
        enable.performClick();
        await(() -> !JavascriptToolbox.Companion.getInstance().getSubject(manager).blockingFirst().getAllJavascriptConfigs().get(0).getEnable());
        tab.loadUrl(new LoadUrlParams("https://news.example/d"));
        awaitScripts(tab, 2);
    }
}
