package com.calldorado.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Telephony facts about the phone.
 */
public final class TelephonyUtil {

    /**
     * Where the phone is, as far as the network tells: a place name that a Geocoder can look up.
     */
    public static final class LocationInfo {
        public final String locationName;

        public LocationInfo(String locationName) {
            this.locationName = locationName;
        }
    }

    /**
     * The country of the mobile network, else of the SIM, by its English name; null when neither
     * is known.
     */
    public static LocationInfo getLocationInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }
        String iso = telephonyManager.getNetworkCountryIso();
        if (iso == null || iso.isEmpty()) {
            iso = telephonyManager.getSimCountryIso();
        }
        if (iso == null || iso.isEmpty()) {
            return null;
        }
        return new LocationInfo(new Locale("", iso.toUpperCase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH));
    }
}
