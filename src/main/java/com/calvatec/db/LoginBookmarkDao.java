/*
 * Maps Bookmark objects to rows through toValues and back through select, which every read uses,
 * ordered by id. Most reads come in pairs: a form without uid, restricted by LOCAL to rows whose
 * uid is null or empty, and a form that matches one uid exactly. Writes handle the given rows one
 * at a time, each on its own statement, so a failure partway leaves the earlier rows written.
 */
package com.calvatec.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvatec.bean.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes Bookmark rows. The overloads without a uid work on the logged-out rows (no
 * uid); "normal" rows are those not marked deleted (state 2).
 */
public class LoginBookmarkDao {
    /**
     * Covers both null and empty uid, so logged-out rows match however their uid was stored.
     */
    private static final String LOCAL = "(uid IS NULL OR uid = '')";
    private final LoginBookMarkDB mDb;

    LoginBookmarkDao(LoginBookMarkDB db) {
        mDb = db;
    }

    /** Inserts or, for a row with the same id, replaces; returns the row id. */
    public long insert(Bookmark bookmark) {
        ContentValues values = toValues(bookmark);
        // id 0 marks a new row: dropping the column lets AUTOINCREMENT assign one. Any other id
        // replaces the existing row with that id, so inserting a bookmark with id 7 twice leaves
        // one row 7.
        if (bookmark.id == 0) values.remove("id");
        long id = mDb.getWritableDatabase().insertWithOnConflict("Bookmark", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        // Written back so that a later update or delete finds the row; on failure
        // insertWithOnConflict returns -1 and that is stored.
        bookmark.id = id;
        return id;
    }

    public void insert(Bookmark... bookmarks) {
        for (Bookmark bookmark : bookmarks) insert(bookmark);
    }

    public void delete(Bookmark... bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            // Matches by id alone, whatever the uid; an object still holding id 0 deletes nothing.
            mDb.getWritableDatabase().delete("Bookmark", "id = ?", new String[] {String.valueOf(bookmark.id)});
        }
    }

    public void update(Bookmark... bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            // Writes every column, id and uid included, from the object over the row with that id.
            mDb.getWritableDatabase().update("Bookmark", toValues(bookmark), "id = ?",
                    new String[] {String.valueOf(bookmark.id)});
        }
    }

    /** Sets top on every row of the user. */
    public void update(String uid, int top) {
        ContentValues values = new ContentValues();
        values.put("top", top);
        // uid = ? never matches a NULL uid, so logged-out rows keep their top.
        mDb.getWritableDatabase().update("Bookmark", values, "uid = ?", new String[] {uid});
    }

    public Bookmark query(String uid, String name, String parent, int state) {
        List<String> args = new ArrayList<>();
        // Each column is compared with IS, and a null value adds no argument, so placeholders and
        // arguments stay aligned. uid "u1", name null, parent "/p", state 0 gives "uid IS ? AND
        // name IS NULL AND parent IS ? AND state = ?" with ["u1", "/p", "0"]. A null uid here
        // matches only NULL uids, unlike LOCAL; the lowest id wins, or null if none.
        String where = isClause("uid", uid, args) + " AND " + isClause("name", name, args) + " AND "
                + isClause("parent", parent, args) + " AND state = ?";
        args.add(String.valueOf(state));
        List<Bookmark> list = select(where, args.toArray(new String[0]));
        return list.isEmpty() ? null : list.get(0);
    }

    private static String isClause(String column, String value, List<String> args) {
        // IS instead of = because = NULL is never true in SQL.
        if (value == null) return column + " IS NULL";
        args.add(value);
        return column + " IS ?";
    }

    public List<Bookmark> getAll() { return select(LOCAL, null); }
    public List<Bookmark> getAll(String uid) { return select("uid = ?", new String[] {uid}); }
    public List<Bookmark> getAllNormal() { return select(LOCAL + " AND state != 2", null); }
    public List<Bookmark> getAllNormal(String uid) { return select("uid = ? AND state != 2", new String[] {uid}); }

    public List<Bookmark> getAllNormalByKeyword(String keyword) {
        // The keyword goes to LIKE unchanged, so the caller adds any % wildcards; without them a
        // name or URL must equal the keyword, ignoring ASCII case.
        return select(LOCAL + " AND state != 2 AND (name LIKE ? OR url LIKE ?)", new String[] {keyword, keyword});
    }

    public List<Bookmark> getAllNormalByKeyword(String uid, String keyword) {
        return select("uid = ? AND state != 2 AND (name LIKE ? OR url LIKE ?)", new String[] {uid, keyword, keyword});
    }

    public List<Bookmark> getAllOnlyBookmark() { return select(LOCAL + " AND state != 2 AND isFolder = 0", null); }
    public List<Bookmark> getAllOnlyBookmark(String uid) {
        return select("uid = ? AND state != 2 AND isFolder = 0", new String[] {uid});
    }
    public List<Bookmark> getAllFolder() { return select(LOCAL + " AND state != 2 AND isFolder = 1", null); }
    public List<Bookmark> getAllFolder(String uid) {
        return select("uid = ? AND state != 2 AND isFolder = 1", new String[] {uid});
    }
    /**
     * Rows with a non-zero top value.
     */
    public List<Bookmark> getAllNormalByResetTop() { return select(LOCAL + " AND state != 2 AND top != 0", null); }
    public List<Bookmark> getAllNormalByResetTop(String uid) {
        return select("uid = ? AND state != 2 AND top != 0", new String[] {uid});
    }

    private List<Bookmark> select(String where, String[] args) {
        ArrayList<Bookmark> list = new ArrayList<>();
        // A null column list selects all columns; try-with-resources closes the cursor on every
        // path.
        try (Cursor c = mDb.getReadableDatabase().query("Bookmark", null, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                Bookmark b = new Bookmark();
                b.id = c.getLong(c.getColumnIndexOrThrow("id"));
                b.uid = c.getString(c.getColumnIndexOrThrow("uid"));
                b.name = c.getString(c.getColumnIndexOrThrow("name"));
                b.url = c.getString(c.getColumnIndexOrThrow("url"));
                // Stored as 1 or 0 by toValues, so any non-zero value reads as a folder.
                b.isFolder = c.getInt(c.getColumnIndexOrThrow("isFolder")) != 0;
                b.parent = c.getString(c.getColumnIndexOrThrow("parent"));
                b.date = c.getString(c.getColumnIndexOrThrow("date"));
                b.state = c.getInt(c.getColumnIndexOrThrow("state"));
                b.top = c.getInt(c.getColumnIndexOrThrow("top"));
                list.add(b);
            }
        }
        return list;
    }

    private static ContentValues toValues(Bookmark b) {
        ContentValues values = new ContentValues();
        values.put("id", b.id);
        values.put("uid", b.uid);
        values.put("name", b.name);
        values.put("url", b.url);
        // ContentValues binds a Boolean as integer 1 or 0 in SQLite.
        values.put("isFolder", b.isFolder);
        values.put("parent", b.parent);
        values.put("date", b.date);
        values.put("state", b.state);
        values.put("top", b.top);
        return values;
    }
}
