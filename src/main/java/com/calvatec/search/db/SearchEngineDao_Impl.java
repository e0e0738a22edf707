/*
 * Implements the search-table access layer over a RoomDatabase. The constructor builds one
 * reusable adapter or statement per write operation, each with SQL tied to the TelletraSearch
 * columns. Every write checks that it is not inside a suspending transaction, then runs in its own
 * transaction, which commits only if the work completes. queryAll reads every row through a pooled
 * query and a cursor, building one DBSearch per row with its setters.
 */
package com.calvatec.search.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SearchEngineDao_Impl implements SearchEngineDao {
  /**
   * Every operation runs against this database, and each adapter below is bound to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBSearch> __insertionAdapterOfDBSearch;

  private final EntityDeletionOrUpdateAdapter<DBSearch> __deletionAdapterOfDBSearch;

  private final EntityDeletionOrUpdateAdapter<DBSearch> __updateAdapterOfDBSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchEngineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBSearch = new EntityInsertionAdapter<DBSearch>(__db) {
      @Override
      public String createQuery() {
        // ABORT means a duplicate href raises a constraint error. The surrounding transaction is
        // then never marked successful, so no row from that batch is kept.
        return "INSERT OR ABORT INTO `TelletraSearch` (`item_name`,`href`,`update_time`,`create_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSearch value) {
        // Nullable strings go through bindNull instead of bindString. Placeholder positions 1 to 4
        // follow the column order of the INSERT.
        if (value.getItemName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemName());
        }
        if (value.getHref() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHref());
        }
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfDBSearch = new EntityDeletionOrUpdateAdapter<DBSearch>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is matched, so a row is deleted whenever its href equals the given
        // object's href, whatever its other fields hold.
        return "DELETE FROM `TelletraSearch` WHERE `href` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSearch value) {
        if (value.getHref() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHref());
        }
      }
    };
    this.__updateAdapterOfDBSearch = new EntityDeletionOrUpdateAdapter<DBSearch>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the object's own href, so an update rewrites the row that has the
        // same key. For example, an object with href "a" updates only row "a" and writes "a" back
        // as its href.
        return "UPDATE OR ABORT `TelletraSearch` SET `item_name` = ?,`href` = ?,`update_time` = ?,`create_time` = ? WHERE `href` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSearch value) {
        if (value.getItemName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemName());
        }
        if (value.getHref() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHref());
        }
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getCreateTime());
        // The fifth placeholder repeats the href for the WHERE clause, binding NULL the same way
        // as placeholder 2.
        if (value.getHref() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHref());
        }
      }
    };
    // A shared statement is compiled once and then lent out and returned on each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TelletraSearch";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final DBSearch... dbSearches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input object, in the same order as the arguments.
      List<Long> _result = __insertionAdapterOfDBSearch.insertAndReturnIdsList(dbSearches);
      // Marking success before endTransaction commits the insert. If the insert throws, this is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DBSearch... dbSearches) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per object and returns the total number of
      // rows removed, so a missing href adds 0.
      _total +=__deletionAdapterOfDBSearch.handleMultiple(dbSearches);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DBSearch... dbSearches) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is the number of rows changed. An object whose href matches no row adds nothing
      // and raises no error.
      _total +=__updateAdapterOfDBSearch.handleMultiple(dbSearches);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DBSearch> queryAll() {
    final String _sql = "SELECT * FROM TelletraSearch";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, without being copied and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // and no row is read.
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list capacity is set to the cursor's row count, so an empty table returns an empty
      // list.
      final List<DBSearch> _result = new ArrayList<DBSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBSearch _item;
        _item = new DBSearch();
        final String _tmpItemName;
        // A NULL column yields a null field instead of the value getString would produce.
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpHref;
        if (_cursor.isNull(_cursorIndexOfHref)) {
          _tmpHref = null;
        } else {
          _tmpHref = _cursor.getString(_cursorIndexOfHref);
        }
        _item.setHref(_tmpHref);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters, so this list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
