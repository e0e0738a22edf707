/*
 * Room access interface for HomePageItems: read every row, insert a batch and get row ids, or
 * clear the table.
 */
package app.homepage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HomePageItemDao {
    @Query("SELECT * FROM HomePageItems")
    List<HomePageItem> getAll();

    @Insert
    List<Long> insertAll(HomePageItem... items);

    @Query("DELETE FROM HomePageItems")
    void deleteAll();

}
