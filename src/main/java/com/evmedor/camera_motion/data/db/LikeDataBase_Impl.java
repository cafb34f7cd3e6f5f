/*
 * Room database for a single `like` table at schema version 1. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, validates and opens the table, then passes it to
 * the configured SQLite helper factory. createInvalidationTracker watches the same table, and
 * createDao lazily builds one shared LikeDaoImpl. On open, the database is stored and invalidation
 * tracking starts before any user callback runs. clearAllTables deletes all rows in a transaction,
 * then checkpoints the log and vacuums the file.
 */
package com.evmedor.camera_motion.data.db;

import androidx.annotation.NonNull;

import app.like.LikeDao;
import app.like.LikeDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class LikeDataBase_Impl extends LikeDataBase {
    /**
     * This is volatile so that the unlocked null check in createDao sees a DAO fully published
     * under the lock.
     */
    public volatile LikeDao likeDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new
        RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // type_name is the primary key, so a second row with the same type_name conflicts
                // even when its id differs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `like` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT type, `name` TEXT NOT NULL, `type_name` TEXT NOT NULL, `update_time` TEXT NOT NULL, `liked` INTEGER NOT NULL, `size` INTEGER NOT NULL, `canplayback` INTEGER NOT NULL, `br` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `height` INTEGER NOT NULL, `stat` INTEGER NOT NULL, `width` INTEGER NOT NULL, PRIMARY KEY(`type_name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash is the same string passed as the first hash to the
                // RoomOpenHelper constructor below. On open, a mismatch means the schema has
                // changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37cb3f8a4c87841d53e47651a32b78db')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Only `like` is dropped and room_master_table stays. The callbacks hear about the
                // destructive migration after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `like`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the callbacks so they can reach the open database
                // through this instance.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
                // Removes any Room FTS sync triggers that remain after a migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // The expected schema, column by column: name, SQL type, not-null, primary-key
                // position (1 only for type_name) and default value.
                final HashMap<String, TableInfo.Column> _columnsLike = new HashMap<String, TableInfo.Column>(14);
                _columnsLike.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsLike.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "type", 1));
                _columnsLike.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsLike.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 1, null, 1));
                _columnsLike.put("update_time", new TableInfo.Column("update_time", "TEXT", true, 0, null, 1));
                _columnsLike.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
                _columnsLike.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsLike.put("canplayback", new TableInfo.Column("canplayback", "INTEGER", true, 0, null, 1));
                _columnsLike.put("br", new TableInfo.Column("br", "INTEGER", true, 0, null, 1));
                _columnsLike.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsLike.put("fps", new TableInfo.Column("fps", "INTEGER", true, 0, null, 1));
                _columnsLike.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                _columnsLike.put("stat", new TableInfo.Column("stat", "INTEGER", true, 0, null, 1));
                _columnsLike.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLike = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLike = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLike = new TableInfo("like", _columnsLike, _foreignKeysLike, _indicesLike);
                // The real structure is read from the database. Any difference in columns, keys or
                // indices fails validation, and the message includes both descriptions, so opening
                // fails.
                final TableInfo _existingLike = TableInfo.read(_db, "like");
                if (!_infoLike.equals(_existingLike)) {
                    return new RoomOpenHelper.ValidationResult(false, "like(com.evmedor.camera_motion.data.db.LikeBean).\n"
                    + " Expected:\n" + _infoLike + "\n"
                    + " Found:\n" + _existingLike);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "37cb3f8a4c87841d53e47651a32b78db", "3c87f0a1112417583dda293a1414a861");
        // The database file name comes from the configuration, and the callback above drives
        // create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only `like` is observed; no shadow tables or views are mapped.
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "like");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the work below blocks on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `like`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, even if the delete fails. The checkpoint flushes the
            // write-ahead log so VACUUM can reclaim space, and VACUUM cannot run inside a
            // transaction, so it is skipped while an outer one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LikeDao needs no type converters.
        _typeConvertersMap.put(LikeDao.class, LikeDaoImpl.emptyClassList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs
    ) {
        // There are no auto-migrations, so this list is always empty.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public LikeDao createDao() {
        // Double-checked locking: later calls return the same instance without taking the lock.
        if (likeDao != null) {
            return likeDao;
        } else {
            synchronized(this) {
                if(likeDao == null) {
                    likeDao = new LikeDaoImpl(this);
                }
                return likeDao;
            }
        }
    }
}
