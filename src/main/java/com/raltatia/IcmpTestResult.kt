/*
 * Immutable record of one ICMP test run, holding the ping parameters and results, optional
 * traceroute output and traceroute settings.
 */
package com.raltatia

/**
 * Only testStatus is non-null; every other field may be absent, and the data class generates
 * equals, hashCode and copy from all fields.
 */
data class IcmpTestResult(
    // Parameters
    val testCount: Int?,
    val testSize: Int?,
    val testInterval: Int?,
    val testArguments: String?,

    // Ping output
    val testStatus: Int,
    val testServer: String?,
    val latencyMax: Double?,
    val latencyMin: Double?,
    val latencyAverage: Double?,
    val packetSent: Int?,
    val packetLost: Int?,
    val packetLostPercentage: Double?,
    val bytesSent: Int?,

    // Traceroute output
    val tracerouteStatus: Int?,
    val tracerouteNodeInfo: String?,
    val tracerouteTtl: Int?,

    // Traceroute parameters
    val tracerouteConfigPacketDelay: Int?,
    val tracerouteConfigPacketCount: Int?,
    val tracerouteConfigMaxHopCount: Int?,
    val tracerouteConfigMaxNodeTimeout: Int?,
    val tracerouteConfigIpMaskCount: Int?
)
