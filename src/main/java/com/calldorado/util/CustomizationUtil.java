package com.calldorado.util;

import android.app.Dialog;
import android.content.Context;

/**
 * Size conversion and the two-button dialog callback used by the SDK's screens.
 */
public final class CustomizationUtil {

    public interface MaterialDialogListener {
        void onButtonYes(Dialog dialog);

        void onButtonNo(Dialog dialog);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
