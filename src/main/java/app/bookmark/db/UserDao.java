/*
 * Maps UserBean objects to rows of the user table through the SQLiteOpenHelper it is given. Reads
 * build each bean column by column, and writes send the bean's own toContentValues.
 */
package app.bookmark.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvatec.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes UserBeans rows. */
public class UserDao {
    private final SQLiteOpenHelper mDb;

    public UserDao(SQLiteOpenHelper db) {
        mDb = db;
    }

    public List<UserBean> getOnlineUsers() {
        ArrayList<UserBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a column throws. Only rows whose
        // is_online equals "1" are returned.
        try (Cursor c = mDb.getReadableDatabase().query(UserBean.USER_BEAN_TABLE_NAME, null, "is_online = ?",
                new String[] {"1"}, null, null, null)) {
            while (c.moveToNext()) {
                UserBean user = new UserBean();
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                // column.
                user.setUid(c.getString(c.getColumnIndexOrThrow("uid")));
                user.setUsername(c.getString(c.getColumnIndexOrThrow("username")));
                user.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                user.setHeadimgurl(c.getString(c.getColumnIndexOrThrow("headimgurl")));
                user.setLoginType(c.getInt(c.getColumnIndexOrThrow("login_type")));
                user.setSyncedTime(c.getLong(c.getColumnIndexOrThrow("synced_time")));
                // The is_online filter in the query ensures this flag, so the column is not read.
                user.setOnline(true);
                // Any nonzero is_synced value counts as true.
                user.setSynced(c.getInt(c.getColumnIndexOrThrow("is_synced")) != 0);
                list.add(user);
            }
        }
        return list;
    }

    public void insertUser(UserBean user) {
        // With CONFLICT_REPLACE, a row that clashes on a unique or primary key is deleted, and the
        // new row takes its place.
        mDb.getWritableDatabase().insertWithOnConflict(UserBean.USER_BEAN_TABLE_NAME, null,
                user.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateUser(UserBean user) {
        // Matches on uid. If no row has that uid, nothing changes and no error is raised.
        mDb.getWritableDatabase().update(UserBean.USER_BEAN_TABLE_NAME, user.toContentValues(), "uid = ?",
                new String[] {user.getUid()});
    }
}
