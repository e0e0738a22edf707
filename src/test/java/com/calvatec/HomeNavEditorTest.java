/*
 * Robolectric tests of the home navigation editor on a tall screen, each starting from a fresh
 * database and first fetch. setup opens a browser and waits until the new-tab grid shows nine
 * tiles: eight links and the add tile. It visits forum.example in a second tab and closes it, then
 * clicks the add tile and builds HomeNavSettingActivity from the recorded intent. The tests act on
 * that editor's board, its pager pages and its data bridge's link list. The board helpers read
 * visible tv_title texts in layout order, and await returns even when its condition never holds,
 * so each await is followed by the assertion itself.
 */
package com.calvatec;

import static com.calvatec.HomeNavTestSupport.await;
import static com.calvatec.HomeNavTestSupport.center;
import static com.calvatec.HomeNavTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvatec.fragment.SlideHistoryFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nav.HomeNavEntity;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home navigation editor: custom link, add from the recommendations and history, move, delete, folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class HomeNavEditorTest {
    /**
     * Built anew in startEditor for every test.
     */
    private HomeNavSettingActivity activity;
    /**
     * Holds one child per link tile; tile() and board() search it.
     */
    private ViewGroup board;

    @Before
    public void startEditor() throws Exception {
        // Must come before the browser starts, so the new database and first fetch are used.
        HomeNavTestSupport.resetSingletons();
        StubServer.start();
        // the editor opens from the add tile of the new-tab page, once the browser has visited a page in another tab
        BrowsingHistoryBridge.clearHistory();
        TelletraBrowserActivity browser = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        RecyclerView grid = HomeNavTestSupport.newTabPageGrid(browser);
        await(() -> grid.getChildCount() == 9); // the server's links are merged in
        TabModel tabs = browser.getTabModelSelector().getCurrentModel();
        browser.getTabCreator(false).createNewTab(new LoadUrlParams("http://forum.example/"), 0, null);
        // The visit stays in history after the tab is closed; historyRowIsAddedToTheBoard expects
        // it as the only history row.
        tabs.closeTab(tabs.getTabAt(1));
        // Child 8 is the ninth tile, the add tile that follows the eight links.
        grid.getChildAt(8).performClick();
        activity = Robolectric.buildActivity(HomeNavSettingActivity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        board = activity.findViewById(R.id.board_content);
        // Eight tiles, one per link, with no add tile on the editor's board.
        await(() -> board.getChildCount() == 8);
    }

    private List<String> board() {
        return titles(board, new ArrayList<>());
    }

    private View tile(String title) {
        for (int i = 0; i < board.getChildCount(); i++) {
            View tile = board.getChildAt(i);
            // A tile matches when any visible title inside it equals the text; on failure the
            // message lists the whole board.
            if (titles(tile, new ArrayList<>()).contains(title)) return tile;
        }
        throw new AssertionError("no tile " + title + " in " + board());
    }

    /** Turns the editor's pager to the history page and returns that page's list. */
    private RecyclerView historyPage() throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Gives the page change 500 ms to settle before the fragments are searched. The method
        // returns null if no SlideHistoryFragment exists.
        HomeNavTestSupport.idle(500);
        RecyclerView history = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof SlideHistoryFragment) history = page.getView().findViewById(R.id.recyclerView);
        }
        return history;
    }

    private static List<String> names(List<HomeNavEntity> links) {
        List<String> names = new ArrayList<>();
        // Marks links with groupId 1 with a trailing "*", so "Maps*" is Maps inside a folder.
        for (HomeNavEntity link : links) names.add(link.name + (link.groupId == 1 ? "*" : ""));
        return names;
    }

    @Test
    public void customLinkNeedsANameAndIsAdded() throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Page 3 of the pager holds the entry for a custom link.
        HomeNavTestSupport.idle(500);
        activity.findViewById(R.id.go_to_custom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.title_input);
        EditText link = dialog.findViewById(R.id.link_input);
        View done = dialog.findViewById(R.id.input_complete);
        link.setText("forum.example");
        // Touch down with only the link filled adds nothing: the list stays at eight.
        HomeNavTestSupport.touch(done, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(8, activity.getDataBridge().getLinks().size());

        title.setText("Forum");
        HomeNavTestSupport.touch(done, MotionEvent.ACTION_UP, 1, 1);
        HomeNavEntity added = activity.getDataBridge().getLinks().get(8);
        assertEquals("Forum", added.name);
        assertEquals("http://forum.example/", added.href);
        // The board redraws after the data changes, so the title is awaited before it is asserted.
        await(() -> board().contains("Forum"));
        assertTrue(board().contains("Forum"));
    }

    @Test
    public void recommendationIsAddedToTheBoard() throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> HomeNavTestSupport.texts(list, R.id.title, new ArrayList<>()).contains("Novels"));
        View novels = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            if (title != null && "Novels".contentEquals(title.getText())) novels = row;
        }
        // Throws if no row titled "Novels" was laid out.
        novels.performClick();
        // The row's checkbox is checked once its link is appended at index 8.
        assertTrue(((CheckBox) novels.findViewById(R.id.operation)).isChecked());
        assertEquals("Novels", activity.getDataBridge().getLinks().get(8).name);
    }

    @Test
    public void lastRowOfAnUnevenBoardIsShownWhole() throws Exception {
        // Deleting Mail leaves seven tiles, so the last row is only partly filled.
        tile("Mail").findViewById(R.id.nav_delete).performClick();
        HomeNavTestSupport.idle(1000);
        assertEquals(7, board.getChildCount());
        // Music, the last tile, must end within the board's padded height.
        assertTrue(tile("Music").getBottom() <= board.getHeight() - board.getPaddingBottom());
    }

    @Test
    public void historyRowIsAddedToTheBoard() throws Exception {
        RecyclerView history = historyPage();
        // Measures and lays out the history list at 1080 by 2000 px so its rows exist as views.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 1080, 2000);
        assertEquals(Arrays.asList("forum.example"), titles(history, new ArrayList<>()));
        history.getChildAt(0).performClick();
        HomeNavEntity added = activity.getDataBridge().getLinks().get(8);
        assertEquals("http://forum.example/", added.href);
        await(() -> board().contains("forum.example"));
        assertTrue(board().contains("forum.example"));
    }

    @Test
    public void sheetFollowsTheListOfThePageShown() throws Exception {
        RecyclerView history = historyPage();
        // the history list is dragged up: the sheet takes the scroll and opens
        history.startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        // A 40 px upward pre-scroll from the list is taken by the sheet's behavior, which then
        // reports STATE_EXPANDED.
        history.dispatchNestedPreScroll(0, 40, new int[2], null, ViewCompat.TYPE_TOUCH);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet_content)).getState());
    }

    @Test
    public void moveDeleteAndFolderAreSavedAndShownAgain() throws Exception {
        View root = activity.findViewById(R.id.spring_board);
        int[] news = center(tile("News"));
        int[] video = center(tile("Video"));
        // Drags News 60% of the way toward Video and lets go at once. For example, centers at x
        // 100 and 300 give a target x of 220.
        HomeNavTestSupport.drag(root, news, new int[] {news[0] + (video[0] - news[0]) * 6 / 10, news[1]}, 0);
        assertEquals(Arrays.asList("Bookmarks", "News", "Video", "Mail", "Maps", "Weather", "Shopping", "Music"), board());

        tile("Mail").findViewById(R.id.nav_delete).performClick();
        HomeNavTestSupport.idle(1000);
        assertEquals(Arrays.asList("Bookmarks", "News", "Video", "Maps", "Weather", "Shopping", "Music"), board());

        // Holding Video over Maps for 700 ms groups them: both get groupId 1, listed Maps then
        // Video.
        HomeNavTestSupport.drag(root, center(tile("Video")), center(tile("Maps")), 700);
        assertEquals(Arrays.asList("Bookmarks", "News", "Maps*", "Video*", "Weather", "Shopping", "Music"), names(activity.getDataBridge().getLinks()));

        activity.onBackPressed();
        HomeNavTestSupport.idle(1000);
        // Only after the second back press is the editor expected to be finishing.
        activity.onBackPressed();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());

        // saved: the new-tab page shows it, also after the browser is recreated
        List<String> grid = Arrays.asList("Bookmarks", "News", "Folder", "Weather", "Shopping", "Music", "Add");
        ActivityController<TelletraBrowserActivity> browser = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        await(() -> titles(HomeNavTestSupport.newTabPageGrid(browser.get()), new ArrayList<>()).equals(grid));
        assertEquals(grid, titles(HomeNavTestSupport.newTabPageGrid(browser.get()), new ArrayList<>()));
        // Recreating the browser checks that the layout is read back from storage, not only kept
        // in memory.
        browser.recreate();
        RecyclerView page = HomeNavTestSupport.newTabPageGrid(browser.get());
        await(() -> titles(page, new ArrayList<>()).equals(grid));
        assertEquals(grid, titles(page, new ArrayList<>()));
        page.getChildAt(2).performClick();
        HomeNavTestSupport.idle(500);
        View folder = (View) browser.get().getWindow().getDecorView().findViewById(R.id.out_site).getParent();
        // The folder view is taken as the parent of out_site, and its titles must be the two
        // grouped links in order.
        assertEquals(Arrays.asList("Maps", "Video"), titles(folder, new ArrayList<>()));
    }
}
