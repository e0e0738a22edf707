/*
 * Implements SearchDao on a RoomDatabase using SQL adapters built once in the constructor and
 * reused on each call. Inserts and deletes each run in their own transaction, so a batch either
 * commits together or is rolled back together. getAll runs a pooled query and maps each cursor row
 * back to a SearchRecord by column name.
 */
package search.history;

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

public final class SearchDaoImpl implements SearchDao {
	private final RoomDatabase database;
	
	private final EntityInsertionAdapter<SearchRecord> insertionAdapter;
	
	private final EntityDeletionOrUpdateAdapter<SearchRecord> deletionAdapter;
	
	private final EntityDeletionOrUpdateAdapter<SearchRecord> updateAdapter;
	
	private final SharedSQLiteStatement deleteAllStatement;
	
	public SearchDaoImpl(RoomDatabase roomDatabase)
	{
		
		super();
		database = roomDatabase;
		// Binding indexes 1 to 4 follow the column order of the INSERT statement, and null strings
		// are bound as SQL NULL.
		insertionAdapter = new EntityInsertionAdapter<SearchRecord>(roomDatabase) {
			@Override
			public void bind(SupportSQLiteStatement statement, SearchRecord record)
			{
				if (record.getItemName() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, record.getItemName());
				}
				if (record.getHref() == null) {
					statement.bindNull(1 + 1);
				} else {
					statement.bindString(1 + 1, record.getHref());
				}
				statement.bindLong(1 + 2, record.getUpdateTime());
				statement.bindLong(1 + 3, record.getCreateTime());
			}
			@Override
			public String createQuery()
			{
				// OR ABORT makes a duplicate href, which is the primary key, fail the statement.
				// The exception then skips setTransactionSuccessful in insertRecords, so the whole
				// batch rolls back.
				return
					"INSERT OR ABORT INTO `TelletraSearch` (`item_name`,`href`,`update_time`,`create_time`) VALUES (?,?,?,?)";
			}
		};
		deletionAdapter = new EntityDeletionOrUpdateAdapter<SearchRecord>(roomDatabase) {
			@Override
			public void bind(SupportSQLiteStatement statement, SearchRecord record)
			{
				// Deletion matches on href alone, so the other fields of the passed record do not
				// matter.
				if (record.getHref() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, record.getHref());
				}
			}
			@Override
			public String createQuery()
			{
				return "DELETE FROM `TelletraSearch` WHERE `href` = ?";
			}
		};
		updateAdapter = new EntityDeletionOrUpdateAdapter<SearchRecord>(roomDatabase) {
			@Override
			public void bind(SupportSQLiteStatement statement, SearchRecord record)
			{
				if (record.getItemName() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, record.getItemName());
				}
				if (record.getHref() == null) {
					statement.bindNull(1 + 1);
				} else {
					statement.bindString(1 + 1, record.getHref());
				}
				statement.bindLong(1 + 2, record.getUpdateTime());
				statement.bindLong(1 + 3, record.getCreateTime());
				// The fifth parameter fills the WHERE clause with the same href, so each record
				// updates the row that has its own key.
				if (record.getHref() == null) {
					statement.bindNull(1 + 4);
				} else {
					statement.bindString(1 + 4, record.getHref());
				}
			}
			@Override
			public String createQuery()
			{
				
				return
					"UPDATE OR ABORT `TelletraSearch` SET `item_name` = ?,`href` = ?,`update_time` = ?,`create_time` = ? WHERE `href" +
					"` = ?";
			}
		};
		deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
			@Override
			public String createQuery()
			{
				return "DELETE FROM TelletraSearch";
			}
		};
	}
	public static List<Class<?>> getRequiredConverters()
	{
		return Collections.emptyList();
	}
	@Override
    public int deleteRecords(SearchRecord... recs)
	{
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// handleMultiple adds up the rows each delete affected, so passing three records of
			// which one has no matching href returns 2.
			int deleted = deletionAdapter.handleMultiple(recs);
			// Success is marked only after every statement has run. Any exception skips this line,
			// and endTransaction then rolls the batch back.
			database.setTransactionSuccessful();
			return deleted;
		} finally {
			database.endTransaction();
		}
	}
	@Override
    public java.util.List<java.lang.Long> insertRecords(SearchRecord... recs)
	{
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// IDs come back in the same order as the records passed in.
			List<Long> ids = insertionAdapter.insertAndReturnIdsList(recs);
			database.setTransactionSuccessful();
			return ids;
		} finally {
			database.endTransaction();
		}
	}
	@Override
    public java.util.List<search.history.SearchRecord> getAll()
	{
		// No bind arguments are needed. The acquired query comes from a shared pool and must be
		// released in the finally block.
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TelletraSearch", 0);
		database.assertNotSuspendingTransaction();
		// False means the cursor is not copied into memory first, so it stays open until it is
		// closed below.
		Cursor query = DBUtil.query(database, acquire, false, null);
		try {
			// Looking columns up by name makes the result independent of the column order of
			// SELECT *, and the lookup throws if a column is missing.
			int  itemNameIndex = CursorUtil.getColumnIndexOrThrow(query, "item_name");
			int  hrefIndex = CursorUtil.getColumnIndexOrThrow(query, "href");
			int  updateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "update_time");
			int  createTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "create_time");
			// Presizing to the row count avoids growing the list while rows are added.
			ArrayList<SearchRecord> arrayList = new ArrayList<SearchRecord>(query.getCount());
			while (query.moveToNext() != false) {
				SearchRecord searchHistoryRecord = new SearchRecord();
				searchHistoryRecord.setItemName(query.isNull(itemNameIndex) ? null : query.getString(itemNameIndex));
				searchHistoryRecord.setHref(query.isNull(hrefIndex) ? null : query.getString(hrefIndex));
				searchHistoryRecord.setUpdateTime(query.getLong(updateTimeIndex));
				searchHistoryRecord.setCreateTime(query.getLong(createTimeIndex));
				arrayList.add(searchHistoryRecord);
			}
			return arrayList;
		} finally {
			// The cursor is closed and the query returned to the pool even when mapping throws.
			query.close();
			acquire.release();
		}
	}
}
