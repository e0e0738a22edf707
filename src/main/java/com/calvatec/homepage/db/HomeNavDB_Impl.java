/*
 * Implements HomeNavDB's schema handling for its single table, HomePageItems. b builds the SQLite
 * open helper, whose delegate creates, drops, opens and validates that table at schema version 2.
 * The delegate also forwards its drop, open and d events to every callback in the inherited list
 * c, which is how HomeNavDB's preset callback is reached. c builds g_2 over HomePageItems with no
 * shadow tables or views. homePageItemDao lazily creates one c_2 DAO bound to this database.
 */
package com.calvatec.homepage.db;

import androidx.room.b.f_2;
import androidx.room.g_2;
import androidx.room.j;
import androidx.room.l;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeNavDB_Impl extends HomeNavDB {
    // Volatile, so the unlocked read in homePageItemDao sees a fully built DAO once another thread
    // has set it.
    private volatile com.calvatec.homepage.db.b_2 dao;

    protected androidx.j.a.c_2 b(androidx.room.a_2 configuration) {
        l openHelper = new l(configuration,
                new l.a_2(2) {
                    public void a(androidx.j.a.b_2 db) {
                        // The table is dropped before the callbacks' c runs, so they see it
                        // already gone.
                        db.c("DROP TABLE IF EXISTS `HomePageItems`");
                        if (HomeNavDB_Impl.this.c != null) {
                            int _size = HomeNavDB_Impl.this.c.size();

                            for (int _i = 0; _i < _size; ++_i) {
                                ((j.b_2) HomeNavDB_Impl.this.c.get(
                                        _i)).c(db);
                            }
                        }

                    }

                    public void b(androidx.j.a.b_2 db) {
                        // A fresh database gets item_type directly from this statement, while a
                        // version 1 database gets it from HomeNavDB's migration. href is the
                        // primary key, so there is one row per link.
                        db.c("CREATE TABLE IF NOT EXISTS `HomePageItems` (`item_id` INTEGER NOT NULL, `item_name` TEXT, `href` TEXT NOT NULL, `logo` TEXT, `item_order` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `come_from` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, PRIMARY KEY(`href`))");
                        db.c("CREATE INDEX IF NOT EXISTS `index_HomePageItems_href` ON `HomePageItems` (`href`)");
                        // The hash stored in the fixed row 42 is the same literal that is passed
                        // as the first hash to the helper below.
                        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24180e6d05a0bea5204271a52026fc6c')");
                    }

                    public void c(androidx.j.a.b_2 db) {
                        // The database is stored in field a before any callback runs, so the
                        // callbacks' b already sees it set.
                        HomeNavDB_Impl.this.a = db;
                        HomeNavDB_Impl.this.a(db);
                        if (HomeNavDB_Impl.this.c != null) {
                            int _size = HomeNavDB_Impl.this.c.size();

                            for (int _i = 0; _i < _size; ++_i) {
                                ((j.b_2) HomeNavDB_Impl.this.c.get(
                                        _i)).b(db);
                            }
                        }

                    }

                    protected void d(androidx.j.a.b_2 db) {
                        if (HomeNavDB_Impl.this.c != null) {
                            int _size = HomeNavDB_Impl.this.c.size();

                            for (int _i = 0; _i < _size; ++_i) {
                                ((j.b_2) HomeNavDB_Impl.this.c.get(
                                        _i)).a(db);
                            }
                        }

                    }

                    public void h(androidx.j.a.b_2 db) {
                    }

                    public void g(androidx.j.a.b_2 db) {
                        androidx.room.b.c_2.a(db);
                    }

                    protected l.b_2 f(androidx.j.a.b_2 db) {
                        // Builds the expected schema and compares it with what f_2.a reads back
                        // from the live table. In each column entry the boolean mirrors NOT NULL
                        // in the CREATE statement in b. href alone carries 1 as its fourth value,
                        // matching PRIMARY KEY(`href`).
                        HashMap _columnsHomePageItems = new HashMap(8);
                        _columnsHomePageItems.put("item_id", new f_2.a_2("item_id", "INTEGER", true, 0, null, 1));
                        _columnsHomePageItems.put("item_name", new f_2.a_2("item_name", "TEXT", false, 0, null, 1));
                        _columnsHomePageItems.put("href", new f_2.a_2("href", "TEXT", true, 1, null, 1));
                        _columnsHomePageItems.put("logo", new f_2.a_2("logo", "TEXT", false, 0, null, 1));
                        _columnsHomePageItems.put("item_order", new f_2.a_2("item_order", "INTEGER", true, 0, null, 1));
                        _columnsHomePageItems.put("update_time", new f_2.a_2("update_time", "INTEGER", true, 0, null, 1));
                        _columnsHomePageItems.put("come_from", new f_2.a_2("come_from", "INTEGER", true, 0, null, 1));
                        _columnsHomePageItems.put("item_type", new f_2.a_2("item_type", "INTEGER", true, 0, null, 1));
                        HashSet _foreignKeysHomePageItems = new HashSet(0);
                        HashSet _indicesHomePageItems = new HashSet(1);
                        _indicesHomePageItems.add(new f_2.d_2("index_HomePageItems_href", false, Arrays.asList("href")));
                        f_2 _infoHomePageItems = new f_2("HomePageItems", _columnsHomePageItems, _foreignKeysHomePageItems, _indicesHomePageItems);
                        f_2 _existingHomePageItems = f_2.a(db, "HomePageItems");
                        // A mismatch returns false with both descriptions in the message, for
                        // example a table that lacks item_type, rather than throwing here.
                        if (!_infoHomePageItems.equals(_existingHomePageItems)) {
                            return new l.b_2(false, "HomePageItems(com.calvatec.homepage.db.DBEntity).\n Expected:\n" + _infoHomePageItems + "\n Found:\n" + _existingHomePageItems);
                        } else {
                            return new l.b_2(true, null);
                        }
                    }
                },
                "24180e6d05a0bea5204271a52026fc6c",
                "55b155c8a3e42b8563ee2b94b0f276f3");
        // Combines fields b and c of the configuration with the open helper. The factory in
        // configuration.a then builds the final helper from that result.
        androidx.j.a.c_2.b_2 _sqliteConfig = androidx.j.a.c_2.b_2.a(configuration.b)
                .a(
                        configuration.c)
                .a(
                        openHelper)
                .a();
        return configuration.a.a(_sqliteConfig);
    }

    protected g_2 c() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new g_2(this, _shadowTablesMap, _viewTables, "HomePageItems");
    }

    public com.calvatec.homepage.db.b_2 homePageItemDao() {
        // Double-checked: the fast path returns without locking, and the second check inside
        // synchronized(this) keeps two threads from each creating a c_2.
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (dao == null) {
                    dao = new com.calvatec.homepage.db.c_2(this);
                }

                return dao;
            }
        }
    }
}
