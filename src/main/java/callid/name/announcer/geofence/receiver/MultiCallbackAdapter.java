package callid.name.announcer.geofence.receiver;

import com.obrazo.sdk.workers.TrackingManager;

import kotlin.jvm.functions.Function1;

/**
 * One adapter implements many callback interfaces, and each instance serves one of them. target is
 * the object the callback forwards to. Every method casts target without checking, so pairing a
 * target with the wrong interface or kind throws ClassCastException when the callback fires. The
 * cases whose classes are not in the build yet stand in MultiCallbackAdapter.2.java.
 */
public final class MultiCallbackAdapter implements TrackingManager.OnCompleteListener {

    // Selects which callback behaviour applies when one interface is shared by several uses
    public final int kind;
    /**
     * Typed as Object because its real type depends on which interface and kind this instance
     * serves.
     */
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCompleted(boolean success) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 7 passes a started or failed message. Any other kind passes one of two event names,
        // chosen by success.
        switch (i) {
            case 7:
                Function1 logSink = (Function1) obj;
                if (success) {
                    logSink.invoke("ObraZo tracking: Started");
                    return;
                } else {
                    logSink.invoke("ObraZo tracking: Failed to start");
                    return;
                }
            default:
                ((Function1) obj).invoke(success ? "dau_obrazo_active" : "dau_obrazo_inactive");
                return;
        }
    }
}
