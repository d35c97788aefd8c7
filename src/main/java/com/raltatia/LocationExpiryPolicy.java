/*
 * A schedule policy for location tasks. It resets a schedule for a retry attempt and decides
 * expiry from wall-clock time. A task that has run expires once a full repeat period has passed
 * since its last run, and one that has never run expires once its initial delay has passed since
 * it was scheduled.
 */
package com.raltatia;

import java.util.Objects;

public final class LocationExpiryPolicy extends SchedulePolicy {
    public final TimeProvider timeProvider;

    public LocationExpiryPolicy(TimeProvider timeProvider) {
        super(timeProvider);
        this.timeProvider = timeProvider;
    }

    @Override
    public final TaskSchedule withAttempt(TaskSchedule taskSchedule, int attempt, long delayMs) {
        return TaskSchedule.copy(taskSchedule, 0L, 0L, delayMs, -1L, attempt, false, 7487);
    }

    @Override
    public final boolean isExpired(TaskSchedule taskSchedule) {

        long currentTime;
        long expiryTime;
        Objects.toString(taskSchedule);
        // The executionCount test decides which reference point applies: the last run time for
        // repeats, or the schedule time for a first run.
        if (taskSchedule.executionCount > 0) {
            currentTime = System.currentTimeMillis();
            expiryTime = taskSchedule.lastExecutionTime + taskSchedule.repeatPeriodMs;
        } else {
            currentTime = System.currentTimeMillis();
            expiryTime = taskSchedule.scheduleTime + taskSchedule.initialDelayMs;
        }

        // The comparison is strict. Example: with lastExecutionTime 1000 and repeatPeriodMs 500, a
        // current time of 1500 is not expired, while 1501 is.
        return currentTime > expiryTime;
    }
}
