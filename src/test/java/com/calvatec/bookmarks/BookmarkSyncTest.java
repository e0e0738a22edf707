package com.calvatec.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calvatec.activity.LoginActivity;
import com.calvatec.bean.Bookmark;
import com.calvatec.bean.UserBean;
import com.telletra.stubserver.BookmarkSyncHandler;
import com.telletra.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import app.login.UserSession;
import homenav.BookmarkManager;
import lorsanix.BookmarkSyncer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Signed in through the stand-in, a sync sends the user's bookmarks to the server and brings its own back. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkSyncTest {
    @Before
    public void setUp() throws Exception {
        BookmarkTestSupport.resetSingletons();
        StubServer.start();
    }

    @Test
    public void syncSendsAndReceivesBookmarks() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(LoginActivity.class).setup();
        UserBean user = UserSession.getInstance().getCurrentUser();
        assertEquals(LoginActivity.STAND_IN_UID, user.getUid());

        BookmarkManager.forUser(context, user).addGetId(
                new Bookmark("My page", "http://home.example/mine", Bookmark.PATH_MOBILE, 1));
        BookmarkSyncer.enqueueDataSync(context, user.getCode(), user.getUid(), user.isSynced(), "");
        waitForWork(context);

        assertTrue(BookmarkSyncHandler.heldFor(user.getUid()).contains("http://home.example/mine"));
        List<String> local = new ArrayList<>();
        for (Bookmark b : BookmarkManager.forUser(context, user).getBookmarksOnly()) local.add(b.name + "=" + b.state);
        assertTrue(local.toString(), local.contains("Server news=4"));
        assertTrue(local.toString(), local.contains("My page=4"));
    }

    static void waitForWork(Context context) throws Exception {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("DataSyncWorker").get();
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("sync did not finish");
    }
}
