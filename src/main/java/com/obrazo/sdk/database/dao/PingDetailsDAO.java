package com.obrazo.sdk.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails;

import java.util.ArrayList;

@Dao
public interface PingDetailsDAO {

    @Insert
    void insert(ClosestPingDetails details);

    @Query("SELECT * FROM closestpingdetails ORDER BY rowid")
    ArrayList<ClosestPingDetails> getAll();

    @Query("DELETE FROM closestpingdetails WHERE rowid IN (SELECT rowid FROM closestpingdetails ORDER BY rowid LIMIT ?)")
    void deleteFirst(int count);
}
