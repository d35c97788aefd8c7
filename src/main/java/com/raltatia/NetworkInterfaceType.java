package com.raltatia;

public enum NetworkInterfaceType {
    CELL,
    WIFI
}
