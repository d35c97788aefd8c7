package com.obrazo.sdk.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrazo.sdk.database.SDKRoomDatabase_Impl;
import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;
import com.obrazo.sdk.database.closestpingdetails.ServerVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the stored ping details in the closestpingdetails table; the server version and
 * the pings are kept as JSON text.
 */
public final class PingDetailsDAO_Impl implements PingDetailsDAO {
  private static final Gson GSON = new Gson();

  public final SDKRoomDatabase_Impl __db;

  public final EntityInsertionAdapter<ClosestPingDetails> __insertionAdapterOfClosestPingDetails;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFirst;

  public PingDetailsDAO_Impl(SDKRoomDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfClosestPingDetails = new EntityInsertionAdapter<ClosestPingDetails>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `closestpingdetails` (`server`,`latency`,`jitter`,`remoteIp`,`success`,`serverVersion`,`pings`,`forcePingSelect`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ClosestPingDetails entity) {
        if (entity.server == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.server);
        }
        if (entity.latency == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.latency);
        }
        if (entity.jitter == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.jitter);
        }
        if (entity.remoteIp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.remoteIp);
        }
        statement.bindLong(5, entity.success ? 1 : 0);
        if (entity.serverVersion == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, GSON.toJson(entity.serverVersion));
        }
        if (entity.pings == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, GSON.toJson(entity.pings));
        }
        statement.bindLong(8, entity.forcePingSelect ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteFirst = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM closestpingdetails WHERE rowid IN (SELECT rowid FROM closestpingdetails ORDER BY rowid LIMIT ?)";
      }
    };
  }

  @Override
  public final void insert(ClosestPingDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClosestPingDetails.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList<ClosestPingDetails> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM closestpingdetails ORDER BY rowid", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "latency");
      final int _cursorIndexOfJitter = CursorUtil.getColumnIndexOrThrow(_cursor, "jitter");
      final int _cursorIndexOfRemoteIp = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteIp");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
      final int _cursorIndexOfPings = CursorUtil.getColumnIndexOrThrow(_cursor, "pings");
      final int _cursorIndexOfForcePingSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "forcePingSelect");
      final ArrayList<ClosestPingDetails> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClosestPingDetails _item = new ClosestPingDetails();
        _item.server = _cursor.isNull(_cursorIndexOfServer) ? null : _cursor.getInt(_cursorIndexOfServer);
        _item.latency = _cursor.isNull(_cursorIndexOfLatency) ? null : _cursor.getDouble(_cursorIndexOfLatency);
        _item.jitter = _cursor.isNull(_cursorIndexOfJitter) ? null : _cursor.getDouble(_cursorIndexOfJitter);
        _item.remoteIp = _cursor.isNull(_cursorIndexOfRemoteIp) ? null : _cursor.getString(_cursorIndexOfRemoteIp);
        _item.success = _cursor.getInt(_cursorIndexOfSuccess) != 0;
        _item.serverVersion = _cursor.isNull(_cursorIndexOfServerVersion) ? null
            : GSON.fromJson(_cursor.getString(_cursorIndexOfServerVersion), ServerVersion.class);
        _item.pings = _cursor.isNull(_cursorIndexOfPings) ? null
            : GSON.<List<Double>>fromJson(_cursor.getString(_cursorIndexOfPings), new TypeToken<List<Double>>() {}.getType());
        _item.forcePingSelect = _cursor.getInt(_cursorIndexOfForcePingSelect) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void deleteFirst(int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFirst.acquire();
    _stmt.bindLong(1, count);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFirst.release(_stmt);
    }
  }
}
