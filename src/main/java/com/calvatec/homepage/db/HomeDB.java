/*
 * Defines the Room database for home page items and search records at schema version 4, which
 * older files reach through three chained migrations. getInstance builds one shared instance on
 * first use. The creation callback then fills the item table from the home navigation data that
 * HomePageJsonLoader returns, converting each nav with NavEntityConverter. Room runs that callback
 * only when the database file is newly created, not when an existing file is upgraded.
 */
package com.calvatec.homepage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calvatec.homepage.web.HomeNavWebEntity;

import java.util.Iterator;
import java.util.List;

import app.homepage.HomePageItem;
import app.homepage.HomePageItemDao;
import app.homepage.HomePageJsonLoader;
import app.nav.NavEntityConverter;
import search.history.SearchDao;
import search.history.SearchRecord;

/**
 * 主页数据库的定义入口
 */
@Database(
        entities = {HomePageItem.class, SearchRecord.class},
        version = 4,
        exportSchema = false)
public abstract class HomeDB extends RoomDatabase {

    // Volatile so the double-checked locking in getInstance never hands another thread a partly
    // built instance.
    private static volatile HomeDB instance;

    /**
     * @return Migration 数据库升级的规则定义
     */
    private static Migration migration1To2() {
        return new Migration(1, 2) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                // Existing rows receive item_type 1 through the default, because a NOT NULL column
                // added to a filled table needs one.
                database.execSQL(
                        "ALTER TABLE HomePageItems ADD COLUMN item_type INTEGER NOT NULL DEFAULT 1"
                );

            }
        };
    }

    private static Migration migration2To3() {
        return new Migration(2, 3) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                // Must match the TelletraSearch definition checked when the database opens, or
                // schema validation fails after the upgrade.
                final String sql1 = "CREATE TABLE IF NOT EXISTS `TelletraSearch` (`item_name` TEXT, `href` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`href`))";
                database.execSQL(sql1);
            }
        };
    }

    private static Migration migration3To4() {
        return new Migration(3, 4) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {

                // Every row that existed before version 4 ends up in group 0.
                database.execSQL(
                        "ALTER TABLE HomePageItems ADD COLUMN group_id INTEGER NOT NULL DEFAULT 0"
                );

            }
        };
    }

    public abstract HomePageItemDao homeNavDao();

    public abstract SearchDao searchDao();

    /**
     * 创建数据库时初始化数据预设值
     *
     * @return Callback
     */
    private static RoomDatabase.Callback createCallback(final Context context) {

        return new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {

                final List<HomeNavWebEntity.Category> categories = getCategories(context);

                // With no categories the new table stays empty, and the seed is not retried on
                // later opens.
                if (categories == null || categories.size() == 0) return;

                db.beginTransaction();
                // order runs across all categories: if the first has three navs they get 0 to 2,
                // and the next category starts at 3.
                int order = 0;
                ContentValues cv;
                try {
                    Iterator<HomeNavWebEntity.Category> iterator = categories.iterator();

                    while (iterator.hasNext()) {
                        final HomeNavWebEntity.Category category = iterator.next();
                        final List<HomeNavWebEntity.Nav> navs = category.getNavs();

                        if (navs == null || navs.size() <= 0) continue;

                        for (HomeNavWebEntity.Nav nav : navs) {
                            final HomePageItem item = NavEntityConverter.navToItem(nav);
                            item.setItemOrder(order++);
                            cv = item.toContentValues();
                            // href is the primary key, so a repeated href is skipped instead of
                            // aborting the seed; its order number is still used up, which leaves a
                            // gap.
                            db.insert("HomePageItems",
                                    SQLiteDatabase.CONFLICT_IGNORE, cv);
                        }

                    }

                    db.setTransactionSuccessful();

                } catch (Exception e) {
                    // The failure is only logged, and since setTransactionSuccessful was not
                    // reached, endTransaction rolls back every insert of this seed.
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }
        };
    }

    // Returns a raw List, which the callback assigns to a typed list without any check.
    static List getCategories(final Context context) {

        return loadCategories(context);
    }

    private static List<HomeNavWebEntity.Category> loadCategories(final Context context) {

        HomePageJsonLoader loader = new HomePageJsonLoader();
        HomeNavWebEntity navs = loader.loadHomeNav(context);
        // A null result from the loader becomes null, which the callback treats like an empty
        // list.
        if (navs != null)
            return navs.getCategory();
        else
            return null;

    }

    // Only the first call's context is used, and later calls ignore their argument. The
    // application context is stored so the static instance does not hold on to the caller's
    // context.
    public static HomeDB getInstance(final Context context) {

        if (instance == null) {
            synchronized (HomeDB.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            HomeDB.class, "homepage.db")
                            .addMigrations(
                                    migration1To2(),
                                    migration2To3(),
                                    migration3To4()
                            )
                            .enableMultiInstanceInvalidation()
                            .addCallback(createCallback(context.getApplicationContext()))
                            .build();
                }
            }
        }

        return instance;
    }
}
