package com.obrazo.sdk.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.database.dao.PingDetailsDAO_Impl;
import com.obrazo.sdk.database.dao.SpeedtestVideoDAO;
import com.obrazo.sdk.database.dao.SpeedtestVideoDAO_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SDKRoomDatabase_Impl extends SDKRoomDatabase {
   private volatile SpeedtestVideoDAO _speedtestVideoDAO;
   private volatile PingDetailsDAO _pingDetailsDAO;

   @Override
   @NonNull
   public RoomOpenDelegate createOpenDelegate() {
      RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "0c5f1a3e9b7d24c6e8a1f0b3d5c7e9a2", "0c5f1a3e9b7d24c6e8a1f0b3d5c7e9a2") {
         @Override
         public final void createAllTables(@NonNull SQLiteConnection connection) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `speedtestvideometric` (`playlistName` TEXT, `playlistDisplayName` TEXT, `playlistUrl` TEXT, `error` TEXT, `events` TEXT, `serverName` TEXT, `cdnLocation` TEXT, `screenWidthPx` INTEGER, `screenHeightPx` INTEGER, `accessTechStart` TEXT, `accessTechEnd` TEXT, `accessTechNumChanges` INTEGER, `bytesSent` INTEGER, `bytesReceived` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobileClientId` TEXT, `measurementSequenceId` TEXT, `clientIp` TEXT, `dateTimeOfMeasurement` TEXT, `stateDuringMeasurement` INTEGER NOT NULL, `accessTechnology` TEXT, `accessTypeRaw` TEXT, `signalStrength` INTEGER NOT NULL, `interference` INTEGER NOT NULL, `simMCC` TEXT, `simMNC` TEXT, `secondarySimMCC` TEXT, `secondarySimMNC` TEXT, `numberOfSimSlots` INTEGER NOT NULL, `dataSimSlotNumber` INTEGER NOT NULL, `networkMCC` TEXT, `networkMNC` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `gpsAccuracy` REAL NOT NULL, `cellId` TEXT, `lacId` TEXT, `deviceBrand` TEXT, `deviceModel` TEXT, `deviceVersion` TEXT, `sdkVersionNumber` TEXT, `carrierName` TEXT, `secondaryCarrierName` TEXT, `networkOperatorName` TEXT, `os` TEXT, `osVersion` TEXT, `readableDate` TEXT, `physicalCellId` INTEGER, `absoluteRfChannelNumber` INTEGER, `connectionAbsoluteRfChannelNumber` INTEGER, `cellBands` TEXT, `channelQualityIndicator` INTEGER, `referenceSignalSignalToNoiseRatio` INTEGER, `referenceSignalReceivedPower` INTEGER, `referenceSignalReceivedQuality` INTEGER, `receivedSignalStrengthIndicator` INTEGER, `referenceSignalStrengthIndicator` INTEGER, `receivedSignalCodePower` INTEGER, `csiReferenceSignalReceivedPower` INTEGER, `csiReferenceSignalToNoiseAndInterferenceRatio` INTEGER, `csiReferenceSignalReceivedQuality` INTEGER, `ssReferenceSignalReceivedPower` INTEGER, `ssReferenceSignalReceivedQuality` INTEGER, `ssReferenceSignalToNoiseAndInterferenceRatio` INTEGER, `timingAdvance` INTEGER, `signalStrengthAsu` INTEGER, `dbm` INTEGER, `debugString` TEXT, `isDcNrRestricted` INTEGER, `isNrAvailable` INTEGER, `isEnDcAvailable` INTEGER, `nrState` TEXT, `nrFrequencyRange` INTEGER, `isUsingCarrierAggregation` INTEGER, `vopsSupport` INTEGER, `cellBandwidths` TEXT, `additionalPlmns` TEXT, `altitude` REAL NOT NULL, `locationSpeed` REAL, `locationSpeedAccuracy` REAL, `gpsVerticalAccuracy` REAL, `getRestrictBackgroundStatus` INTEGER NOT NULL, `cellType` TEXT, `isDefaultNetworkActive` INTEGER, `isActiveNetworkMetered` INTEGER, `isOnScreen` INTEGER, `isRoaming` INTEGER, `locationAge` INTEGER NOT NULL, `locationSource` TEXT, `overrideNetworkType` INTEGER, `accessNetworkTechnologyRaw` INTEGER, `anonymize` INTEGER, `sdkOrigin` TEXT, `isRooted` INTEGER, `isConnectedToVpn` INTEGER, `linkDownstreamBandwidth` INTEGER NOT NULL, `linkUpstreamBandwidth` INTEGER NOT NULL, `latencyType` INTEGER NOT NULL, `serverIp` TEXT, `privateIp` TEXT, `gatewayIp` TEXT, `locationPermissionState` INTEGER, `serviceStateStatus` INTEGER, `isNrCellSeen` INTEGER, `isReadPhoneStatePermissionGranted` INTEGER, `appVersionName` TEXT, `appVersionCode` INTEGER NOT NULL, `appLastUpdateTime` INTEGER NOT NULL, `duplexModeState` INTEGER NOT NULL, `dozeModeState` INTEGER NOT NULL, `callState` INTEGER NOT NULL, `buildDevice` TEXT, `buildHardware` TEXT, `buildProduct` TEXT, `appId` TEXT, `metricId` INTEGER NOT NULL, `externalDeviceId` TEXT, `secondaryCellId` TEXT, `secondaryPhysicalCellId` INTEGER, `secondaryAbsoluteRfChannelNumber` INTEGER, `secondaryLacId` TEXT, `ispId` INTEGER, `baseStationIdentityCode` INTEGER, `bitErrorRate` INTEGER, `isRegistered` INTEGER NOT NULL, `ecNo` INTEGER, `tac` TEXT, `isSatelliteSupported` INTEGER, `isSatelliteEnabled` INTEGER, `isNonTerrestrialNetwork` INTEGER, `isUsingNonTerrestrialNetwork` INTEGER, `roamingServiceState` INTEGER, `roamingNetworkManager` INTEGER, `roamingNetworkInfo` INTEGER, `roamingTelephonyDisplay` INTEGER, `isSending` INTEGER NOT NULL)");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `closestpingdetails` (`server` INTEGER, `latency` REAL, `jitter` REAL, `remoteIp` TEXT, `success` INTEGER NOT NULL, `serverVersion` TEXT, `pings` TEXT, `forcePingSelect` INTEGER NOT NULL)");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c5f1a3e9b7d24c6e8a1f0b3d5c7e9a2')");
         }

         @Override
         public final void dropAllTables(@NonNull SQLiteConnection connection) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `speedtestvideometric`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `closestpingdetails`");
         }

         @Override
         public final void onCreate(@NonNull SQLiteConnection connection) {
         }

         @Override
         public final void onOpen(@NonNull SQLiteConnection connection) {
            SDKRoomDatabase_Impl.this.internalInitInvalidationTracker(connection);
         }

         @Override
         public final void onPreMigrate(@NonNull SQLiteConnection connection) {
            DBUtil.dropFtsSyncTriggers(connection);
         }

         @Override
         public final void onPostMigrate(@NonNull SQLiteConnection connection) {
         }

         @Override
         @NonNull
         public final ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
            HashMap<String, TableInfo.Column> _columnsSpeedtestvideometric = new HashMap(136);
        _columnsSpeedtestvideometric.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("playlistDisplayName", new TableInfo.Column("playlistDisplayName", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("playlistUrl", new TableInfo.Column("playlistUrl", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("error", new TableInfo.Column("error", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("events", new TableInfo.Column("events", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("cdnLocation", new TableInfo.Column("cdnLocation", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("screenWidthPx", new TableInfo.Column("screenWidthPx", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("screenHeightPx", new TableInfo.Column("screenHeightPx", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("accessTechStart", new TableInfo.Column("accessTechStart", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("accessTechEnd", new TableInfo.Column("accessTechEnd", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("accessTechNumChanges", new TableInfo.Column("accessTechNumChanges", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("bytesSent", new TableInfo.Column("bytesSent", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("bytesReceived", new TableInfo.Column("bytesReceived", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
        _columnsSpeedtestvideometric.put("mobileClientId", new TableInfo.Column("mobileClientId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("measurementSequenceId", new TableInfo.Column("measurementSequenceId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("clientIp", new TableInfo.Column("clientIp", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("dateTimeOfMeasurement", new TableInfo.Column("dateTimeOfMeasurement", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("stateDuringMeasurement", new TableInfo.Column("stateDuringMeasurement", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("accessTechnology", new TableInfo.Column("accessTechnology", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("accessTypeRaw", new TableInfo.Column("accessTypeRaw", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("signalStrength", new TableInfo.Column("signalStrength", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("interference", new TableInfo.Column("interference", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("simMCC", new TableInfo.Column("simMCC", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("simMNC", new TableInfo.Column("simMNC", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("secondarySimMCC", new TableInfo.Column("secondarySimMCC", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("secondarySimMNC", new TableInfo.Column("secondarySimMNC", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("numberOfSimSlots", new TableInfo.Column("numberOfSimSlots", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("dataSimSlotNumber", new TableInfo.Column("dataSimSlotNumber", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("networkMCC", new TableInfo.Column("networkMCC", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("networkMNC", new TableInfo.Column("networkMNC", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("gpsAccuracy", new TableInfo.Column("gpsAccuracy", "REAL", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("cellId", new TableInfo.Column("cellId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("lacId", new TableInfo.Column("lacId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("deviceBrand", new TableInfo.Column("deviceBrand", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("deviceVersion", new TableInfo.Column("deviceVersion", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("sdkVersionNumber", new TableInfo.Column("sdkVersionNumber", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("carrierName", new TableInfo.Column("carrierName", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("secondaryCarrierName", new TableInfo.Column("secondaryCarrierName", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("networkOperatorName", new TableInfo.Column("networkOperatorName", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("os", new TableInfo.Column("os", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("readableDate", new TableInfo.Column("readableDate", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("physicalCellId", new TableInfo.Column("physicalCellId", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("absoluteRfChannelNumber", new TableInfo.Column("absoluteRfChannelNumber", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("connectionAbsoluteRfChannelNumber", new TableInfo.Column("connectionAbsoluteRfChannelNumber", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("cellBands", new TableInfo.Column("cellBands", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("channelQualityIndicator", new TableInfo.Column("channelQualityIndicator", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("referenceSignalSignalToNoiseRatio", new TableInfo.Column("referenceSignalSignalToNoiseRatio", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("referenceSignalReceivedPower", new TableInfo.Column("referenceSignalReceivedPower", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("referenceSignalReceivedQuality", new TableInfo.Column("referenceSignalReceivedQuality", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("receivedSignalStrengthIndicator", new TableInfo.Column("receivedSignalStrengthIndicator", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("referenceSignalStrengthIndicator", new TableInfo.Column("referenceSignalStrengthIndicator", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("receivedSignalCodePower", new TableInfo.Column("receivedSignalCodePower", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("csiReferenceSignalReceivedPower", new TableInfo.Column("csiReferenceSignalReceivedPower", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("csiReferenceSignalToNoiseAndInterferenceRatio", new TableInfo.Column("csiReferenceSignalToNoiseAndInterferenceRatio", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("csiReferenceSignalReceivedQuality", new TableInfo.Column("csiReferenceSignalReceivedQuality", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("ssReferenceSignalReceivedPower", new TableInfo.Column("ssReferenceSignalReceivedPower", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("ssReferenceSignalReceivedQuality", new TableInfo.Column("ssReferenceSignalReceivedQuality", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("ssReferenceSignalToNoiseAndInterferenceRatio", new TableInfo.Column("ssReferenceSignalToNoiseAndInterferenceRatio", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("timingAdvance", new TableInfo.Column("timingAdvance", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("signalStrengthAsu", new TableInfo.Column("signalStrengthAsu", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("dbm", new TableInfo.Column("dbm", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("debugString", new TableInfo.Column("debugString", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isDcNrRestricted", new TableInfo.Column("isDcNrRestricted", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isNrAvailable", new TableInfo.Column("isNrAvailable", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isEnDcAvailable", new TableInfo.Column("isEnDcAvailable", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("nrState", new TableInfo.Column("nrState", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("nrFrequencyRange", new TableInfo.Column("nrFrequencyRange", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isUsingCarrierAggregation", new TableInfo.Column("isUsingCarrierAggregation", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("vopsSupport", new TableInfo.Column("vopsSupport", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("cellBandwidths", new TableInfo.Column("cellBandwidths", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("additionalPlmns", new TableInfo.Column("additionalPlmns", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("locationSpeed", new TableInfo.Column("locationSpeed", "REAL", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("locationSpeedAccuracy", new TableInfo.Column("locationSpeedAccuracy", "REAL", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("gpsVerticalAccuracy", new TableInfo.Column("gpsVerticalAccuracy", "REAL", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("getRestrictBackgroundStatus", new TableInfo.Column("getRestrictBackgroundStatus", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("cellType", new TableInfo.Column("cellType", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isDefaultNetworkActive", new TableInfo.Column("isDefaultNetworkActive", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isActiveNetworkMetered", new TableInfo.Column("isActiveNetworkMetered", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isOnScreen", new TableInfo.Column("isOnScreen", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isRoaming", new TableInfo.Column("isRoaming", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("locationAge", new TableInfo.Column("locationAge", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("locationSource", new TableInfo.Column("locationSource", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("overrideNetworkType", new TableInfo.Column("overrideNetworkType", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("accessNetworkTechnologyRaw", new TableInfo.Column("accessNetworkTechnologyRaw", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("anonymize", new TableInfo.Column("anonymize", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("sdkOrigin", new TableInfo.Column("sdkOrigin", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isRooted", new TableInfo.Column("isRooted", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isConnectedToVpn", new TableInfo.Column("isConnectedToVpn", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("linkDownstreamBandwidth", new TableInfo.Column("linkDownstreamBandwidth", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("linkUpstreamBandwidth", new TableInfo.Column("linkUpstreamBandwidth", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("latencyType", new TableInfo.Column("latencyType", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("serverIp", new TableInfo.Column("serverIp", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("privateIp", new TableInfo.Column("privateIp", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("gatewayIp", new TableInfo.Column("gatewayIp", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("locationPermissionState", new TableInfo.Column("locationPermissionState", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("serviceStateStatus", new TableInfo.Column("serviceStateStatus", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isNrCellSeen", new TableInfo.Column("isNrCellSeen", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isReadPhoneStatePermissionGranted", new TableInfo.Column("isReadPhoneStatePermissionGranted", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("appVersionName", new TableInfo.Column("appVersionName", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("appVersionCode", new TableInfo.Column("appVersionCode", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("appLastUpdateTime", new TableInfo.Column("appLastUpdateTime", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("duplexModeState", new TableInfo.Column("duplexModeState", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("dozeModeState", new TableInfo.Column("dozeModeState", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("callState", new TableInfo.Column("callState", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("buildDevice", new TableInfo.Column("buildDevice", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("buildHardware", new TableInfo.Column("buildHardware", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("buildProduct", new TableInfo.Column("buildProduct", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("metricId", new TableInfo.Column("metricId", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("externalDeviceId", new TableInfo.Column("externalDeviceId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("secondaryCellId", new TableInfo.Column("secondaryCellId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("secondaryPhysicalCellId", new TableInfo.Column("secondaryPhysicalCellId", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("secondaryAbsoluteRfChannelNumber", new TableInfo.Column("secondaryAbsoluteRfChannelNumber", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("secondaryLacId", new TableInfo.Column("secondaryLacId", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("ispId", new TableInfo.Column("ispId", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("baseStationIdentityCode", new TableInfo.Column("baseStationIdentityCode", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("bitErrorRate", new TableInfo.Column("bitErrorRate", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("ecNo", new TableInfo.Column("ecNo", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("tac", new TableInfo.Column("tac", "TEXT", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isSatelliteSupported", new TableInfo.Column("isSatelliteSupported", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isSatelliteEnabled", new TableInfo.Column("isSatelliteEnabled", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isNonTerrestrialNetwork", new TableInfo.Column("isNonTerrestrialNetwork", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isUsingNonTerrestrialNetwork", new TableInfo.Column("isUsingNonTerrestrialNetwork", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("roamingServiceState", new TableInfo.Column("roamingServiceState", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("roamingNetworkManager", new TableInfo.Column("roamingNetworkManager", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("roamingNetworkInfo", new TableInfo.Column("roamingNetworkInfo", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("roamingTelephonyDisplay", new TableInfo.Column("roamingTelephonyDisplay", "INTEGER", false, 0, (String)null, 1));
        _columnsSpeedtestvideometric.put("isSending", new TableInfo.Column("isSending", "INTEGER", true, 0, (String)null, 1));
            Set<TableInfo.ForeignKey> _foreignKeysSpeedtestvideometric = new HashSet(0);
            Set<TableInfo.Index> _indicesSpeedtestvideometric = new HashSet(0);
            TableInfo _infoSpeedtestvideometric = new TableInfo("speedtestvideometric", _columnsSpeedtestvideometric, _foreignKeysSpeedtestvideometric, _indicesSpeedtestvideometric);
            TableInfo _existingSpeedtestvideometric = TableInfo.read(connection, "speedtestvideometric");
            if (!_infoSpeedtestvideometric.equals(_existingSpeedtestvideometric)) {
               return new ValidationResult(false, "speedtestvideometric(com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric).\n Expected:\n" + _infoSpeedtestvideometric + "\n Found:\n" + _existingSpeedtestvideometric);
            }
            HashMap<String, TableInfo.Column> _columnsClosestpingdetails = new HashMap(8);
            _columnsClosestpingdetails.put("server", new TableInfo.Column("server", "INTEGER", false, 0, (String)null, 1));
            _columnsClosestpingdetails.put("latency", new TableInfo.Column("latency", "REAL", false, 0, (String)null, 1));
            _columnsClosestpingdetails.put("jitter", new TableInfo.Column("jitter", "REAL", false, 0, (String)null, 1));
            _columnsClosestpingdetails.put("remoteIp", new TableInfo.Column("remoteIp", "TEXT", false, 0, (String)null, 1));
            _columnsClosestpingdetails.put("success", new TableInfo.Column("success", "INTEGER", true, 0, (String)null, 1));
            _columnsClosestpingdetails.put("serverVersion", new TableInfo.Column("serverVersion", "TEXT", false, 0, (String)null, 1));
            _columnsClosestpingdetails.put("pings", new TableInfo.Column("pings", "TEXT", false, 0, (String)null, 1));
            _columnsClosestpingdetails.put("forcePingSelect", new TableInfo.Column("forcePingSelect", "INTEGER", true, 0, (String)null, 1));
            TableInfo _infoClosestpingdetails = new TableInfo("closestpingdetails", _columnsClosestpingdetails, new HashSet(0), new HashSet(0));
            TableInfo _existingClosestpingdetails = TableInfo.read(connection, "closestpingdetails");
            if (!_infoClosestpingdetails.equals(_existingClosestpingdetails)) {
               return new ValidationResult(false, "closestpingdetails(com.obrazo.sdk.database.closestpingdetails.ClosestPingDetails).\n Expected:\n" + _infoClosestpingdetails + "\n Found:\n" + _existingClosestpingdetails);
            }
            return new ValidationResult(true, (String)null);
         }
      };
      return _openDelegate;
   }

   @Override
   @NonNull
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(SpeedtestVideoDAO.class, Collections.EMPTY_LIST);
      _typeConvertersMap.put(PingDetailsDAO.class, Collections.EMPTY_LIST);
      return _typeConvertersMap;
   }

   @Override
   @NonNull
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   @NonNull
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   @NonNull
   public InvalidationTracker createInvalidationTracker() {
      Map<String, String> _shadowTablesMap = new HashMap(0);
      Map<String, Set<String>> _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "speedtestvideometric", "closestpingdetails");
   }

   @Override
   public void clearAllTables() {
      super.performClear(false, "speedtestvideometric", "closestpingdetails");
   }

   @Override
   public SpeedtestVideoDAO speedtestVideoDao() {
      if (this._speedtestVideoDAO != null) {
         return this._speedtestVideoDAO;
      } else {
         synchronized(this) {
            if (this._speedtestVideoDAO == null) {
               this._speedtestVideoDAO = new SpeedtestVideoDAO_Impl(this);
            }
            return this._speedtestVideoDAO;
         }
      }
   }

   @Override
   public PingDetailsDAO pingDetailsDAO() {
      if (this._pingDetailsDAO != null) {
         return this._pingDetailsDAO;
      } else {
         synchronized(this) {
            if (this._pingDetailsDAO == null) {
               this._pingDetailsDAO = new PingDetailsDAO_Impl(this);
            }
            return this._pingDetailsDAO;
         }
      }
   }
}
