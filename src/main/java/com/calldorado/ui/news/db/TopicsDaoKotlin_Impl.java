package com.calldorado.ui.news.db;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.ItemHolder;
import unnamed.KeyValueEntity;
import unnamed.SourceItemKotlin;

public final class TopicsDaoKotlin_Impl implements TopicsDaoKotlin {
   public final NewsDatabase_Impl a;
   public final EntityInsertAdapter<KeyValueEntity> b;

   public TopicsDaoKotlin_Impl(final NewsDatabase_Impl __db) {
      this.a = __db;
      this.b = new EntityInsertAdapter<KeyValueEntity>() {
         @Override
         @NonNull
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `TopicItemKotlin` (`topicId`,`topicName`) VALUES (?,?)";
         }

         @Override
         public final void bind(@NonNull SQLiteStatement statement, KeyValueEntity entity) {
            statement.bindText(1, entity.key);
            statement.bindText(2, entity.value);
         }
      };
   }

   @Override
   public Object insertTopics(final KeyValueEntity[] topics, Continuation<? super Unit> $completion) {
      return DBUtil.performSuspending(this.a, false, true, (_connection) -> {
         TopicsDaoKotlin_Impl.this.b.insert(_connection, topics);
         return Unit.INSTANCE;
      }, $completion);
   }

   @Override
   public Object getTopics(Continuation<? super List<String>> $completion) {
      String _sql = "SELECT topicId FROM TopicItemKotlin";
      return DBUtil.performSuspending(this.a, true, false, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            List<String> _result = new ArrayList<String>();
            while (_stmt.step()) {
               _result.add(_stmt.isNull(0) ? null : _stmt.getText(0));
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   @Override
   public Object getAllTopics(Continuation<? super List<KeyValueEntity>> $completion) {
      String _sql = "SELECT * FROM TopicItemKotlin";
      return DBUtil.performSuspending(this.a, true, false, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            int _columnIndexOfTopicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topicId");
            int _columnIndexOfTopicName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topicName");
            List<KeyValueEntity> _result = new ArrayList<KeyValueEntity>();
            while (_stmt.step()) {
               _result.add(new KeyValueEntity(_stmt.getText(_columnIndexOfTopicId), _stmt.getText(_columnIndexOfTopicName)));
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   @Override
   public Object countTopics(Continuation<? super Long> $completion) {
      String _sql = "SELECT COUNT(*) FROM TopicItemKotlin";
      return DBUtil.performSuspending(this.a, true, false, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            return _stmt.step() ? _stmt.getLong(0) : 0L;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   @Override
   public Object getTopicWithNews(final String topicId, Continuation<? super List<ItemHolder>> $completion) {
      String _sql = "SELECT * FROM TopicItemKotlin WHERE topicId == ?";
      return DBUtil.performSuspending(this.a, true, true, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindText(1, topicId);
            int _columnIndexOfTopicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topicId");
            int _columnIndexOfTopicName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topicName");
            ArrayMap<String, ArrayList<NewsItemKotlin>> _collectionItems = new ArrayMap<String, ArrayList<NewsItemKotlin>>();
            while (_stmt.step()) {
               String _tmpKey = _stmt.getText(_columnIndexOfTopicId);
               if (!_collectionItems.containsKey(_tmpKey)) {
                  _collectionItems.put(_tmpKey, new ArrayList<NewsItemKotlin>());
               }
            }
            _stmt.reset();
            i(_connection, _collectionItems);
            List<ItemHolder> _result = new ArrayList<ItemHolder>();
            while (_stmt.step()) {
               ItemHolder _item = new ItemHolder();
               _item.config = new KeyValueEntity(_stmt.getText(_columnIndexOfTopicId), _stmt.getText(_columnIndexOfTopicName));
               _item.items = _collectionItems.get(_stmt.getText(_columnIndexOfTopicId));
               _result.add(_item);
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   @Override
   public Object deleteTopicsNotIn(final List<String> topicIds, Continuation<? super Unit> $completion) {
      StringBuilder _stringBuilder = new StringBuilder("DELETE FROM TopicItemKotlin WHERE topicId NOT IN (");
      StringUtil.appendPlaceholders(_stringBuilder, topicIds.size());
      _stringBuilder.append(")");
      return DBUtil.performSuspending(this.a, false, true, new b_2(_stringBuilder.toString(), 5, topicIds), $completion);
   }

   /**
    * Fills each topic id's list with the headlines whose topicParentId is that id.
    */
   public final void i(SQLiteConnection _connection, ArrayMap<String, ArrayList<NewsItemKotlin>> _map) {
      if (_map.isEmpty()) {
         return;
      }
      StringBuilder _stringBuilder = new StringBuilder("SELECT `headlineId`,`title`,`description`,`content`,`providerHeadlineUrl`,`imageUrl`,`publishedTimestamp`,`countryId`,`createTimestamp`,`locale`,`sourceName`,`sourceHeadlineUrl`,`topicParentId` FROM `NewsItemKotlin` WHERE `topicParentId` IN (");
      StringUtil.appendPlaceholders(_stringBuilder, _map.size());
      _stringBuilder.append(")");
      SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
      try {
         int _argIndex = 1;
         for (int _index = 0; _index < _map.size(); _index++) {
            _stmt.bindText(_argIndex++, _map.keyAt(_index));
         }
         while (_stmt.step()) {
            if (_stmt.isNull(12)) {
               continue;
            }
            ArrayList<NewsItemKotlin> _tmpRelation = _map.get(_stmt.getText(12));
            if (_tmpRelation != null) {
               SourceItemKotlin _tmpSource = null;
               if (!_stmt.isNull(10) || !_stmt.isNull(11)) {
                  _tmpSource = new SourceItemKotlin(_stmt.getText(10), _stmt.getText(11));
               }
               _tmpRelation.add(new NewsItemKotlin(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2), _stmt.getText(3), _stmt.getText(4), _stmt.getText(5), _stmt.getText(6), _stmt.getText(7), _stmt.getText(8), _stmt.getText(9), _tmpSource, _stmt.getText(12)));
            }
         }
      } finally {
         _stmt.close();
      }
   }
}
