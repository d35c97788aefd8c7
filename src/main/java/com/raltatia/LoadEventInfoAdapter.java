/*
 * Adapts an ExoPlayer LoadEventInfo to ClockSource. The three millisecond getters each return one
 * of its fields directly, with no conversion. getTimeSnapshot wraps the nested value a.a in a new
 * TimeSnapshot on every call.
 */
package com.raltatia;

import com.google.android.exoplayer2.source.LoadEventInfo;

public final class LoadEventInfoAdapter implements ClockSource {
    public final LoadEventInfo loadEventInfo;

    public LoadEventInfoAdapter(LoadEventInfo loadEventInfo) {
        this.loadEventInfo = loadEventInfo;
    }

    @Override
    public final TimeSnapshot getTimeSnapshot() {
        return new TimeSnapshot(this.loadEventInfo.a.a);
    }

    @Override
    public final long getWallClockMillis() {
        return this.loadEventInfo.e;
    }

    @Override
    public final long getUptimeMillis() {
        return this.loadEventInfo.c;
    }

    @Override
    public final long getElapsedMillis() {
        return this.loadEventInfo.d;
    }
}
