package com.calldorado.util.history;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the SDK's install history: the SDK and app versions and the device's Android version
 * at a moment.
 */
@Entity(tableName = "history")
public final class HistoryModel {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public final String id;
    @ColumnInfo(name = "calldorado_version")
    public final String calldoradoVersion;
    @ColumnInfo(name = "app_name")
    public final String appName;
    @ColumnInfo(name = "app_code")
    public final long appCode;
    @ColumnInfo(name = "target_sdk")
    public final int targetSdk;
    @ColumnInfo(name = "minimum_sdk")
    public final int minimumSdk;
    @ColumnInfo(name = "android_version")
    public final String androidVersion;
    @ColumnInfo(name = "timestamp")
    public final long timestamp;

    public HistoryModel(@NonNull String id, String calldoradoVersion, String appName, long appCode, int targetSdk, int minimumSdk, String androidVersion, long timestamp) {
        this.id = id;
        this.calldoradoVersion = calldoradoVersion;
        this.appName = appName;
        this.appCode = appCode;
        this.targetSdk = targetSdk;
        this.minimumSdk = minimumSdk;
        this.androidVersion = androidVersion;
        this.timestamp = timestamp;
    }

    @NonNull
    @Override
    public String toString() {
        return "HistoryModel{id=" + id + ", calldoradoVersion=" + calldoradoVersion + ", appName=" + appName
                + ", appCode=" + appCode + ", targetSdk=" + targetSdk + ", minimumSdk=" + minimumSdk
                + ", androidVersion=" + androidVersion + ", timestamp=" + timestamp + "}";
    }
}
