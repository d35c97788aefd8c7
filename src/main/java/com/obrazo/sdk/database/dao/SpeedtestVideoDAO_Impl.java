/*
 * Stores and reads SpeedtestVideoMetric rows through Room on an SDKRoomDatabase_Impl. The
 * constructor builds an insertion adapter, an update adapter, a deletion adapter and a reusable
 * delete-all statement, all bound to that database. Each write method runs its helper inside a
 * transaction that commits only if the helper returns normally. getUnsentMetrics selects the rows
 * whose isSending column is 0, resolves every column index by name once, then copies each cursor
 * row into a new SpeedtestVideoMetric. Each public method but readEmptyList first asserts it is
 * outside a suspending transaction, and the shared statement, the query and the cursor are
 * released in finally blocks.
 */
package com.obrazo.sdk.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrazo.sdk.database.SDKRoomDatabase_Impl;
import com.obrazo.sdk.database.SpeedtestVideoErrorConverter;
import com.obrazo.sdk.database.SpeedtestVideoEventConverter;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state of its own: the five instance fields are final and set once in the
 * constructor, and every instance method works only through them and its own locals.
 */
public final class SpeedtestVideoDAO_Impl implements SpeedtestVideoDAO {
  /**
   * Database handle used for every transaction and query in this class. The same instance is given
   * to each helper in the constructor, so the statements those helpers run execute inside the
   * transactions opened here with beginTransaction. The field is public, but nothing in this class
   * reassigns it.
   */
  public final SDKRoomDatabase_Impl __db;

  /**
   * Shared by insert and insertAll. The SQL text and how a conflicting row is handled come from
   * the adapter object built in the constructor, not from the methods below, so a change to insert
   * behaviour is made in that adapter.
   */
  public final EntityInsertionAdapter<SpeedtestVideoMetric> __insertionAdapterOfSpeedtestVideoMetric;

  /**
   * Reusable compiled statement used only by deleteAll. Room hands out the cached statement object
   * through acquire, and every acquire must be matched by a release; while it is checked out,
   * other acquire calls get a newly created statement instead of the shared one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used by delete through handleMultiple. Room deletion adapters bind each entity's primary-key
   * columns into the WHERE clause, so only those fields of the passed metrics decide which rows
   * are removed.
   */
  public final EntityDeletionOrUpdateAdapter<SpeedtestVideoMetric> __deletionAdapterOfSpeedtestVideoMetric;

  /**
   * Used by update through handleMultiple. Like the deletion adapter it finds each row by its
   * primary-key values, so a metric whose key matches no stored row changes nothing and raises no
   * error.
   */
  public final EntityDeletionOrUpdateAdapter<SpeedtestVideoMetric> __updateAdapterOfSpeedtestVideoMetric;

  /**
   * Wires all four helpers to the given database before any method can run, so no method needs to
   * check for a missing helper.
   */
  public SpeedtestVideoDAO_Impl(SDKRoomDatabase_Impl __db) {
    this.__db = __db;
    // One insertion adapter serves both single and bulk inserts; its insert(Iterable) overload
    // binds and executes the same statement once per element.
    this.__insertionAdapterOfSpeedtestVideoMetric = new SpeedtestVideoDAO_Impl$InsertionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new SpeedtestVideoDAO_Impl$DeleteAllStatement(__db);
    // The deletion and update adapters are separate objects even though both take whole entities,
    // because each carries its own SQL and binding.
    this.__deletionAdapterOfSpeedtestVideoMetric = new SpeedtestVideoDAO_Impl$DeletionAdapter(__db);
    this.__updateAdapterOfSpeedtestVideoMetric = new SpeedtestVideoDAO_Impl$UpdateAdapter(__db);
  }

  // Reads the shared empty list; the value is not used.
  public static void readEmptyList() {
    final List<?> emptyList = Collections.EMPTY_LIST;
  }

  /**
   * Inserts one metric in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls back, so the exception reaches the
   * caller with nothing written. The adapter's insert(T) returns nothing, so no generated row id
   * comes back from this method.
   */
  @Override
  public final void insert(SpeedtestVideoMetric videometric) {
    // Room throws here if the current thread is inside a suspending (coroutine) transaction,
    // because a blocking transaction started from there could wait on the transaction lock that
    // coroutine already holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeedtestVideoMetric.insert(videometric);
      // Must stay the last statement in the try: anything placed after it that threw would still
      // leave the transaction marked successful, and endTransaction would commit the work done so
      // far.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. When this call is nested inside an outer transaction,
      // the outcome is recorded and the outermost endTransaction decides whether anything is
      // committed.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every metric in the list under one transaction, so the batch is all-or-nothing. With
   * five metrics where the fourth fails, the exception skips setTransactionSuccessful and the
   * first three rows are rolled back as well. An empty list opens and commits a transaction that
   * writes nothing.
   */
  @Override
  public final void insertAll(List videometrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The raw List is handed to the adapter's Iterable overload, which walks it in iteration
      // order, binding the one statement per element.
      __insertionAdapterOfSpeedtestVideoMetric.insert(videometrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared delete-all statement in a transaction. The statement is acquired before
   * beginTransaction and released after endTransaction, so it stays checked out for the whole
   * transaction and is returned even when executeUpdateDelete throws.
   */
  @Override
  public final void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell whether any rows
      // were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so a failing statement is
      // still given back to the SharedSQLiteStatement for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Updates every metric in the list inside one transaction. handleMultiple runs the update once
   * per element and sums the affected rows, a total this method drops. A failure on a later
   * element rolls back the updates already made for earlier ones.
   */
  @Override
  public final void update(List videometrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpeedtestVideoMetric.handleMultiple(videometrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows matching the given metrics inside one transaction, all-or-nothing like
   * update. Duplicates in the list cause no error: the second delete for the same key matches no
   * row and affects zero rows.
   */
  @Override
  public final void delete(List videometrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpeedtestVideoMetric.handleMultiple(videometrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a new ArrayList with one SpeedtestVideoMetric per row whose isSending column equals 0,
   * in cursor order; the SQL has no ORDER BY, so that order is whatever SQLite produces. The read
   * runs outside any explicit transaction, and nothing here changes isSending, so two calls with
   * no writes in between return the same rows.
   */
  @Override
  public final ArrayList<SpeedtestVideoMetric> getUnsentMetrics() {
    // The WHERE clause keeps only rows whose stored isSending equals 0; a row holding NULL or any
    // nonzero value there is left out.
    final String _sql = "SELECT * FROM speedtestvideometric WHERE isSending = 0";
    // Takes a pooled query object sized for zero bind arguments, matching the SQL, which has no
    // placeholders; the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same coroutine-transaction check the write methods make, done before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // maySort is false, so the cursor is used as returned and never copied into memory; the null
    // cancellation signal means the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything from the index lookups to the return sits inside this try, so the cursor is
    // closed and the query released whichever step fails.
    try {
      // Every column position is looked up by name once, before the loop, so per-row work is plain
      // index access and the code does not depend on the column order SELECT * returns. A missing
      // column throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
      final int _cursorIndexOfPlaylistDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistDisplayName");
      final int _cursorIndexOfPlaylistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistUrl");
      // error and events are located like the plain columns, but their text is later passed
      // through converters instead of being copied as is.
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfCdnLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnLocation");
      final int _cursorIndexOfScreenWidthPx = CursorUtil.getColumnIndexOrThrow(_cursor, "screenWidthPx");
      final int _cursorIndexOfScreenHeightPx = CursorUtil.getColumnIndexOrThrow(_cursor, "screenHeightPx");
      final int _cursorIndexOfAccessTechStart = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTechStart");
      final int _cursorIndexOfAccessTechEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTechEnd");
      final int _cursorIndexOfAccessTechNumChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTechNumChanges");
      final int _cursorIndexOfBytesSent = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSent");
      final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceived");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMobileClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileClientId");
      final int _cursorIndexOfMeasurementSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSequenceId");
      final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "clientIp");
      final int _cursorIndexOfDateTimeOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeOfMeasurement");
      final int _cursorIndexOfStateDuringMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDuringMeasurement");
      final int _cursorIndexOfAccessTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTechnology");
      final int _cursorIndexOfAccessTypeRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTypeRaw");
      final int _cursorIndexOfSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "signalStrength");
      final int _cursorIndexOfInterference = CursorUtil.getColumnIndexOrThrow(_cursor, "interference");
      final int _cursorIndexOfSimMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "simMCC");
      final int _cursorIndexOfSimMNC = CursorUtil.getColumnIndexOrThrow(_cursor, "simMNC");
      final int _cursorIndexOfSecondarySimMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "secondarySimMCC");
      final int _cursorIndexOfSecondarySimMNC = CursorUtil.getColumnIndexOrThrow(_cursor, "secondarySimMNC");
      final int _cursorIndexOfNumberOfSimSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSimSlots");
      final int _cursorIndexOfDataSimSlotNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSimSlotNumber");
      final int _cursorIndexOfNetworkMCC = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMCC");
      final int _cursorIndexOfNetworkMNC = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMNC");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfGpsAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAccuracy");
      final int _cursorIndexOfCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "cellId");
      final int _cursorIndexOfLacId = CursorUtil.getColumnIndexOrThrow(_cursor, "lacId");
      final int _cursorIndexOfDeviceBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceBrand");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
      final int _cursorIndexOfSdkVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersionNumber");
      final int _cursorIndexOfCarrierName = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierName");
      final int _cursorIndexOfSecondaryCarrierName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryCarrierName");
      final int _cursorIndexOfNetworkOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkOperatorName");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfReadableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "readableDate");
      final int _cursorIndexOfPhysicalCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalCellId");
      final int _cursorIndexOfAbsoluteRfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteRfChannelNumber");
      final int _cursorIndexOfConnectionAbsoluteRfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionAbsoluteRfChannelNumber");
      final int _cursorIndexOfCellBands = CursorUtil.getColumnIndexOrThrow(_cursor, "cellBands");
      final int _cursorIndexOfChannelQualityIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "channelQualityIndicator");
      final int _cursorIndexOfReferenceSignalSignalToNoiseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSignalSignalToNoiseRatio");
      final int _cursorIndexOfReferenceSignalReceivedPower = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSignalReceivedPower");
      final int _cursorIndexOfReferenceSignalReceivedQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSignalReceivedQuality");
      final int _cursorIndexOfReceivedSignalStrengthIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedSignalStrengthIndicator");
      final int _cursorIndexOfReferenceSignalStrengthIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSignalStrengthIndicator");
      final int _cursorIndexOfReceivedSignalCodePower = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedSignalCodePower");
      final int _cursorIndexOfCsiReferenceSignalReceivedPower = CursorUtil.getColumnIndexOrThrow(_cursor, "csiReferenceSignalReceivedPower");
      final int _cursorIndexOfCsiReferenceSignalToNoiseAndInterferenceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "csiReferenceSignalToNoiseAndInterferenceRatio");
      final int _cursorIndexOfCsiReferenceSignalReceivedQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "csiReferenceSignalReceivedQuality");
      final int _cursorIndexOfSsReferenceSignalReceivedPower = CursorUtil.getColumnIndexOrThrow(_cursor, "ssReferenceSignalReceivedPower");
      final int _cursorIndexOfSsReferenceSignalReceivedQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "ssReferenceSignalReceivedQuality");
      final int _cursorIndexOfSsReferenceSignalToNoiseAndInterferenceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ssReferenceSignalToNoiseAndInterferenceRatio");
      final int _cursorIndexOfTimingAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "timingAdvance");
      final int _cursorIndexOfSignalStrengthAsu = CursorUtil.getColumnIndexOrThrow(_cursor, "signalStrengthAsu");
      final int _cursorIndexOfDbm = CursorUtil.getColumnIndexOrThrow(_cursor, "dbm");
      final int _cursorIndexOfDebugString = CursorUtil.getColumnIndexOrThrow(_cursor, "debugString");
      final int _cursorIndexOfIsDcNrRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDcNrRestricted");
      final int _cursorIndexOfIsNrAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNrAvailable");
      final int _cursorIndexOfIsEnDcAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnDcAvailable");
      final int _cursorIndexOfNrState = CursorUtil.getColumnIndexOrThrow(_cursor, "nrState");
      final int _cursorIndexOfNrFrequencyRange = CursorUtil.getColumnIndexOrThrow(_cursor, "nrFrequencyRange");
      final int _cursorIndexOfIsUsingCarrierAggregation = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsingCarrierAggregation");
      final int _cursorIndexOfVopsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "vopsSupport");
      final int _cursorIndexOfCellBandwidths = CursorUtil.getColumnIndexOrThrow(_cursor, "cellBandwidths");
      final int _cursorIndexOfAdditionalPlmns = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalPlmns");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfLocationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSpeed");
      final int _cursorIndexOfLocationSpeedAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSpeedAccuracy");
      final int _cursorIndexOfGpsVerticalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsVerticalAccuracy");
      final int _cursorIndexOfGetRestrictBackgroundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "getRestrictBackgroundStatus");
      final int _cursorIndexOfCellType = CursorUtil.getColumnIndexOrThrow(_cursor, "cellType");
      final int _cursorIndexOfIsDefaultNetworkActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultNetworkActive");
      final int _cursorIndexOfIsActiveNetworkMetered = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveNetworkMetered");
      final int _cursorIndexOfIsOnScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnScreen");
      final int _cursorIndexOfIsRoaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfLocationAge = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAge");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfOverrideNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideNetworkType");
      final int _cursorIndexOfAccessNetworkTechnologyRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "accessNetworkTechnologyRaw");
      final int _cursorIndexOfAnonymize = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymize");
      final int _cursorIndexOfSdkOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkOrigin");
      final int _cursorIndexOfIsRooted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRooted");
      final int _cursorIndexOfIsConnectedToVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectedToVpn");
      final int _cursorIndexOfLinkDownstreamBandwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDownstreamBandwidth");
      final int _cursorIndexOfLinkUpstreamBandwidth = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUpstreamBandwidth");
      final int _cursorIndexOfLatencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "latencyType");
      final int _cursorIndexOfServerIp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverIp");
      final int _cursorIndexOfPrivateIp = CursorUtil.getColumnIndexOrThrow(_cursor, "privateIp");
      final int _cursorIndexOfGatewayIp = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayIp");
      final int _cursorIndexOfLocationPermissionState = CursorUtil.getColumnIndexOrThrow(_cursor, "locationPermissionState");
      final int _cursorIndexOfServiceStateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStateStatus");
      final int _cursorIndexOfIsNrCellSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isNrCellSeen");
      final int _cursorIndexOfIsReadPhoneStatePermissionGranted = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadPhoneStatePermissionGranted");
      final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
      final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
      final int _cursorIndexOfAppLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appLastUpdateTime");
      final int _cursorIndexOfDuplexModeState = CursorUtil.getColumnIndexOrThrow(_cursor, "duplexModeState");
      final int _cursorIndexOfDozeModeState = CursorUtil.getColumnIndexOrThrow(_cursor, "dozeModeState");
      final int _cursorIndexOfCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "callState");
      final int _cursorIndexOfBuildDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "buildDevice");
      final int _cursorIndexOfBuildHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "buildHardware");
      final int _cursorIndexOfBuildProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "buildProduct");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfMetricId = CursorUtil.getColumnIndexOrThrow(_cursor, "metricId");
      final int _cursorIndexOfExternalDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalDeviceId");
      final int _cursorIndexOfSecondaryCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryCellId");
      final int _cursorIndexOfSecondaryPhysicalCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryPhysicalCellId");
      final int _cursorIndexOfSecondaryAbsoluteRfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryAbsoluteRfChannelNumber");
      final int _cursorIndexOfSecondaryLacId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLacId");
      final int _cursorIndexOfIspId = CursorUtil.getColumnIndexOrThrow(_cursor, "ispId");
      final int _cursorIndexOfBaseStationIdentityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "baseStationIdentityCode");
      final int _cursorIndexOfBitErrorRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitErrorRate");
      final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
      final int _cursorIndexOfEcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ecNo");
      final int _cursorIndexOfTac = CursorUtil.getColumnIndexOrThrow(_cursor, "tac");
      final int _cursorIndexOfIsSatelliteSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSatelliteSupported");
      final int _cursorIndexOfIsSatelliteEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSatelliteEnabled");
      final int _cursorIndexOfIsNonTerrestrialNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonTerrestrialNetwork");
      final int _cursorIndexOfIsUsingNonTerrestrialNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsingNonTerrestrialNetwork");
      final int _cursorIndexOfRoamingServiceState = CursorUtil.getColumnIndexOrThrow(_cursor, "roamingServiceState");
      final int _cursorIndexOfRoamingNetworkManager = CursorUtil.getColumnIndexOrThrow(_cursor, "roamingNetworkManager");
      final int _cursorIndexOfRoamingNetworkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "roamingNetworkInfo");
      final int _cursorIndexOfRoamingTelephonyDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "roamingTelephonyDisplay");
      // isSending is looked up even though the WHERE clause fixes its value, so the returned
      // objects carry this field like every other.
      final int _cursorIndexOfIsSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      // Pre-sizes the list to the cursor's row count, so 3 matching rows give capacity 3 and adds
      // never grow the array; getCount is called before the loop moves the cursor.
      final ArrayList<SpeedtestVideoMetric> _result = new ArrayList<SpeedtestVideoMetric>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits rows in order; with zero rows
      // it returns false at once and the empty list is returned.
      while(_cursor.moveToNext()) {
        // A fresh object per row, so no two list entries share field values; any field not
        // assigned below keeps what the no-argument constructor gave it.
        final SpeedtestVideoMetric _item = new SpeedtestVideoMetric();
        // Nullable text columns use an explicit isNull test, so a SQL NULL becomes a Java null
        // without depending on what getString returns for it.
        final String _tmpPlaylistName;
        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
          _tmpPlaylistName = null;
        } else {
          _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
        }
        final String _tmpPlaylistDisplayName;
        if (_cursor.isNull(_cursorIndexOfPlaylistDisplayName)) {
          _tmpPlaylistDisplayName = null;
        } else {
          _tmpPlaylistDisplayName = _cursor.getString(_cursorIndexOfPlaylistDisplayName);
        }
        final String _tmpPlaylistUrl;
        if (_cursor.isNull(_cursorIndexOfPlaylistUrl)) {
          _tmpPlaylistUrl = null;
        } else {
          _tmpPlaylistUrl = _cursor.getString(_cursorIndexOfPlaylistUrl);
        }
        // The error column's raw text, null included, is kept in a generic temporary because it is
        // not stored directly on the item.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfError);
        }
        // Assigned at once rather than with the other fields below; whatever
        // SpeedtestVideoErrorConverter.a returns for this text, or for null, is what the item
        // keeps.
        _item.error = SpeedtestVideoErrorConverter.a(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEvents)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
        }
        // Events take the same route as error but through SpeedtestVideoEventConverter.a; each
        // converter receives only its own column's text.
        _item.events = SpeedtestVideoEventConverter.a(_tmp_1);
        // serverName and cdnLocation are copied as stored text, with null kept as null.
        final String _tmpServerName;
        if (_cursor.isNull(_cursorIndexOfServerName)) {
          _tmpServerName = null;
        } else {
          _tmpServerName = _cursor.getString(_cursorIndexOfServerName);
        }
        final String _tmpCdnLocation;
        if (_cursor.isNull(_cursorIndexOfCdnLocation)) {
          _tmpCdnLocation = null;
        } else {
          _tmpCdnLocation = _cursor.getString(_cursorIndexOfCdnLocation);
        }
        // Screen sizes are boxed Integer, so a NULL column stays null; a stored 1080 comes back as
        // Integer 1080, and no default is put in for a missing size.
        final Integer _tmpScreenWidthPx;
        if (_cursor.isNull(_cursorIndexOfScreenWidthPx)) {
          _tmpScreenWidthPx = null;
        } else {
          _tmpScreenWidthPx = _cursor.getInt(_cursorIndexOfScreenWidthPx);
        }
        final Integer _tmpScreenHeightPx;
        if (_cursor.isNull(_cursorIndexOfScreenHeightPx)) {
          _tmpScreenHeightPx = null;
        } else {
          _tmpScreenHeightPx = _cursor.getInt(_cursorIndexOfScreenHeightPx);
        }
        // accessTechStart and accessTechEnd are separate text columns; nothing here compares them
        // or derives accessTechNumChanges from them.
        final String _tmpAccessTechStart;
        if (_cursor.isNull(_cursorIndexOfAccessTechStart)) {
          _tmpAccessTechStart = null;
        } else {
          _tmpAccessTechStart = _cursor.getString(_cursorIndexOfAccessTechStart);
        }
        final String _tmpAccessTechEnd;
        if (_cursor.isNull(_cursorIndexOfAccessTechEnd)) {
          _tmpAccessTechEnd = null;
        } else {
          _tmpAccessTechEnd = _cursor.getString(_cursorIndexOfAccessTechEnd);
        }
        // accessTechNumChanges is read as stored, boxed so that a NULL stays null instead of
        // becoming a count.
        final Integer _tmpAccessTechNumChanges;
        if (_cursor.isNull(_cursorIndexOfAccessTechNumChanges)) {
          _tmpAccessTechNumChanges = null;
        } else {
          _tmpAccessTechNumChanges = _cursor.getInt(_cursorIndexOfAccessTechNumChanges);
        }
        // Byte counters use getLong into boxed Long, so counts above Integer.MAX_VALUE, such as
        // 3000000000, survive intact, and NULL stays apart from 0.
        final Long _tmpBytesSent;
        if (_cursor.isNull(_cursorIndexOfBytesSent)) {
          _tmpBytesSent = null;
        } else {
          _tmpBytesSent = _cursor.getLong(_cursorIndexOfBytesSent);
        }
        final Long _tmpBytesReceived;
        if (_cursor.isNull(_cursorIndexOfBytesReceived)) {
          _tmpBytesReceived = null;
        } else {
          _tmpBytesReceived = _cursor.getLong(_cursorIndexOfBytesReceived);
        }
        // Read as a primitive long with no isNull check, so the item's id can never be null; this
        // path expects the column to hold a value in every row.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // mobileClientId, measurementSequenceId and clientIp are nullable text and are copied
        // without any parsing.
        final String _tmpMobileClientId;
        if (_cursor.isNull(_cursorIndexOfMobileClientId)) {
          _tmpMobileClientId = null;
        } else {
          _tmpMobileClientId = _cursor.getString(_cursorIndexOfMobileClientId);
        }
        final String _tmpMeasurementSequenceId;
        if (_cursor.isNull(_cursorIndexOfMeasurementSequenceId)) {
          _tmpMeasurementSequenceId = null;
        } else {
          _tmpMeasurementSequenceId = _cursor.getString(_cursorIndexOfMeasurementSequenceId);
        }
        final String _tmpClientIp;
        if (_cursor.isNull(_cursorIndexOfClientIp)) {
          _tmpClientIp = null;
        } else {
          _tmpClientIp = _cursor.getString(_cursorIndexOfClientIp);
        }
        // dateTimeOfMeasurement is kept as text exactly as stored; no date parsing happens in this
        // method.
        final String _tmpDateTimeOfMeasurement;
        if (_cursor.isNull(_cursorIndexOfDateTimeOfMeasurement)) {
          _tmpDateTimeOfMeasurement = null;
        } else {
          _tmpDateTimeOfMeasurement = _cursor.getString(_cursorIndexOfDateTimeOfMeasurement);
        }
        // stateDuringMeasurement is a primitive int without an isNull test, unlike the boxed
        // Integer columns, so the item cannot record that the value was absent.
        final int _tmpStateDuringMeasurement;
        _tmpStateDuringMeasurement = _cursor.getInt(_cursorIndexOfStateDuringMeasurement);
        // accessTechnology and accessTypeRaw are both text here, while accessNetworkTechnologyRaw
        // further down is a boxed Integer.
        final String _tmpAccessTechnology;
        if (_cursor.isNull(_cursorIndexOfAccessTechnology)) {
          _tmpAccessTechnology = null;
        } else {
          _tmpAccessTechnology = _cursor.getString(_cursorIndexOfAccessTechnology);
        }
        final String _tmpAccessTypeRaw;
        if (_cursor.isNull(_cursorIndexOfAccessTypeRaw)) {
          _tmpAccessTypeRaw = null;
        } else {
          _tmpAccessTypeRaw = _cursor.getString(_cursorIndexOfAccessTypeRaw);
        }
        // signalStrength and interference are primitive ints read straight from the cursor, in
        // contrast to the dbm and signalStrengthAsu columns further down, which are boxed and
        // nullable.
        final int _tmpSignalStrength;
        _tmpSignalStrength = _cursor.getInt(_cursorIndexOfSignalStrength);
        final int _tmpInterference;
        _tmpInterference = _cursor.getInt(_cursorIndexOfInterference);
        // The primary and secondary SIM codes are four independent nullable text columns; a null
        // secondary pair does not affect the primary pair.
        final String _tmpSimMCC;
        if (_cursor.isNull(_cursorIndexOfSimMCC)) {
          _tmpSimMCC = null;
        } else {
          _tmpSimMCC = _cursor.getString(_cursorIndexOfSimMCC);
        }
        final String _tmpSimMNC;
        if (_cursor.isNull(_cursorIndexOfSimMNC)) {
          _tmpSimMNC = null;
        } else {
          _tmpSimMNC = _cursor.getString(_cursorIndexOfSimMNC);
        }
        final String _tmpSecondarySimMCC;
        if (_cursor.isNull(_cursorIndexOfSecondarySimMCC)) {
          _tmpSecondarySimMCC = null;
        } else {
          _tmpSecondarySimMCC = _cursor.getString(_cursorIndexOfSecondarySimMCC);
        }
        final String _tmpSecondarySimMNC;
        if (_cursor.isNull(_cursorIndexOfSecondarySimMNC)) {
          _tmpSecondarySimMNC = null;
        } else {
          _tmpSecondarySimMNC = _cursor.getString(_cursorIndexOfSecondarySimMNC);
        }
        // Slot count and data slot number are primitive ints, so the item always carries a number
        // for them, for example 2 and 1, never null.
        final int _tmpNumberOfSimSlots;
        _tmpNumberOfSimSlots = _cursor.getInt(_cursorIndexOfNumberOfSimSlots);
        final int _tmpDataSimSlotNumber;
        _tmpDataSimSlotNumber = _cursor.getInt(_cursorIndexOfDataSimSlotNumber);
        // networkMCC and networkMNC are text like the SIM codes, so leading zeros in stored values
        // pass through unchanged.
        final String _tmpNetworkMCC;
        if (_cursor.isNull(_cursorIndexOfNetworkMCC)) {
          _tmpNetworkMCC = null;
        } else {
          _tmpNetworkMCC = _cursor.getString(_cursorIndexOfNetworkMCC);
        }
        final String _tmpNetworkMNC;
        if (_cursor.isNull(_cursorIndexOfNetworkMNC)) {
          _tmpNetworkMNC = null;
        } else {
          _tmpNetworkMNC = _cursor.getString(_cursorIndexOfNetworkMNC);
        }
        // Coordinates and accuracy are primitive doubles read with getDouble and no NULL check, so
        // a row without a location still produces doubles here, never null.
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpGpsAccuracy;
        _tmpGpsAccuracy = _cursor.getDouble(_cursorIndexOfGpsAccuracy);
        // Cell and area identifiers are kept as text, not numbers, so whatever string was stored,
        // including leading zeros, comes back unchanged.
        final String _tmpCellId;
        if (_cursor.isNull(_cursorIndexOfCellId)) {
          _tmpCellId = null;
        } else {
          _tmpCellId = _cursor.getString(_cursorIndexOfCellId);
        }
        final String _tmpLacId;
        if (_cursor.isNull(_cursorIndexOfLacId)) {
          _tmpLacId = null;
        } else {
          _tmpLacId = _cursor.getString(_cursorIndexOfLacId);
        }
        // The device, SDK, carrier and operator names that follow are all nullable text, each
        // copied from its own column.
        final String _tmpDeviceBrand;
        if (_cursor.isNull(_cursorIndexOfDeviceBrand)) {
          _tmpDeviceBrand = null;
        } else {
          _tmpDeviceBrand = _cursor.getString(_cursorIndexOfDeviceBrand);
        }
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpDeviceVersion;
        if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
          _tmpDeviceVersion = null;
        } else {
          _tmpDeviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
        }
        final String _tmpSdkVersionNumber;
        if (_cursor.isNull(_cursorIndexOfSdkVersionNumber)) {
          _tmpSdkVersionNumber = null;
        } else {
          _tmpSdkVersionNumber = _cursor.getString(_cursorIndexOfSdkVersionNumber);
        }
        final String _tmpCarrierName;
        if (_cursor.isNull(_cursorIndexOfCarrierName)) {
          _tmpCarrierName = null;
        } else {
          _tmpCarrierName = _cursor.getString(_cursorIndexOfCarrierName);
        }
        final String _tmpSecondaryCarrierName;
        if (_cursor.isNull(_cursorIndexOfSecondaryCarrierName)) {
          _tmpSecondaryCarrierName = null;
        } else {
          _tmpSecondaryCarrierName = _cursor.getString(_cursorIndexOfSecondaryCarrierName);
        }
        final String _tmpNetworkOperatorName;
        if (_cursor.isNull(_cursorIndexOfNetworkOperatorName)) {
          _tmpNetworkOperatorName = null;
        } else {
          _tmpNetworkOperatorName = _cursor.getString(_cursorIndexOfNetworkOperatorName);
        }
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        // readableDate is a text column distinct from dateTimeOfMeasurement; the two are not
        // checked against each other.
        final String _tmpReadableDate;
        if (_cursor.isNull(_cursorIndexOfReadableDate)) {
          _tmpReadableDate = null;
        } else {
          _tmpReadableDate = _cursor.getString(_cursorIndexOfReadableDate);
        }
        // Radio identifiers and channel numbers from here on are boxed Integer with the isNull
        // guard, so a stored 0 and a NULL stay distinct: physicalCellId 0 becomes Integer 0, while
        // an empty column gives null.
        final Integer _tmpPhysicalCellId;
        if (_cursor.isNull(_cursorIndexOfPhysicalCellId)) {
          _tmpPhysicalCellId = null;
        } else {
          _tmpPhysicalCellId = _cursor.getInt(_cursorIndexOfPhysicalCellId);
        }
        final Integer _tmpAbsoluteRfChannelNumber;
        if (_cursor.isNull(_cursorIndexOfAbsoluteRfChannelNumber)) {
          _tmpAbsoluteRfChannelNumber = null;
        } else {
          _tmpAbsoluteRfChannelNumber = _cursor.getInt(_cursorIndexOfAbsoluteRfChannelNumber);
        }
        final Integer _tmpConnectionAbsoluteRfChannelNumber;
        if (_cursor.isNull(_cursorIndexOfConnectionAbsoluteRfChannelNumber)) {
          _tmpConnectionAbsoluteRfChannelNumber = null;
        } else {
          _tmpConnectionAbsoluteRfChannelNumber = _cursor.getInt(_cursorIndexOfConnectionAbsoluteRfChannelNumber);
        }
        // cellBands is read as one string; any list it encodes is not split or parsed in this
        // method.
        final String _tmpCellBands;
        if (_cursor.isNull(_cursorIndexOfCellBands)) {
          _tmpCellBands = null;
        } else {
          _tmpCellBands = _cursor.getString(_cursorIndexOfCellBands);
        }
        // The quality and signal measurements from here through dbm are all boxed Integer, each
        // read with getInt only when the column is not NULL.
        final Integer _tmpChannelQualityIndicator;
        if (_cursor.isNull(_cursorIndexOfChannelQualityIndicator)) {
          _tmpChannelQualityIndicator = null;
        } else {
          _tmpChannelQualityIndicator = _cursor.getInt(_cursorIndexOfChannelQualityIndicator);
        }
        final Integer _tmpReferenceSignalSignalToNoiseRatio;
        if (_cursor.isNull(_cursorIndexOfReferenceSignalSignalToNoiseRatio)) {
          _tmpReferenceSignalSignalToNoiseRatio = null;
        } else {
          _tmpReferenceSignalSignalToNoiseRatio = _cursor.getInt(_cursorIndexOfReferenceSignalSignalToNoiseRatio);
        }
        final Integer _tmpReferenceSignalReceivedPower;
        if (_cursor.isNull(_cursorIndexOfReferenceSignalReceivedPower)) {
          _tmpReferenceSignalReceivedPower = null;
        } else {
          _tmpReferenceSignalReceivedPower = _cursor.getInt(_cursorIndexOfReferenceSignalReceivedPower);
        }
        final Integer _tmpReferenceSignalReceivedQuality;
        if (_cursor.isNull(_cursorIndexOfReferenceSignalReceivedQuality)) {
          _tmpReferenceSignalReceivedQuality = null;
        } else {
          _tmpReferenceSignalReceivedQuality = _cursor.getInt(_cursorIndexOfReferenceSignalReceivedQuality);
        }
        final Integer _tmpReceivedSignalStrengthIndicator;
        if (_cursor.isNull(_cursorIndexOfReceivedSignalStrengthIndicator)) {
          _tmpReceivedSignalStrengthIndicator = null;
        } else {
          _tmpReceivedSignalStrengthIndicator = _cursor.getInt(_cursorIndexOfReceivedSignalStrengthIndicator);
        }
        final Integer _tmpReferenceSignalStrengthIndicator;
        if (_cursor.isNull(_cursorIndexOfReferenceSignalStrengthIndicator)) {
          _tmpReferenceSignalStrengthIndicator = null;
        } else {
          _tmpReferenceSignalStrengthIndicator = _cursor.getInt(_cursorIndexOfReferenceSignalStrengthIndicator);
        }
        final Integer _tmpReceivedSignalCodePower;
        if (_cursor.isNull(_cursorIndexOfReceivedSignalCodePower)) {
          _tmpReceivedSignalCodePower = null;
        } else {
          _tmpReceivedSignalCodePower = _cursor.getInt(_cursorIndexOfReceivedSignalCodePower);
        }
        final Integer _tmpCsiReferenceSignalReceivedPower;
        if (_cursor.isNull(_cursorIndexOfCsiReferenceSignalReceivedPower)) {
          _tmpCsiReferenceSignalReceivedPower = null;
        } else {
          _tmpCsiReferenceSignalReceivedPower = _cursor.getInt(_cursorIndexOfCsiReferenceSignalReceivedPower);
        }
        final Integer _tmpCsiReferenceSignalToNoiseAndInterferenceRatio;
        if (_cursor.isNull(_cursorIndexOfCsiReferenceSignalToNoiseAndInterferenceRatio)) {
          _tmpCsiReferenceSignalToNoiseAndInterferenceRatio = null;
        } else {
          _tmpCsiReferenceSignalToNoiseAndInterferenceRatio = _cursor.getInt(_cursorIndexOfCsiReferenceSignalToNoiseAndInterferenceRatio);
        }
        final Integer _tmpCsiReferenceSignalReceivedQuality;
        if (_cursor.isNull(_cursorIndexOfCsiReferenceSignalReceivedQuality)) {
          _tmpCsiReferenceSignalReceivedQuality = null;
        } else {
          _tmpCsiReferenceSignalReceivedQuality = _cursor.getInt(_cursorIndexOfCsiReferenceSignalReceivedQuality);
        }
        final Integer _tmpSsReferenceSignalReceivedPower;
        if (_cursor.isNull(_cursorIndexOfSsReferenceSignalReceivedPower)) {
          _tmpSsReferenceSignalReceivedPower = null;
        } else {
          _tmpSsReferenceSignalReceivedPower = _cursor.getInt(_cursorIndexOfSsReferenceSignalReceivedPower);
        }
        final Integer _tmpSsReferenceSignalReceivedQuality;
        if (_cursor.isNull(_cursorIndexOfSsReferenceSignalReceivedQuality)) {
          _tmpSsReferenceSignalReceivedQuality = null;
        } else {
          _tmpSsReferenceSignalReceivedQuality = _cursor.getInt(_cursorIndexOfSsReferenceSignalReceivedQuality);
        }
        final Integer _tmpSsReferenceSignalToNoiseAndInterferenceRatio;
        if (_cursor.isNull(_cursorIndexOfSsReferenceSignalToNoiseAndInterferenceRatio)) {
          _tmpSsReferenceSignalToNoiseAndInterferenceRatio = null;
        } else {
          _tmpSsReferenceSignalToNoiseAndInterferenceRatio = _cursor.getInt(_cursorIndexOfSsReferenceSignalToNoiseAndInterferenceRatio);
        }
        final Integer _tmpTimingAdvance;
        if (_cursor.isNull(_cursorIndexOfTimingAdvance)) {
          _tmpTimingAdvance = null;
        } else {
          _tmpTimingAdvance = _cursor.getInt(_cursorIndexOfTimingAdvance);
        }
        final Integer _tmpSignalStrengthAsu;
        if (_cursor.isNull(_cursorIndexOfSignalStrengthAsu)) {
          _tmpSignalStrengthAsu = null;
        } else {
          _tmpSignalStrengthAsu = _cursor.getInt(_cursorIndexOfSignalStrengthAsu);
        }
        // dbm is boxed and nullable, unlike signalStrength, so a missing reading stays null rather
        // than turning into a number.
        final Integer _tmpDbm;
        if (_cursor.isNull(_cursorIndexOfDbm)) {
          _tmpDbm = null;
        } else {
          _tmpDbm = _cursor.getInt(_cursorIndexOfDbm);
        }
        // debugString is nullable text copied as stored.
        final String _tmpDebugString;
        if (_cursor.isNull(_cursorIndexOfDebugString)) {
          _tmpDebugString = null;
        } else {
          _tmpDebugString = _cursor.getString(_cursorIndexOfDebugString);
        }
        // Nullable booleans are stored as integers and decoded in two steps: read into a boxed
        // Integer, then null maps to null and anything else to value != 0. So 1 gives true, 0
        // gives false, and any other nonzero number such as 2 or -1 also gives true.
        final Boolean _tmpIsDcNrRestricted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDcNrRestricted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDcNrRestricted);
        }
        if (_tmp_2 == null) {
          _tmpIsDcNrRestricted = null;
        } else {
          _tmpIsDcNrRestricted = _tmp_2 != 0;
        }
        final Boolean _tmpIsNrAvailable;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsNrAvailable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsNrAvailable);
        }
        if (_tmp_3 == null) {
          _tmpIsNrAvailable = null;
        } else {
          _tmpIsNrAvailable = _tmp_3 != 0;
        }
        final Boolean _tmpIsEnDcAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsEnDcAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnDcAvailable);
        }
        if (_tmp_4 == null) {
          _tmpIsEnDcAvailable = null;
        } else {
          _tmpIsEnDcAvailable = _tmp_4 != 0;
        }
        final String _tmpNrState;
        if (_cursor.isNull(_cursorIndexOfNrState)) {
          _tmpNrState = null;
        } else {
          _tmpNrState = _cursor.getString(_cursorIndexOfNrState);
        }
        // nrFrequencyRange is a boxed Integer, not a Boolean, so its stored number passes through
        // unchanged.
        final Integer _tmpNrFrequencyRange;
        if (_cursor.isNull(_cursorIndexOfNrFrequencyRange)) {
          _tmpNrFrequencyRange = null;
        } else {
          _tmpNrFrequencyRange = _cursor.getInt(_cursorIndexOfNrFrequencyRange);
        }
        final Boolean _tmpIsUsingCarrierAggregation;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsUsingCarrierAggregation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsUsingCarrierAggregation);
        }
        if (_tmp_5 == null) {
          _tmpIsUsingCarrierAggregation = null;
        } else {
          _tmpIsUsingCarrierAggregation = _tmp_5 != 0;
        }
        // vopsSupport is an Integer, not a Boolean, so its stored number is kept as is instead of
        // being collapsed to true or false.
        final Integer _tmpVopsSupport;
        if (_cursor.isNull(_cursorIndexOfVopsSupport)) {
          _tmpVopsSupport = null;
        } else {
          _tmpVopsSupport = _cursor.getInt(_cursorIndexOfVopsSupport);
        }
        final String _tmpCellBandwidths;
        if (_cursor.isNull(_cursorIndexOfCellBandwidths)) {
          _tmpCellBandwidths = null;
        } else {
          _tmpCellBandwidths = _cursor.getString(_cursorIndexOfCellBandwidths);
        }
        // additionalPlmns is one text value; any list inside it is not split here.
        final String _tmpAdditionalPlmns;
        if (_cursor.isNull(_cursorIndexOfAdditionalPlmns)) {
          _tmpAdditionalPlmns = null;
        } else {
          _tmpAdditionalPlmns = _cursor.getString(_cursorIndexOfAdditionalPlmns);
        }
        // altitude is a primitive double like latitude and longitude, while the speed and vertical
        // accuracy values that follow are boxed Float and can be null.
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        // getFloat narrows the stored value to float precision, so a stored 1.23456789 comes back
        // as about 1.2345679.
        final Float _tmpLocationSpeed;
        if (_cursor.isNull(_cursorIndexOfLocationSpeed)) {
          _tmpLocationSpeed = null;
        } else {
          _tmpLocationSpeed = _cursor.getFloat(_cursorIndexOfLocationSpeed);
        }
        final Float _tmpLocationSpeedAccuracy;
        if (_cursor.isNull(_cursorIndexOfLocationSpeedAccuracy)) {
          _tmpLocationSpeedAccuracy = null;
        } else {
          _tmpLocationSpeedAccuracy = _cursor.getFloat(_cursorIndexOfLocationSpeedAccuracy);
        }
        final Float _tmpGpsVerticalAccuracy;
        if (_cursor.isNull(_cursorIndexOfGpsVerticalAccuracy)) {
          _tmpGpsVerticalAccuracy = null;
        } else {
          _tmpGpsVerticalAccuracy = _cursor.getFloat(_cursorIndexOfGpsVerticalAccuracy);
        }
        // getRestrictBackgroundStatus is a column and field name, read as a primitive int with no
        // NULL guard; no method is called here.
        final int _tmpGetRestrictBackgroundStatus;
        _tmpGetRestrictBackgroundStatus = _cursor.getInt(_cursorIndexOfGetRestrictBackgroundStatus);
        final String _tmpCellType;
        if (_cursor.isNull(_cursorIndexOfCellType)) {
          _tmpCellType = null;
        } else {
          _tmpCellType = _cursor.getString(_cursorIndexOfCellType);
        }
        // The network, screen and roaming flags that follow use the same three-way
        // Integer-to-Boolean decoding, each from its own column.
        final Boolean _tmpIsDefaultNetworkActive;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDefaultNetworkActive)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultNetworkActive);
        }
        if (_tmp_6 == null) {
          _tmpIsDefaultNetworkActive = null;
        } else {
          _tmpIsDefaultNetworkActive = _tmp_6 != 0;
        }
        final Boolean _tmpIsActiveNetworkMetered;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsActiveNetworkMetered)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsActiveNetworkMetered);
        }
        if (_tmp_7 == null) {
          _tmpIsActiveNetworkMetered = null;
        } else {
          _tmpIsActiveNetworkMetered = _tmp_7 != 0;
        }
        final Boolean _tmpIsOnScreen;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsOnScreen)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsOnScreen);
        }
        if (_tmp_8 == null) {
          _tmpIsOnScreen = null;
        } else {
          _tmpIsOnScreen = _tmp_8 != 0;
        }
        // isRoaming is one nullable Boolean, separate from the four roaming columns decoded near
        // the end of the row.
        final Boolean _tmpIsRoaming;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsRoaming)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsRoaming);
        }
        if (_tmp_9 == null) {
          _tmpIsRoaming = null;
        } else {
          _tmpIsRoaming = _tmp_9 != 0;
        }
        // locationAge is a primitive int read without a NULL check, while locationSource just
        // below is nullable text.
        final int _tmpLocationAge;
        _tmpLocationAge = _cursor.getInt(_cursorIndexOfLocationAge);
        final String _tmpLocationSource;
        if (_cursor.isNull(_cursorIndexOfLocationSource)) {
          _tmpLocationSource = null;
        } else {
          _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
        }
        // overrideNetworkType and accessNetworkTechnologyRaw are boxed Integer, kept as stored
        // numbers with no mapping to names.
        final Integer _tmpOverrideNetworkType;
        if (_cursor.isNull(_cursorIndexOfOverrideNetworkType)) {
          _tmpOverrideNetworkType = null;
        } else {
          _tmpOverrideNetworkType = _cursor.getInt(_cursorIndexOfOverrideNetworkType);
        }
        final Integer _tmpAccessNetworkTechnologyRaw;
        if (_cursor.isNull(_cursorIndexOfAccessNetworkTechnologyRaw)) {
          _tmpAccessNetworkTechnologyRaw = null;
        } else {
          _tmpAccessNetworkTechnologyRaw = _cursor.getInt(_cursorIndexOfAccessNetworkTechnologyRaw);
        }
        // anonymize is decoded as a nullable Boolean like the other flags; this method only copies
        // it and changes no other field based on it.
        final Boolean _tmpAnonymize;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAnonymize)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfAnonymize);
        }
        if (_tmp_10 == null) {
          _tmpAnonymize = null;
        } else {
          _tmpAnonymize = _tmp_10 != 0;
        }
        final String _tmpSdkOrigin;
        if (_cursor.isNull(_cursorIndexOfSdkOrigin)) {
          _tmpSdkOrigin = null;
        } else {
          _tmpSdkOrigin = _cursor.getString(_cursorIndexOfSdkOrigin);
        }
        final Boolean _tmpIsRooted;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIsRooted)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsRooted);
        }
        if (_tmp_11 == null) {
          _tmpIsRooted = null;
        } else {
          _tmpIsRooted = _tmp_11 != 0;
        }
        final Boolean _tmpIsConnectedToVpn;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIsConnectedToVpn)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsConnectedToVpn);
        }
        if (_tmp_12 == null) {
          _tmpIsConnectedToVpn = null;
        } else {
          _tmpIsConnectedToVpn = _tmp_12 != 0;
        }
        // Link bandwidths and latencyType are primitive ints with no isNull branch, so a missing
        // value cannot be told apart from whatever number getInt returns.
        final int _tmpLinkDownstreamBandwidth;
        _tmpLinkDownstreamBandwidth = _cursor.getInt(_cursorIndexOfLinkDownstreamBandwidth);
        final int _tmpLinkUpstreamBandwidth;
        _tmpLinkUpstreamBandwidth = _cursor.getInt(_cursorIndexOfLinkUpstreamBandwidth);
        final int _tmpLatencyType;
        _tmpLatencyType = _cursor.getInt(_cursorIndexOfLatencyType);
        // Addresses are copied as text exactly as stored; no parsing or checking of their format
        // happens here.
        final String _tmpServerIp;
        if (_cursor.isNull(_cursorIndexOfServerIp)) {
          _tmpServerIp = null;
        } else {
          _tmpServerIp = _cursor.getString(_cursorIndexOfServerIp);
        }
        final String _tmpPrivateIp;
        if (_cursor.isNull(_cursorIndexOfPrivateIp)) {
          _tmpPrivateIp = null;
        } else {
          _tmpPrivateIp = _cursor.getString(_cursorIndexOfPrivateIp);
        }
        final String _tmpGatewayIp;
        if (_cursor.isNull(_cursorIndexOfGatewayIp)) {
          _tmpGatewayIp = null;
        } else {
          _tmpGatewayIp = _cursor.getString(_cursorIndexOfGatewayIp);
        }
        // locationPermissionState and serviceStateStatus are boxed Integer, so an absent value
        // stays null.
        final Integer _tmpLocationPermissionState;
        if (_cursor.isNull(_cursorIndexOfLocationPermissionState)) {
          _tmpLocationPermissionState = null;
        } else {
          _tmpLocationPermissionState = _cursor.getInt(_cursorIndexOfLocationPermissionState);
        }
        final Integer _tmpServiceStateStatus;
        if (_cursor.isNull(_cursorIndexOfServiceStateStatus)) {
          _tmpServiceStateStatus = null;
        } else {
          _tmpServiceStateStatus = _cursor.getInt(_cursorIndexOfServiceStateStatus);
        }
        // isNrCellSeen and isReadPhoneStatePermissionGranted follow the same null-or-nonzero
        // decoding as the earlier flags.
        final Boolean _tmpIsNrCellSeen;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsNrCellSeen)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsNrCellSeen);
        }
        if (_tmp_13 == null) {
          _tmpIsNrCellSeen = null;
        } else {
          _tmpIsNrCellSeen = _tmp_13 != 0;
        }
        final Boolean _tmpIsReadPhoneStatePermissionGranted;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsReadPhoneStatePermissionGranted)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsReadPhoneStatePermissionGranted);
        }
        if (_tmp_14 == null) {
          _tmpIsReadPhoneStatePermissionGranted = null;
        } else {
          _tmpIsReadPhoneStatePermissionGranted = _tmp_14 != 0;
        }
        final String _tmpAppVersionName;
        if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
          _tmpAppVersionName = null;
        } else {
          _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
        }
        // appVersionCode and appLastUpdateTime use getLong into primitive longs, so values wider
        // than 32 bits, such as 5000000000, are kept in full.
        final long _tmpAppVersionCode;
        _tmpAppVersionCode = _cursor.getLong(_cursorIndexOfAppVersionCode);
        final long _tmpAppLastUpdateTime;
        _tmpAppLastUpdateTime = _cursor.getLong(_cursorIndexOfAppLastUpdateTime);
        // duplexModeState, dozeModeState and callState are primitive ints kept as raw numbers; no
        // mapping to names happens here.
        final int _tmpDuplexModeState;
        _tmpDuplexModeState = _cursor.getInt(_cursorIndexOfDuplexModeState);
        final int _tmpDozeModeState;
        _tmpDozeModeState = _cursor.getInt(_cursorIndexOfDozeModeState);
        final int _tmpCallState;
        _tmpCallState = _cursor.getInt(_cursorIndexOfCallState);
        final String _tmpBuildDevice;
        if (_cursor.isNull(_cursorIndexOfBuildDevice)) {
          _tmpBuildDevice = null;
        } else {
          _tmpBuildDevice = _cursor.getString(_cursorIndexOfBuildDevice);
        }
        final String _tmpBuildHardware;
        if (_cursor.isNull(_cursorIndexOfBuildHardware)) {
          _tmpBuildHardware = null;
        } else {
          _tmpBuildHardware = _cursor.getString(_cursorIndexOfBuildHardware);
        }
        final String _tmpBuildProduct;
        if (_cursor.isNull(_cursorIndexOfBuildProduct)) {
          _tmpBuildProduct = null;
        } else {
          _tmpBuildProduct = _cursor.getString(_cursorIndexOfBuildProduct);
        }
        // appId is nullable text, while metricId just below is a primitive int.
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        // metricId is a primitive int, separate from the long id read earlier; the two are not
        // checked against each other.
        final int _tmpMetricId;
        _tmpMetricId = _cursor.getInt(_cursorIndexOfMetricId);
        final String _tmpExternalDeviceId;
        if (_cursor.isNull(_cursorIndexOfExternalDeviceId)) {
          _tmpExternalDeviceId = null;
        } else {
          _tmpExternalDeviceId = _cursor.getString(_cursorIndexOfExternalDeviceId);
        }
        // The secondary cell fields mirror the primary ones' types: cell and area ids as text,
        // physical cell id and channel number as boxed Integer.
        final String _tmpSecondaryCellId;
        if (_cursor.isNull(_cursorIndexOfSecondaryCellId)) {
          _tmpSecondaryCellId = null;
        } else {
          _tmpSecondaryCellId = _cursor.getString(_cursorIndexOfSecondaryCellId);
        }
        final Integer _tmpSecondaryPhysicalCellId;
        if (_cursor.isNull(_cursorIndexOfSecondaryPhysicalCellId)) {
          _tmpSecondaryPhysicalCellId = null;
        } else {
          _tmpSecondaryPhysicalCellId = _cursor.getInt(_cursorIndexOfSecondaryPhysicalCellId);
        }
        final Integer _tmpSecondaryAbsoluteRfChannelNumber;
        if (_cursor.isNull(_cursorIndexOfSecondaryAbsoluteRfChannelNumber)) {
          _tmpSecondaryAbsoluteRfChannelNumber = null;
        } else {
          _tmpSecondaryAbsoluteRfChannelNumber = _cursor.getInt(_cursorIndexOfSecondaryAbsoluteRfChannelNumber);
        }
        final String _tmpSecondaryLacId;
        if (_cursor.isNull(_cursorIndexOfSecondaryLacId)) {
          _tmpSecondaryLacId = null;
        } else {
          _tmpSecondaryLacId = _cursor.getString(_cursorIndexOfSecondaryLacId);
        }
        // ispId, baseStationIdentityCode and bitErrorRate are boxed Integer and stay null when
        // their columns are NULL.
        final Integer _tmpIspId;
        if (_cursor.isNull(_cursorIndexOfIspId)) {
          _tmpIspId = null;
        } else {
          _tmpIspId = _cursor.getInt(_cursorIndexOfIspId);
        }
        final Integer _tmpBaseStationIdentityCode;
        if (_cursor.isNull(_cursorIndexOfBaseStationIdentityCode)) {
          _tmpBaseStationIdentityCode = null;
        } else {
          _tmpBaseStationIdentityCode = _cursor.getInt(_cursorIndexOfBaseStationIdentityCode);
        }
        final Integer _tmpBitErrorRate;
        if (_cursor.isNull(_cursorIndexOfBitErrorRate)) {
          _tmpBitErrorRate = null;
        } else {
          _tmpBitErrorRate = _cursor.getInt(_cursorIndexOfBitErrorRate);
        }
        // isRegistered is the only primitive boolean besides isSending: it has no isNull step, so
        // the item always gets true or false, a stored 1 giving true and 0 giving false.
        final boolean _tmpIsRegistered;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsRegistered);
        _tmpIsRegistered = _tmp_15 != 0;
        final Integer _tmpEcNo;
        if (_cursor.isNull(_cursorIndexOfEcNo)) {
          _tmpEcNo = null;
        } else {
          _tmpEcNo = _cursor.getInt(_cursorIndexOfEcNo);
        }
        // tac is text, like cellId and lacId, not an Integer.
        final String _tmpTac;
        if (_cursor.isNull(_cursorIndexOfTac)) {
          _tmpTac = null;
        } else {
          _tmpTac = _cursor.getString(_cursorIndexOfTac);
        }
        // The four satellite and non-terrestrial flags are independent nullable Booleans; nothing
        // here checks that isUsingNonTerrestrialNetwork true comes with isNonTerrestrialNetwork
        // true.
        final Boolean _tmpIsSatelliteSupported;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfIsSatelliteSupported)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsSatelliteSupported);
        }
        if (_tmp_16 == null) {
          _tmpIsSatelliteSupported = null;
        } else {
          _tmpIsSatelliteSupported = _tmp_16 != 0;
        }
        final Boolean _tmpIsSatelliteEnabled;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfIsSatelliteEnabled)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsSatelliteEnabled);
        }
        if (_tmp_17 == null) {
          _tmpIsSatelliteEnabled = null;
        } else {
          _tmpIsSatelliteEnabled = _tmp_17 != 0;
        }
        final Boolean _tmpIsNonTerrestrialNetwork;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfIsNonTerrestrialNetwork)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsNonTerrestrialNetwork);
        }
        if (_tmp_18 == null) {
          _tmpIsNonTerrestrialNetwork = null;
        } else {
          _tmpIsNonTerrestrialNetwork = _tmp_18 != 0;
        }
        final Boolean _tmpIsUsingNonTerrestrialNetwork;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfIsUsingNonTerrestrialNetwork)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsUsingNonTerrestrialNetwork);
        }
        if (_tmp_19 == null) {
          _tmpIsUsingNonTerrestrialNetwork = null;
        } else {
          _tmpIsUsingNonTerrestrialNetwork = _tmp_19 != 0;
        }
        // Despite names ending in State, Manager, Info and Display, these four roaming columns are
        // decoded as nullable Booleans with the same != 0 rule, so each holds only true, false or
        // null.
        final Boolean _tmpRoamingServiceState;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfRoamingServiceState)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfRoamingServiceState);
        }
        if (_tmp_20 == null) {
          _tmpRoamingServiceState = null;
        } else {
          _tmpRoamingServiceState = _tmp_20 != 0;
        }
        final Boolean _tmpRoamingNetworkManager;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfRoamingNetworkManager)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfRoamingNetworkManager);
        }
        if (_tmp_21 == null) {
          _tmpRoamingNetworkManager = null;
        } else {
          _tmpRoamingNetworkManager = _tmp_21 != 0;
        }
        final Boolean _tmpRoamingNetworkInfo;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfRoamingNetworkInfo)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfRoamingNetworkInfo);
        }
        if (_tmp_22 == null) {
          _tmpRoamingNetworkInfo = null;
        } else {
          _tmpRoamingNetworkInfo = _tmp_22 != 0;
        }
        final Boolean _tmpRoamingTelephonyDisplay;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfRoamingTelephonyDisplay)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfRoamingTelephonyDisplay);
        }
        if (_tmp_23 == null) {
          _tmpRoamingTelephonyDisplay = null;
        } else {
          _tmpRoamingTelephonyDisplay = _tmp_23 != 0;
        }
        // Only rows whose stored isSending equals 0 reach this point, so this decodes to false for
        // every item in the returned list.
        final boolean _tmpIsSending;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsSending);
        _tmpIsSending = _tmp_24 != 0;
        // The temporaries are assigned to the item only after every column of the row has been
        // read, so a read that throws leaves no half-filled item in the list; error and events
        // were set earlier.
        _item.playlistName = _tmpPlaylistName;
        _item.playlistDisplayName = _tmpPlaylistDisplayName;
        _item.playlistUrl = _tmpPlaylistUrl;
        _item.serverName = _tmpServerName;
        _item.cdnLocation = _tmpCdnLocation;
        _item.screenWidthPx = _tmpScreenWidthPx;
        _item.screenHeightPx = _tmpScreenHeightPx;
        _item.accessTechStart = _tmpAccessTechStart;
        _item.accessTechEnd = _tmpAccessTechEnd;
        _item.accessTechNumChanges = _tmpAccessTechNumChanges;
        _item.bytesSent = _tmpBytesSent;
        _item.bytesReceived = _tmpBytesReceived;
        _item.id = _tmpId;
        _item.mobileClientId = _tmpMobileClientId;
        _item.measurementSequenceId = _tmpMeasurementSequenceId;
        _item.clientIp = _tmpClientIp;
        _item.dateTimeOfMeasurement = _tmpDateTimeOfMeasurement;
        _item.stateDuringMeasurement = _tmpStateDuringMeasurement;
        _item.accessTechnology = _tmpAccessTechnology;
        _item.accessTypeRaw = _tmpAccessTypeRaw;
        _item.signalStrength = _tmpSignalStrength;
        _item.interference = _tmpInterference;
        _item.simMCC = _tmpSimMCC;
        _item.simMNC = _tmpSimMNC;
        _item.secondarySimMCC = _tmpSecondarySimMCC;
        _item.secondarySimMNC = _tmpSecondarySimMNC;
        _item.numberOfSimSlots = _tmpNumberOfSimSlots;
        _item.dataSimSlotNumber = _tmpDataSimSlotNumber;
        _item.networkMCC = _tmpNetworkMCC;
        _item.networkMNC = _tmpNetworkMNC;
        _item.latitude = _tmpLatitude;
        _item.longitude = _tmpLongitude;
        _item.gpsAccuracy = _tmpGpsAccuracy;
        _item.cellId = _tmpCellId;
        _item.lacId = _tmpLacId;
        _item.deviceBrand = _tmpDeviceBrand;
        _item.deviceModel = _tmpDeviceModel;
        _item.deviceVersion = _tmpDeviceVersion;
        _item.sdkVersionNumber = _tmpSdkVersionNumber;
        _item.carrierName = _tmpCarrierName;
        _item.secondaryCarrierName = _tmpSecondaryCarrierName;
        _item.networkOperatorName = _tmpNetworkOperatorName;
        _item.os = _tmpOs;
        _item.osVersion = _tmpOsVersion;
        _item.readableDate = _tmpReadableDate;
        _item.physicalCellId = _tmpPhysicalCellId;
        _item.absoluteRfChannelNumber = _tmpAbsoluteRfChannelNumber;
        _item.connectionAbsoluteRfChannelNumber = _tmpConnectionAbsoluteRfChannelNumber;
        _item.cellBands = _tmpCellBands;
        _item.channelQualityIndicator = _tmpChannelQualityIndicator;
        _item.referenceSignalSignalToNoiseRatio = _tmpReferenceSignalSignalToNoiseRatio;
        _item.referenceSignalReceivedPower = _tmpReferenceSignalReceivedPower;
        _item.referenceSignalReceivedQuality = _tmpReferenceSignalReceivedQuality;
        _item.receivedSignalStrengthIndicator = _tmpReceivedSignalStrengthIndicator;
        _item.referenceSignalStrengthIndicator = _tmpReferenceSignalStrengthIndicator;
        _item.receivedSignalCodePower = _tmpReceivedSignalCodePower;
        _item.csiReferenceSignalReceivedPower = _tmpCsiReferenceSignalReceivedPower;
        _item.csiReferenceSignalToNoiseAndInterferenceRatio = _tmpCsiReferenceSignalToNoiseAndInterferenceRatio;
        _item.csiReferenceSignalReceivedQuality = _tmpCsiReferenceSignalReceivedQuality;
        _item.ssReferenceSignalReceivedPower = _tmpSsReferenceSignalReceivedPower;
        _item.ssReferenceSignalReceivedQuality = _tmpSsReferenceSignalReceivedQuality;
        _item.ssReferenceSignalToNoiseAndInterferenceRatio = _tmpSsReferenceSignalToNoiseAndInterferenceRatio;
        _item.timingAdvance = _tmpTimingAdvance;
        _item.signalStrengthAsu = _tmpSignalStrengthAsu;
        _item.dbm = _tmpDbm;
        _item.debugString = _tmpDebugString;
        _item.isDcNrRestricted = _tmpIsDcNrRestricted;
        _item.isNrAvailable = _tmpIsNrAvailable;
        _item.isEnDcAvailable = _tmpIsEnDcAvailable;
        _item.nrState = _tmpNrState;
        _item.nrFrequencyRange = _tmpNrFrequencyRange;
        _item.isUsingCarrierAggregation = _tmpIsUsingCarrierAggregation;
        _item.vopsSupport = _tmpVopsSupport;
        _item.cellBandwidths = _tmpCellBandwidths;
        _item.additionalPlmns = _tmpAdditionalPlmns;
        _item.altitude = _tmpAltitude;
        _item.locationSpeed = _tmpLocationSpeed;
        _item.locationSpeedAccuracy = _tmpLocationSpeedAccuracy;
        _item.gpsVerticalAccuracy = _tmpGpsVerticalAccuracy;
        _item.getRestrictBackgroundStatus = _tmpGetRestrictBackgroundStatus;
        _item.cellType = _tmpCellType;
        _item.isDefaultNetworkActive = _tmpIsDefaultNetworkActive;
        _item.isActiveNetworkMetered = _tmpIsActiveNetworkMetered;
        _item.isOnScreen = _tmpIsOnScreen;
        _item.isRoaming = _tmpIsRoaming;
        _item.locationAge = _tmpLocationAge;
        _item.locationSource = _tmpLocationSource;
        _item.overrideNetworkType = _tmpOverrideNetworkType;
        _item.accessNetworkTechnologyRaw = _tmpAccessNetworkTechnologyRaw;
        _item.anonymize = _tmpAnonymize;
        _item.sdkOrigin = _tmpSdkOrigin;
        _item.isRooted = _tmpIsRooted;
        _item.isConnectedToVpn = _tmpIsConnectedToVpn;
        _item.linkDownstreamBandwidth = _tmpLinkDownstreamBandwidth;
        _item.linkUpstreamBandwidth = _tmpLinkUpstreamBandwidth;
        _item.latencyType = _tmpLatencyType;
        _item.serverIp = _tmpServerIp;
        _item.privateIp = _tmpPrivateIp;
        _item.gatewayIp = _tmpGatewayIp;
        _item.locationPermissionState = _tmpLocationPermissionState;
        _item.serviceStateStatus = _tmpServiceStateStatus;
        _item.isNrCellSeen = _tmpIsNrCellSeen;
        _item.isReadPhoneStatePermissionGranted = _tmpIsReadPhoneStatePermissionGranted;
        _item.appVersionName = _tmpAppVersionName;
        _item.appVersionCode = _tmpAppVersionCode;
        _item.appLastUpdateTime = _tmpAppLastUpdateTime;
        _item.duplexModeState = _tmpDuplexModeState;
        _item.dozeModeState = _tmpDozeModeState;
        _item.callState = _tmpCallState;
        _item.buildDevice = _tmpBuildDevice;
        _item.buildHardware = _tmpBuildHardware;
        _item.buildProduct = _tmpBuildProduct;
        _item.appId = _tmpAppId;
        _item.metricId = _tmpMetricId;
        _item.externalDeviceId = _tmpExternalDeviceId;
        _item.secondaryCellId = _tmpSecondaryCellId;
        _item.secondaryPhysicalCellId = _tmpSecondaryPhysicalCellId;
        _item.secondaryAbsoluteRfChannelNumber = _tmpSecondaryAbsoluteRfChannelNumber;
        _item.secondaryLacId = _tmpSecondaryLacId;
        _item.ispId = _tmpIspId;
        _item.baseStationIdentityCode = _tmpBaseStationIdentityCode;
        _item.bitErrorRate = _tmpBitErrorRate;
        _item.isRegistered = _tmpIsRegistered;
        _item.ecNo = _tmpEcNo;
        _item.tac = _tmpTac;
        _item.isSatelliteSupported = _tmpIsSatelliteSupported;
        _item.isSatelliteEnabled = _tmpIsSatelliteEnabled;
        _item.isNonTerrestrialNetwork = _tmpIsNonTerrestrialNetwork;
        _item.isUsingNonTerrestrialNetwork = _tmpIsUsingNonTerrestrialNetwork;
        _item.roamingServiceState = _tmpRoamingServiceState;
        _item.roamingNetworkManager = _tmpRoamingNetworkManager;
        _item.roamingNetworkInfo = _tmpRoamingNetworkInfo;
        _item.roamingTelephonyDisplay = _tmpRoamingTelephonyDisplay;
        _item.isSending = _tmpIsSending;
        // Each item is added only after all of its fields are set, keeping list order the same as
        // cursor order.
        _result.add(_item);
      }
      // Returned from inside the try, so the finally block still closes the cursor and releases
      // the query before the caller gets the list; no matching rows gives an empty list, not null.
      return _result;
    } finally {
      // Closing the cursor frees its resources; it sits in finally so it also happens when a
      // column lookup or a read throws.
      _cursor.close();
      // Gives the RoomSQLiteQuery back to Room's pool after the cursor built from it has been
      // closed.
      _statement.release();
    }
  }
}
