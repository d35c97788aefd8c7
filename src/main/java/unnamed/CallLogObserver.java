/*
 * Reacts to one change notification by reading the newest call-log entry and handing its number to
 * a contact lookup. When call-log read permission is held, onChange queries the log newest first
 * and builds a CallLogObject from the first row. It then strips dial-code prefixes and normalizes
 * the number. If no phone number is stored in preferences yet and the number is a positive decimal
 * value, it records the number and starts the lookup. The observer unregisters itself at the end,
 * so each registration handles one change.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.net.Uri;
import android.provider.CallLog;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.receivers.WicForegroundService;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.util.TelephonyUtil;

import java.util.Date;

public final class CallLogObserver extends ContentObserver {

    public final ReceiverHandler callback;
    public final CallAudioHelper owner;

    /**
     * Change callbacks run on the handler passed to the superclass; callback's receiver supplies
     * the service whose state and lookup are used afterwards.
     */
    public CallLogObserver(CallAudioHelper owner, ReceiverHandler someHandler, ReceiverHandler callback) {
        super(someHandler);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {

        final ALog log = ALog.INSTANCE;

        log.d("xZe", "onChange: selfChange=" + selfChange + ", uri=" + uri.toString());
        CallLogObserver observer = this;

        CallLogObject callLogObject = null;
        CallAudioHelper callAudioHelper = observer.owner;

        Context context = callAudioHelper.context;

        // Without the permission the query is skipped, callLogObject stays null and only the
        // invalid-number path runs.
        if (PermissionUtils.hasPermission(context, "android.permission.READ_CALL_LOG")) {
            log.d("xZe", "readCallDurationFromLog at: " + callAudioHelper.timeFormat.format(new Date()));
            String[] projection = new String[]{
                    CallLog.Calls.DURATION,
                    CallLog.Calls.DATE,
                    CallLog.Calls.NUMBER,
                    CallLog.Calls.TYPE
            };

            Cursor cursor = null;
            // Only a corrupt-database exception is caught; the finally block closes the cursor
            // either way.
            try {
                // Sorting by date descending makes the first row the most recent call.
                cursor = context.getApplicationContext().getContentResolver().query(
                        CallLog.Calls.CONTENT_URI,
                        projection,
                        null,
                        null,
                        CallLog.Calls.DATE + " DESC");

                if (cursor != null) {
                    int actionDateColumn;
                    int actionDurationColumn;
                    int actionNumberColumn;
                    int actionTypeColumn;
                    actionNumberColumn = cursor.getColumnIndex(CallLog.Calls.NUMBER);
                    actionDurationColumn = cursor.getColumnIndex(CallLog.Calls.DURATION);
                    actionTypeColumn = cursor.getColumnIndex(CallLog.Calls.TYPE);
                    actionDateColumn = cursor.getColumnIndex(CallLog.Calls.DATE);

                    // Only the first row is read; an empty log leaves callLogObject null.
                    if (cursor.moveToFirst()) {
                        String actionNumber = cursor.getString(actionNumberColumn);
                        int actionDuration = cursor.getInt(actionDurationColumn);
                        int actionType = cursor.getInt(actionTypeColumn);
                        long actionDate = cursor.getLong(actionDateColumn);

                        // An entry whose number is exactly "-1" or "-2" is not turned into an
                        // object and is handled as invalid below.
                        if (!(TextUtils.equals("-2", actionNumber) || TextUtils.equals("-1", actionNumber))) {
                            callLogObject = new CallLogObject(actionDuration, actionType, actionNumber, actionDate);
                            log.d("xZe", "readCallLog: " + callLogObject.toString());

                        }
                    }
                }

            } catch (SQLiteDatabaseCorruptException e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        com.calldorado.receivers.ServiceInfo handler = observer.callback.receiver;

        WicForegroundService listener = handler.a;

        final ALog log2 = ALog.INSTANCE;
        log2.d("WicForegroundService", "onThreadWorkFinished()");

        // A null object lands in the else branch and is only logged. This happens with missing
        // permission, an empty log, a skipped number or a caught exception.
        if (callLogObject != null) {
            String normalizedCallLogObject = callLogObject.number;
            log2.d("WicForegroundService", "number = " + normalizedCallLogObject);

            if (!TextUtils.isEmpty(normalizedCallLogObject)) {

                // Strip dial-code prefixes such as "0#...#" or "*...#" in front of the number
                if (normalizedCallLogObject != null) {

                    // Example: "0#31#12345" loses "0#" to give "31#12345", then everything through
                    // the first "#" to give "12345". With no further "#" the remainder is kept.
                    if (normalizedCallLogObject.startsWith("0#")) {
                        normalizedCallLogObject = normalizedCallLogObject.substring(2);
                        int posix1 = normalizedCallLogObject.indexOf("#");
                        if (posix1 != -1) {
                            if (posix1 != normalizedCallLogObject.length()) {
                                normalizedCallLogObject = normalizedCallLogObject.substring(posix1 + 1);
                            } else {
                                normalizedCallLogObject = "";
                            }
                        }
                    } else if (normalizedCallLogObject.startsWith("*") || normalizedCallLogObject.startsWith("#")) {
                        // Example: "*31#12345" or "#31*12345" loses its first character, then
                        // everything through the first "#", or through the first "*" if there is
                        // no "#", leaving "12345".
                        normalizedCallLogObject = normalizedCallLogObject.substring(1);
                        int posix1 = normalizedCallLogObject.indexOf("#");
                        if (posix1 == -1) {
                            posix1 = normalizedCallLogObject.indexOf("*");
                        }

                        if (posix1 != -1) {
                            if (posix1 != normalizedCallLogObject.length()) {
                                normalizedCallLogObject = normalizedCallLogObject.substring(posix1 + 1);
                            } else {
                                normalizedCallLogObject = "";
                            }
                        }
                    }
                }

                // The stripped number goes through TelephonyUtil.m. That result, not the raw
                // call-log value, is what gets checked, stored and looked up.
                String normalizedAndTrimmedCallLogObject = TelephonyUtil.m(normalizedCallLogObject);
                log2.d("WicForegroundService", "number normalized and trimmed = " + normalizedAndTrimmedCallLogObject);

                if (!TextUtils.isEmpty(normalizedAndTrimmedCallLogObject)) {

                    // The lookup runs only while no phone number is stored under "phoneNumber" in
                    // the service's preferences.
                    if (TextUtils
                            .isEmpty(listener.d.prefs.getString("phoneNumber", ""))) {

                        // Example: "+4512345678" becomes "4512345678", which parses to a positive
                        // long and is searched; "000" parses to zero and is logged as hidden.
                        String digitsOnly = normalizedAndTrimmedCallLogObject.replace("+", "");

                        boolean shouldSearch = false;
                        if (TextUtils.isDigitsOnly(digitsOnly)) {
                            // An all-zero number has signum 0 and is treated as hidden. An empty
                            // digit string, or one beyond the long range, is treated as hidden too.
                            try {
                                shouldSearch = (Math.signum(Long.valueOf(digitsOnly)) == 1);
                            } catch (NumberFormatException e) {
                                shouldSearch = false;
                            }
                        }

                        if (shouldSearch) {
                            // Parsing again here cannot throw, because this branch is reached only
                            // after the same parse succeeded.
                            log2.d("WicForegroundService", "onThreadWorkFinished: Math.signum(Long.valueOf(number) = " + Math.signum(Long.valueOf(digitsOnly)));
                            log2.d("WicForegroundService", "Doing post-search with " + normalizedAndTrimmedCallLogObject);

                            // The number is stored on the service only when its callFlag is false.
                            if (!listener.d.callFlag) {
                                listener.d.setPhoneNumber2(normalizedAndTrimmedCallLogObject);
                            }

                            ContactApi.getInstance().lookupContact(listener.g, normalizedAndTrimmedCallLogObject, new androidx.work.f(6, handler, normalizedAndTrimmedCallLogObject));
                        } else {
                            log2.w("WicForegroundService", "onThreadWorkFinished: number is hidden");
                        }
                    }
                }
            }
        } else {
            log2.d("WicForegroundService", "onThreadWorkFinished: number invalid!");
        }

        // Once removed, the observer ignores later call-log changes until it is registered again.
        context.getApplicationContext().getContentResolver().unregisterContentObserver(observer);
        super.onChange(selfChange, uri);

    }
}
