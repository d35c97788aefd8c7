package com.raltatia;

/**
 * Where the SDK's current config comes from.
 */
public interface ConfigSource {
    SdkConfig getConfig();
}
