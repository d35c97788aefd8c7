/*
 * Date helpers that work in a time zone named by three letter constants, upper-cased with
 * Locale.ROOT. Each call builds its own formatter or Calendar, so no object is shared between
 * threads.
 */
package com.calldorado.lookup.util2;

import com.calldorado.lookup.connectivity.DigitConstants;
import com.calldorado.lookup.data.StringConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class DateUtils {
    /**
     * Formats the epoch milliseconds as yyyy-MM-dd with the English locale, falling back to the
     * default locale if that lookup fails.
     */
    public static final String formatDate(long j) {
        Object aLocale;
        try {
            Result.Companion companion = Result.Companion;
            aLocale = Result.constructor_impl(Locale.ENGLISH);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            aLocale = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Locale locale = Locale.getDefault();
        Locale formatLocale = (Locale) (Result.isFailure_impl(aLocale) ? locale : aLocale);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", formatLocale);
        StringConstants stringConstants = StringConstants.INSTANCE;
        // TimeZone.getTimeZone falls back to GMT for an unknown ID, so a wrong letter constant
        // shifts dates instead of failing.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone((StringConstants.LETTER_U + StringConstants.LETTER_T + StringConstants.LETTER_C).toUpperCase(Locale.ROOT)));
        return simpleDateFormat.format(Long.valueOf(j));
    }

    /**
     * Keeps every other Calendar field from j and overwrites only the four fields whose indices
     * come from DigitConstants, with i to i4 in that order.
     */
    public static final long toMillis(long j, int i, int i2, int i3, int i4) {
        StringConstants stringConstants = StringConstants.INSTANCE;
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone((StringConstants.LETTER_U + StringConstants.LETTER_T + StringConstants.LETTER_C).toUpperCase(Locale.ROOT)));
        instance.setTimeInMillis(j);
        int intValue = DigitConstants.ELEVEN;
        int intValue2 = DigitConstants.TWELVE;
        int intValue3 = DigitConstants.THIRTEEN;
        int intValue4 = DigitConstants.FOURTEEN;
        instance.set(intValue, i);
        instance.set(intValue2, i2);
        instance.set(intValue3, i3);
        instance.set(intValue4, i4);
        return instance.getTimeInMillis();
    }

    /**
     * TimeUnit.DAYS converts the DigitConstants.ONE count, at 86,400,000 ms per day.
     */
    public static final long getDayMillis() {
        long longValue = DigitConstants.ONE;
        return TimeUnit.DAYS.toMillis(longValue);
    }
}
