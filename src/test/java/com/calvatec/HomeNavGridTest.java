package com.calvatec;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.StubServer;

import homenav.NavRepository;
import homenav.NavViewModel;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nav.HomeNavEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The home navigation grid: the bundled items and those of the server, and a tile opens its URL. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavGridTest {
    @Before
    public void resetSingletons() throws Exception {
        HomeNavTestSupport.resetSingletons();
    }

    @Test
    public void gridShowsBundledAndServerItemsAndATileOpensItsUrl() throws Exception {
        StubServer.start();
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 5));
        List<HomeNavEntity> opened = new ArrayList<>();
        HomeNavAdapter adapter = new HomeNavAdapter(grid, e -> { opened.add(e); return null; }, e -> null, null, null);
        grid.setAdapter(adapter);
        activity.setContentView(grid);

        NavViewModel model = new NavViewModel(new NavRepository(activity));
        TestObserver<List<HomeNavEntity>> items = model.getItemsObservable().test();
        model.start(activity);
        items.awaitCount(1);
        adapter.setItems(items.values().get(0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("News", "Bookmarks", "Video", "Mail", "Maps", "Weather", "Shopping", "Music", "Add"),
                HomeNavTestSupport.titles(grid, new ArrayList<>()));
        grid.getChildAt(6).performClick();
        assertEquals("http://shop.example/", opened.get(0).href);
    }
}
