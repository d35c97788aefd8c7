/*
 * Source contract: start time, interval in milliseconds, main flow and separate error flow.
 */
package com.calldorado.lookup.flow.timed;

import kotlinx.coroutines.flow.Flow;

public interface TimedFlowSource {
    long getStartTime();

    long getIntervalMillis();

    Flow getFlow();

    Flow getErrorFlow();

}
