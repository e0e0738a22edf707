/*
 * Imports user scripts through the manager and the browser against the stub server, and checks
 * that they are stored and listed. The first test adds three scripts: through the URL dialog, from
 * a local file URI, and from the three-item recommended list. The stored count must rise by one
 * each time, and the manager's list must show the new row. The GreasyFork tests load a script link
 * in a tab, which starts the editor prefilled with the expected title, scopes and served text. row
 * finds a bound list row by its title or fails the test.
 */
package com.telletra.js;

import static com.telletra.js.ScriptEditor.await;
import static com.telletra.js.ScriptEditor.configs;
import static com.telletra.js.ScriptEditor.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.StubServer;
import java.io.File;
import java.nio.file.Files;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScriptImportTest {
    @Test
    public void scriptsImportFromAUrlAFileAndTheRecommendedList() throws Exception {
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<JavascriptManagerActivity> controller = Robolectric.buildActivity(JavascriptManagerActivity.class).setup();
        JavascriptManagerActivity manager = controller.get();
        // Counting from the current total keeps the checks valid whatever scripts earlier tests
        // stored in this JVM.
        int before = configs();
        manager.findViewById(R.id.iv_more).performClick();
        // iv_more opens a popup menu, and its url entry opens the dialog read next through
        // ShadowDialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.url).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.url)).setText("http://scripts.example/user/night.js");
        dialog.findViewById(R.id.ok).performClick();
        // The editor is started asynchronously here, so the test polls for the started intent.
        // Robolectric does not launch it, so the test builds the editor from that intent.
        await(() -> shadowOf(manager).peekNextStartedActivity() != null);
        Intent fromUrl = shadowOf(manager).getNextStartedActivity();
        // A null content waits for the fetched script; saving finishes the editor, after which the
        // count must be one higher.
        await(save(fromUrl, "Night", "", null)::isFinishing);
        assertEquals(before + 1, configs());

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.js");
        Files.write(file.toPath(), "alert('mine')".getBytes());
        // The editor reads the script from the file URI in extra_uri, and the content check shows
        // it was loaded unchanged.
        Intent fromFile = new Intent().putExtra("extra_uri", Uri.fromFile(file).toString());
        EditJavascriptActivity edit = save(fromFile, "Mine", "", null);
        assertEquals("alert('mine')", ((TextView) edit.findViewById(R.id.content)).getText().toString());
        await(edit::isFinishing);
        assertEquals(before + 2, configs());

        manager.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recommend).performClick();
        JavascriptRecommendActivity recommend = Robolectric.buildActivity(JavascriptRecommendActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        RecyclerView offered = recommend.findViewById(R.id.javascript_list);
        // The stub server offers three recommended scripts, and the wait ends once all three rows
        // are bound.
        await(() -> offered.getChildCount() == 3);
        TextView add = row(offered, "Big text").findViewById(R.id.add);
        add.performClick();
        // The add button's text turning into zcsd_added marks the script as stored.
        await(() -> recommend.getString(R.string.zcsd_added).contentEquals(add.getText()));
        assertEquals(before + 3, configs());
        // After a pause and resume, the manager's list must match the stored count and contain the
        // new row.
        controller.pause().resume();
        RecyclerView list = manager.findViewById(R.id.javascript_list);
        await(() -> list.getChildCount() == configs());
        row(list, "Big text");
    }

    @Test
    public void aGreasyForkLinkOpensInTheEditorWithItsHeadersNameAndScopes() throws Exception {
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        Tab tab = activity.getActivityTab();
        String link = "https://greasyfork.org/scripts/1001-plain-reader/code/plain-reader.user.js";
        tab.loadUrl(new LoadUrlParams(link));
        // The tab does not navigate to the script link; the launcher starts the editor instead,
        // and its intent is taken from the shadow.
        assertNotEquals(link, tab.getUrl());
        EditJavascriptActivity edit = Robolectric.buildActivity(EditJavascriptActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) edit.findViewById(R.id.content)).length() > 0);
        assertEquals("Plain Reader", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        // The scopes appear one per line in the scope field.
        assertEquals("example.org\nexample.com", ((TextView) edit.findViewById(R.id.scope)).getText().toString());
        edit.findViewById(R.id.iv_more).performClick();
        await(edit::isFinishing);

        RecyclerView list = Robolectric.buildActivity(JavascriptManagerActivity.class).setup().get().findViewById(R.id.javascript_list);
        await(() -> list.getChildCount() == configs());
        row(list, "Plain Reader");
    }

    @Test
    public void aGreasyForkScriptKeepsItsLinesAsServed() throws Exception {
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        activity.getActivityTab().loadUrl(new LoadUrlParams("https://greasyfork.org/scripts/1001-plain-reader/code/plain-reader.user.js"));
        EditJavascriptActivity edit = Robolectric.buildActivity(EditJavascriptActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) edit.findViewById(R.id.content)).length() > 0);
        // The expected text comes from the stub server's data directory, given by stubserver.data
        // or the relative default, at the path of the script's host and URL path.
        File served = new File(System.getProperty("stubserver.data", "stubs/server/data"), "greasyfork.org/scripts/1001-plain-reader/code/plain-reader.user.js");
        // trim() allows surrounding whitespace of the file to differ, but every other character
        // must match as served.
        assertEquals(new String(Files.readAllBytes(served.toPath())).trim(), ((TextView) edit.findViewById(R.id.content)).getText().toString());
    }

    /** The list's row whose title is {@code title}. */
    private static View row(RecyclerView list, String title) {
        // Only bound children are searched, so a row scrolled out of view is reported as not
        // listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) return row;
        }
        throw new AssertionError(title + " not listed");
    }
}
