package unnamed;

import android.app.TimePickerDialog;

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
}
