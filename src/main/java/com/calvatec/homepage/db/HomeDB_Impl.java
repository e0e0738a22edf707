/*
 * HomeDB implementation that Room's runtime drives. It supplies the open helper that creates,
 * migrates and validates the two tables, the invalidation tracker that watches them, and DAO
 * implementations built when first requested. When the file opens, RoomOpenHelper checks the
 * stored identity value against the one passed here, then runs migrations or createAllTables, then
 * onValidateSchema. onCreate and onOpen forward to the callbacks registered on the builder, which
 * is how HomeDB's seeding callback runs. All callers of this instance share the same two DAO
 * objects.
 */
package com.calvatec.homepage.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.homepage.HomePageItemDao;
import app.homepage.HomePageItemDaoImpl;
import search.history.SearchDao;
import search.history.SearchDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDB_Impl extends HomeDB {
  // Volatile to support the double-checked creation in homeNavDao and searchDao.
  private volatile HomePageItemDao homeNavDao;

  private volatile SearchDao searchDao;

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting every row there would block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HomePageItems`");
      _db.execSQL("DELETE FROM `TelletraSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint and VACUUM run after the transaction ends, so freed pages can be
      // given back to the file. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed, so changes to any other table send no invalidation
    // notices.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomePageItems","TelletraSearch");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 must equal HomeDB's declared version; RoomOpenHelper compares it with the stored
    // version to choose migrations. The two strings after this delegate are the identity values
    // checked against room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // href is the primary key, which is why HomeDB's CONFLICT_IGNORE insert skips duplicate
        // hrefs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomePageItems` (`item_id` INTEGER NOT NULL, `item_name` TEXT, `href` TEXT NOT NULL, `logo` TEXT, `item_order` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `come_from` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`href`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HomePageItems_href` ON `HomePageItems` (`href`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TelletraSearch` (`item_name` TEXT, `href` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`href`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity value as the first string passed after this delegate, so a
        // newly created file passes the identity check on its next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c3e5489cec41b61a5d526857d142283')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HomePageItems`");
        _db.execSQL("DROP TABLE IF EXISTS `TelletraSearch`");
        // Reached only on a destructive migration; each registered callback is told the tables
        // were dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs after createAllTables, so HomeDB's seeding callback can already insert into
            // HomePageItems.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // onOpen sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds the name, type, not-null flag, primary key position (0 for none, 1 for
        // href), default value and origin. The expected TableInfo is compared with what
        // TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsHomePageItems = new HashMap<String, TableInfo.Column>(9);
        _columnsHomePageItems.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("item_order", new TableInfo.Column("item_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("come_from", new TableInfo.Column("come_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePageItems.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomePageItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomePageItems = new HashSet<TableInfo.Index>(1);
        _indicesHomePageItems.add(new TableInfo.Index("index_HomePageItems_href", false, Arrays.asList("href"), Arrays.asList("ASC")));
        final TableInfo _infoHomePageItems = new TableInfo("HomePageItems", _columnsHomePageItems, _foreignKeysHomePageItems, _indicesHomePageItems);
        final TableInfo _existingHomePageItems = TableInfo.read(_db, "HomePageItems");
        // Any difference in columns, indices or foreign keys fails the open, and the message shows
        // both descriptions, for example a file whose HomePageItems lacks group_id.
        if (! _infoHomePageItems.equals(_existingHomePageItems)) {
          return new RoomOpenHelper.ValidationResult(false, "HomePageItems(com.calvatec.homepage.db.HomeNavDBEntity).\n"
                  + " Expected:\n" + _infoHomePageItems + "\n"
                  + " Found:\n" + _existingHomePageItems);
        }
        final HashMap<String, TableInfo.Column> _columnsTelletraSearch = new HashMap<String, TableInfo.Column>(4);
        _columnsTelletraSearch.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelletraSearch.put("href", new TableInfo.Column("href", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelletraSearch.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelletraSearch.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelletraSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelletraSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelletraSearch = new TableInfo("TelletraSearch", _columnsTelletraSearch, _foreignKeysTelletraSearch, _indicesTelletraSearch);
        final TableInfo _existingTelletraSearch = TableInfo.read(_db, "TelletraSearch");
        if (! _infoTelletraSearch.equals(_existingTelletraSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "TelletraSearch(com.calvatec.search.db.DBSearch).\n"
                  + " Expected:\n" + _infoTelletraSearch + "\n"
                  + " Found:\n" + _existingTelletraSearch);
        }
        // Both tables matched, so opening goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c3e5489cec41b61a5d526857d142283", "72be6d84ea681366bcab6414d24033b0");
    // Registers the RoomOpenHelper as the SQLite callback, so create, upgrade and open events
    // reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist; every schema step relies on the manual migrations added in
    // HomeDB.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type converter classes its implementation needs, so Room can check
    // that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomePageItemDao.class, HomePageItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HomePageItemDao homeNavDao() {
    // The unlocked read is the fast path, and the second check under the lock keeps two threads
    // from each creating a DAO.
    if (homeNavDao != null) {
      return homeNavDao;
    } else {
      synchronized(this) {
        if(homeNavDao == null) {
          homeNavDao = new HomePageItemDaoImpl(this);
        }
        return homeNavDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    // Same lazy creation as homeNavDao, locking on this instance.
    if (searchDao != null) {
      return searchDao;
    } else {
      synchronized(this) {
        if(searchDao == null) {
          searchDao = new SearchDaoImpl(this);
        }
        return searchDao;
      }
    }
  }
}
