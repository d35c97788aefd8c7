/*
 * Adapts an ExoPlayer MediaLoadData to the MediaLoadSource interface by reading its fields on each
 * call; only the track format is wrapped.
 */
package com.raltatia;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadInfo implements MediaLoadSource {
    public final MediaSourceEventListener.MediaLoadData mediaLoadData;

    public MediaLoadInfo(MediaSourceEventListener.MediaLoadData mediaLoadData) {
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final int getDataType() {
        return this.mediaLoadData.dataType;
    }

    @Override
    public final Format2 getTrackFormat() {
        // Builds a new FormatWrapper on every call, so two calls return distinct wrapper objects.
        return new FormatWrapper(this.mediaLoadData.trackFormat);
    }

    @Override
    public final int getTrackType() {
        return this.mediaLoadData.trackType;
    }

    @Override
    public final long getMediaStartTimeMs() {
        return this.mediaLoadData.mediaStartTimeMs;
    }

    @Override
    public final long getMediaEndTimeMs() {
        return this.mediaLoadData.mediaEndTimeMs;
    }
}
