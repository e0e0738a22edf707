/*
 * Declares the storage operations for TelletraSearch rows: insert, delete and update of DBSearch
 * varargs matched by href, plus emptying and reading the whole table.
 */
package com.calvatec.search.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SearchEngineDao {

    @Insert
    List<Long> insert(DBSearch... dbSearches);

    @Delete
    int delete(DBSearch... dbSearches);

    @Update
    int update(DBSearch... dbSearches);

    @Query("DELETE FROM " + DBSearch.SEARCH_TABLE_NAME)
    void deleteAll();

    @Query("SELECT * FROM " + DBSearch.SEARCH_TABLE_NAME)
    List<DBSearch> queryAll();
}
