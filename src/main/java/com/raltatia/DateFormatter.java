/*
 * Its constructor builds a SimpleDateFormat for day-month-year with a 12-hour clock in Locale.US.
 */
package com.raltatia;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatter {

    public DateFormatter() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.US);
    }
}
