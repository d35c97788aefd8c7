/*
 * Exposes eUICC details: the default eUICC card id, the eUICC OS version and whether eUICC is
 * enabled. Each value is returned boxed, and null stands for unavailable. equals and hashCode
 * compare the EuiccManager, TelephonyManager and API-level checker but not the PackageManager.
 */
package com.raltatia;

import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccInfo;
import android.telephony.euicc.EuiccManager;

public final class EuiccInfoProvider {
    public final EuiccManager euiccManager;
    public final TelephonyManager telephonyManager;
    public final ApiLevelCheck config;
    public final PackageManager packageManager;

    public EuiccInfoProvider(EuiccManager euiccManager, TelephonyManager telephonyManager, ApiLevelCheck featureFlags, PackageManager packageManager) {
        this.euiccManager = euiccManager;
        this.telephonyManager = telephonyManager;
        this.config = featureFlags;
        this.packageManager = packageManager;
    }

    /**
     * Needs a TelephonyManager, a checker reporting API 29 or above (where
     * getCardIdForDefaultEuicc exists) and the euicc system feature; packageManager is
     * dereferenced unchecked, so it must be non-null once the earlier checks pass.
     */
    public final Integer getCardId() {
        if (this.telephonyManager != null && this.config != null && this.config.isApi29OrAbove() && this.packageManager.hasSystemFeature("android.hardware.telephony.euicc")) {
            return this.telephonyManager.getCardIdForDefaultEuicc();
        }
        return null;
    }

    /**
     * Null when there is no manager or the system returns no EuiccInfo.
     */
    public final String getOsVersion() {
        if (this.euiccManager != null) {
            EuiccInfo euiccInfo = this.euiccManager.getEuiccInfo();
            if (euiccInfo != null) {
                return euiccInfo.getOsVersion();
            }
        }
        return null;
    }

    /**
     * A boxed result keeps "no manager" (null) apart from "disabled" (false).
     */
    public final Boolean isEnabled() {
        if (this.euiccManager != null) {
            return Boolean.valueOf(this.euiccManager.isEnabled());
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, not a subclass, and then compares the three fields with
        // null equal to null.
        if (object != null && EuiccInfoProvider.class == object.getClass()) {
            EuiccInfoProvider euiccInfoProvider = (EuiccInfoProvider) object;
            if (this.euiccManager != null) {
                if (!this.euiccManager.equals(euiccInfoProvider.euiccManager)) {
                    return false;
                }
            } else if (euiccInfoProvider.euiccManager != null) {
                return false;
            }
            if (this.telephonyManager != null) {
                if (!this.telephonyManager.equals(euiccInfoProvider.telephonyManager)) {
                    return false;
                }
            } else if (euiccInfoProvider.telephonyManager != null) {
                return false;
            }
            return this.config != null ? this.config.equals(euiccInfoProvider.config) : euiccInfoProvider.config == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Combines the hashes as (e*31 + t)*31 + c, with null fields counting as 0; for example
        // e=1, t=2, c=3 gives (31+2)*31+3 = 1026.
        int result = (this.euiccManager != null ? this.euiccManager.hashCode() : 0) * 31;
        if (this.telephonyManager != null) {
            i = this.telephonyManager.hashCode();
        }
        return (((i + result) * 31) + (this.config != null ? this.config.hashCode() : 0));
    }
}
