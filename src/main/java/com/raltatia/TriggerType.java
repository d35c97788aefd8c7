package com.raltatia;

public enum TriggerType {
    POWER_STATE_TRIGGER,
    WIFI_SCAN_TRIGGER,
    NETWORK_GENERATION_TRIGGER
}
