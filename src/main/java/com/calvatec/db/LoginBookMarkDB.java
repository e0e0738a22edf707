/*
 * A single process-wide SQLiteOpenHelper for login_bookmark.db at version 1, which creates the
 * Bookmark table and hands out one DAO bound to it.
 */
package com.calvatec.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The bookmark database: one table, Bookmark, with the columns of the Bookmark entity. Logged-out
 * rows have no uid; a logged-in user's rows carry the user's uid.
 */
public class LoginBookMarkDB extends SQLiteOpenHelper {
    /**
     * volatile together with the double-checked lock in getDB yields one instance across threads;
     * the application context keeps no activity alive.
     */
    private static volatile LoginBookMarkDB sInstance;
    private final LoginBookmarkDao mDao = new LoginBookmarkDao(this);

    private LoginBookMarkDB(Context context) {
        super(context, "login_bookmark.db", null, 1);
    }

    public static LoginBookMarkDB getDB(Context context) {
        if (sInstance == null) {
            synchronized (LoginBookMarkDB.class) {
                if (sInstance == null) {
                    sInstance = new LoginBookMarkDB(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public LoginBookmarkDao bookmarkDao() {
        return mDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // isFolder, state and top are NOT NULL, so every insert must supply them, as toValues
        // does.
        db.execSQL("CREATE TABLE IF NOT EXISTS Bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, uid TEXT,"
                + " name TEXT, url TEXT, isFolder INTEGER NOT NULL, parent TEXT, date TEXT,"
                + " state INTEGER NOT NULL, top INTEGER NOT NULL)");
    }

    /**
     * Empty at version 1: raising the version would leave existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
