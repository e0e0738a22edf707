/*
 * Shared helpers for the script tests on Robolectric's main looper. await polls a condition up to
 * 300 times, sleeping 10 ms and idling the main looper each round, so work from other threads can
 * post its results. It fails if the condition is still false after about 3 seconds. save opens the
 * editor from an intent, fills title and scope, then taps the save button. The editor may finish
 * only later, so callers wait on isFinishing. configs counts the stored scripts by blocking on the
 * toolbox's first emission.
 */
package com.telletra.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calvatec.widget.LoadingAnimateSwitch;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.js.domain.JavascriptToolbox;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the script tests: the editor filled and saved as a user does. */
public class ScriptEditor {
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Fills the editor and saves through its toolbar button. */
    static EditJavascriptActivity save(Intent intent, String title, String scope, String content) throws InterruptedException {
        EditJavascriptActivity edit = Robolectric.buildActivity(EditJavascriptActivity.class, intent).setup().get();
        // A null content keeps whatever the editor loads itself, waiting until the field is
        // non-empty.
        if (content == null) await(() -> ((TextView) edit.findViewById(R.id.content)).length() > 0);
        else ((TextView) edit.findViewById(R.id.content)).setText(content);
        ((TextView) edit.findViewById(R.id.title)).setText(title);
        ((TextView) edit.findViewById(R.id.scope)).setText(scope);
        edit.findViewById(R.id.iv_more).performClick();
        return edit;
    }

    static int configs() {
        return JavascriptToolbox.Companion.getInstance().getSubject(RuntimeEnvironment.getApplication()).blockingFirst().getAllJavascriptConfigs().size();
    }
}
