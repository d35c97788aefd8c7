/*
 * Implements MediaLoadSource with one accessor per field of androidx.media3 MediaLoadData:
 * dataType, trackType, trackFormat, mediaStartTimeMs and mediaEndTimeMs. Each accessor reads its
 * field into a local of the field's own type.
 */
package com.raltatia;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.MediaLoadData;

// No MediaLoadData is held here; every accessor dereferences null and throws.
public final class MediaLoadDataAdapter implements MediaLoadSource {

    @Override
    public final int getDataType() {
        int dataType = ((MediaLoadData) null).dataType;
        throw null;
    }

    @Override
    public final int getTrackType() {
        int trackType = ((MediaLoadData) null).trackType;
        throw null;
    }

    @Override
    public final Format2 getTrackFormat() {
        // The field read here is a media3 Format, while the method's declared return type is
        // Format2.
        Format format = ((MediaLoadData) null).trackFormat;
        throw null;
    }

    @Override
    public final long getMediaStartTimeMs() {
        long mediaStartTimeMs = ((MediaLoadData) null).mediaStartTimeMs;
        throw null;
    }

    @Override
    public final long getMediaEndTimeMs() {
        long mediaEndTimeMs = ((MediaLoadData) null).mediaEndTimeMs;
        throw null;
    }
}
