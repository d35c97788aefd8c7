package com.raltatia;

/**
 * One ICMP traceroute run: its status, the nodes it met, the TTL reached, its events and the
 * settings it ran with.
 */
public final class IcmpTracerouteResult extends JobResult {
    public final Integer status;
    public final String nodeInfo;
    public final Integer ttl;
    public final String testEvents;
    public final Integer packetDelay;
    public final Integer packetCount;
    public final Integer maxHopCount;
    public final Integer maxNodeTimeout;
    public final Integer ipMaskCount;

    public IcmpTracerouteResult(long id,
            long taskId,
            String taskName,
            long time,
            String dataEndpoint,
            String jobType,
            Integer status,
            String nodeInfo,
            Integer ttl,
            String testEvents,
            Integer packetDelay,
            Integer packetCount,
            Integer maxHopCount,
            Integer maxNodeTimeout,
            Integer ipMaskCount) {
        super(id, taskId, taskName, jobType, dataEndpoint, time);
        this.status = status;
        this.nodeInfo = nodeInfo;
        this.ttl = ttl;
        this.testEvents = testEvents;
        this.packetDelay = packetDelay;
        this.packetCount = packetCount;
        this.maxHopCount = maxHopCount;
        this.maxNodeTimeout = maxNodeTimeout;
        this.ipMaskCount = ipMaskCount;
    }
}
