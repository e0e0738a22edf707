/*
 * Provides one shared Room database over the file homepage.db, built from the application context
 * with a version 1 to 2 migration and a callback that fills HomePageItems from preset data.
 * HomeNavDB_Impl supplies the table schema and the DAO. The preset callback's a is reached when
 * the open helper's d hook in HomeNavDB_Impl notifies the registered callbacks.
 */
package com.calvatec.homepage.db;

import android.content.Context;
import android.util.Log;

import androidx.room.i;
import androidx.room.j;

import java.util.List;

public abstract class HomeNavDB extends j {
    public abstract com.calvatec.homepage.db.b_2 homePageItemDao();

    private static volatile HomeNavDB instance;

    /**
     * Double-checked locking: once the instance is built, the volatile field lets callers skip the
     * lock, and the second null check inside the lock stops two threads that both saw null from
     * building two instances.
     */
    public static HomeNavDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (HomeNavDB.class) {
                if (instance == null) {
                    // The application context goes both to the builder and to the preset callback,
                    // so the singleton keeps no reference to the caller's own context.
                    instance = (HomeNavDB) i.a(context.getApplicationContext(), HomeNavDB.class, "homepage.db")
                            .a(createMigration())
                            .b()
                            .a(createPresetCallback(context.getApplicationContext())).d();
                }
            }

        }
        return instance;
    }

    /**
     * 预置数据
     */
    private static j.b_2 createPresetCallback(final Context context) {
        return new j.b_2() {
            @Override
            public void a(androidx.j.a.b_2 db) {
                List<com.calvatec.homepage.c.a_2.a_3> dataList = loadPresetList(context);
                if (dataList == null || dataList.size() == 0) {
                    return;
                }
                db.a();
                Log.e("homepage.db.RoomDB", "db start insert");
                // index runs across all groups, so two groups of 3 and 2 items get orders 0 to 4.
                // A group whose list is null or empty adds no rows and uses no index.
                int index = 0;
                try {
                    for (com.calvatec.homepage.c.a_2.a_3 item : dataList) {
                        List<com.calvatec.homepage.c.a_2.b_2> list = item.d();
                        if (list != null && list.size() > 0) {
                            for (com.calvatec.homepage.c.a_2.b_2 item2 : list) {
                                com.calvatec.homepage.db.a_2 dbEntity = com.calvatec.homepage.a.a_2.b(item2);
                                dbEntity.c(index);
                                // 4: conflict algorithm "ignore"
                                db.a("HomePageItems", 4, dbEntity.i());
                                // index grows even when an item's href already exists and the row
                                // is ignored.
                                index++;
                            }
                        }
                    }
                    db.c();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // b runs after a() whether or not c was reached. An exception from any item
                    // stops the remaining inserts and is only printed, not rethrown.
                    db.b();
                    Log.e("homepage.db.RoomDB", "db insert preset data successfully");
                }
            }
        };
    }

    /**
     * Returns null when the loaded preset object is null, and the callback treats that like an
     * empty list.
     */
    private static List<com.calvatec.homepage.c.a_2.a_3> loadPresetList(Context context) {
        com.calvatec.homepage.db.d_2 data_preset = new com.calvatec.homepage.db.d_2();
        com.calvatec.homepage.c.a_2 reduced = data_preset.a(context);
        if (reduced != null) {
            return reduced.a();
        }
        return null;
    }

    private static androidx.room.a.a_2 createMigration() {
        return new androidx.room.a.a_2(1, 2) {
            @Override
            public void a(androidx.j.a.b_2 db) {
                Log.i("homepage.db.RoomDB", "update db version from 1 to 2");
                // SQLite needs a non-null default to add a NOT NULL column, so every row from
                // version 1 gets item_type 1.
                db.c("ALTER TABLE HomePageItems ADD COLUMN item_type INTEGER NOT NULL DEFAULT 1");
            }
        };
    }

}
