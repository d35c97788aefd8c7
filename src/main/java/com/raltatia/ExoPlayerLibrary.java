package com.raltatia;

public enum ExoPlayerLibrary implements PlayerLibrary {
    EXOPLAYER("com.google.android.exoplayer2.ExoPlayerLibraryInfo"),
    EXOPLAYER_DASH("com.google.android.exoplayer2.source.dash.DashMediaSource"),
    EXOPLAYER_HLS_MEDIA_SOURCE("com.google.android.exoplayer2.source.hls.HlsMediaSource");

    private final String className;

    ExoPlayerLibrary(String className) {
        this.className = className;
    }

    @Override
    public String getClassName() {
        return className;
    }
}
