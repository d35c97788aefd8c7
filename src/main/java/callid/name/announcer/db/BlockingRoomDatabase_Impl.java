/*
 * Room database for the blocking feature: it supplies the open delegate that creates, validates
 * and opens the single BlockingModel table at schema version 1, the invalidation tracker that
 * watches that table, and a lazily created BlockingDAO_Impl. When a connection opens, the
 * delegate's onOpen wires the invalidation tracker to it, which is what lets
 * BlockingDAO_Impl.observeAll refresh its LiveData. No type converters, auto-migrations or
 * auto-migration specs are declared, so those methods return empty collections.
 */
package callid.name.announcer.db;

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

public final class BlockingRoomDatabase_Impl extends BlockingRoomDatabase {
   /**
    * volatile so that a DAO published by one thread in blockingDao() is seen fully built by
    * threads that read it without taking the lock.
    */
   private volatile BlockingDAO _blockingDAO;

   @Override
   @NonNull
   public RoomOpenDelegate createOpenDelegate() {
      // Version 1 plus two identity hashes; the first is the one written into room_master_table
      // below, which Room compares on later opens to detect a schema that does not match this
      // code.
      RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "adaad4c3941161d936786fd60e12d92b", "2a862245e4b20bc79ae3f44a2ee94216") {
         @Override
         public final void createAllTables(@NonNull SQLiteConnection connection) {
            // phone_number is TEXT NOT NULL and the sole primary key, which is what lets the DAO's
            // INSERT OR REPLACE overwrite an existing number instead of adding a duplicate.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BlockingModel` (`phone_number` TEXT NOT NULL, `added_date` INTEGER NOT NULL, PRIMARY KEY(`phone_number`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // OR REPLACE keeps a single identity row under its fixed id even when
            // room_master_table already exists.
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adaad4c3941161d936786fd60e12d92b')");
         }

         @Override
         public final void dropAllTables(@NonNull SQLiteConnection connection) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BlockingModel`");
         }

         @Override
         public final void onCreate(@NonNull SQLiteConnection connection) {
         }

         @Override
         public final void onOpen(@NonNull SQLiteConnection connection) {
            // Runs on each open so the invalidation tracker can record table changes; without it,
            // observers of BlockingModel would not be told about writes.
            BlockingRoomDatabase_Impl.this.internalInitInvalidationTracker(connection);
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
            HashMap<String, TableInfo.Column> _columnsBlockingModel = new HashMap(2);
            // Expected columns: phone_number is TEXT, not null, at primary-key position 1;
            // added_date is INTEGER, not null, at position 0, meaning it is outside the key.
            _columnsBlockingModel.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 1, (String)null, 1));
            _columnsBlockingModel.put("added_date", new TableInfo.Column("added_date", "INTEGER", true, 0, (String)null, 1));
            Set<TableInfo.ForeignKey> _foreignKeysBlockingModel = new HashSet(0);
            Set<TableInfo.Index> _indicesBlockingModel = new HashSet(0);
            TableInfo _infoBlockingModel = new TableInfo("BlockingModel", _columnsBlockingModel, _foreignKeysBlockingModel, _indicesBlockingModel);
            // The on-disk table is read back and compared as a whole, so any difference in
            // columns, types, nullability, key position, foreign keys or indices fails validation.
            TableInfo _existingBlockingModel = TableInfo.read(connection, "BlockingModel");
            if (!_infoBlockingModel.equals(_existingBlockingModel)) {
               // The failure message shows both the expected and the found table, so a mismatched
               // schema can be diagnosed.
               return new ValidationResult(false, "BlockingModel(callid.name.announcer.db.BlockingModel).\n Expected:\n" + _infoBlockingModel + "\n Found:\n" + _existingBlockingModel);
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
      _typeConvertersMap.put(BlockingDAO.class, Collections.EMPTY_LIST);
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
      // Only BlockingModel is tracked; no shadow tables or views map onto it.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BlockingModel");
   }

   @Override
   public void clearAllTables() {
      // false says there are no foreign keys to account for while clearing the one table.
      super.performClear(false, "BlockingModel");
   }

   @Override
   public BlockingDAO blockingDao() {
      // Double-checked locking: the unlocked read serves the common case, and the check repeated
      // under the lock ensures two racing threads still share one DAO instance.
      if (this._blockingDAO != null) {
         return this._blockingDAO;
      } else {
         BlockingDAO dao;
         synchronized(this) {
            if (this._blockingDAO == null) {
               this._blockingDAO = new BlockingDAO_Impl(this);
            }

            dao = this._blockingDAO;
         }

         return dao;
      }
   }
}
