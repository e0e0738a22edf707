package com.telletra.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private TelletraBrowserActivity launcher;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
    }

    /** The search screen the launcher's search box opens. */
    private TelletraSearchActivity openSearch() {
        TelletraSearchActivity.start(launcher, "chrome-native://newtab/");
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(20010, started.requestCode);
        return Robolectric.buildActivity(TelletraSearchActivity.class, started.intent).setup().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Intent submit(TelletraSearchActivity search, String query) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edit_search)).setText(query);
        search.findViewById(R.id.tv_search).performClick();
        waitFor(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        return shadowOf(search).getResultIntent();
    }

    @Test
    public void typingShowsServerSuggestionsAndSubmittingGivesTheEngineUrl() throws Exception {
        TelletraSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.edit_search)).setText("we");
        RecyclerView list = search.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        Intent result = submit(search, "weather");
        assertEquals("weather", result.getStringExtra("searchText"));
        assertTrue(result.getStringExtra("url"), result.getStringExtra("url").endsWith("wd=weather"));

        // the next search screen offers it as an earlier search
        TextView tag = openSearch().findViewById(R.id.tv_tag);
        assertEquals("weather", tag.getText().toString());
    }

    @Test
    public void pickingAnotherEngineChangesTheSearchUrl() throws Exception {
        TelletraSearchActivity search = openSearch();
        search.findViewById(R.id.iv_logo).performClick();
        RecyclerView engines = search.findViewById(R.id.engines).findViewById(R.id.rv_list);
        waitFor(() -> engines.getAdapter() != null && engines.getAdapter().getItemCount() == 5);
        engines.measure(0, 0);
        engines.layout(0, 0, 2000, 200);
        engines.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> search.findViewById(R.id.layout_engines).getVisibility() != android.view.View.VISIBLE);

        Intent result = submit(openSearch(), "cats");
        assertEquals("https://www.bing.com/search?form=QBLH&q=cats", result.getStringExtra("url"));
    }
}
