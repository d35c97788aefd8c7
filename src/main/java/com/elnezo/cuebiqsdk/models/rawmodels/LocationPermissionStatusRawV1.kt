/*
 * Mirrors LocationPermissionStatus as its own enum and converts both ways, each constant to the
 * model constant of the same name. toModel and fromModel are exact inverses, so a round trip
 * returns the starting value.
 */
package com.elnezo.cuebiqsdk.models.rawmodels

import androidx.annotation.Keep
import com.elnezo.cuebiqsdk.models.consent.LocationPermissionStatus

/**
 * Keep stops the build's code shrinker from removing or renaming this enum and its constants.
 */
@Keep
enum class LocationPermissionStatusRawV1 {
  WHEN_IN_USE,
  ALWAYS,
  DENIED;

  fun toModel(): LocationPermissionStatus = when (this) {
    WHEN_IN_USE -> LocationPermissionStatus.WHEN_IN_USE
    ALWAYS -> LocationPermissionStatus.ALWAYS
    DENIED -> LocationPermissionStatus.DENIED
  }

  companion object {
    fun fromModel(permission: LocationPermissionStatus): LocationPermissionStatusRawV1 = when (permission) {
      LocationPermissionStatus.WHEN_IN_USE -> WHEN_IN_USE
      LocationPermissionStatus.ALWAYS -> ALWAYS
      LocationPermissionStatus.DENIED -> DENIED
    }
  }
}
