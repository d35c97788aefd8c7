package com.obrazo.sdk.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface SpeedtestVideoDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SpeedtestVideoMetric videometric);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SpeedtestVideoMetric> videometrics);

    @Query("DELETE FROM speedtestvideometric")
    void deleteAll();

    @Query("SELECT * FROM speedtestvideometric WHERE isSending = 0")
    ArrayList<SpeedtestVideoMetric> getUnsentMetrics();

    @Update
    void update(List<SpeedtestVideoMetric> videometrics);

    @Delete
    void delete(List<SpeedtestVideoMetric> videometrics);
}
