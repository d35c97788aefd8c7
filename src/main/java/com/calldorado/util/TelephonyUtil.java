package com.calldorado.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.calldorado.CalldoradoApplication;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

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

    /** The number with everything but digits and a leading '+' removed; null gives "". */
    public static String m(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.trim().replaceAll("[^0-9]", "");
        return number.trim().startsWith("+") && !digits.isEmpty() ? "+" + digits : digits;
    }

    /** Whether a normalized number can be looked up: at least three digits after an optional '+'. */
    public static boolean l(String number) {
        return number != null && number.matches("\\+?[0-9]{3,}");
    }

    /**
     * Whether the number is an emergency number in the given ISO country: 112 and 911 everywhere,
     * plus the national ones of a few countries.
     */
    public static boolean j(String country, String number) {
        if ("112".equals(number) || "911".equals(number)) {
            return true;
        }
        String iso = country == null ? "" : country.toUpperCase(Locale.ROOT);
        switch (iso) {
            case "GB":
                return "999".equals(number);
            case "AU":
                return "000".equals(number);
            case "DE":
            case "DK":
                return "110".equals(number);
            default:
                return false;
        }
    }

    /**
     * The English name of the country with the given ISO code; null when the code names none.
     */
    public static String getCountryName(Context context, String iso) {
        String name = new Locale("", iso.toUpperCase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH);
        return name.isEmpty() || name.equalsIgnoreCase(iso) ? null : name;
    }

    /**
     * The number without its country code, and that code: "+4512345678" gives {"12345678", "45"}.
     * A number without one takes the network's country; one that can't be parsed comes back as it
     * is, with an empty code.
     */
    public static String[] o(Context context, String number) {
        PhoneNumberUtil util = PhoneNumberUtil.createInstance(context);
        String country = CalldoradoApplication.getInstance(context).getUserCountry(context);
        try {
            Phonenumber.PhoneNumber parsed = util.parse(number, country == null ? "" : country.toUpperCase(Locale.ROOT));
            return new String[]{util.getNationalSignificantNumber(parsed), String.valueOf(parsed.getCountryCode())};
        } catch (NumberParseException e) {
            return new String[]{number, ""};
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void dial(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
    }
}
