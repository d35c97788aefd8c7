package com.obrazo.sdk.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the SDK's one Room database; null until TrackingManager.init has run.
 */
public final class DatabaseClient {

    public static volatile SDKRoomDatabase database;

    public static synchronized void init(Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), SDKRoomDatabase.class, "obrazo_sdk.db").build();
        }
    }
}
