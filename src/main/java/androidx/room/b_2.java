/*
 * Defers one of three static InvalidationTracker methods until invoke, picking it by the
 * constructor's int and passing the stored tracker.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int a;
    public final InvalidationTracker b;

    public b_2(InvalidationTracker invalidationTracker, int i) {
        this.a = i;
        this.b = invalidationTracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        InvalidationTracker invalidationTracker = this.b;
        // Zero calls c and one calls a; every other value, including negatives, falls through to
        // b.
        switch (i) {
            case 0:
                return InvalidationTracker.c(invalidationTracker);
            case 1:
                return InvalidationTracker.a(invalidationTracker);
            default:
                return InvalidationTracker.b(invalidationTracker);
        }
    }
}
