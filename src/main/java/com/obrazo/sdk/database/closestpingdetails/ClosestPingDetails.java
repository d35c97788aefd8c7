/*
 * Stores one ping measurement as a Room entity with Gson-exposed fields, set through fluent
 * setters that each assign one field and return this so calls chain. Lombok's @Data with fluent
 * accessors adds getters named after the fields, such as latency(). The boxed Integer and Double
 * fields stay null until set, while the two boolean flags default to false.
 */
package com.obrazo.sdk.database.closestpingdetails;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Entity
@Accessors(
        fluent = true,
        chain = true
)
public class ClosestPingDetails {

    public ClosestPingDetails server(Integer server) {
        this.server = server;
        return this;
    }

    @Expose
    public Integer server;

    public ClosestPingDetails latency(Double latency) {
        this.latency = latency;
        return this;
    }

    @Expose
    public Double latency;

    public ClosestPingDetails jitter(Double jitter) {
        this.jitter = jitter;
        return this;
    }

    @Expose
    public Double jitter;

    public ClosestPingDetails remoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
        return this;
    }

    @Expose
    public String remoteIp;

    public ClosestPingDetails success(boolean success) {
        this.success = success;
        return this;
    }

    @Expose
    public boolean success;

    public ClosestPingDetails serverVersion(ServerVersion serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    @Expose
    public ServerVersion serverVersion;

    /**
     * The list is kept by reference, so later changes the caller makes to it show through this
     * object.
     */
    public ClosestPingDetails pings(List<Double> pings) {
        this.pings = pings;
        return this;
    }

    @Expose
    public List<Double> pings;

    public ClosestPingDetails forcePingSelect(boolean forcePingSelect) {
        this.forcePingSelect = forcePingSelect;
        return this;
    }

    @Expose
    public boolean forcePingSelect;

    @NonNull
    @Override
    public String toString() {
        // Only remoteIp is quoted; numbers, the ping list and the nested serverVersion print bare,
        // and any null field prints as null.
        return "ClosestPingDetails{" +
                "server=" + server +
                ", latency=" + latency +
                ", jitter=" + jitter +
                ", remoteIp='" + remoteIp + '\'' +
                ", success=" + success +
                ", serverVersion=" + serverVersion +
                ", pings=" + pings +
                ", forcePingSelect=" + forcePingSelect +
                '}';
    }
}
