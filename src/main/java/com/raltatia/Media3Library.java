package com.raltatia;

public enum Media3Library implements PlayerLibrary {
    MEDIA3("androidx.media3.common.MediaLibraryInfo"),
    MEDIA3_DASH("androidx.media3.exoplayer.dash.DashMediaSource"),
    MEDIA3_HLS("androidx.media3.exoplayer.hls.HlsMediaSource");

    private final String className;

    Media3Library(String className) {
        this.className = className;
    }

    @Override
    public String getClassName() {
        return className;
    }
}
