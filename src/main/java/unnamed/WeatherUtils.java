/*
 * Formats weather values for display. A temperature string becomes a whole number truncated toward
 * zero, and it is converted from Celsius when unit is 1. A localized description is chosen from
 * the digit pairs found in a weather code string.
 */
package unnamed;

import android.content.Context;

public abstract class WeatherUtils {
    // unit 1 converts the Celsius value to Fahrenheit
    public static String formatTemperature(int unit, String str) {
        if (unit == 1) {
            // Example: "21.5" gives 21.5 × 1.8 + 32 = 70.7, which the cast truncates to 70. A
            // non-numeric string throws NumberFormatException.
            float fahrenheit = Float.parseFloat(str) * 1.8f + 32.0f;
            StringBuilder sb = new StringBuilder();
            // The float goes through its string form and is parsed again before the int cast.
            return UrlJoiner.appendIntAndString((int) Float.parseFloat("" + fahrenheit), "", sb);
        }
        StringBuilder sb = new StringBuilder();
        // Any unit other than 1 keeps the value as given and only truncates, so "-3.7" becomes -3.
        return UrlJoiner.appendIntAndString((int) Float.parseFloat(str), "", sb);
    }

    /**
     * Checks run in order and the first match wins, so "010" contains "01" and yields clearSky
     * rather than rain. With no match, the result is an empty string.
     */
    public static String getWeatherDescription(Context context, String str) {
        if (str.contains("01")) {
            return LocaleStrings.getLocalizedStrings(context).clearSky;
        }
        if (str.contains("02")) {
            return LocaleStrings.getLocalizedStrings(context).fewClouds;
        }
        if (str.contains("03")) {
            return LocaleStrings.getLocalizedStrings(context).scatteredClouds;
        }
        if (str.contains("04")) {
            return LocaleStrings.getLocalizedStrings(context).brokenClouds;
        }
        if (str.contains("09")) {
            return LocaleStrings.getLocalizedStrings(context).showerRain;
        }
        if (str.contains("10")) {
            return LocaleStrings.getLocalizedStrings(context).rain;
        }
        if (str.contains("11")) {
            return LocaleStrings.getLocalizedStrings(context).thunderstorm;
        }
        if (str.contains("13")) {
            return LocaleStrings.getLocalizedStrings(context).snow;
        }
        if (str.contains("50")) {
            return LocaleStrings.getLocalizedStrings(context).mist;
        }
        return "";
    }
}
