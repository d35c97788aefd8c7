/*
 * Keeps a SQLite table with one shown count and one time stamp per phone number, and answers
 * questions about those rows. Each reader opens a cursor with the number as a bound argument,
 * reads at most the first row and closes the cursor in a finally block. Both time checks follow
 * one rule: a difference in milliseconds is cut to whole minutes or hours by integer division
 * before it is compared.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelririx.logging.sdk.ALog;

public final class CallLogDbHelper extends SQLiteOpenHelper {
    public static CallLogDbHelper instance;

    /**
     * True unless newdate is more than 30 whole minutes after currentDate. A gap of 1,850,000 ms
     * gives 30 minutes and stays in range, while 1,860,000 ms gives 31 and does not. A newdate
     * before currentDate gives a negative count and also counts as in range.
     */
    public static boolean isWithinRange(long currentDate, long newdate) {
        long diff = newdate - currentDate;

        final ALog log = ALog.INSTANCE;
        log.d("CallLogDbHelper", "checkTime newdate  = " + newdate);
        log.d("CallLogDbHelper", "checkTime currentDate  = " + currentDate);
        log.d("CallLogDbHelper", "checkTime diff  = " + diff);
        long min = diff / (60 * 1000);
        log.d("CallLogDbHelper", "checkTime min  = " + min);

        boolean inRange = true;


        if (min > 30) {
            inRange = false;
        }


        log.d("CallLogDbHelper", "inRange = " + inRange);

        return inRange;
    }

    public CallLogDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The phone number is the primary key, so the table holds at most one row per number.
        String createTable = "CREATE TABLE tbl_call_log (phonenumber TEXT PRIMARY KEY, shown_count INTEGER, time_stamp INTEGER, shown_on_aftercall INTEGER, call_log_name TEXT)";
        db.execSQL(createTable);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public final boolean numberExists(String phonenumber) {
        SQLiteDatabase db = this.getReadableDatabase();
        ALog.INSTANCE.d("CallLogDbHelper", "Phonenumber = " + phonenumber);
        String selectQuery = "SELECT * FROM tbl_call_log WHERE phonenumber = ?";


        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(phonenumber)});

        boolean exists = false;

        try {
            if (cursor != null) {

                ALog.INSTANCE.d("CallLogDbHelper", "cursor count = " + cursor.getCount());


                // Because of the primary key the count is 0 or 1; a query error is caught and
                // leaves the result false.
                if (cursor.getCount() >= 1) {
                    exists = true;

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        ALog.INSTANCE.d("CallLogDbHelper", "Number exists = " + exists);
        return exists;
    }

    public final boolean shouldShowAgain(long newdate, String phoneNumber) {

        // Stays 0 when the number has no row, so the difference below equals newdate itself.
        long currentDate = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT time_stamp FROM tbl_call_log WHERE phonenumber = ?";


        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(phoneNumber)});


        try {
            if (cursor != null) {

                int column = cursor.getColumnIndex("time_stamp");
                if (cursor.moveToFirst()) {
                    currentDate = cursor.getLong(column);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        boolean shouldShowAgain;

        ALog.INSTANCE.d("CallLogDbHelper", "STAMP newdate  = " + newdate);
        ALog.INSTANCE.d("CallLogDbHelper", "STAMP currentDate  = " + currentDate);
        long diff = newdate - currentDate;
        ALog.INSTANCE.d("CallLogDbHelper", "Diff = " + diff);
        // Needs a strictly positive gap of at least 24 whole hours. 90,000,000 ms gives 25 hours
        // and true, 86,399,999 ms gives 23 and false, and an equal or later stored stamp gives
        // false.
        if (diff > 0) {
            long min = diff / (60 * 1000);
            ALog.INSTANCE.d("CallLogDbHelper", "minutes = " + min);
            long hours = diff / (60 * 1000 * 60);

            ALog.INSTANCE.d("CallLogDbHelper", "hours = " + hours);

            shouldShowAgain = hours >= 24;
        } else {
            shouldShowAgain = false;
        }

        return shouldShowAgain;
    }

    public final int getShownCount(String phoneNumber) {

        // Returned unchanged when the number has no row.
        int shownCount = 0;
        String selectQuery = "SELECT shown_count FROM tbl_call_log WHERE phonenumber = ?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(phoneNumber)});

        try {
            int column = cursor.getColumnIndex("shown_count");
            if (cursor.moveToFirst()) {
                shownCount = cursor.getInt(column);
            }
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return shownCount;


    }

}
