package com.obrazo.sdk.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrazo.sdk.database.SDKRoomDatabase_Impl;
import com.obrazo.sdk.database.SpeedtestVideoErrorConverter;
import com.obrazo.sdk.database.SpeedtestVideoEventConverter;
import com.obrazo.sdk.networking.beans.request.SpeedtestVideoMetric;

public final class SpeedtestVideoDAO_Impl$InsertionAdapter extends EntityInsertionAdapter<SpeedtestVideoMetric> {
  public SpeedtestVideoDAO_Impl$InsertionAdapter(SDKRoomDatabase_Impl database) {
    super(database);
  }

  @Override
  protected String createQuery() {
    return "INSERT OR REPLACE INTO `speedtestvideometric` (`playlistName`,`playlistDisplayName`,`playlistUrl`,`error`,`events`,`serverName`,`cdnLocation`,`screenWidthPx`,`screenHeightPx`,`accessTechStart`,`accessTechEnd`,`accessTechNumChanges`,`bytesSent`,`bytesReceived`,`id`,`mobileClientId`,`measurementSequenceId`,`clientIp`,`dateTimeOfMeasurement`,`stateDuringMeasurement`,`accessTechnology`,`accessTypeRaw`,`signalStrength`,`interference`,`simMCC`,`simMNC`,`secondarySimMCC`,`secondarySimMNC`,`numberOfSimSlots`,`dataSimSlotNumber`,`networkMCC`,`networkMNC`,`latitude`,`longitude`,`gpsAccuracy`,`cellId`,`lacId`,`deviceBrand`,`deviceModel`,`deviceVersion`,`sdkVersionNumber`,`carrierName`,`secondaryCarrierName`,`networkOperatorName`,`os`,`osVersion`,`readableDate`,`physicalCellId`,`absoluteRfChannelNumber`,`connectionAbsoluteRfChannelNumber`,`cellBands`,`channelQualityIndicator`,`referenceSignalSignalToNoiseRatio`,`referenceSignalReceivedPower`,`referenceSignalReceivedQuality`,`receivedSignalStrengthIndicator`,`referenceSignalStrengthIndicator`,`receivedSignalCodePower`,`csiReferenceSignalReceivedPower`,`csiReferenceSignalToNoiseAndInterferenceRatio`,`csiReferenceSignalReceivedQuality`,`ssReferenceSignalReceivedPower`,`ssReferenceSignalReceivedQuality`,`ssReferenceSignalToNoiseAndInterferenceRatio`,`timingAdvance`,`signalStrengthAsu`,`dbm`,`debugString`,`isDcNrRestricted`,`isNrAvailable`,`isEnDcAvailable`,`nrState`,`nrFrequencyRange`,`isUsingCarrierAggregation`,`vopsSupport`,`cellBandwidths`,`additionalPlmns`,`altitude`,`locationSpeed`,`locationSpeedAccuracy`,`gpsVerticalAccuracy`,`getRestrictBackgroundStatus`,`cellType`,`isDefaultNetworkActive`,`isActiveNetworkMetered`,`isOnScreen`,`isRoaming`,`locationAge`,`locationSource`,`overrideNetworkType`,`accessNetworkTechnologyRaw`,`anonymize`,`sdkOrigin`,`isRooted`,`isConnectedToVpn`,`linkDownstreamBandwidth`,`linkUpstreamBandwidth`,`latencyType`,`serverIp`,`privateIp`,`gatewayIp`,`locationPermissionState`,`serviceStateStatus`,`isNrCellSeen`,`isReadPhoneStatePermissionGranted`,`appVersionName`,`appVersionCode`,`appLastUpdateTime`,`duplexModeState`,`dozeModeState`,`callState`,`buildDevice`,`buildHardware`,`buildProduct`,`appId`,`metricId`,`externalDeviceId`,`secondaryCellId`,`secondaryPhysicalCellId`,`secondaryAbsoluteRfChannelNumber`,`secondaryLacId`,`ispId`,`baseStationIdentityCode`,`bitErrorRate`,`isRegistered`,`ecNo`,`tac`,`isSatelliteSupported`,`isSatelliteEnabled`,`isNonTerrestrialNetwork`,`isUsingNonTerrestrialNetwork`,`roamingServiceState`,`roamingNetworkManager`,`roamingNetworkInfo`,`roamingTelephonyDisplay`,`isSending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, SpeedtestVideoMetric entity) {
    if (entity.playlistName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.playlistName);
    }
    if (entity.playlistDisplayName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.playlistDisplayName);
    }
    if (entity.playlistUrl == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.playlistUrl);
    }
    final String _tmp4 = SpeedtestVideoErrorConverter.b(entity.error);
    if (_tmp4 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp4);
    }
    final String _tmp5 = SpeedtestVideoEventConverter.b(entity.events);
    if (_tmp5 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp5);
    }
    if (entity.serverName == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.serverName);
    }
    if (entity.cdnLocation == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.cdnLocation);
    }
    if (entity.screenWidthPx == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.screenWidthPx);
    }
    if (entity.screenHeightPx == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.screenHeightPx);
    }
    if (entity.accessTechStart == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.accessTechStart);
    }
    if (entity.accessTechEnd == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.accessTechEnd);
    }
    if (entity.accessTechNumChanges == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.accessTechNumChanges);
    }
    if (entity.bytesSent == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, entity.bytesSent);
    }
    if (entity.bytesReceived == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, entity.bytesReceived);
    }
    statement.bindLong(15, entity.id);
    if (entity.mobileClientId == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.mobileClientId);
    }
    if (entity.measurementSequenceId == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.measurementSequenceId);
    }
    if (entity.clientIp == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.clientIp);
    }
    if (entity.dateTimeOfMeasurement == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.dateTimeOfMeasurement);
    }
    statement.bindLong(20, entity.stateDuringMeasurement);
    if (entity.accessTechnology == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.accessTechnology);
    }
    if (entity.accessTypeRaw == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.accessTypeRaw);
    }
    statement.bindLong(23, entity.signalStrength);
    statement.bindLong(24, entity.interference);
    if (entity.simMCC == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.simMCC);
    }
    if (entity.simMNC == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.simMNC);
    }
    if (entity.secondarySimMCC == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.secondarySimMCC);
    }
    if (entity.secondarySimMNC == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.secondarySimMNC);
    }
    statement.bindLong(29, entity.numberOfSimSlots);
    statement.bindLong(30, entity.dataSimSlotNumber);
    if (entity.networkMCC == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, entity.networkMCC);
    }
    if (entity.networkMNC == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, entity.networkMNC);
    }
    statement.bindDouble(33, entity.latitude);
    statement.bindDouble(34, entity.longitude);
    statement.bindDouble(35, entity.gpsAccuracy);
    if (entity.cellId == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, entity.cellId);
    }
    if (entity.lacId == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, entity.lacId);
    }
    if (entity.deviceBrand == null) {
      statement.bindNull(38);
    } else {
      statement.bindString(38, entity.deviceBrand);
    }
    if (entity.deviceModel == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, entity.deviceModel);
    }
    if (entity.deviceVersion == null) {
      statement.bindNull(40);
    } else {
      statement.bindString(40, entity.deviceVersion);
    }
    if (entity.sdkVersionNumber == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, entity.sdkVersionNumber);
    }
    if (entity.carrierName == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, entity.carrierName);
    }
    if (entity.secondaryCarrierName == null) {
      statement.bindNull(43);
    } else {
      statement.bindString(43, entity.secondaryCarrierName);
    }
    if (entity.networkOperatorName == null) {
      statement.bindNull(44);
    } else {
      statement.bindString(44, entity.networkOperatorName);
    }
    if (entity.os == null) {
      statement.bindNull(45);
    } else {
      statement.bindString(45, entity.os);
    }
    if (entity.osVersion == null) {
      statement.bindNull(46);
    } else {
      statement.bindString(46, entity.osVersion);
    }
    if (entity.readableDate == null) {
      statement.bindNull(47);
    } else {
      statement.bindString(47, entity.readableDate);
    }
    if (entity.physicalCellId == null) {
      statement.bindNull(48);
    } else {
      statement.bindLong(48, entity.physicalCellId);
    }
    if (entity.absoluteRfChannelNumber == null) {
      statement.bindNull(49);
    } else {
      statement.bindLong(49, entity.absoluteRfChannelNumber);
    }
    if (entity.connectionAbsoluteRfChannelNumber == null) {
      statement.bindNull(50);
    } else {
      statement.bindLong(50, entity.connectionAbsoluteRfChannelNumber);
    }
    if (entity.cellBands == null) {
      statement.bindNull(51);
    } else {
      statement.bindString(51, entity.cellBands);
    }
    if (entity.channelQualityIndicator == null) {
      statement.bindNull(52);
    } else {
      statement.bindLong(52, entity.channelQualityIndicator);
    }
    if (entity.referenceSignalSignalToNoiseRatio == null) {
      statement.bindNull(53);
    } else {
      statement.bindLong(53, entity.referenceSignalSignalToNoiseRatio);
    }
    if (entity.referenceSignalReceivedPower == null) {
      statement.bindNull(54);
    } else {
      statement.bindLong(54, entity.referenceSignalReceivedPower);
    }
    if (entity.referenceSignalReceivedQuality == null) {
      statement.bindNull(55);
    } else {
      statement.bindLong(55, entity.referenceSignalReceivedQuality);
    }
    if (entity.receivedSignalStrengthIndicator == null) {
      statement.bindNull(56);
    } else {
      statement.bindLong(56, entity.receivedSignalStrengthIndicator);
    }
    if (entity.referenceSignalStrengthIndicator == null) {
      statement.bindNull(57);
    } else {
      statement.bindLong(57, entity.referenceSignalStrengthIndicator);
    }
    if (entity.receivedSignalCodePower == null) {
      statement.bindNull(58);
    } else {
      statement.bindLong(58, entity.receivedSignalCodePower);
    }
    if (entity.csiReferenceSignalReceivedPower == null) {
      statement.bindNull(59);
    } else {
      statement.bindLong(59, entity.csiReferenceSignalReceivedPower);
    }
    if (entity.csiReferenceSignalToNoiseAndInterferenceRatio == null) {
      statement.bindNull(60);
    } else {
      statement.bindLong(60, entity.csiReferenceSignalToNoiseAndInterferenceRatio);
    }
    if (entity.csiReferenceSignalReceivedQuality == null) {
      statement.bindNull(61);
    } else {
      statement.bindLong(61, entity.csiReferenceSignalReceivedQuality);
    }
    if (entity.ssReferenceSignalReceivedPower == null) {
      statement.bindNull(62);
    } else {
      statement.bindLong(62, entity.ssReferenceSignalReceivedPower);
    }
    if (entity.ssReferenceSignalReceivedQuality == null) {
      statement.bindNull(63);
    } else {
      statement.bindLong(63, entity.ssReferenceSignalReceivedQuality);
    }
    if (entity.ssReferenceSignalToNoiseAndInterferenceRatio == null) {
      statement.bindNull(64);
    } else {
      statement.bindLong(64, entity.ssReferenceSignalToNoiseAndInterferenceRatio);
    }
    if (entity.timingAdvance == null) {
      statement.bindNull(65);
    } else {
      statement.bindLong(65, entity.timingAdvance);
    }
    if (entity.signalStrengthAsu == null) {
      statement.bindNull(66);
    } else {
      statement.bindLong(66, entity.signalStrengthAsu);
    }
    if (entity.dbm == null) {
      statement.bindNull(67);
    } else {
      statement.bindLong(67, entity.dbm);
    }
    if (entity.debugString == null) {
      statement.bindNull(68);
    } else {
      statement.bindString(68, entity.debugString);
    }
    if (entity.isDcNrRestricted == null) {
      statement.bindNull(69);
    } else {
      statement.bindLong(69, entity.isDcNrRestricted ? 1 : 0);
    }
    if (entity.isNrAvailable == null) {
      statement.bindNull(70);
    } else {
      statement.bindLong(70, entity.isNrAvailable ? 1 : 0);
    }
    if (entity.isEnDcAvailable == null) {
      statement.bindNull(71);
    } else {
      statement.bindLong(71, entity.isEnDcAvailable ? 1 : 0);
    }
    if (entity.nrState == null) {
      statement.bindNull(72);
    } else {
      statement.bindString(72, entity.nrState);
    }
    if (entity.nrFrequencyRange == null) {
      statement.bindNull(73);
    } else {
      statement.bindLong(73, entity.nrFrequencyRange);
    }
    if (entity.isUsingCarrierAggregation == null) {
      statement.bindNull(74);
    } else {
      statement.bindLong(74, entity.isUsingCarrierAggregation ? 1 : 0);
    }
    if (entity.vopsSupport == null) {
      statement.bindNull(75);
    } else {
      statement.bindLong(75, entity.vopsSupport);
    }
    if (entity.cellBandwidths == null) {
      statement.bindNull(76);
    } else {
      statement.bindString(76, entity.cellBandwidths);
    }
    if (entity.additionalPlmns == null) {
      statement.bindNull(77);
    } else {
      statement.bindString(77, entity.additionalPlmns);
    }
    statement.bindDouble(78, entity.altitude);
    if (entity.locationSpeed == null) {
      statement.bindNull(79);
    } else {
      statement.bindDouble(79, entity.locationSpeed);
    }
    if (entity.locationSpeedAccuracy == null) {
      statement.bindNull(80);
    } else {
      statement.bindDouble(80, entity.locationSpeedAccuracy);
    }
    if (entity.gpsVerticalAccuracy == null) {
      statement.bindNull(81);
    } else {
      statement.bindDouble(81, entity.gpsVerticalAccuracy);
    }
    statement.bindLong(82, entity.getRestrictBackgroundStatus);
    if (entity.cellType == null) {
      statement.bindNull(83);
    } else {
      statement.bindString(83, entity.cellType);
    }
    if (entity.isDefaultNetworkActive == null) {
      statement.bindNull(84);
    } else {
      statement.bindLong(84, entity.isDefaultNetworkActive ? 1 : 0);
    }
    if (entity.isActiveNetworkMetered == null) {
      statement.bindNull(85);
    } else {
      statement.bindLong(85, entity.isActiveNetworkMetered ? 1 : 0);
    }
    if (entity.isOnScreen == null) {
      statement.bindNull(86);
    } else {
      statement.bindLong(86, entity.isOnScreen ? 1 : 0);
    }
    if (entity.isRoaming == null) {
      statement.bindNull(87);
    } else {
      statement.bindLong(87, entity.isRoaming ? 1 : 0);
    }
    statement.bindLong(88, entity.locationAge);
    if (entity.locationSource == null) {
      statement.bindNull(89);
    } else {
      statement.bindString(89, entity.locationSource);
    }
    if (entity.overrideNetworkType == null) {
      statement.bindNull(90);
    } else {
      statement.bindLong(90, entity.overrideNetworkType);
    }
    if (entity.accessNetworkTechnologyRaw == null) {
      statement.bindNull(91);
    } else {
      statement.bindLong(91, entity.accessNetworkTechnologyRaw);
    }
    if (entity.anonymize == null) {
      statement.bindNull(92);
    } else {
      statement.bindLong(92, entity.anonymize ? 1 : 0);
    }
    if (entity.sdkOrigin == null) {
      statement.bindNull(93);
    } else {
      statement.bindString(93, entity.sdkOrigin);
    }
    if (entity.isRooted == null) {
      statement.bindNull(94);
    } else {
      statement.bindLong(94, entity.isRooted ? 1 : 0);
    }
    if (entity.isConnectedToVpn == null) {
      statement.bindNull(95);
    } else {
      statement.bindLong(95, entity.isConnectedToVpn ? 1 : 0);
    }
    statement.bindLong(96, entity.linkDownstreamBandwidth);
    statement.bindLong(97, entity.linkUpstreamBandwidth);
    statement.bindLong(98, entity.latencyType);
    if (entity.serverIp == null) {
      statement.bindNull(99);
    } else {
      statement.bindString(99, entity.serverIp);
    }
    if (entity.privateIp == null) {
      statement.bindNull(100);
    } else {
      statement.bindString(100, entity.privateIp);
    }
    if (entity.gatewayIp == null) {
      statement.bindNull(101);
    } else {
      statement.bindString(101, entity.gatewayIp);
    }
    if (entity.locationPermissionState == null) {
      statement.bindNull(102);
    } else {
      statement.bindLong(102, entity.locationPermissionState);
    }
    if (entity.serviceStateStatus == null) {
      statement.bindNull(103);
    } else {
      statement.bindLong(103, entity.serviceStateStatus);
    }
    if (entity.isNrCellSeen == null) {
      statement.bindNull(104);
    } else {
      statement.bindLong(104, entity.isNrCellSeen ? 1 : 0);
    }
    if (entity.isReadPhoneStatePermissionGranted == null) {
      statement.bindNull(105);
    } else {
      statement.bindLong(105, entity.isReadPhoneStatePermissionGranted ? 1 : 0);
    }
    if (entity.appVersionName == null) {
      statement.bindNull(106);
    } else {
      statement.bindString(106, entity.appVersionName);
    }
    statement.bindLong(107, entity.appVersionCode);
    statement.bindLong(108, entity.appLastUpdateTime);
    statement.bindLong(109, entity.duplexModeState);
    statement.bindLong(110, entity.dozeModeState);
    statement.bindLong(111, entity.callState);
    if (entity.buildDevice == null) {
      statement.bindNull(112);
    } else {
      statement.bindString(112, entity.buildDevice);
    }
    if (entity.buildHardware == null) {
      statement.bindNull(113);
    } else {
      statement.bindString(113, entity.buildHardware);
    }
    if (entity.buildProduct == null) {
      statement.bindNull(114);
    } else {
      statement.bindString(114, entity.buildProduct);
    }
    if (entity.appId == null) {
      statement.bindNull(115);
    } else {
      statement.bindString(115, entity.appId);
    }
    statement.bindLong(116, entity.metricId);
    if (entity.externalDeviceId == null) {
      statement.bindNull(117);
    } else {
      statement.bindString(117, entity.externalDeviceId);
    }
    if (entity.secondaryCellId == null) {
      statement.bindNull(118);
    } else {
      statement.bindString(118, entity.secondaryCellId);
    }
    if (entity.secondaryPhysicalCellId == null) {
      statement.bindNull(119);
    } else {
      statement.bindLong(119, entity.secondaryPhysicalCellId);
    }
    if (entity.secondaryAbsoluteRfChannelNumber == null) {
      statement.bindNull(120);
    } else {
      statement.bindLong(120, entity.secondaryAbsoluteRfChannelNumber);
    }
    if (entity.secondaryLacId == null) {
      statement.bindNull(121);
    } else {
      statement.bindString(121, entity.secondaryLacId);
    }
    if (entity.ispId == null) {
      statement.bindNull(122);
    } else {
      statement.bindLong(122, entity.ispId);
    }
    if (entity.baseStationIdentityCode == null) {
      statement.bindNull(123);
    } else {
      statement.bindLong(123, entity.baseStationIdentityCode);
    }
    if (entity.bitErrorRate == null) {
      statement.bindNull(124);
    } else {
      statement.bindLong(124, entity.bitErrorRate);
    }
    statement.bindLong(125, entity.isRegistered ? 1 : 0);
    if (entity.ecNo == null) {
      statement.bindNull(126);
    } else {
      statement.bindLong(126, entity.ecNo);
    }
    if (entity.tac == null) {
      statement.bindNull(127);
    } else {
      statement.bindString(127, entity.tac);
    }
    if (entity.isSatelliteSupported == null) {
      statement.bindNull(128);
    } else {
      statement.bindLong(128, entity.isSatelliteSupported ? 1 : 0);
    }
    if (entity.isSatelliteEnabled == null) {
      statement.bindNull(129);
    } else {
      statement.bindLong(129, entity.isSatelliteEnabled ? 1 : 0);
    }
    if (entity.isNonTerrestrialNetwork == null) {
      statement.bindNull(130);
    } else {
      statement.bindLong(130, entity.isNonTerrestrialNetwork ? 1 : 0);
    }
    if (entity.isUsingNonTerrestrialNetwork == null) {
      statement.bindNull(131);
    } else {
      statement.bindLong(131, entity.isUsingNonTerrestrialNetwork ? 1 : 0);
    }
    if (entity.roamingServiceState == null) {
      statement.bindNull(132);
    } else {
      statement.bindLong(132, entity.roamingServiceState ? 1 : 0);
    }
    if (entity.roamingNetworkManager == null) {
      statement.bindNull(133);
    } else {
      statement.bindLong(133, entity.roamingNetworkManager ? 1 : 0);
    }
    if (entity.roamingNetworkInfo == null) {
      statement.bindNull(134);
    } else {
      statement.bindLong(134, entity.roamingNetworkInfo ? 1 : 0);
    }
    if (entity.roamingTelephonyDisplay == null) {
      statement.bindNull(135);
    } else {
      statement.bindLong(135, entity.roamingTelephonyDisplay ? 1 : 0);
    }
    statement.bindLong(136, entity.isSending ? 1 : 0);
  }
}
