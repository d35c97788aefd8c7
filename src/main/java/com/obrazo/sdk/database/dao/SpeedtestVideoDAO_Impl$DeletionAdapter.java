package com.obrazo.sdk.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrazo.sdk.database.SDKRoomDatabase_Impl;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;

public final class SpeedtestVideoDAO_Impl$DeletionAdapter extends EntityDeletionOrUpdateAdapter<SpeedtestVideoMetric> {
  public SpeedtestVideoDAO_Impl$DeletionAdapter(SDKRoomDatabase_Impl database) {
    super(database);
  }

  @Override
  protected String createQuery() {
    return "DELETE FROM `speedtestvideometric` WHERE `id` = ?";
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, SpeedtestVideoMetric entity) {
    statement.bindLong(1, entity.id);
  }
}
