package com.calldorado.ui.news.db;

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

public final class NewsDatabase_Impl extends NewsDatabase {
   private volatile NewsDaoKotlin _newsDaoKotlin;
   private volatile TopicsDaoKotlin _topicsDaoKotlin;

   @Override
   @NonNull
   public RoomOpenDelegate createOpenDelegate() {
      RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9dd21a34e87257107e88190b22c54e3d", "84337fd05067f4a39e910f965abe0172") {
         @Override
         public final void createAllTables(@NonNull SQLiteConnection connection) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NewsItemKotlin` (`headlineId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `content` TEXT NOT NULL, `providerHeadlineUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `publishedTimestamp` TEXT NOT NULL, `countryId` TEXT NOT NULL, `createTimestamp` TEXT NOT NULL, `locale` TEXT NOT NULL, `sourceName` TEXT, `sourceHeadlineUrl` TEXT, `topicParentId` TEXT, PRIMARY KEY(`headlineId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TopicItemKotlin` (`topicId` TEXT NOT NULL, `topicName` TEXT NOT NULL, PRIMARY KEY(`topicId`))");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9dd21a34e87257107e88190b22c54e3d')");
         }

         @Override
         public final void dropAllTables(@NonNull SQLiteConnection connection) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NewsItemKotlin`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TopicItemKotlin`");
         }

         @Override
         public final void onCreate(@NonNull SQLiteConnection connection) {
         }

         @Override
         public final void onOpen(@NonNull SQLiteConnection connection) {
            NewsDatabase_Impl.this.internalInitInvalidationTracker(connection);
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
            HashMap<String, TableInfo.Column> _columnsNewsItemKotlin = new HashMap(13);
            _columnsNewsItemKotlin.put("headlineId", new TableInfo.Column("headlineId", "TEXT", true, 1, (String)null, 1));
            _columnsNewsItemKotlin.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("description", new TableInfo.Column("description", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("content", new TableInfo.Column("content", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("providerHeadlineUrl", new TableInfo.Column("providerHeadlineUrl", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("publishedTimestamp", new TableInfo.Column("publishedTimestamp", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("createTimestamp", new TableInfo.Column("createTimestamp", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("sourceName", new TableInfo.Column("sourceName", "TEXT", false, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("sourceHeadlineUrl", new TableInfo.Column("sourceHeadlineUrl", "TEXT", false, 0, (String)null, 1));
            _columnsNewsItemKotlin.put("topicParentId", new TableInfo.Column("topicParentId", "TEXT", false, 0, (String)null, 1));
            TableInfo _infoNewsItemKotlin = new TableInfo("NewsItemKotlin", _columnsNewsItemKotlin, new HashSet(0), new HashSet(0));
            TableInfo _existingNewsItemKotlin = TableInfo.read(connection, "NewsItemKotlin");
            if (!_infoNewsItemKotlin.equals(_existingNewsItemKotlin)) {
               return new ValidationResult(false, "NewsItemKotlin(com.calldorado.ui.news.data.NewsItemKotlin).\n Expected:\n" + _infoNewsItemKotlin + "\n Found:\n" + _existingNewsItemKotlin);
            }
            HashMap<String, TableInfo.Column> _columnsTopicItemKotlin = new HashMap(2);
            _columnsTopicItemKotlin.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1, (String)null, 1));
            _columnsTopicItemKotlin.put("topicName", new TableInfo.Column("topicName", "TEXT", true, 0, (String)null, 1));
            TableInfo _infoTopicItemKotlin = new TableInfo("TopicItemKotlin", _columnsTopicItemKotlin, new HashSet(0), new HashSet(0));
            TableInfo _existingTopicItemKotlin = TableInfo.read(connection, "TopicItemKotlin");
            if (!_infoTopicItemKotlin.equals(_existingTopicItemKotlin)) {
               return new ValidationResult(false, "TopicItemKotlin(unnamed.KeyValueEntity).\n Expected:\n" + _infoTopicItemKotlin + "\n Found:\n" + _existingTopicItemKotlin);
            }
            return new ValidationResult(true, (String)null);
         }
      };
      return _openDelegate;
   }

   @Override
   @NonNull
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(NewsDaoKotlin.class, Collections.EMPTY_LIST);
      _typeConvertersMap.put(TopicsDaoKotlin.class, Collections.EMPTY_LIST);
      return _typeConvertersMap;
   }

   @Override
   @NonNull
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   @NonNull
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   @NonNull
   public InvalidationTracker createInvalidationTracker() {
      Map<String, String> _shadowTablesMap = new HashMap(0);
      Map<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NewsItemKotlin", "TopicItemKotlin");
   }

   @Override
   public void clearAllTables() {
      super.performClear(false, "NewsItemKotlin", "TopicItemKotlin");
   }

   @Override
   public NewsDaoKotlin newsDao() {
      if (this._newsDaoKotlin != null) {
         return this._newsDaoKotlin;
      }
      synchronized(this) {
         if (this._newsDaoKotlin == null) {
            this._newsDaoKotlin = new NewsDaoKotlin_Impl(this);
         }
         return this._newsDaoKotlin;
      }
   }

   @Override
   public TopicsDaoKotlin topicsDao() {
      if (this._topicsDaoKotlin != null) {
         return this._topicsDaoKotlin;
      }
      synchronized(this) {
         if (this._topicsDaoKotlin == null) {
            this._topicsDaoKotlin = new TopicsDaoKotlin_Impl(this);
         }
         return this._topicsDaoKotlin;
      }
   }
}
