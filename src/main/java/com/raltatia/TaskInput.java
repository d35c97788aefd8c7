package com.raltatia;

public final class TaskInput {
    public final SdkConfig config;

    public TaskInput(SdkConfig config) {
        this.config = config;
    }
}
