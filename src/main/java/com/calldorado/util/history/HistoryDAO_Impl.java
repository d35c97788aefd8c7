package com.calldorado.util.history;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class HistoryDAO_Impl implements HistoryDAO {
   public final HistoryDataBase_Impl __db;
   public final EntityInsertAdapter<HistoryModel> __insertAdapterOfHistoryModel;

   public HistoryDAO_Impl(final HistoryDataBase_Impl __db) {
      this.__db = __db;
      this.__insertAdapterOfHistoryModel = new EntityInsertAdapter<HistoryModel>() {
         @Override
         @NonNull
         public final String createQuery() {
            return "INSERT OR ABORT INTO `history` (`id`,`calldorado_version`,`app_name`,`app_code`,`target_sdk`,`minimum_sdk`,`android_version`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void bind(@NonNull SQLiteStatement statement, HistoryModel entity) {
            statement.bindText(1, entity.id);
            if (entity.calldoradoVersion == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.calldoradoVersion);
            }
            if (entity.appName == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.appName);
            }
            statement.bindLong(4, entity.appCode);
            statement.bindLong(5, entity.targetSdk);
            statement.bindLong(6, entity.minimumSdk);
            if (entity.androidVersion == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.androidVersion);
            }
            statement.bindLong(8, entity.timestamp);
         }
      };
   }

   @Override
   public void insert(final HistoryModel... models) {
      DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
         HistoryDAO_Impl.this.__insertAdapterOfHistoryModel.insert(_connection, models);
         return Unit.INSTANCE;
      });
   }

   @Override
   public long findByCreationTime(final long appCode) {
      final String _sql = "SELECT app_code FROM history WHERE app_code = ? LIMIT 1";
      return (Long) DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
         final SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindLong(1, appCode);
            return _stmt.step() ? _stmt.getLong(0) : 0L;
         } finally {
            _stmt.close();
         }
      });
   }

   @Override
   public List<HistoryModel> getAll() {
      final String _sql = "SELECT * FROM history";
      return (List<HistoryModel>) DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
         final SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calldorado_version");
            final int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_name");
            final int _columnIndexOfAppCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_code");
            final int _columnIndexOfTargetSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_sdk");
            final int _columnIndexOfMinimumSdk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimum_sdk");
            final int _columnIndexOfAndroidVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "android_version");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final List<HistoryModel> _result = new ArrayList<HistoryModel>();
            while (_stmt.step()) {
               _result.add(new HistoryModel(_stmt.getText(_columnIndexOfId),
                   _stmt.isNull(_columnIndexOfVersion) ? null : _stmt.getText(_columnIndexOfVersion),
                   _stmt.isNull(_columnIndexOfAppName) ? null : _stmt.getText(_columnIndexOfAppName),
                   _stmt.getLong(_columnIndexOfAppCode), (int) _stmt.getLong(_columnIndexOfTargetSdk),
                   (int) _stmt.getLong(_columnIndexOfMinimumSdk),
                   _stmt.isNull(_columnIndexOfAndroidVersion) ? null : _stmt.getText(_columnIndexOfAndroidVersion),
                   _stmt.getLong(_columnIndexOfTimestamp)));
            }
            return _result;
         } finally {
            _stmt.close();
         }
      });
   }
}
