/*
 * Reads DHCP lease values from WifiManager, gated on the ACCESS_WIFI_STATE permission. Each getter
 * returns null when that permission is missing or there is no WifiManager, and otherwise boxes one
 * int field of DhcpInfo.
 */
package com.raltatia;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

public final class DhcpInfoReader {
    public final WifiManager wifiManager;
    public final PermissionChecker2 permissionChecker;

    public DhcpInfoReader(WifiManager wifiManager, PermissionChecker2 permissionChecker) {
        this.wifiManager = wifiManager;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Returns null unless the permission is granted and a WifiManager exists; each call asks the
     * system again.
     */
    public final DhcpInfo getDhcpInfo() {
        if (this.permissionChecker.hasPermission("android.permission.ACCESS_WIFI_STATE")) {
            if (this.wifiManager != null) {
                return this.wifiManager.getDhcpInfo();
            }
        }
        return null;
    }

    /**
     * Each getter fetches a fresh snapshot, so values read through two getters may come from
     * different leases.
     */
    public final Integer getGateway() {
        DhcpInfo info = this.getDhcpInfo();
        return info == null ? null : Integer.valueOf(info.gateway);
    }

    public final Integer getIpAddress() {
        DhcpInfo info = this.getDhcpInfo();
        return info == null ? null : Integer.valueOf(info.ipAddress);
    }

    public final Integer getLeaseDuration() {
        DhcpInfo info = this.getDhcpInfo();
        return info == null ? null : Integer.valueOf(info.leaseDuration);
    }

    public final Integer getServerAddress() {
        DhcpInfo info = this.getDhcpInfo();
        return info == null ? null : Integer.valueOf(info.serverAddress);
    }

    public final Integer getDns2() {
        DhcpInfo info = this.getDhcpInfo();
        return info == null ? null : Integer.valueOf(info.dns2);
    }

    public final Integer getNetmask() {
        DhcpInfo info = this.getDhcpInfo();
        return info == null ? null : Integer.valueOf(info.netmask);
    }
}
