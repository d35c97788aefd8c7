/*
 * Converts a LocationServiceStatusRawV1 back to the model enum, the inverse of the companion's
 * fromModel. JvmName fixes the Java class name that holds this function.
 */
@file:JvmName("LocationServiceStatusRawV1Kt")

package com.elnezo.cuebiqsdk.models.rawmodels

import com.elnezo.cuebiqsdk.models.consent.LocationServiceStatus

fun LocationServiceStatusRawV1.toModel(): LocationServiceStatus {
  // The when has no else branch, so a new raw constant fails to compile until it is mapped here.
  return when (this) {
    LocationServiceStatusRawV1.ON -> LocationServiceStatus.ON
    LocationServiceStatusRawV1.OFF -> LocationServiceStatus.OFF
    LocationServiceStatusRawV1.UNKNOWN -> LocationServiceStatus.UNKNOWN
  }
}
