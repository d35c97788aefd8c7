package com.raltatia;

public enum TrafficDirection {
    TX,
    RX
}
