/*
 * Room data access interface for the TelletraSearch table: batch insert returning row IDs, batch
 * delete returning the number of rows removed, and a read of every row.
 */
package search.history;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SearchDao {
	@Delete
	int deleteRecords(SearchRecord... records);
	@Insert
	List<Long> insertRecords(SearchRecord... records);
	@Query("SELECT * FROM TelletraSearch")
	List<SearchRecord> getAll();
}
