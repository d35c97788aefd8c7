package com.calldorado.util.history;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {HistoryModel.class}, version = 1, exportSchema = false)
public abstract class HistoryDataBase extends RoomDatabase {
    public abstract HistoryDAO historyDAO();
}
