/*
 * Holds the state of the current phone call and mirrors each field into the "PhoneState" shared
 * preferences, so a new instance restores the last saved values in its constructor. Each setter
 * updates a field, writes it with a synchronous commit through putPreference, and then calls the
 * optional listener. setPhoneState also notifies the IntCallback list, but only when the state
 * code changes. toString renders the state as "key=value" pairs joined by ", ", and fromString
 * parses that text back by position, passing each value through the same setters so the parsed
 * state is persisted as well.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import callid.name.announcer.geofence.receiver.MultiCallbackAdapter;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.aftercall.CallerIdActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class PhoneStateData {

    /**
     * Only printed by toString, where it ends up in split[0] of fromString and is never parsed
     * back.
     */
    public final SimpleDateFormat dateFormat;
    public final SharedPreferences prefs;
    /** The same preferences under the name the after-call screen reads. */
    public final SharedPreferences preferences;
    public boolean incomingCall;
    public final boolean blocked;
    /**
     * 0 idle, 1 ringing, 2 offhook, as mapped in fromString and toString; -1 when the text matched
     * none of them.
     */
    public int phoneState;
    public String phoneNumber;
    public boolean isMutePressed;
    public long timeAtHangup;
    public String formattedNumber;
    /**
     * Called with the new state code by setPhoneState, and only when the code actually changes.
     */
    public final ArrayList<IntCallback> listeners;
    public boolean callFlag;
    public boolean lastCallSuccessful;
    public long lastCallLength;
    public long timeWhenCallWasInitiated;
    public long previousCallInitiatedTime;
    /**
     * When set, each setter calls onStateChanged with this object after persisting its own field.
     */
    public com.calldorado.ui.wic.WicFeatureHolder listener;
    /**
     * Used once: setPhoneNumber2 hands it the first non-empty number and then drops it.
     */
    public MultiCallbackAdapter numberCallback;
    public boolean numberHandled;
    /**
     * Wall-clock millis of the last real change of phoneState, persisted under phoneStateTime; 0
     * until the first change.
     */
    public long phoneStateTime;

    /**
     * Each field is read from preferences, using its current value or a default as the fallback;
     * formattedNumber falls back to the stored phone number and previousCallInitiatedTime to the
     * stored start time.
     */
    public PhoneStateData(Context context) {
        this.dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        this.isMutePressed = false;
        this.listeners = new ArrayList<>();
        this.phoneStateTime = 0;
        ALog.INSTANCE.d("ap_", "new Phone state ... reading from shared preferences first ...");
        this.prefs = context.getSharedPreferences("PhoneState", 0);
        this.preferences = this.prefs;
        this.incomingCall = prefs.getBoolean("mIsIncoming", false);
        SharedPreferences.Editor edit = this.prefs.edit();
        // apply updates the in-memory preferences at once, so the read just below sees false and
        // blocked is false on every instance.
        edit.putBoolean("blocked", false).apply();
        this.blocked = this.prefs.getBoolean("blocked", false);
        this.phoneState = this.prefs.getInt("mPhoneState", 0);
        this.phoneNumber = this.prefs.getString("phoneNumber", "");
        this.formattedNumber = this.prefs.getString("formattedNumber", this.phoneNumber);
        this.lastCallSuccessful = this.prefs.getBoolean("mIsTheLastCallSuccessful", false);
        this.lastCallLength = this.prefs.getLong("mLastCallLength", 0);
        this.timeWhenCallWasInitiated = this.prefs.getLong("mTimeWhenCallWasInitiated", 0);
        this.previousCallInitiatedTime = this.prefs.getLong("mPreviousTimeWhenCallWasInitiated", this.timeWhenCallWasInitiated);
        this.isMutePressed = this.prefs.getBoolean("isMutePressed", this.isMutePressed);
        this.timeAtHangup = this.prefs.getLong("timeAtHangup", this.timeAtHangup);
        this.phoneStateTime = this.prefs.getLong("phoneStateTime", this.phoneStateTime);
    }


    /**
     * Expects the exact layout toString writes. After stripping the leading class name and the
     * final brace, split(", ") yields 0 "{sdf=...", 1 incomingCall, 2 phoneState, 3 phoneNumber, 4
     * currentCallCompleted, 5 blocked, 6 currentCallLength, 7 start time, 8 previous start time, 9
     * isMutePressed, 10 timeAtHangup, 11 formattedNumber, 12 the preferences. Items 0, 5, 8 and 12
     * are not read. A value that itself contains ", " shifts every later index.
     */
    public static PhoneStateData fromString(String str, CallerIdActivity context) {

        // Starts from the values in preferences, so any field not reached before an exception
        // keeps its stored value.
        PhoneStateData phoneStateData = new PhoneStateData(context);
        LogHelper3.logMessage(" Before: ", str, ALog.INSTANCE, "ap_");
        try {
            String[] split = str.substring("PhoneStateData".length(), str.length() - 1).split(", ");

            boolean incoming = split[1].substring(("incomingCall=").length()).equals("true");
            ALog.INSTANCE.d("ap_", "setIncomingCall()     mIsIncoming = " + incoming);
            phoneStateData.incomingCall = incoming;
            phoneStateData.putPreference(Boolean.valueOf(phoneStateData.incomingCall), "mIsIncoming");

            if (phoneStateData.listener != null) {
                phoneStateData.listener.onStateChanged(phoneStateData);
            }

            int i = -1;
            // Maps the state text back to the code toString wrote; "unknown" or any other text
            // leaves -1.
            if (split[2].substring(("phoneState=").length()).equals("offhook")) {
                i = 2;
            } else if (split[2].substring(("phoneState=").length()).equals("ringing")) {
                i = 1;
            } else if (split[2].substring(("phoneState=").length()).equals("idle")) {
                i = 0;
            }

            phoneStateData.setPhoneState(i);

            // Drops the "phoneNumber='" prefix and the closing quote, so phoneNumber='555' gives
            // 555.
            phoneStateData.setPhoneNumber2(split[3].substring(("phoneNumber='").length(), split[3].length() - 1));

            boolean callCompleted = split[4].substring(("currentCallCompleted=").length()).equals("true");

            synchronized (phoneStateData) {
                phoneStateData.lastCallSuccessful = callCompleted;
                phoneStateData.putPreference(Boolean.valueOf(phoneStateData.lastCallSuccessful), "mIsTheLastCallSuccessful");

                if (phoneStateData.listener != null) {
                    phoneStateData.listener.onStateChanged(phoneStateData);
                }
            }


            // toString writes the length in seconds, while setCurrentCallLength takes
            // milliseconds. The value is scaled up here and divided back there: 42 becomes 42000
            // and is stored as 42.
            phoneStateData.setCurrentCallLength(Long.valueOf(split[6].substring(("currentCallLength=").length())) * 1000);

            // Goes through the setter, which first moves the start time loaded by the constructor
            // into previousCallInitiatedTime.
            phoneStateData.setTimeWhenCallWasInitiated2(Long.valueOf(split[7].substring(("timeWhenCallWasInitiated=").length())));

            phoneStateData.isMutePressed = split[9].substring(("isMutePressed=").length()).equals("true");
            phoneStateData.putPreference(Boolean.valueOf(phoneStateData.isMutePressed), "isMutePressed");

            if (phoneStateData.listener != null) {
                phoneStateData.listener.onStateChanged(phoneStateData);
            }


            phoneStateData.timeAtHangup = Long.valueOf(split[10].substring(("timeAtHangup=").length()));
            phoneStateData.putPreference(Long.valueOf(phoneStateData.timeAtHangup), "timeAtHangup");

            // The constructor created this list empty, so clearing it leaves it empty.
            phoneStateData.listeners.clear();

            if (phoneStateData.listener != null) {
                phoneStateData.listener.onStateChanged(phoneStateData);
            }

            String substring = split[11].substring(("formattedNumber='").length(), split[11].length() - 1);
            phoneStateData.setFormattedNumber2(substring);

        } catch (Exception e) {
            // Any parse failure, such as a bad index or a bad number, is only logged, and the
            // partly filled object is still returned.
            ALog.INSTANCE.d("ap_", "fromString: " + e);
        }

        ALog.INSTANCE.d("ap_", " After: " + phoneStateData.toString());
        return phoneStateData;
    }

    /**
     * Moves the current start time into previousCallInitiatedTime before storing the new one. Two
     * calls with 100 and then 200 leave previous=100 and current=200, and both keys are persisted.
     */
    public final void setTimeWhenCallWasInitiated2(long time) {
        ALog.INSTANCE.d("ap_", "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + time);
        this.previousCallInitiatedTime = this.timeWhenCallWasInitiated;
        this.timeWhenCallWasInitiated = time;

        putPreference(Long.valueOf(time), "mTimeWhenCallWasInitiated");
        putPreference(Long.valueOf(previousCallInitiatedTime), "mPreviousTimeWhenCallWasInitiated");

        if (this.listener != null) {
            this.listener.onStateChanged(this);
        }
    }

    /**
     * Null becomes empty and surrounding whitespace is trimmed before the number is stored.
     */
    public final void setPhoneNumber2(String str) {
        LogHelper3.logMessage("setPhoneNumber()    number = ", str, ALog.INSTANCE, "ap_");
        if (str == null) {
            str = "";
        }

        this.phoneNumber = str.trim();

        // An empty number does not use up the callback; it stays registered for a later non-empty
        // number.
        if (this.numberCallback != null && !this.phoneNumber.isEmpty()) {
            this.numberCallback.handleIncomingNumber(this.phoneNumber);
            this.numberCallback = null;
        }

        putPreference(this.phoneNumber, "phoneNumber");

        if (this.listener != null) {
            this.listener.onStateChanged(this);
        }
    }

    /**
     * The code is persisted on every call. The timestamp and the IntCallback notifications happen
     * only when it differs from the current code, while the listener is called in both cases.
     */
    public final void setPhoneState(int state) {
        putPreference(Integer.valueOf(state), "mPhoneState");

        if (this.phoneState != state) {
            this.phoneStateTime = System.currentTimeMillis();
            putPreference(Long.valueOf(this.phoneStateTime), "phoneStateTime");
            this.phoneState = state;

            for (IntCallback next : listeners) {
                ALog.INSTANCE.d("ap_", "setPhoneState: notify");
                next.accept(state);
            }
        }
        if (this.listener != null) {
            this.listener.onStateChanged(this);
        }
    }

    /**
     * Takes milliseconds and stores whole seconds. Anything below 1000, negatives included, is
     * stored as 0, and 1999 is stored as 1.
     */
    public final void setCurrentCallLength(long lengthMillis) {
        long lengthSeconds = 0;
        if (lengthMillis >= 1000) {
            lengthSeconds = lengthMillis / 1000;
        }

        ALog.INSTANCE.d("ap_", "setCurrentCallLength: " + lengthMillis + ", in seconds " + lengthSeconds);
        this.lastCallLength = lengthSeconds;

        putPreference(Long.valueOf(this.lastCallLength), "mLastCallLength");

        if (this.listener != null) {
            this.listener.onStateChanged(this);
        }
    }

    /**
     * Writes one value with commit, which blocks until the write finishes; a value of any other
     * type, or null, writes nothing.
     */
    public final void putPreference(Object obj, String str) {
        SharedPreferences.Editor edit = this.prefs.edit();

        if (obj instanceof Integer) {
            edit.putInt(str, ((Integer) obj).intValue());
        } else if (obj instanceof String) {
            edit.putString(str, (String) obj);
        } else if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Long) obj));
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Float) obj).floatValue());
        }

        edit.commit();
    }

    /**
     * Null or empty input is stored as an empty string.
     */
    public final void setFormattedNumber2(String str) {
        ALog.INSTANCE.d("ap_", "setFormattedNumber()     fNumber = " + str);

        if (TextUtils.isEmpty(str)) {
            str = "";
        }

        this.formattedNumber = str;
        putPreference(this.formattedNumber, "formattedNumber");

        if (this.listener != null) {
            this.listener.onStateChanged(this);
        }
    }

    /**
     * Synchronized on this, the same lock as the block in fromString that sets lastCallSuccessful.
     */
    public final synchronized boolean isCurrentCallCompleted() {
        return this.lastCallSuccessful;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("PhoneStateData{");
        sb.append("sdf=");
        sb.append(this.dateFormat);
        sb.append(", incomingCall=");
        sb.append(this.incomingCall);
        sb.append(", phoneState=");
        // Mirrors the mapping in fromString; codes other than 0, 1 and 2 print as unknown.
        sb.append(this.phoneState == 2 ? "offhook" : this.phoneState == 1 ? "ringing" : this.phoneState == 0 ? "idle" : "unknown");
        sb.append(", phoneNumber='");
        sb.append(this.phoneNumber);
        sb.append('\'');
        sb.append(", currentCallCompleted=");
        sb.append(this.lastCallSuccessful);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", currentCallLength=");
        sb.append(this.lastCallLength);
        sb.append(", timeWhenCallWasInitiated=");
        sb.append(this.timeWhenCallWasInitiated);
        sb.append(", timeWhenPreviousCallWasInitiated=");
        sb.append(this.previousCallInitiatedTime);
        sb.append(", isMutePressed=");
        sb.append(this.isMutePressed);
        sb.append(", timeAtHangup=");
        sb.append(this.timeAtHangup);
        sb.append(", formattedNumber='");
        sb.append(this.formattedNumber);
        sb.append('\'');
        sb.append(", phoneStateSharedPreference=");
        sb.append(this.prefs);
        sb.append('}');

        return sb.toString();
    }

}
