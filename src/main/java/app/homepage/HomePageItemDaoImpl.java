/*
 * Room implementation of HomePageItemDao over a shared RoomDatabase. The constructor builds SQL
 * adapters and a reusable DELETE statement once, and the DAO methods borrow them per call. getAll
 * maps each cursor row into a HomePageItem, and insertAll and deleteAll wrap their writes in a
 * database transaction.
 */
package app.homepage;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomePageItemDaoImpl implements HomePageItemDao {
  // Database every adapter and query runs against; it also provides the transaction calls used
  // below.
  private final RoomDatabase __db;

  // Builds and binds the nine-column INSERT; insertAll hands its whole batch to it.
  private final EntityInsertionAdapter<HomePageItem> __insertionAdapterOfHomePageItem;

  // Matches rows by href only, the table's primary key.
  private final EntityDeletionOrUpdateAdapter<HomePageItem> __deletionAdapterOfHomePageItem;

  // Rewrites all nine columns of the row whose href matches the object's href.
  private final EntityDeletionOrUpdateAdapter<HomePageItem> __updateAdapterOfHomePageItem;

  // Compiled once, then borrowed through acquire and handed back through release in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomePageItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomePageItem = new EntityInsertionAdapter<HomePageItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate href fail the statement with an exception; inside insertAll's
        // transaction the earlier rows of the batch are then rolled back too.
        return "INSERT OR ABORT INTO `HomePageItems` (`item_id`,`item_name`,`href`,`logo`,`item_order`,`update_time`,`come_from`,`item_type`,`group_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageItem value) {
        stmt.bindLong(1, value.getItemId());
        // Null strings are bound as SQL NULL instead of being passed to bindString.
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getHref() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHref());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        stmt.bindLong(5, value.getItemOrder());
        stmt.bindLong(6, value.getUpdateTime());
        stmt.bindLong(7, value.getComeFrom());
        stmt.bindLong(8, value.getItemType());
        stmt.bindLong(9, value.getGroupId());
      }
    };
    this.__deletionAdapterOfHomePageItem = new EntityDeletionOrUpdateAdapter<HomePageItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HomePageItems` WHERE `href` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageItem value) {
        if (value.getHref() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHref());
        }
      }
    };
    this.__updateAdapterOfHomePageItem = new EntityDeletionOrUpdateAdapter<HomePageItem>(__db) {
      @Override
      public String createQuery() {
        // The tenth placeholder is the WHERE key, bound from the same href as the SET value, so
        // the row updated is the one whose key equals the object's current href.
        return "UPDATE OR ABORT `HomePageItems` SET `item_id` = ?,`item_name` = ?,`href` = ?,`logo` = ?,`item_order` = ?,`update_time` = ?,`come_from` = ?,`item_type` = ?,`group_id` = ? WHERE `href` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageItem value) {
        stmt.bindLong(1, value.getItemId());
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getHref() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHref());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        stmt.bindLong(5, value.getItemOrder());
        stmt.bindLong(6, value.getUpdateTime());
        stmt.bindLong(7, value.getComeFrom());
        stmt.bindLong(8, value.getItemType());
        stmt.bindLong(9, value.getGroupId());
        if (value.getHref() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHref());
        }
      }
    };
    // Shared statement with no placeholders, so it can be reused without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HomePageItems";
        return _query;
      }
    };
  }

  // Empty because every field is a primitive or a String, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads every row, looking up each column index once by name; a missing column throws instead of
  // reading the wrong field. An empty table yields an empty list.
  @Override
  public List<HomePageItem> getAll() {
    final String _sql = "SELECT * FROM HomePageItems";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfItemOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "item_order");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfComeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "come_from");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      // Sized from the row count to avoid regrowing while the rows are added.
      final List<HomePageItem> _result = new ArrayList<HomePageItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomePageItem _item;
        _item = new HomePageItem();
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final String _tmpItemName;
        // Only the String columns are checked for NULL; the numeric columns are read straight into
        // primitives.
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
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _item.setLogo(_tmpLogo);
        final int _tmpItemOrder;
        _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
        _item.setItemOrder(_tmpItemOrder);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpComeFrom;
        _tmpComeFrom = _cursor.getInt(_cursorIndexOfComeFrom);
        _item.setComeFrom(_tmpComeFrom);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a read throws: the cursor is closed and the pooled query object is returned
      // so it can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertAll(HomePageItem... items) {
    // One transaction for the batch, so the rows are written all together or not at all. The
    // returned ids follow the order of items, and an empty argument list gives an empty list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHomePageItem.insertAndReturnIdsList(items);
      // Marks the transaction for commit; if insertion throws first, endTransaction rolls it back
      // instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction starts and released only after the
  // transaction ends, even on failure.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
}
