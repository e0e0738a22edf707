/*
 * Checks the bottom toolbar. Back and forward move between a tab's two loaded pages, home returns
 * to the new-tab page, and opening a second tab updates the tab-switch button's content
 * description. The second test keeps the update-tip view of a browser and then destroys that
 * browser. It opens another browser and toggles SkinManager's skin and night mode, and the old
 * view must stay GONE.
 */
package org.chromium.chrome.browser.toolbar.bottom.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import app.skin2.SkinManager;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.v2.TelletraTabSwitchButtonView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BottomToolbarTest {
    @Test
    public void backForwardHomeAndTabCountWork() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        Tab tab = activity.getActivityTab();
        tab.loadUrl(new LoadUrlParams("https://a.example/one"));
        tab.loadUrl(new LoadUrlParams("https://b.example/two"));
        View back = activity.findViewById(R.id.iv_back);
        View forward = activity.findViewById(R.id.iv_forward);
        // Forward starts disabled because the tab is at its newest entry.
        assertFalse(forward.isEnabled());

        back.performClick();
        assertEquals("https://a.example/one", tab.getUrl());
        forward.performClick();
        assertEquals("https://b.example/two", tab.getUrl());
        activity.findViewById(R.id.iv_go_home).performClick();
        assertEquals("chrome-native://newtab/", tab.getUrl());

        TelletraTabSwitchButtonView tabs = activity.findViewById(R.id.iv_switch_tab);
        // Opens a second tab, and the button's description counts both.
        activity.getTabCreator(false).launchNTP();
        assertEquals("2 open tabs", tabs.getContentDescription().toString());
    }

    @Test
    public void aClosedBrowsersBottomBarHearsNoLaterUpdateNotice() {
        ActivityController<TelletraBrowserActivity> closed = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        View tip = closed.get().findViewById(R.id.iv_update_tip);
        // Fully closes the first browser before the notice is sent.
        closed.pause().stop().destroy();
        Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        SkinManager.INSTANCE.setEnabled(true);
        SkinManager.INSTANCE.setNightMode(true);
        // Both flags are set before notifyIfNeeded, then set back to false so later tests see the
        // singleton with both off.
        SkinManager.INSTANCE.notifyIfNeeded();
        SkinManager.INSTANCE.setEnabled(false);
        SkinManager.INSTANCE.setNightMode(false);
        assertEquals(View.GONE, tip.getVisibility());
    }
}
