package com.raltatia;

/**
 * One download test: speeds, sizes and timings, and the server it read from.
 */
public final class DownloadResult extends JobResult {
    public final long timeResponse;
    public final long downloadSpeed;
    public final long trimmedDownloadSpeed;
    public final long fileSize;
    public final Long lastTime;
    public final String fileSizes;
    public final String times;
    public final String cdnName;
    public final String ip;
    public final String host;
    public final int threadCount;
    public final int unreliability;
    public final String events;
    public final long testDuration;

    public DownloadResult(long id,
            long taskId,
            String taskName,
            String jobType,
            String dataEndpoint,
            long time,
            long timeResponse,
            long downloadSpeed,
            long trimmedDownloadSpeed,
            long fileSize,
            Long lastTime,
            String fileSizes,
            String times,
            String cdnName,
            String ip,
            String host,
            int threadCount,
            int unreliability,
            String events,
            long testDuration) {
        super(id, taskId, taskName, jobType, dataEndpoint, time);
        this.timeResponse = timeResponse;
        this.downloadSpeed = downloadSpeed;
        this.trimmedDownloadSpeed = trimmedDownloadSpeed;
        this.fileSize = fileSize;
        this.lastTime = lastTime;
        this.fileSizes = fileSizes;
        this.times = times;
        this.cdnName = cdnName;
        this.ip = ip;
        this.host = host;
        this.threadCount = threadCount;
        this.unreliability = unreliability;
        this.events = events;
        this.testDuration = testDuration;
    }
}
