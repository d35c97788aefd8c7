package com.obrazo.sdk.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.obrazo.sdk.database.SDKRoomDatabase_Impl;

public final class SpeedtestVideoDAO_Impl$DeleteAllStatement extends SharedSQLiteStatement {
  public SpeedtestVideoDAO_Impl$DeleteAllStatement(SDKRoomDatabase_Impl database) {
    super(database);
  }

  @Override
  protected String createQuery() {
    return "DELETE FROM speedtestvideometric";
  }
}
