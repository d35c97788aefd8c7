/*
 * Converts DownloadResult to and from a flat JSONObject. The shared base fields come from
 * BaseResultMapper, and each download value gets its own key. serialize is static, and toJson only
 * casts its input and delegates to it. fromJson reads the same keys back and passes them
 * positionally to the DownloadResult constructor. Any failure, such as a missing required key or
 * an input that is not a JSONObject, propagates as the original exception through sneakyThrow.
 */
package com.raltatia;

import org.json.JSONObject;

public final class DownloadResultConverter extends BaseResultMapper<DownloadResult> {

    public static JSONObject serialize(DownloadResult downloadResult) {
        try {
            JSONObject met = BaseResultMapper.toBaseJson(downloadResult);
            // Every key written here must match the one read in fromJson; renaming a key on one
            // side breaks round-tripping.
            met.put("download_speed", downloadResult.downloadSpeed);
            met.put("trimmed_download_speed", downloadResult.trimmedDownloadSpeed);
            met.put("download_file_size", downloadResult.fileSize);
            met.put("download_last_time", downloadResult.lastTime);
            met.put("download_file_sizes", downloadResult.fileSizes);
            met.put("download_times", downloadResult.times);
            met.put("download_cdn_name", downloadResult.cdnName);
            met.put("download_ip", downloadResult.ip);
            met.put("download_host", downloadResult.host);
            met.put("download_thread_count", downloadResult.threadCount);
            met.put("download_unreliability", downloadResult.unreliability);
            met.put("download_events", downloadResult.events);
            met.put("download_time_response", downloadResult.timeResponse);
            met.put("download_test_duration", downloadResult.testDuration);
            return met;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object toJson(Object input) {
        return serialize((DownloadResult) input);
    }

    @Override
    public final Object fromJson(Object input) {
        try {
            JSONObject result = (JSONObject) input;
            BaseResultMapper.BaseFields partialEventResult = BaseResultMapper.parseBaseFields(result);
            // Keys read with getLong, getString or getInt must be present, otherwise org.json
            // throws JSONException. download_last_time, download_file_sizes, download_times and
            // download_events go through JsonExtractor instead, and may come back null.
            long timeResponse = result.getLong("download_time_response");
            long speed = result.getLong("download_speed");
            long trimmedSpeed = result.getLong("trimmed_download_speed");
            long fileSize = result.getLong("download_file_size");
            Long lastTimeTestMs = JsonExtractor.getLongOrNull("download_last_time", result);
            String sizes = JsonExtractor.getStringOrNull("download_file_sizes", result);
            String times = JsonExtractor.getStringOrNull("download_times", result);
            String cdnName = result.getString("download_cdn_name");
            String ip = result.getString("download_ip");
            String host = result.getString("download_host");
            int threadCount = result.getInt("download_thread_count");
            int unreliability = result.getInt("download_unreliability");
            String events = JsonExtractor.getStringOrNull("download_events", result);
            long downloadTestDuration = result.getLong("download_test_duration");
            // Arguments are positional: the base fields come first, then the download values in
            // the order they were read. Reordering adjacent longs or strings here would compile
            // and silently swap their values.
            return new DownloadResult(
                    partialEventResult.id,
                    partialEventResult.taskId,
                    partialEventResult.taskName,
                    partialEventResult.jobType,
                    partialEventResult.dataEndpoint,
                    partialEventResult.timeOfResult,
                    timeResponse,
                    speed,
                    trimmedSpeed,
                    fileSize,
                    lastTimeTestMs,
                    sizes,
                    times,
                    cdnName,
                    ip,
                    host,
                    threadCount,
                    unreliability,
                    events,
                    downloadTestDuration
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // treats the catch branch as ending.
        throw (T) thrown;
    }
}
