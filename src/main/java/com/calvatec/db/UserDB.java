/*
 * A single process-wide SQLiteOpenHelper for user.db at version 1, which creates the UserBeans
 * table and holds one UserDao built on it. getInstance uses a double-checked lock on a volatile
 * field and the application context.
 */
package com.calvatec.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.bookmark.db.UserDao;

/**
 * The user database: one table, UserBeans, with the columns UserBean.toContentValues writes.
 */
public class UserDB extends SQLiteOpenHelper {
    private static volatile UserDB sInstance;
    private final UserDao mDao = new UserDao(this);

    private UserDB(Context context) {
        super(context, "user.db", null, 1);
    }

    public static UserDB getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UserDB.class) {
                if (sInstance == null) sInstance = new UserDB(context.getApplicationContext());
            }
        }
        return sInstance;
    }

    public UserDao getUserDao() {
        return mDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uid is the primary key, so there is one row per user; the four NOT NULL integer columns
        // must be set on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS UserBeans (uid TEXT NOT NULL PRIMARY KEY, username TEXT, code TEXT,"
                + " headimgurl TEXT, login_type INTEGER NOT NULL, synced_time INTEGER NOT NULL,"
                + " is_online INTEGER NOT NULL, is_synced INTEGER NOT NULL)");
    }

    /**
     * Empty at version 1: raising the version would leave existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
