/*
 * Mirrors the collection Metadata model field for field and converts both ways. Nested values go
 * through their own raw types, IpAddressRawV1 and LocationPermissionStatusRawV1, while plain
 * values pass through unchanged.
 */
package com.elnezo.cuebiqsdk.models.rawmodels

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.collection.Metadata
import java.util.Date

@Keep
data class MetadataRawV1(
  val lastSeen: Date? = null,
  val debugMode: Boolean,
  val batteryLevel: Float? = null,
  val dataConnectionType: String? = null,
  val isRoaming: Boolean? = null,
  val isInBackground: Boolean? = null,
  val ipAddress: IpAddressRawV1? = null,
  val locationStatus: LocationPermissionStatusRawV1
) {
  /**
   * A null ipAddress stays null. locationStatus is non-null, so it is converted on every call.
   */
  fun toModel() = Metadata(
    lastSeen = lastSeen,
    debugMode = debugMode,
    batteryLevel = batteryLevel,
    dataConnectionType = dataConnectionType,
    isRoaming = isRoaming,
    isInBackground = isInBackground,
    ipAddress = ipAddress?.toModel(),
    locationStatus = locationStatus.toModel()
  )

  companion object {
    // Inside run the arguments are positional, so they must follow the constructor's declared
    // order. Swapping two Boolean? fields, such as isRoaming and isInBackground, would still
    // compile.
    fun fromModel(metadata: Metadata): MetadataRawV1 = metadata.run {
      MetadataRawV1(
        lastSeen,
        debugMode,
        batteryLevel,
        dataConnectionType,
        isRoaming,
        isInBackground,
        ipAddress?.let { IpAddressRawV1.fromModel(it) },
        LocationPermissionStatusRawV1.fromModel(locationStatus)
      )
    }
  }
}
