/*
 * Provides call-related helpers: it formats seconds as a minutes:seconds string, counts and sums
 * call-log rows for today, this week and this month into a CallLogObject, and mutes or restores
 * the ring stream. A lazily created singleton holds the context that setMuted uses to reach the
 * audio service and the shared configuration. Muting first stores the current ring volume in the
 * feature config and its prefs. Unmuting reads that value back, so it restores whatever the last
 * mute saved.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

public final class CallAudioHelper {

    public static CallAudioHelper instance;
    public final Context context;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public CallLogObserver callLogObserver;

    public CallAudioHelper(Context context) {
        this.context = context;
    }

    /**
     * Splits whole seconds into minutes and remaining seconds and pads both to two digits. For
     * example, 65 gives 01:05, 754 gives 12:34 and 45 gives 00:45.
     */
    public static String getDurationString(long seconds) {
        // Zero or negative input returns 00:00 before any division.
        if (seconds <= 0) {
            return "00:00";
        }
        int totalSeconds = (int) seconds;
        int minutes = totalSeconds / 60;
        int secs = totalSeconds % 60;
        ALog.INSTANCE.d("xZe", "minutes = " + minutes + ",     secs = " + secs);
        // Zero minutes becomes "00:", 1 to 9 minutes get a leading zero, and 10 or more are
        // printed as they are, so 600 seconds gives "10:".
        String str = minutes < 1 ? "00:" : (minutes < 1 || minutes >= 10) ? minutes + ":" : "0" + minutes + ":";
        if (secs == 0) {
            str = str + "00";
        } else if (secs >= 1 && secs < 10) {
            str = str + "0" + secs;
        } else {
            str = str + secs;
        }
        ALog.INSTANCE.d("xZe", "getDurationString()    timeString = " + str);
        return str;
    }

    /**
     * The context from the first call is kept. Later calls return the same instance and ignore
     * their argument.
     */
    public static CallAudioHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CallAudioHelper.class) {
                if (instance == null) {
                    instance = new CallAudioHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Walks call-log rows and fills the daily, weekly and monthly counters and durations of
     * callLogObject. The cursor must have "duration" and "date" columns, with the date in epoch
     * milliseconds.
     */
    public static void computeCallStats(Cursor cursor, CallLogObject callLogObject) {
        ALog aLog = ALog.INSTANCE;
        aLog.d("xZe", "getCallDuration(3)");
        // Rewinds to before the first row, so the loop's first moveToNext reads row 0 even if the
        // cursor was already used.
        cursor.moveToPosition(-1);
        int durationIndex = cursor.getColumnIndex("duration");
        int dateIndex = cursor.getColumnIndex("date");
        Calendar today = Calendar.getInstance();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Setting them to 0 moves today
        // to the start of the current day.
        today.set(11, 0);
        today.set(12, 0);
        today.set(13, 0);
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTimeInMillis(today.getTimeInMillis());
        // Field 7 is DAY_OF_WEEK and 2 is MONDAY. In a locale whose week starts on Sunday, doing
        // this on a Sunday gives tomorrow, so the check below moves back seven days to the
        // previous Monday.
        weekStart.set(7, 2);
        if (weekStart.after(today)) {
            weekStart.add(5, -7);
        }
        Calendar monthStart = Calendar.getInstance();
        monthStart.setTimeInMillis(today.getTimeInMillis());
        // Field 5 is DAY_OF_MONTH, so this is the first day of the current month at the start of
        // the day.
        monthStart.set(5, 1);
        aLog.e("xZe", weekStart.getTime().toString());
        aLog.e("xZe", monthStart.getTime().toString());
        ArrayList arrayList = new ArrayList();
        int callCount = 0;
        int dailyCount = 0;
        int weeklyCount = 0;
        int monthlyCount = 0;
        boolean keepGoing = true;
        int dailyDuration = 0;
        int weeklyDuration = 0;
        int monthlyDuration = 0;
        // Stops at the end of the cursor or after a row has cleared keepGoing. Rows after the
        // stopping row are never read.
        while (cursor.moveToNext() && keepGoing) {
            aLog.d("xZe", "called = " + callCount);
            long date = cursor.getLong(dateIndex);
            int duration = cursor.getInt(durationIndex);
            arrayList.add(Long.valueOf(date));
            callCount++;
            Calendar callTime = Calendar.getInstance();
            callTime.setTimeInMillis(date);
            // A row from today always counts as daily. Older rows count as weekly if after the
            // week start while the daily count is at most 6000. Otherwise they count as monthly if
            // after the month start and neither count exceeds 6000, and any other row ends the
            // scan.
            if (callTime.after(today)) {
                aLog.d("xZe", "daily       duration = " + duration);
                dailyDuration += duration;
                dailyCount++;
            } else if (dailyCount <= 6000 && callTime.after(weekStart)) {
                aLog.d("xZe", "weekly       duration = " + duration);
                weeklyDuration += duration;
                weeklyCount++;
            } else if (dailyCount > 6000 || weeklyCount > 6000 || !callTime.after(monthStart)) {
                keepGoing = false;
            } else {
                monthlyDuration += duration;
                monthlyCount++;
            }
        }
        // The bound depends on the counts. More than one daily call gives a value from 0 to 2,
        // otherwise more than one weekly call gives 0 or 1, and otherwise it is always 0.
        int nextInt = new Random().nextInt(dailyCount > 1 ? 3 : weeklyCount > 1 ? 2 : 1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        ALog.INSTANCE.i("xZe", "Called: " + callCount + " times");
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            sb.append(simpleDateFormat.format((Long) it.next()));
            sb.append(", ");
        }
        ALog log = ALog.INSTANCE;
        log.i("xZe", "Dates this was called: " + sb.toString());
        log.i("xZe", "--------------------------------");
        callLogObject.timeSpanIndicator = nextInt;
        callLogObject.dailyCounter = dailyCount;
        // The totals are cumulative. With 2 calls today, 3 earlier this week and 4 earlier this
        // month, the counters become 2, 5 and 9, and the durations add up the same way.
        callLogObject.weeklyCounter = dailyCount + weeklyCount;
        callLogObject.monthlyCounter = (dailyCount + weeklyCount) + monthlyCount;
        callLogObject.dailyDuration = dailyDuration;
        callLogObject.weeklyDuration = dailyDuration + weeklyDuration;
        callLogObject.monthlyDuration = (dailyDuration + weeklyDuration) + monthlyDuration;
    }

    /**
     * On devices with a fixed volume policy, setStreamVolume has no effect, so the ring stream
     * (stream 2) is instead toggled with ADJUST_TOGGLE_MUTE (101). In that case volumeLevel and
     * muteState are not used.
     */
    public static void setVolume2(AudioManager audioManager, int volumeLevel, boolean muteState) {
        ALog.INSTANCE.d("xZe", "setVolume() - volumeLevel=" + volumeLevel + ", muteState=" + muteState);
        ALog.INSTANCE.d("xZe", "Device has fixed volume = " + audioManager.isVolumeFixed());
        if (audioManager.isVolumeFixed()) {
            audioManager.adjustStreamVolume(2, 101, 0);
        } else {
            // When muting, flag 8 (FLAG_REMOVE_SOUND_AND_VIBRATE) is passed. Otherwise no flags
            // are passed.
            audioManager.setStreamVolume(2, volumeLevel, muteState ? 8 : 0);
        }
    }

    public final void setMuted(boolean mute) {
        ALog.INSTANCE.i("xZe", "muteCall() mute = " + mute);
        try {
            // "audio" is the AUDIO_SERVICE name. Any exception in this block is printed and
            // swallowed, so a failed mute leaves the volume unchanged.
            AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
            int streamVolume = audioManager.getStreamVolume(2);
            ALog.INSTANCE.d("xZe", "muteCall() currentVolume=" + streamVolume);
            Configs configs = CalldoradoApplication.getInstance(this.context).configs;
            if (mute) {
                FeatureConfig featureConfig = configs.getFeatureConfig();
                // The volume is saved before it is set to 0. Doing it after would store 0, and a
                // later unmute would keep the phone silent.
                featureConfig.ringerVolume = streamVolume;
                PrefsMigrator.putPref("ringerVolume", streamVolume, true, featureConfig.currentPrefs);
                setVolume2(audioManager, 0, mute);
                return;
            }
            // Mode 0 is MODE_NORMAL. The saved ringerVolume is then restored.
            audioManager.setMode(0);
            setVolume2(audioManager, configs.getFeatureConfig().ringerVolume, mute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
