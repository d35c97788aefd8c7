package com.obrazo.sdk.speedtestvideo.models;

/**
 * One timed event of a video test; bitrate and rendition are null until the player reports them.
 */
public class SpeedtestVideoEvent {
    public SpeedtestVideoEventType type;
    public Long timestamp;
    public Long bitrate;
    public Long rendition;
}
