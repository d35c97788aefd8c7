package com.obrazo.sdk.database.closestpingdetails;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;

/**
 * The version and build a latency server reports in its greeting.
 */
public class ServerVersion {
    @Expose
    public String version;

    @Expose
    public String build;

    public ServerVersion version(String version) {
        this.version = version;
        return this;
    }

    public ServerVersion build(String build) {
        this.build = build;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "ServerVersion{" +
                "version='" + version + '\'' +
                ", build='" + build + '\'' +
                '}';
    }
}
