package com.obrazo.sdk.speedtestvideo.models;

/**
 * Why a video test ended without a full result; stored by name in the error column.
 */
public enum SpeedtestVideoError {
    InvalidConfigNoAssetUrls,
    InvalidConfigParameterOutOfSpec,
    VideoPlayerCreationFailed,
    VideoPlayerPlaybackException,
    VideoPlayerSetupError,
    VideoPlayerLoadTimeout,
    VideoPlayerStallTimeout,
    VideoMediaCodecException
}
