/*
 * Builds a log message lazily as a no-argument function: invoke reports the stored hour count,
 * worded for Stats when kind is 0 and for the DAU worker for any other kind.
 */
package app.scheduling;

import kotlin.jvm.functions.Function0;

public final class IntervalMessage implements Function0 {
    public final int kind;
    public final long hours;

    public IntervalMessage(long hours, int kind) {
        this.kind = kind;
        this.hours = hours;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Interval that Stats set to " + this.hours + " hours";
            default:
                return "Interval that DAU (config-worker) is running is " + this.hours + " hours";
        }
    }
}
