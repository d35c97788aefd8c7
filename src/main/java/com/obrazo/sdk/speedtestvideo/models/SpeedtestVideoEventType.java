package com.obrazo.sdk.speedtestvideo.models;

public enum SpeedtestVideoEventType {
    Start,
    PreplayBuffer,
    FirstFrame,
    Complete,
    RenditionShift,
    Resume,
    Stalling,
    Cancel,
    Failure
}
