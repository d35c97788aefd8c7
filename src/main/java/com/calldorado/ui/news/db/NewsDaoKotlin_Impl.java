package com.calldorado.ui.news.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.calldorado.ui.news.data.NewsItemKotlin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NewsDaoKotlin_Impl implements NewsDaoKotlin {
   public final NewsDatabase_Impl a;
   public final EntityInsertAdapter<NewsItemKotlin> b;

   public NewsDaoKotlin_Impl(final NewsDatabase_Impl __db) {
      this.a = __db;
      this.b = new EntityInsertAdapter<NewsItemKotlin>() {
         @Override
         @NonNull
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `NewsItemKotlin` (`headlineId`,`title`,`description`,`content`,`providerHeadlineUrl`,`imageUrl`,`publishedTimestamp`,`countryId`,`createTimestamp`,`locale`,`sourceName`,`sourceHeadlineUrl`,`topicParentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void bind(@NonNull SQLiteStatement statement, NewsItemKotlin entity) {
            statement.bindText(1, entity.a);
            statement.bindText(2, entity.b);
            statement.bindText(3, entity.c);
            statement.bindText(4, entity.d);
            statement.bindText(5, entity.e);
            statement.bindText(6, entity.f);
            statement.bindText(7, entity.g);
            statement.bindText(8, entity.h);
            statement.bindText(9, entity.i);
            statement.bindText(10, entity.j);
            if (entity.k != null) {
               statement.bindText(11, entity.k.getSourceName());
               statement.bindText(12, entity.k.getSourceHeadlineUrl());
            } else {
               statement.bindNull(11);
               statement.bindNull(12);
            }
            if (entity.l == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, entity.l);
            }
         }
      };
   }

   @Override
   public Object e(final NewsItemKotlin[] items, Continuation<? super Unit> $completion) {
      return DBUtil.performSuspending(this.a, false, true, (_connection) -> {
         NewsDaoKotlin_Impl.this.b.insert(_connection, items);
         return Unit.INSTANCE;
      }, $completion);
   }

   @Override
   public Object f(final String headlineId, final String content, Continuation<? super Unit> $completion) {
      String _sql = "UPDATE NewsItemKotlin SET content = ? WHERE headlineId = ?";
      return DBUtil.performSuspending(this.a, false, true, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindText(1, content);
            _stmt.bindText(2, headlineId);
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   @Override
   public Object countAllNews(Continuation<? super Long> $completion) {
      String _sql = "SELECT COUNT(*) from NewsItemKotlin";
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
   public Object countNewsInTopic(final String topicId, Continuation<? super Long> $completion) {
      String _sql = "SELECT COUNT(*) FROM NewsItemKotlin WHERE topicParentId = ?";
      return DBUtil.performSuspending(this.a, true, false, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindText(1, topicId);
            return _stmt.step() ? _stmt.getLong(0) : 0L;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }

   @Override
   public Object deleteNewsInTopic(final String topicId, final long count, Continuation<? super Unit> $completion) {
      String _sql = "DELETE FROM NewsItemKotlin WHERE headlineId IN (SELECT headlineId FROM NewsItemKotlin WHERE topicParentId = ? ORDER BY publishedTimestamp ASC LIMIT ?)";
      return DBUtil.performSuspending(this.a, false, true, (_connection) -> {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            if (topicId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindText(1, topicId);
            }
            _stmt.bindLong(2, count);
            _stmt.step();
            return Unit.INSTANCE;
         } finally {
            _stmt.close();
         }
      }, $completion);
   }
}
