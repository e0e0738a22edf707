/*
 * Clicks the sync row on the bookmarks page twice. Signed out, it starts LoginActivity for a
 * result; signed in, it sends the local bookmarks to StubServer and lists what the server returns.
 * Singletons are reset and the server started before each test, so no earlier session or data
 * carries over.
 */
package com.calvatec.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.activity.BookmarkHistoryActivity;
import com.calvatec.activity.LoginActivity;
import com.telletra.browser.R;
import com.telletra.stubserver.BookmarkSyncHandler;
import com.telletra.stubserver.StubServer;

import app.login.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Signed out, the bookmark bar's sync row signs in through the stand-in; signed in, it sends the
 * user's bookmarks to the server and brings the server's back.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkSyncTest {
    @Before
    public void setUp() throws Exception {
        BookmarkTestSupport.resetSingletons();
        StubServer.start();
    }

    @Test
    public void signInThenSyncFromTheBookmarkBar() throws Exception {
        BookmarkHistoryActivity activity = BookmarkUi.open(BookmarkUi.launchAndLoad());
        BookmarkUi.pageView(activity, 0, R.id.layout_bookmark_sync).performClick();
        Intent login = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // LoginActivity is built from the intent the screen started; Robolectric does not route
        // its result back, so RESULT_OK is handed to the screen by hand, after which the session
        // must hold STAND_IN_UID.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        Shadows.shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(LoginActivity.STAND_IN_UID, UserSession.getInstance().getCurrentUser().getUid());

        RecyclerView list = BookmarkUi.list(activity, 0);
        BookmarkUi.newFolder(activity, "Mine");
        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).contains("Mine"));
        BookmarkUi.pageView(activity, 0, R.id.layout_bookmark_sync).performClick();

        BookmarkUi.waitFor(() -> BookmarkUi.titles(list).contains("Server news"));
        // The quoted name must be in what the server holds for this user, showing the new folder
        // was sent.
        assertTrue(BookmarkSyncHandler.heldFor(LoginActivity.STAND_IN_UID).contains("\"Mine\""));
    }
}
