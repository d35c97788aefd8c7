/*
 * Plain holder for one call-log row: name, state, number, duration text and a timestamp kept both
 * as millis and as a java.sql.Date.
 */
package unnamed;

import java.sql.Date;

public final class CallLogEntry2 {
    public String name;
    public int callState;
    public String number;
    public Date date;
    public long timestamp;

    /**
     * date and timestamp are both taken from the same millis value; the earlier zero assignment is
     * always overwritten.
     */
    public CallLogEntry2(String name, int callState, String number, long timestamp, String duration) {
        this.timestamp = 0L;
        this.name = name;
        this.callState = callState;
        this.number = number;
        this.date = new Date(timestamp);
        this.timestamp = timestamp;
        this.duration = duration;
    }

    /**
     * The no-arg form leaves every field at null or 0.
     */
    public CallLogEntry2() {
    }

    public final String getNumber() {
        return number;
    }

    public final String getName() {
        return name;
    }

    public String duration;

    @Override
    public final String toString() {
        // selected=false is fixed text; longDate and the closing brace are appended through
        // UrlJoiner.appendLongAndChar.
        return UrlJoiner.appendLongAndChar(new StringBuilder("CardCallLogHolder{name='").append(this.name)
                .append("', callState=").append(this.callState)
                .append(", number='").append(this.number)
                .append("', duration='").append(this.duration)
                .append("', selected=false, date=").append(this.date)
                .append(", longDate="), this.timestamp, '}');
    }
}
