package com.pelmelix.m2sdk.business.models

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * One entry of a [DeviceList].
 */
@Serializable
@XmlSerialName("device")
class Device
