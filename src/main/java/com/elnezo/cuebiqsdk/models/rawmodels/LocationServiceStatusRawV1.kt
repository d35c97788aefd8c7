/*
 * Mirrors LocationServiceStatus with the same three constants, and fromModel maps each model value
 * to its namesake. The reverse, toModel, is an extension in LocationServiceStatusRawV1Kt.
 */
package com.elnezo.cuebiqsdk.models.rawmodels

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.consent.LocationServiceStatus

@Keep
enum class LocationServiceStatusRawV1 {
  ON,
  OFF,
  UNKNOWN;

  companion object {
    fun fromModel(serviceStatus: LocationServiceStatus): LocationServiceStatusRawV1 {
      return when (serviceStatus) {
        LocationServiceStatus.ON -> ON
        LocationServiceStatus.OFF -> OFF
        LocationServiceStatus.UNKNOWN -> UNKNOWN
      }
    }
  }
}
