package com.raltatia;

/**
 * The tasks the config lists, found by name.
 */
public final class TaskRepository {
    public final ConfigSource configSource;

    public TaskRepository(ConfigSource configSource) {
        this.configSource = configSource;
    }

    public TaskRequest get(String name) {
        for (TaskRequest request : configSource.getConfig().tasks.items) {
            if (request.name.equals(name)) {
                return request;
            }
        }
        throw new IllegalStateException("no configured task " + name);
    }
}
