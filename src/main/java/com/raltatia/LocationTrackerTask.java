package com.raltatia;

/**
 * The tracker's background steps; 0 starts the location provider.
 */
public final class LocationTrackerTask implements Runnable {
    public final LocationTracker tracker;
    public final int step;

    public LocationTrackerTask(LocationTracker tracker, int step) {
        this.tracker = tracker;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 0) {
            tracker.locationProvider.start();
        }
    }
}
