package com.obrazo.sdk.networking.beans.response;

/**
 * One HLS playlist the settings offer for the video test; weight steers how often it is picked.
 */
public class SpeedtestVideoPlaylist {
    public String playlistName;
    public String playlistDisplayName;
    public String playlistUrl;
    public String serverName;
    public Integer weight;
}
