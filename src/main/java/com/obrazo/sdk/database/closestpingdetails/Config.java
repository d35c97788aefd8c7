/*
 * Holds a network's ISP id, VPN flag and external IP as a Room entity with Gson-exposed fields,
 * set through fluent setters that return this so calls chain.
 */
package com.obrazo.sdk.database.closestpingdetails;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Entity
@Accessors(
        fluent = true,
        chain = true
)
public class Config {
    @Expose
    public Integer ispId;

    @Expose
    public boolean isVpn;

    @Expose
    public String externalIp;

    public Config externalIp(final String externalIp) {
        this.externalIp = externalIp;
        return this;
    }

    public Config isVpn(final boolean isVpn) {
        this.isVpn = isVpn;
        return this;
    }

    public Config ispId(final Integer ispId) {
        this.ispId = ispId;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Only externalIp is quoted; ispId prints null until set, while isVpn prints false.
        return "Config{" +
                "ispId=" + ispId +
                ", isVpn=" + isVpn +
                ", externalIp='" + externalIp + '\'' +
                '}';
    }
}
