/*
 * Results of a packet test against a server: latency and jitter ranges, sent, discarded and lost
 * counts with percentages, the packet count, size and delay used, status, DNS lookup time, and
 * per-packet timings and payloads.
 */
package com.raltatia

data class ThroughputServerResponseTestResult(
    val minLatency: Double,
    val maxLatency: Double,
    val avgLatency: Double,
    val minJitter: Double,
    val maxJitter: Double,
    val avgJitter: Double,
    val packetsSent: Int,
    val packetsDiscarded: Int,
    val packetsDiscardPercent: Double,
    val packetsLost: Int,
    val packetsLostPercent: Double,
    val testServer: String?,
    val numberOfPackets: Int,
    val packetSize: Int,
    val packetDelay: Int,
    val testStatus: Int,
    val dnsLookupTime: Int,
    val sentTimes: String?,
    val receivedTimes: String?,
    val receivedPacketsNumbers: String?,
    val sentPacketBytesList: List<*>?,
    val receivedPacketBytesList: List<*>?
)
