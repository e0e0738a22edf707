/*
 * Checks what the bookmarks-and-history screen lists after the launcher has loaded two pages and
 * one of them is bookmarked. It also checks that clicking either kind of row opens a new tab in
 * the running launcher, and that the more menu still works after the screen is recreated. Rows
 * opened from the screen reach the launcher through BookmarkUi.toLauncher, which delivers the
 * started intent to the running launcher as the system would.
 */
package com.calvatec.bookmarks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.bean.Bookmark;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import java.util.Arrays;

import homenav.BookmarkManager;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bookmarks-and-history screen over pages loaded in the launcher. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkHistoryScreenTest {
    private TelletraBrowserActivity launcher;
    private BookmarkHistoryActivity activity;
    private RecyclerView bookmarks;

    /** Two pages loaded in the launcher, the first bookmarked; the screen opens on its bookmarks. */
    @Before
    public void setUp() throws Exception {
        BookmarkTestSupport.resetSingletons();
        BrowsingHistoryBridge.clearHistory();
        launcher = BookmarkUi.launchAndLoad("http://news.example/", "http://music.example/");
        BookmarkManager.createDefault(launcher).addGetId(
                new Bookmark("news.example", "http://news.example/", Bookmark.PATH_MOBILE, 1));
        activity = BookmarkUi.open(launcher);
        bookmarks = BookmarkUi.list(activity, 0);
        // The list loads after the screen opens, so its one row is awaited before any test reads
        // it.
        BookmarkUi.waitFor(() -> bookmarks.getAdapter().getItemCount() == 1);
    }

    /** Turns to the history page and waits for its rows. */
    private RecyclerView history() {
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        BookmarkUi.idle();
        RecyclerView history = BookmarkUi.list(activity, 1);
        BookmarkUi.waitFor(() -> history.getAdapter().getItemCount() > 0);
        return history;
    }

    @Test
    public void showsLoadedPagesInHistoryAndTheBookmarkedOne() {
        assertEquals(Arrays.asList("news.example"), BookmarkUi.titles(bookmarks));
        // History lists the page loaded last first; only the first two rows are compared, so
        // further entries do not matter.
        assertEquals(Arrays.asList("music.example", "news.example"), BookmarkUi.titles(history()).subList(0, 2));
    }

    @Test
    public void bookmarkAndHistoryRowsOpenInNewTabsOfTheLauncher() {
        BookmarkUi.row(bookmarks, "news.example").performClick();
        BookmarkUi.toLauncher(activity, launcher);
        // The launcher starts with one tab, so the bookmark makes two and the history row below
        // makes three, each new tab showing the clicked URL.
        assertEquals(2, launcher.getCurrentTabModel().getCount());
        assertEquals("http://news.example/", launcher.getActivityTab().getUrl());

        BookmarkUi.row(history(), "music.example").performClick();
        BookmarkUi.toLauncher(activity, launcher);
        assertEquals(3, launcher.getCurrentTabModel().getCount());
        assertEquals("http://music.example/", launcher.getActivityTab().getUrl());
    }

    @Test
    public void moreMenuStillWorksAfterTheScreenIsRecreated() {
        // recreate tears the screen down and builds it again from saved state, which is the case
        // the more menu must survive.
        BookmarkHistoryActivity again = Robolectric.buildActivity(BookmarkHistoryActivity.class,
                new Intent(launcher, BookmarkHistoryActivity.class)).setup().recreate().get();
        BookmarkUi.idle();
        BookmarkUi.newFolder(again, "Work");
        RecyclerView list = BookmarkUi.list(again, 0);
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).contains("Work"));
    }
}
