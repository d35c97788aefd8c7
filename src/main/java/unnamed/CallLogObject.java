/*
 * Holds one call log entry: the fixed number, duration, type and date, plus mutable daily, weekly
 * and monthly counters and durations that start at 0 and are filled in by other code.
 */
package unnamed;

/**
 * Object used to describe call log data related to a call.
 * Data can be null and -1 in some cases, but for the most part it has default values
 */
public final class CallLogObject {
    public int dailyCounter = 0;
    public int weeklyCounter = 0;
    public int monthlyCounter = 0;
    public int dailyDuration = 0;
    public int weeklyDuration = 0;
    public int monthlyDuration = 0;
    /**
     * Starts at -1, unlike the counters and durations, which start at 0.
     */
    public int timeSpanIndicator = -1;
    public String number;
    public final int duration;
    public final int type;
    public final long date;


    /**
     * Builds an empty entry with duration, type and date set to -1 and number set to null, so
     * readers must check for these values before using the fields.
     */
    public CallLogObject() {
        this.number = null;
        this.duration = -1;
        this.type = -1;
        this.date = -1;
    }

    public CallLogObject(int duration, int type, String number, long date) {
        this.number = number;
        this.duration = duration;
        this.type = type;
        this.date = date;
    }


    @Override
    public final String toString() {
        // The restCounter entry is always printed as the constant 0, because no such field exists.
        return "CallLogObject{" +
                "dailyCounter=" + dailyCounter +
                ", weeklyCounter=" + weeklyCounter +
                ", monthlyCounter=" + monthlyCounter +
                ", restCounter=" + 0 +
                ", dailyDuration=" + dailyDuration +
                ", weeklyDuration=" + weeklyDuration +
                ", monthlyDuration=" + monthlyDuration +
                ", timeSpanIndicator=" + timeSpanIndicator +
                ", number='" + number + '\'' +
                ", duration=" + duration +
                ", type=" + type +
                ", date=" + date +
                '}';
    }


}
