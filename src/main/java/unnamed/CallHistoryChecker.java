/*
 * Decides from the device call log whether the caller of the checked number counts as a favourite,
 * looking at the last seven days, and records the outcome in aftercall preferences.
 * checkFavoriteCall first honours a 300-minute cooldown after the last hit and then reloads the
 * two call lists. It next applies a timeout counter that suppresses results after repeated hits,
 * and finally counts outgoing and incoming calls per caller name. A hit stores the matching entry
 * for getFavoriteCall and saves favouriteTimestamp and favouriteCount, while a miss resets
 * favouriteCount to 0.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

public final class CallHistoryChecker {

    /**
     * Set only when a check succeeds; a later failed check leaves the earlier entry in place.
     */
    public CallLogEntry2 favoriteCall;
    /**
     * Working copy of the saved favouriteCount during one check, adjusted and written back.
     */
    public int shownCount;
    /**
     * Holds outgoing, missed and rejected calls, refilled on each check that passes the cooldown.
     */
    public final ArrayList outgoingCalls = new ArrayList();
    /**
     * Holds incoming calls only.
     */
    public final ArrayList incomingCalls = new ArrayList();
    public final Context context;
    public final String phoneNumber;
    public final Configs configs;

    public CallHistoryChecker(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;

        this.configs = CalldoradoApplication.getInstance(context).configs;
    }

    public final boolean checkFavoriteCall() {

        long favouriteTimestamp = configs.getAftercallPreferences().favouriteTimestamp;
        // A hit saved within the last 300 minutes ends the check early and leaves the lists,
        // counters and preferences unchanged, so a hit saved 120 minutes ago returns false.
        if (favouriteTimestamp > 0L) {
            long now = Calendar.getInstance().getTimeInMillis();
            Calendar.getInstance().getTimeInMillis();
            // The difference is computed in long milliseconds; e.g. 18,000,000 ms apart gives
            // 300 minutes.
            long minutesDiff = (now - favouriteTimestamp) / 60000;
            if ((long) minutesDiff <= 300L) {
                return false;
            }
        }

        if (outgoingCalls != null) {
            this.outgoingCalls.clear();
        }

        if (incomingCalls != null) {
            this.incomingCalls.clear();
        }

        // Only name, date and type are read, because the number filter sits in the selection.
        String[] projection = new String[]{"_id", "name", "date", "type"};
        String[] selectionArgs = new String[3];
        Calendar calendar = Calendar.getInstance();
        String toDate = String.valueOf(calendar.getTimeInMillis());
        // Field 6 is Calendar.DAY_OF_YEAR, so the window runs from seven days ago to now, and both
        // bounds are passed as millisecond strings.
        calendar.add(6, -7);
        String fromDate = selectionArgs[0] = String.valueOf(calendar.getTimeInMillis());
        selectionArgs[1] = toDate;
        ALog.INSTANCE.d("TWs", "fromDate = " + fromDate + "toDate = " + toDate);
        selectionArgs[2] = this.phoneNumber;
        CallLogEntry2 cardCallLogHolder;

        final ContentResolver resolver = context.getContentResolver();
        // Newest calls come first, so a recent outgoing call bans a name before its older calls
        // are counted.
        Cursor cursor = resolver.query(
                CallLog.Calls.CONTENT_URI,
                projection,
                "date BETWEEN ? AND ? AND number = ?",
                selectionArgs,
                "date DESC");

        int callType;
        String callerName;
        if (cursor != null) {
            ALog.INSTANCE.d("TWs", "Cursor not null");
            int gotDate = cursor.getColumnIndex("date");
            int gotName = cursor.getColumnIndex("name");
            int gotType = cursor.getColumnIndex("type");

            // With no matching rows the lists stay empty, and the later five-entry size check
            // fails.
            if (cursor.moveToFirst()) {
                do {
                    // Missed and rejected calls share code 3 and join outgoing calls in one list;
                    // any other type maps to 0 and is dropped.
                    switch (cursor.getInt(gotType)) {
                        case CallLog.Calls.INCOMING_TYPE:
                            callType = 1;
                            break;
                        case CallLog.Calls.OUTGOING_TYPE:
                            callType = 2;
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                            callType = 3;
                            break;
                        case CallLog.Calls.REJECTED_TYPE:
                            callType = 3;
                            break;

                        default:
                            callType = 0;
                            break;

                    }
                    // A missing name becomes empty, and both counting loops skip empty names.
                    if (null == (callerName = cursor.getString(gotName))) {
                        callerName = "";
                    }

                    cardCallLogHolder = new CallLogEntry2();
                    cardCallLogHolder.timestamp = 0L;
                    cardCallLogHolder.name = callerName;
                    // Every entry gets the checked number, since the query matched only that
                    // number.
                    cardCallLogHolder.number = this.phoneNumber;
                    cardCallLogHolder.timestamp = cursor.getLong(gotDate);
                    ALog.INSTANCE.i("TWs", "cardCallLogHolder=" + cardCallLogHolder.toString());
                    if (callType == 2 || callType == 3) {
                        this.outgoingCalls.add(cardCallLogHolder);
                    } else if (callType == 1) {
                        this.incomingCalls.add(cardCallLogHolder);
                    }
                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        ALog log = ALog.INSTANCE;
        log.d("TWs", "outgoingCalls size = " + this.outgoingCalls.size());
        log.d("TWs", "incomingCalls size = " + this.incomingCalls.size());
        this.shownCount = configs.getAftercallPreferences().favouriteCount;
        log.d("TWs", "shownCount = " + this.shownCount);
        // Two consecutive saved hits switch on the persisted timeout flag.
        if (this.shownCount >= 2) {
            AftercallPreferences prefs = configs.getAftercallPreferences();
            prefs.favoriteTimeout = true;
            prefs.saveSetting("favoriteTimeout", Boolean.TRUE, true, false);
        }

        // While the flag is set, each check decrements the count and returns false. A count of 2
        // becomes 1; the next check brings it to 0, clears the flag and lets later checks count
        // again.
        if (configs.getAftercallPreferences().favoriteTimeout) {
            log.d("TWs", "Timeout ");
            --this.shownCount;
            log.d("TWs", "shownCount in timeout = " + this.shownCount);
            if (this.shownCount == 0) {
                AftercallPreferences prefs = configs.getAftercallPreferences();
                prefs.favoriteTimeout = false;
                prefs.saveSetting("favoriteTimeout", Boolean.FALSE, true, false);
            }
            AftercallPreferences prefs = configs.getAftercallPreferences();
            // The assignment inside the call updates the in-memory field and passes the same value
            // to saveSetting.
            prefs.saveSetting("favouriteCount", prefs.favouriteCount = this.shownCount, true, false);
            return false;
        }

        HashMap outgoingContacts = new HashMap<String, Integer>();
        HashMap incomingContacts = new HashMap<String, Integer>();
        ArrayList favoriteContacts = new ArrayList();
        ArrayList bannedNumbers = new ArrayList();
        boolean returnT = false;

        // Both lists need five or more entries, or the method falls through to a miss.
        if (this.incomingCalls.size() >= 5 && this.outgoingCalls.size() >= 5) {

            for (Iterator iterator = this.outgoingCalls.iterator(); iterator.hasNext(); ) {
                cardCallLogHolder = (CallLogEntry2) iterator.next();
                // Entries with a zero timestamp skip the recency test and go straight to counting.
                if (cardCallLogHolder.timestamp > 0L) {
                    long now = Calendar.getInstance().getTimeInMillis();
                    long timestamp = cardCallLogHolder.timestamp;
                    Calendar.getInstance().getTimeInMillis();
                    int minutesAgo = ((int) now - (int) timestamp) / 60000;
                    // Calls made within the last hour exclude the contact
                    if ((long) minutesAgo <= 60L) {

                        log.d("TWs", new StringBuilder(" Banned = ").append(cardCallLogHolder.name).toString());
                        // Banning a name drops any count and favourite mark already gathered for
                        // it, and the check at the counting step ignores its later entries.
                        if (!bannedNumbers.contains(cardCallLogHolder.name)) {
                            if (favoriteContacts.contains(cardCallLogHolder.name)) {
                                favoriteContacts.remove(cardCallLogHolder.name);
                            }

                            if (outgoingContacts.containsKey(cardCallLogHolder.name)) {
                                outgoingContacts.remove(cardCallLogHolder.name);
                            }

                            bannedNumbers.add(cardCallLogHolder.name);
                        }
                        continue;
                    }
                }


                // The first call for a name stores 1, so its fifth call makes the count exactly 5
                // and marks the name as a favourite only once.
                if (cardCallLogHolder.name != null && !cardCallLogHolder.name.isEmpty() && !bannedNumbers.contains(cardCallLogHolder.name)) {
                    if (outgoingContacts.containsKey(cardCallLogHolder.name)) {
                        int count = (Integer) outgoingContacts.get(cardCallLogHolder.name) + 1;
                        outgoingContacts.put(cardCallLogHolder.name, count);
                        if (count == 5) {
                            favoriteContacts.add(cardCallLogHolder.name);
                        }
                    } else {
                        outgoingContacts.put(cardCallLogHolder.name, 1);
                    }
                }
            }

            boolean addedFavorite = false;
            // Incoming calls are counted only for names already marked as favourites from the
            // outgoing side.
            if (favoriteContacts.size() > 0) {

                for (Iterator iterator = this.incomingCalls.iterator(); iterator.hasNext(); ) {
                    cardCallLogHolder = (CallLogEntry2) iterator.next();
                    if (cardCallLogHolder.name != null && !cardCallLogHolder.name.isEmpty() && favoriteContacts.contains(cardCallLogHolder.name)) {
                        if (incomingContacts.containsKey(cardCallLogHolder.name)) {
                            int count = (Integer) incomingContacts.get(cardCallLogHolder.name) + 1;
                            incomingContacts.put(cardCallLogHolder.name, count);
                            // Only the first name to reach five incoming calls becomes
                            // favoriteCall. That hit saves the current time as favouriteTimestamp
                            // and raises the saved count, for example from 0 to 1.
                            if (!addedFavorite && count == 5) {
                                this.favoriteCall = cardCallLogHolder;
                                AftercallPreferences timestampPrefs = configs.getAftercallPreferences();
                                timestampPrefs.saveSetting("favouriteTimestamp", timestampPrefs.favouriteTimestamp = Calendar.getInstance().getTimeInMillis(), true, false);
                                AftercallPreferences countPrefs = configs.getAftercallPreferences();
                                ++this.shownCount;
                                countPrefs.favouriteCount = this.shownCount;
                                countPrefs.saveSetting("favouriteCount", this.shownCount, true, false);
                                addedFavorite = true;
                            }
                        } else {
                            incomingContacts.put(cardCallLogHolder.name, 1);
                        }
                    }
                }
            }
            returnT = addedFavorite;
        }

        // Any miss, including too few calls, resets the saved count to 0, so only consecutive hits
        // build it toward the timeout.
        if (!returnT) {
            AftercallPreferences resetPrefs = configs.getAftercallPreferences();
            resetPrefs.favouriteCount = 0;
            resetPrefs.saveSetting("favouriteCount", 0, true, false);
        }
        return returnT;
    }

    /**
     * Returns the entry from the last successful check, or null if no check has succeeded.
     */
    public final CallLogEntry2 getFavoriteCall() {
        return this.favoriteCall;
    }
}
