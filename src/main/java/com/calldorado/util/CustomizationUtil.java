package com.calldorado.util;

import android.app.AlertDialog;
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

    /**
     * Shows a two-button dialog; a null button text leaves that button out.
     */
    public static Dialog showMaterialDialog(Context context, String title, String message, String yesText, String noText, MaterialDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
        if (yesText != null) {
            builder.setPositiveButton(yesText, (dialog, which) -> listener.onButtonYes((Dialog) dialog));
        }
        if (noText != null) {
            builder.setNegativeButton(noText, (dialog, which) -> listener.onButtonNo((Dialog) dialog));
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
