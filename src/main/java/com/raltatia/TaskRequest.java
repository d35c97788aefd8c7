package com.raltatia;

/**
 * A task as the config lists it: its name and its parameters (a JSON object's text).
 */
public final class TaskRequest {
    public final String name;
    public final String params;
    public final TestConfig testConfig;

    public TaskRequest(String name, String params) {
        this.name = name;
        this.params = params;
        this.testConfig = new TestConfig(params);
    }
}
