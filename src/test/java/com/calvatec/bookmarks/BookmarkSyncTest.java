package com.calvatec.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.activity.LoginActivity;
import com.calvatec.bean.Bookmark;
import com.calvatec.bean.UserBean;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.stubserver.BookmarkSyncHandler;
import com.telletra.stubserver.StubServer;

import app.login.UserSession;
import homenav.BookmarkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signed in through the stand-in, the sync row sends the user's bookmarks to the server and brings its own back. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkSyncTest {
    @Before
    public void setUp() throws Exception {
        BookmarkTestSupport.resetSingletons();
        StubServer.start();
    }

    @Test
    public void syncRowSendsAndReceivesBookmarks() throws Exception {
        TelletraBrowserActivity launcher = BookmarkUi.launchAndLoad();
        Robolectric.buildActivity(LoginActivity.class).setup();
        UserBean user = UserSession.getInstance().getCurrentUser();
        assertEquals(LoginActivity.STAND_IN_UID, user.getUid());
        BookmarkManager.forUser(launcher, user).addGetId(
                new Bookmark("My page", "http://home.example/mine", Bookmark.PATH_MOBILE, 1));

        BookmarkHistoryActivity activity = BookmarkUi.open(launcher);
        RecyclerView list = BookmarkUi.list(activity, 0);
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).contains("My page"));
        BookmarkUi.pageView(activity, 0, R.id.layout_bookmark_sync).performClick();

        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).contains("Server news"));
        assertTrue(BookmarkSyncHandler.heldFor(user.getUid()).contains("http://home.example/mine"));
    }
}
