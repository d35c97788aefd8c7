/*
 * Converts IcmpTracerouteResult to and from JSONObject. serialize starts from the shared base
 * fields and adds each of the nine traceroute fields under its ICMP_TRACEROUTE_ key only when
 * non-null. deserialize reads the base fields back, then reads each traceroute key with optInteger
 * or optString. The keys must match between the two methods for a round trip to restore the same
 * values.
 */
package com.raltatia;

import org.json.JSONObject;

public final class IcmpTracerouteConverter extends ResultJsonMapper<IcmpTracerouteResult> {
    @Override
    public final Object serialize(Object obj) {
        try {
            IcmpTracerouteResult result = (IcmpTracerouteResult) obj;
            JSONObject json = ResultJsonMapper.toBaseJson(result);
            Integer num = result.status;
            if (num != null) {
                // Null fields are left out rather than written as JSON null, so deserialize later
                // finds the key missing.
                json.put("ICMP_TRACEROUTE_STATUS", num);
            }
            String str = result.nodeInfo;
            if (str != null) {
                json.put("ICMP_TRACEROUTE_NODE_INFO", str);
            }
            Integer num2 = result.ttl;
            if (num2 != null) {
                json.put("ICMP_TRACEROUTE_TTL", num2);
            }
            String str2 = result.testEvents;
            if (str2 != null) {
                json.put("ICMP_TRACEROUTE_TEST_EVENTS", str2);
            }
            Integer num3 = result.packetDelay;
            if (num3 != null) {
                json.put("ICMP_TRACEROUTE_CONFIG_PACKET_DELAY", num3);
            }
            Integer num4 = result.packetCount;
            if (num4 != null) {
                json.put("ICMP_TRACEROUTE_CONFIG_PACKET_COUNT", num4);
            }
            Integer num5 = result.maxHopCount;
            if (num5 != null) {
                json.put("ICMP_TRACEROUTE_CONFIG_MAX_HOP_COUNT", num5);
            }
            Integer num6 = result.maxNodeTimeout;
            if (num6 != null) {
                json.put("ICMP_TRACEROUTE_CONFIG_MAX_NODE_TIMEOUT", num6);
            }
            Integer num7 = result.ipMaskCount;
            if (num7 != null) {
                json.put("ICMP_TRACEROUTE_CONFIG_IP_MASK_COUNT", num7);
            }
            return json;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object deserialize(Object obj) {
        JSONObject input = (JSONObject) obj;
        ResultJsonMapper.BaseFields base = ResultJsonMapper.readBase(input);
        // The argument order must match the IcmpTracerouteResult constructor: the six base fields,
        // then status, node info, TTL, test events, packet delay, packet count, max hop count, max
        // node timeout and IP mask count.
        return new IcmpTracerouteResult(base.id, base.taskId, base.taskName, base.time, base.endpoint, base.jobType, JsonExtractor.optInteger("ICMP_TRACEROUTE_STATUS", input), JsonExtractor.optString("ICMP_TRACEROUTE_NODE_INFO", input), JsonExtractor.optInteger("ICMP_TRACEROUTE_TTL", input), JsonExtractor.optString("ICMP_TRACEROUTE_TEST_EVENTS", input), JsonExtractor.optInteger("ICMP_TRACEROUTE_CONFIG_PACKET_DELAY", input), JsonExtractor.optInteger("ICMP_TRACEROUTE_CONFIG_PACKET_COUNT", input), JsonExtractor.optInteger("ICMP_TRACEROUTE_CONFIG_MAX_HOP_COUNT", input), JsonExtractor.optInteger("ICMP_TRACEROUTE_CONFIG_MAX_NODE_TIMEOUT", input), JsonExtractor.optInteger("ICMP_TRACEROUTE_CONFIG_IP_MASK_COUNT", input));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original exception propagate unchanged without a throws clause.
        throw (T) thrown;
    }
}
