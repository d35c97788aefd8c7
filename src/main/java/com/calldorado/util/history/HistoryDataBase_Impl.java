package com.calldorado.util.history;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HistoryDataBase_Impl extends HistoryDataBase {
   private volatile HistoryDAO _historyDAO;

   @Override
   @NonNull
   public RoomOpenDelegate createOpenDelegate() {
      RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5d1c1e0a5f3b2f7d9c6b8e4a2f0d3c71", "5d1c1e0a5f3b2f7d9c6b8e4a2f0d3c71") {
         @Override
         public final void createAllTables(@NonNull SQLiteConnection connection) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `calldorado_version` TEXT, `app_name` TEXT, `app_code` INTEGER NOT NULL, `target_sdk` INTEGER NOT NULL, `minimum_sdk` INTEGER NOT NULL, `android_version` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c1e0a5f3b2f7d9c6b8e4a2f0d3c71')");
         }

         @Override
         public final void dropAllTables(@NonNull SQLiteConnection connection) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history`");
         }

         @Override
         public final void onCreate(@NonNull SQLiteConnection connection) {
         }

         @Override
         public final void onOpen(@NonNull SQLiteConnection connection) {
            HistoryDataBase_Impl.this.internalInitInvalidationTracker(connection);
         }

         @Override
         public final void onPreMigrate(@NonNull SQLiteConnection connection) {
            DBUtil.dropFtsSyncTriggers(connection);
         }

         @Override
         public final void onPostMigrate(@NonNull SQLiteConnection connection) {
         }

         @Override
         @NonNull
         public final ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
            HashMap<String, TableInfo.Column> _columnsHistory = new HashMap(8);
            _columnsHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
            _columnsHistory.put("calldorado_version", new TableInfo.Column("calldorado_version", "TEXT", false, 0, (String)null, 1));
            _columnsHistory.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, (String)null, 1));
            _columnsHistory.put("app_code", new TableInfo.Column("app_code", "INTEGER", true, 0, (String)null, 1));
            _columnsHistory.put("target_sdk", new TableInfo.Column("target_sdk", "INTEGER", true, 0, (String)null, 1));
            _columnsHistory.put("minimum_sdk", new TableInfo.Column("minimum_sdk", "INTEGER", true, 0, (String)null, 1));
            _columnsHistory.put("android_version", new TableInfo.Column("android_version", "TEXT", false, 0, (String)null, 1));
            _columnsHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1));
            Set<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet(0);
            Set<TableInfo.Index> _indicesHistory = new HashSet(0);
            TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
            TableInfo _existingHistory = TableInfo.read(connection, "history");
            if (!_infoHistory.equals(_existingHistory)) {
               return new ValidationResult(false, "history(com.calldorado.util.history.HistoryModel).\n Expected:\n" + _infoHistory + "\n Found:\n" + _existingHistory);
            } else {
               return new ValidationResult(true, (String)null);
            }
         }
      };
      return _openDelegate;
   }

   @Override
   @NonNull
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(HistoryDAO.class, Collections.EMPTY_LIST);
      return _typeConvertersMap;
   }

   @Override
   @NonNull
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   @Override
   @NonNull
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      List<Migration> _autoMigrations = new ArrayList();
      return _autoMigrations;
   }

   @Override
   @NonNull
   public InvalidationTracker createInvalidationTracker() {
      Map<String, String> _shadowTablesMap = new HashMap(0);
      Map<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history");
   }

   @Override
   public void clearAllTables() {
      super.performClear(false, "history");
   }

   @Override
   public HistoryDAO historyDAO() {
      if (this._historyDAO != null) {
         return this._historyDAO;
      } else {
         HistoryDAO dao;
         synchronized(this) {
            if (this._historyDAO == null) {
               this._historyDAO = new HistoryDAO_Impl(this);
            }

            dao = this._historyDAO;
         }

         return dao;
      }
   }
}
