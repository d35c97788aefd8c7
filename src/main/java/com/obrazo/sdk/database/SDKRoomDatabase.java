package com.obrazo.sdk.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;
import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.database.dao.SpeedtestVideoDAO;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;

@Database(entities = {SpeedtestVideoMetric.class, ClosestPingDetails.class}, version = 1, exportSchema = false)
public abstract class SDKRoomDatabase extends RoomDatabase {

    public abstract SpeedtestVideoDAO speedtestVideoDao();

    public abstract PingDetailsDAO pingDetailsDAO();
}
