/*
 * Serializable wrapper that maps an XML deviceList element to its list of Device entries.
 */
package com.pelmelix.m2sdk.business.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@InternalSerializationApi
@Serializable
@XmlSerialName("deviceList")
data class DeviceList(
    val device: List<Device>
)
