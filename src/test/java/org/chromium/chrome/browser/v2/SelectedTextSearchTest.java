/*
 * Robolectric tests for the web-search item in the page's text-selection menu. A shared helper
 * loads a page, selects text in the tab's view, and drives that view's selection action-mode
 * callback with a Robolectric menu and a do-nothing ActionMode, clicking web search once or twice.
 * Each test then keeps idling the main looper so posted work runs. The tests check that one click
 * opens a search-engine tab for the selection, and that two quick clicks still add only one tab.
 */
package org.chromium.chrome.browser.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.StubServer;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SelectedTextSearchTest {
    @Test
    public void selectedTextIsSearchedWithCurrentEngineInNewTab() throws Exception {
        TelletraBrowserActivity activity = clickWebSearchOnSelectedText(1);

        // This polls for up to ten seconds and idles the main looper each round so that tasks
        // posted to it run; it stops as soon as a second tab exists.
        long end = System.currentTimeMillis() + 10000;
        while (activity.getTabModelSelector().getTotalTabCount() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.getTabModelSelector().getTotalTabCount());
        String url = activity.getActivityTab().getUrl();
        assertTrue(url, url.startsWith("https://www.baidu.com/s") && url.contains("news"));
    }

    @Test
    public void secondClickBeforeEngineLoadsOpensOneTab() throws Exception {
        TelletraBrowserActivity activity = clickWebSearchOnSelectedText(2);

        // Unlike the first test, this always waits the full five seconds, because it must show
        // that no third tab turns up late.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two clicks should leave only the starting tab plus one search tab.
        assertEquals(2, activity.getTabModelSelector().getTotalTabCount());
    }

    /** Opens a page, selects its first four characters and taps web search {@code clicks} times. */
    private static TelletraBrowserActivity clickWebSearchOnSelectedText(int clicks) throws Exception {
        StubServer.start();
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        Tab tab = activity.getActivityTab();
        tab.loadUrl(new LoadUrlParams("https://news.example/today"));
        // The cast assumes the tab's view in this build is a TextView, so its text can be selected
        // as a Spannable.
        TextView page = (TextView) tab.getView();
        // This selects characters 0 to 3, because the end index 4 is exclusive.
        Selection.setSelection((Spannable) page.getText(), 0, 4);

        ActionMode.Callback callback = page.getCustomSelectionActionModeCallback();
        RoboMenu menu = new RoboMenu(activity);
        ActionMode mode = new FakeActionMode();
        // The web-search item is only in the menu after this call; without it, findItem below
        // would find nothing to click.
        callback.onCreateActionMode(mode, menu);
        // All clicks go through the same callback and mode with no looper idle between them, so
        // with 2 clicks both arrive before any posted work runs.
        for (int i = 0; i < clicks; i++) {
            callback.onActionItemClicked(mode, menu.findItem(R.id.select_action_menu_web_search));
        }
        return activity;
    }

    /**
     * This is only a sink for the callback: every setter does nothing and every getter returns
     * null, so the tests rely on the callback not needing any of them.
     */
    private static class FakeActionMode extends ActionMode {
        @Override public void setTitle(CharSequence title) {}
        @Override public void setTitle(int resId) {}
        @Override public void setSubtitle(CharSequence subtitle) {}
        @Override public void setSubtitle(int resId) {}
        @Override public void setCustomView(View view) {}
        @Override public void invalidate() {}
        @Override public void finish() {}
        @Override public Menu getMenu() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
        @Override public MenuInflater getMenuInflater() { return null; }
    }
}
