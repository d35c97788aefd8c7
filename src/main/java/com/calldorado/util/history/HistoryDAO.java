package com.calldorado.util.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDAO {
    @Insert
    void insert(HistoryModel... models);

    /**
     * The app code itself when a row holds it, else 0.
     */
    @Query("SELECT app_code FROM history WHERE app_code = :appCode LIMIT 1")
    long findByCreationTime(long appCode);

    @Query("SELECT * FROM history")
    List<HistoryModel> getAll();
}
