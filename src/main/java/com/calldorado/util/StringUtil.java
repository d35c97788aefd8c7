package com.calldorado.util;

import android.content.Context;

import com.calldorado.optin.Utils;

public final class StringUtil {

    /**
     * Receives a text worked out in the background, such as the sun times.
     */
    public interface CalculateSunTimeFinished {
        void onResult(String str);
    }

    private StringUtil() {
    }

    /**
     * The text with its first "###...###" part turned into the model's link.
     */
    public static CharSequence linkify(Context context, String text, LinkifyModel model) {
        return Utils.linkifyText(context, null, text, false,
                new com.calldorado.optin.model.LinkifyModel("###", model.url, model.statEvent));
    }

    /** The number formatted for the device's country, or as given when it can't be formatted. */
    public static String formatNumber(String number) {
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(number, java.util.Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }
}
