package org.chromium.chrome.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telletra.browser.TelletraBrowserActivity;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.native_page.NativePageFactory;
import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The host's tab model as the launcher runs it: loads, back/forward, observers, native pages. */
@RunWith(RobolectricTestRunner.class)
public class HostTabModelTest {
    @After
    public void tearDown() {
        NativePageFactory.unregisterBuilder(NewTabPage.NTP_HOST);
        BrowsingHistoryBridge.clearHistory();
    }

    @Test
    public void tabLoadsPagesGoesBackAndForwardAndMakesTheNewTabPage() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        BrowsingHistoryBridge.clearHistory();
        List<String> built = new ArrayList<>();
        NativePageFactory.registerBuilder(NewTabPage.NTP_HOST, (a, host, t, url) -> {
            built.add(url);
            return new NewTabPage(a, host, a.getTabModelSelector());
        });

        Tab tab = activity.newNormalTab();
        assertEquals(1, built.size());
        assertTrue(tab.isNativePage());
        assertSame(tab, activity.getActivityTab());
        assertSame(tab.getView(), activity.getCompositorViewHolder().getTabView());

        List<String> events = new ArrayList<>();
        tab.addObserver(new EmptyTabObserver() {
            @Override
            public void onPageLoadFinished(Tab t, String url) {
                events.add("finished " + url);
            }

            @Override
            public void onContentChanged(Tab t) {
                events.add("content " + t.isNativePage());
            }
        });
        tab.loadUrl(new LoadUrlParams("http://a.example/one"));
        tab.loadUrl(new LoadUrlParams("http://b.example/two"));
        assertFalse(tab.isNativePage());
        assertEquals("b.example", tab.getTitle());
        assertSame(tab.getView(), activity.getCompositorViewHolder().getTabView());

        tab.goBack();
        assertEquals("http://a.example/one", tab.getUrl());
        assertTrue(tab.canGoForward());
        tab.goBack();
        assertTrue(tab.isNativePage());
        assertFalse(tab.canGoBack());
        assertEquals(2, built.size());
        tab.goForward();
        assertEquals("http://a.example/one", tab.getUrl());

        assertEquals(List.of("content false", "finished http://a.example/one", "finished http://b.example/two",
                "finished http://a.example/one", "content true", "finished chrome-native://newtab/",
                "content false", "finished http://a.example/one"), events);

        List<String> history = new ArrayList<>();
        BrowsingHistoryBridge bridge = new BrowsingHistoryBridge(false);
        bridge.setObserver((items, more) -> {
            for (HistoryItem item : items) history.add(item.getUrl());
        });
        bridge.queryHistory("");
        assertEquals(List.of("http://a.example/one", "http://b.example/two"), history);
    }
}
