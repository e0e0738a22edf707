/*
 * Closes the bookmark and user databases, then nulls their static sInstance fields and
 * UserSession's currentUser through reflection, so the next getDB or getInstance call builds a new
 * instance. Closing comes first because, once the field is null, the old instance can no longer be
 * reached here.
 */
package com.calvatec.bookmarks;

import com.calvatec.db.LoginBookMarkDB;
import com.calvatec.db.UserDB;

import java.lang.reflect.Field;

import app.login.UserSession;

/** Resets the bookmark part's process-wide singletons, which outlive one Robolectric test. */
final class BookmarkTestSupport {
    private BookmarkTestSupport() {}

    static void resetSingletons() throws Exception {
        LoginBookMarkDB.getDB(androidx.test.core.app.ApplicationProvider.getApplicationContext()).close();
        UserDB.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext()).close();
        set(LoginBookMarkDB.class, null, "sInstance", null);
        set(UserDB.class, null, "sInstance", null);
        set(UserSession.class, UserSession.getInstance(), "currentUser", null);
    }

    /**
     * A null target reaches a static field; getDeclaredField finds only fields declared in that
     * exact class and throws if the name is absent.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
