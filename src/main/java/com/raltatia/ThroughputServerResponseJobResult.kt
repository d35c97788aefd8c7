package com.raltatia

import org.json.JSONObject

/**
 * A server response test's result as its task reports it; echoMode and hashResults only for echo
 * mode 2.
 */
class ThroughputServerResponseJobResult(
    id: Long, taskId: Long, taskName: String?, time: Long, dataEndpoint: String?, jobType: String,
    val minLatency: Double, val maxLatency: Double, val avgLatency: Double,
    val minJitter: Double, val maxJitter: Double, val avgJitter: Double,
    val packetsSent: Int, val packetsDiscarded: Int, val packetsDiscardPercent: Double,
    val packetsLost: Int, val packetsLostPercent: Double, val testServer: String?,
    val numberOfPackets: Int, val packetSize: Int, val packetDelay: Int, val testStatus: Int, val dnsLookupTime: Int,
    val sentTimes: String?, val receivedTimes: String?, val receivedPacketsNumbers: String?,
    val extras: String?, val echoMode: Int?, val hashResults: String?,
) : JobResult(id, taskId, taskName, jobType, dataEndpoint, time) {
    override fun toJson(): JSONObject = super.toJson()
        .put("min_latency", minLatency).put("max_latency", maxLatency).put("avg_latency", avgLatency)
        .put("min_jitter", minJitter).put("max_jitter", maxJitter).put("avg_jitter", avgJitter)
        .put("packets_sent", packetsSent).put("packets_discarded", packetsDiscarded)
        .put("packets_discard_percent", packetsDiscardPercent).put("packets_lost", packetsLost)
        .put("packets_lost_percent", packetsLostPercent).putOpt("test_server", testServer)
        .put("number_of_packets", numberOfPackets).put("packet_size", packetSize).put("packet_delay", packetDelay)
        .put("test_status", testStatus).put("dns_lookup_time", dnsLookupTime).putOpt("sent_times", sentTimes)
        .putOpt("received_times", receivedTimes).putOpt("received_packets_numbers", receivedPacketsNumbers)
        .putOpt("extras", extras).putOpt("echo_mode", echoMode).putOpt("hash_results", hashResults)
}
