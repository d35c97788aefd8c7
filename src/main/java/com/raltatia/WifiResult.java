package com.raltatia;

import java.util.ArrayList;

/**
 * One Wi-Fi scan: the access points seen, each as a WifiResultItem.
 */
public final class WifiResult extends JobResult {
    public final ArrayList<WifiResultItem> items;

    public WifiResult(long id, long taskId, String taskName, String jobType, String dataEndpoint, long time,
            ArrayList<WifiResultItem> items) {
        super(id, taskId, taskName, jobType, dataEndpoint, time);
        this.items = items;
    }
}
