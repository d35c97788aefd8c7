package com.raltatia;

public enum TrafficCounterType {
    BYTES,
    PACKETS,
    DROPPED
}
