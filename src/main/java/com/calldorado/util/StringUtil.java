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
}
