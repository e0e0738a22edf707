/*
 * Runs the search screen end to end under Robolectric. Each test starts the stub server, builds
 * the browser activity, has it start the search screen, and builds that screen by hand from the
 * recorded intent. Every controller built is tracked so tearDown can close them all. Suggestions
 * and engine lists are answered off the main thread, so waitFor alternates between advancing the
 * main looper and real sleeps until a condition holds. A submitted result goes back to the
 * launcher through receiveResult, and a later search screen then shows the submitted query.
 */
package com.telletra.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Holds every controller built in a test, in creation order, so tearDown can close each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private TelletraBrowserActivity launcher;
    /**
     * Holds the intent from the most recent openSearch call. The first test passes it to
     * receiveResult so the result is paired with the request the launcher started.
     */
    private Intent searchIntent;

    @Before
    public void setUp() throws Exception {
        // Suggestions and engine lists come from the stub server, so it must be running before any
        // search screen asks for them.
        StubServer.start();
        launcher = track(Robolectric.buildActivity(TelletraBrowserActivity.class).setup()).get();
    }

    @After
    public void tearDown() {
        // Closes every tracked screen by calling pause, stop and destroy, in the order an activity
        // leaves.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    private <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        screens.add(controller);
        return controller;
    }

    /**
     * The search screen the launcher's search box opens. Retrofit answers on its own thread here
     * (on a device it posts to the main thread), so screens that fetch suggestions stay off the
     * window, where views may be touched from any thread.
     */
    private TelletraSearchActivity openSearch(boolean visible) {
        // Robolectric records the started activity instead of launching it, so the next lines pick
        // up its intent and build the screen by hand.
        TelletraSearchActivity.start(launcher, "chrome-native://newtab/");
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        // Pins the request code that start passes along with its intent.
        assertEquals(20010, started.requestCode);
        searchIntent = started.intent;
        ActivityController<TelletraSearchActivity> controller = track(
                Robolectric.buildActivity(TelletraSearchActivity.class, started.intent).create().start().postCreate(null).resume());
        // Only tests that lay out and click rows in the engine list pass true to attach the
        // window.
        return (visible ? controller.visible() : controller).get();
    }

    /**
     * Polls up to 200 times. Each pass moves the main looper 50 ms ahead in simulated time and
     * sleeps 25 ms of real time so the background answer can land. That allows about 5 s of real
     * time before the final assertion fails.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Types the query, presses the search button and waits for the screen to finish. It then
     * checks RESULT_OK and returns the result intent.
     */
    private static Intent submit(TelletraSearchActivity search, String query) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edit_search)).setText(query);
        search.findViewById(R.id.tv_search).performClick();
        waitFor(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        return shadowOf(search).getResultIntent();
    }

    @Test
    public void typingShowsServerSuggestionsAndSubmittingGivesTheEngineUrl() throws Exception {
        TelletraSearchActivity search = openSearch(false);
        ((EditText) search.findViewById(R.id.edit_search)).setText("we");
        RecyclerView list = search.findViewById(R.id.rv_list);
        // Typing "we" asks the stub server for suggestions, and the list must reach 7 rows once
        // the answer lands.
        waitFor(() -> list.getAdapter().getItemCount() == 7);

        Intent result = submit(search, "weather");
        assertEquals("weather", result.getStringExtra("searchText"));
        // Only the ending is checked, so any default engine passes as long as its URL ends with
        // the query value.
        assertTrue(result.getStringExtra("url"), result.getStringExtra("url").endsWith("=weather"));
        // Delivers the result to the launcher as the answer to searchIntent.
        shadowOf(launcher).receiveResult(searchIntent, Activity.RESULT_OK, result);
        assertEquals(result.getStringExtra("url"), launcher.getActivityTab().getUrl());

        // the next search screen offers it as an earlier search
        TextView tag = openSearch(false).findViewById(R.id.tv_tag);
        // The new screen's tag shows the query submitted from the previous screen.
        assertEquals("weather", tag.getText().toString());
    }

    @Test
    public void pickingAnotherEngineChangesTheSearchUrl() throws Exception {
        // Opened visible because the engine rows must be laid out and clicked.
        TelletraSearchActivity search = openSearch(true);
        search.findViewById(R.id.iv_logo).performClick();
        RecyclerView engines = search.findViewById(R.id.engines).findViewById(R.id.rv_list);
        waitFor(() -> engines.getAdapter().getItemCount() == 5);
        // The list gets no layout pass of its own here, so it is measured and laid out by hand
        // until position 3 has a view holder.
        engines.measure(0, 0);
        engines.layout(0, 0, 2000, 200);
        engines.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The pick counts as done once the engine panel is no longer visible.
        waitFor(() -> search.findViewById(R.id.layout_engines).getVisibility() != android.view.View.VISIBLE);

        // A fresh search screen must use the engine picked on the previous one, so the choice has
        // to outlast that screen.
        Intent result = submit(openSearch(false), "cats");
        assertEquals("https://www.bing.com/search?form=QBLH&q=cats", result.getStringExtra("url"));
    }

    @Test
    public void enginesViewDetachedAndAttachedAgainStillTakesAPick() throws Exception {
        // Checks that removing the engine view from its parent and adding it back at index 0
        // leaves its rows clickable.
        TelletraSearchActivity search = openSearch(true);
        android.view.View choice = search.findViewById(R.id.engines);
        RecyclerView engines = choice.findViewById(R.id.rv_list);
        waitFor(() -> engines.getAdapter().getItemCount() == 5);
        android.view.ViewGroup parent = (android.view.ViewGroup) choice.getParent();
        parent.removeView(choice);
        parent.addView(choice, 0);
        // Lets two seconds of main-looper time pass so any work posted on detach and reattach runs
        // before the pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        search.findViewById(R.id.iv_logo).performClick();
        engines.measure(0, 0);
        engines.layout(0, 0, 2000, 200);
        engines.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> search.findViewById(R.id.layout_engines).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void goOnAnEmptyInputKeepsTheScreenOpen() throws Exception {
        TelletraSearchActivity search = openSearch(false);
        ((EditText) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // Uses the same polling as waitFor with only 40 passes. The condition must stay false
        // here, so waitFor's final assertion cannot be used.
        for (int i = 0; i < 40 && !search.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertFalse(search.isFinishing());
    }
}
