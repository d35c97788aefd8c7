/*
 * Flattens a ThroughputResult into a map keyed by THROUGHPUT_DOWNLOAD_ names. Seven values,
 * including speed, size, status and timings, are always put, even if null. Seven string values are
 * added only when non-null, so the map holds between 7 and 14 entries and an absent string means a
 * missing key, not a null value. A null result throws NullPointerException at the first field
 * read.
 */
package com.raltatia;

import java.util.HashMap;
import java.util.Map;

public final class ThroughputMetricsMapper implements Converter<ThroughputResult, Map<String, ? extends Object>> {

    @Override
    public final Map<String, ? extends Object> convert(ThroughputResult result) {
        HashMap map = new HashMap();
        map.put("THROUGHPUT_DOWNLOAD_SPEED", result.downloadSpeed);
        map.put("THROUGHPUT_DOWNLOAD_SPEED_TEST_BYTES_ONLY", result.downloadSpeedTestBytesOnly);
        String test_server = result.testServer;
        // From here on, each string field is put only when present, so readers must handle the key
        // being absent.
        if (test_server != null) {
            map.put("THROUGHPUT_DOWNLOAD_TEST_SERVER", test_server);
        }
        String aws_diagnostic = result.awsDiagnostic;
        if (aws_diagnostic != null) {
            map.put("THROUGHPUT_DOWNLOAD_AWS_DIAGNOSTIC", aws_diagnostic);
        }
        map.put("THROUGHPUT_DOWNLOAD_TEST_SIZE", result.testSize);
        map.put("THROUGHPUT_DOWNLOAD_TEST_STATUS", result.testStatus);
        map.put("THROUGHPUT_DOWNLOAD_DNS_LOOKUP_TIME", result.dnsLookupTime);
        map.put("THROUGHPUT_DOWNLOAD_TTFA", result.ttfa);
        map.put("THROUGHPUT_DOWNLOAD_TTFB", result.ttfb);
        String aws_edge_location = result.awsEdgeLocation;
        if (aws_edge_location != null) {
            map.put("THROUGHPUT_DOWNLOAD_AWS_EDGE_LOCATION", aws_edge_location);
        }
        String aws_x_cache = result.awsXCache;
        if (aws_x_cache != null) {
            map.put("THROUGHPUT_DOWNLOAD_AWS_X_CACHE", aws_x_cache);
        }
        // result.times is stored under the TIMES key, cumulativeBytes under CUMULATIVE_BYTES and
        // events under EVENTS.
        String timings = result.times;
        if (timings != null) {
            map.put("THROUGHPUT_DOWNLOAD_TIMES", timings);
        }
        String cumulative_data = result.cumulativeBytes;
        if (cumulative_data != null) {
            map.put("THROUGHPUT_DOWNLOAD_CUMULATIVE_BYTES", cumulative_data);
        }
        String metadata_blob = result.events;
        if (metadata_blob != null) {
            map.put("THROUGHPUT_DOWNLOAD_EVENTS", metadata_blob);
        }
        return map;
    }
}
