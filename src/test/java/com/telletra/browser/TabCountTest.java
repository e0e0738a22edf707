/*
 * Checks that the tab model refills itself: one tab is opened beside the starting new tab page and
 * both are then closed, leaving one tab that shows the new tab page.
 */
package com.telletra.browser;

import static org.junit.Assert.assertEquals;

import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabCountTest {
    @Test
    public void closingTheLastTabLeavesANewTabPage() {
        TelletraBrowserActivity activity = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        activity.getTabCreator(false).createNewTab(new LoadUrlParams("https://news.example/"), 0, null);
        TabModel model = activity.getTabModelSelector().getCurrentModel();
        assertEquals(2, model.getCount());

        // Closing index 1 first keeps index 0 valid for the second close.
        model.closeTab(model.getTabAt(1));
        model.closeTab(model.getTabAt(0));

        assertEquals(1, model.getCount());
        assertEquals("chrome-native://newtab/", activity.getActivityTab().getUrl());
    }
}
