/*
 * Resets the database and first-fetch singletons and starts the stub server, so a fresh browser
 * merges the bundled and server links into the new-tab grid. It waits for the nine expected titles
 * in order, ending with the add tile. It then clicks the seventh tile, Shopping, and checks the
 * current tab's URL.
 */
package com.calvatec;

import static com.calvatec.HomeNavTestSupport.await;
import static com.calvatec.HomeNavTestSupport.titles;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home navigation grid on the new-tab page: the bundled items and those of the server; a tile opens its URL. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavGridTest {
    @Test
    public void newTabPageShowsBundledAndServerItemsAndATileOpensItsUrl() throws Exception {
        HomeNavTestSupport.resetSingletons();
        StubServer.start();
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        RecyclerView grid = HomeNavTestSupport.newTabPageGrid(activity);
        List<String> expected = Arrays.asList("News", "Bookmarks", "Video", "Mail", "Maps", "Weather", "Shopping", "Music", "Add");
        await(() -> titles(grid, new ArrayList<>()).equals(expected));
        // await gives up without failing, so the order is asserted after it.
        assertEquals(expected, titles(grid, new ArrayList<>()));

        grid.getChildAt(6).performClick();
        assertEquals("http://shop.example/", activity.getActivityTab().getUrl());
    }
}
