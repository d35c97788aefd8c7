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

    private UiViewFactory() {
    }
}
