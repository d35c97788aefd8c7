/*
 * Runnable that builds a one-line call statistic for a phone number and stores it as the
 * callInfoCache aftercall setting. run clears the cache, queries the system call log for four
 * spellings of the number, and lets CallAudioHelper.computeCallStats fold the rows into a
 * CallLogObject of monthly, weekly and daily counts and durations plus a timeSpanIndicator. The
 * infoCardDisplay preference, randomized when zero, picks which figure to show. The matching
 * localized template has its xxx placeholder replaced by the caller name and the figure appended.
 * Any exception is printed and the cache is left as the last step set it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.util.TelephonyUtil;

import java.util.Random;

public final class CallLogReader implements Runnable {
    public final CallAudioHelper callAudioHelper;
    public final String phoneNumber;
    public final String name;

    public CallLogReader(CallAudioHelper callAudioHelper, String phoneNumber, String name) {
        this.callAudioHelper = callAudioHelper;
        this.phoneNumber = phoneNumber;
        this.name = name;
    }

    @Override
    public final void run() {
        String callerName = this.name;
        Context context = callAudioHelper.context;
        String phoneNumber = this.phoneNumber;

        try {
            // A null number returns before the cache is cleared, so whatever callInfoCache held
            // from an earlier call stays in place.
            if (phoneNumber == null) {
                ALog.INSTANCE.w("xZe", "Phonenumber is null, can't readCallDetailsFromLog");
                return;
            }
            // The cache is emptied up front, both the field and the saved setting, so any path
            // below that writes nothing, such as an unknown timeSpanIndicator or the default
            // branch, ends with an empty statistic.
            AftercallPreferences config = CalldoradoApplication.getInstance(context).configs.getAftercallPreferences();
            config.callInfoCache = "";
            config.saveSetting("callInfoCache", "", true, false);

            // Null or empty names fall back to the number so the xxx placeholder in the templates
            // is not replaced with blank text.
            if (TextUtils.isEmpty(callerName)) {
                callerName = phoneNumber;
            }

            ALog log = ALog.INSTANCE;
            log.d("xZe", "readCallDetails thread callerName = " + callerName);

            String[] numbers = new String[4];
            // Elements 0 and 1 of TelephonyUtil.o are trimmed and combined into four spellings;
            // for parts "5551234" and "45" the query list becomes 5551234, 455551234, +455551234
            // and 00455551234. TelephonyUtil.o is called once per element.
            String formattedNumber = TelephonyUtil.o(context, phoneNumber)[0].trim();
            String countryCode = TelephonyUtil.o(context, phoneNumber)[1].trim();
            String withCountryCode = countryCode + formattedNumber;
            String withPlus = "+" + countryCode + formattedNumber;
            String withZeros = "00" + countryCode + formattedNumber;
            String numbersMessage = "Phonenumbers to query are: " + formattedNumber + ", " + withCountryCode + ", " + withPlus + ", " + withZeros;
            numbers[0] = formattedNumber;
            numbers[1] = withCountryCode;
            numbers[2] = withPlus;
            numbers[3] = withZeros;
            log.d("xZe", numbersMessage);

            String[] columns = new String[]{"duration", "date", "type"};
            // Each spelling binds to one placeholder of number in(?,?,?,?), so a log row matching
            // any of them is counted; rows come newest first and only duration, date and type are
            // read.
            Cursor callLogCursor = context.getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, columns, "number in(?,?,?,?)", numbers, "date DESC");
            if (callLogCursor != null) {
                log.d("xZe", "cursor count = " + callLogCursor.getCount());
                // Picks which statistic is shown: 0 = call count, 1 = call duration, 2 = total duration
                int randomizer = CalldoradoApplication.getInstance(context).configs.getAftercallPreferences().infoCardDisplay;
                Random random = new Random();
                // Preference 0 draws 0, 1 or 2 at random; any other value is shifted down by one,
                // so 1 shows the count, 2 the period duration, 3 the total, and 4 becomes 3, which
                // the check below resolves.
                randomizer = (randomizer == 0) ? random.nextInt(3) : --randomizer;

                CallLogObject callLogObject = new CallLogObject();
                CallAudioHelper.computeCallStats(callLogCursor, callLogObject);
                log.d("xZe", "callLogObject: " + callLogObject);
                long totalDuration = callLogObject.monthlyDuration;
                long durationThreshold = 1000;

                // With a zero monthly duration the count statistic is forced, whatever the
                // preference chose.
                if (totalDuration == 0) {
                    randomizer = 0;
                } else if (randomizer == 3 && totalDuration >= durationThreshold) {
                    long callDuration = 0;
                    switch (callLogObject.timeSpanIndicator) {
                        case 0:
                            callDuration = callLogObject.monthlyDuration;
                            break;
                        case 1:
                            callDuration = callLogObject.weeklyDuration;
                            break;
                        case 2:
                            callDuration = callLogObject.dailyDuration;
                            break;
                    }
                    if (callDuration > 0) {
                        randomizer = random.nextInt(2);
                    } else {
                        randomizer = 0;
                    }
                }

                log.d("xZe", "totalDuration = " + totalDuration + ",       random = " + randomizer);

                switch (randomizer) {
                    case 0:
                        int callCount = 0;
                        String callCounterPeriod = null;

                        // timeSpanIndicator 0, 1 and 2 select month, week and today; any other
                        // value leaves the template null and nothing is stored.
                        switch (callLogObject.timeSpanIndicator) {
                            case 0:
                                callCount = callLogObject.monthlyCounter;
                                callCounterPeriod = LocaleStrings.getLocalizedStrings(context).callsWithXxxThisMonth;
                                break;
                            case 1:
                                callCount = callLogObject.weeklyCounter;
                                callCounterPeriod = LocaleStrings.getLocalizedStrings(context).callsWithXxxThisWeek;
                                break;
                            case 2:
                                callCount = callLogObject.dailyCounter;
                                callCounterPeriod = LocaleStrings.getLocalizedStrings(context).callsWithXxxToday;
                                break;
                        }
                        log.d("xZe", "callCount = " + callCount + ",    callCounterPeriod = " + callCounterPeriod);
                        if (callCounterPeriod != null && callCount != -1) {
                            String callCounterOutput = callCounterPeriod.replace("xxx", callerName);
                            AftercallPreferences counterConfig = CalldoradoApplication.getInstance(context).configs.getAftercallPreferences();
                            // The assignment inside the call sets the in-memory field and saves
                            // the same text, the template plus the raw count.
                            counterConfig.saveSetting("callInfoCache", counterConfig.callInfoCache = callCounterOutput + callCount, true, false);
                        }
                        break;
                    case 1:
                        long callDuration = 0;
                        String callDurationPeriod = null;
                        switch (callLogObject.timeSpanIndicator) {
                            case 0:
                                callDuration = callLogObject.monthlyDuration;
                                callDurationPeriod = LocaleStrings.getLocalizedStrings(context).minutesWithXxxThisMonth;
                                break;
                            case 1:
                                callDuration = callLogObject.weeklyDuration;
                                callDurationPeriod = LocaleStrings.getLocalizedStrings(context).minutesWithXxxThisWeek;
                                break;
                            case 2:
                                callDuration = callLogObject.dailyDuration;
                                callDurationPeriod = LocaleStrings.getLocalizedStrings(context).minutesWithXxxToday;
                                break;
                        }
                        log.d("xZe", "callDuration = " + callDuration + ",    callDurationPeriod = " + callDurationPeriod);
                        if (callDurationPeriod != null && callDuration != -1) {
                            String callDurationOutput = callDurationPeriod.replace("xxx", callerName);
                            AftercallPreferences durationConfig = CalldoradoApplication.getInstance(context).configs.getAftercallPreferences();
                            // The period duration is appended as formatted by
                            // CallAudioHelper.getDurationString rather than as a raw number.
                            durationConfig.saveSetting("callInfoCache", durationConfig.callInfoCache = callDurationOutput + CallAudioHelper.getDurationString(callDuration), true, false);
                        }
                        break;
                    case 2:
                        if (totalDuration != -1) {
                            // The total uses monthlyDuration, the same figure tested against zero
                            // above.
                            String totalCallDuration = LocaleStrings.getLocalizedStrings(context).minutesWithXxxTotal.replace("xxx", callerName);
                            log.d("xZe", "totalDuration = " + totalDuration + ",    totalCallDuration = " + totalCallDuration);
                            AftercallPreferences totalConfig = CalldoradoApplication.getInstance(context).configs.getAftercallPreferences();
                            totalConfig.saveSetting("callInfoCache", totalConfig.callInfoCache = totalCallDuration + CallAudioHelper.getDurationString(totalDuration), true, false);
                        }
                        break;
                    default:
                        // Any unlisted statistic value, including 3 left from the check above,
                        // clears the cache again.
                        AftercallPreferences clearConfig = CalldoradoApplication.getInstance(context).configs.getAftercallPreferences();
                        clearConfig.callInfoCache = "";
                        clearConfig.saveSetting("callInfoCache", "", true, false);
                }

                callLogCursor.close();
                log.d("xZe", "callInfoCache = " + CalldoradoApplication.getInstance(context).configs.getAftercallPreferences().callInfoCache);
                return;
            }
            // A null cursor from the resolver only logs; the cache stays empty from the clearing
            // step.
            log.w("xZe", "Cursor null, can't query contact");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
