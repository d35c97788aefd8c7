package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.CustomizationUtil;

/**
 * Shared state of the card dialogs: the open time picker and the time span it last gave.
 */
public final class UiViewFactory {
    public static TimePickerDialog timePickerDialog;
    /**
     * Milliseconds from the picker's base time to the picked time; 0 until a time is picked.
     */
    public static long favouriteTimestampCache;
    /**
     * The context the after-call search field hides the keyboard with.
     */
    public static android.content.Context context;
    /**
     * Shows the keyboard for the focused search field; posted when the field gains focus.
     */
    public static final Runnable lock = new ShowKeyboardRunnable();

    private UiViewFactory() {
    }

    /**
     * A dialog title in the SDK's text colour.
     */
    public static TextView createTextView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(20.0f);
        textView.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getTextColor());
        int padding = CustomizationUtil.dpToPx(context, 10);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * A full-width row for dialog buttons, its children at the end.
     */
    public static LinearLayout createHorizontalLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.END);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return layout;
    }

    /**
     * A flat button in the accent colour.
     */
    public static Button createTextButton(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setBackgroundColor(0);
        button.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
        return button;
    }

    /**
     * The dialogs' cancel button.
     */
    public static Button createDefaultButton(Context context) {
        return createTextButton(context, LocaleStrings.getLocalizedStrings(context).cancel);
    }

    /**
     * Shows the page in a dialog.
     */
    public static Dialog showWebDialog(Context context, String url) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        dialog.setContentView(webView);
        dialog.show();
        return dialog;
    }
}
