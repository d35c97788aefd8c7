/*
 * Stops a running caller-name announcement when a sensor detector fires, and is handed to that
 * detector as a no-argument callback. invoke() logs which detector fired, chosen by kind, then
 * calls stopAnnouncement on the shared CallStateListener. Both kinds stop the announcement the
 * same way.
 */
package callid.name.announcer.announcement;

import com.pelririx.logging.sdk.ALog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopAnnouncementCallback implements Function0 {
    // 0: triggered by the shake detector, otherwise by the face-down detector
    public final int kind;
    public final CallStateListener listener;

    public StopAnnouncementCallback(CallStateListener callStateListener, int kind) {
        this.kind = kind;
        this.listener = callStateListener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                String pendingCallerNumber = CallStateListener.pendingCallerNumber;
                ALog.INSTANCE.d("CallStateListener", "FaceDownDetector stopAnnouncement");
                this.listener.stopAnnouncement();
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it leaves the switch and runs the shake-detector branch
            // below; every other kind returns from the default branch.
            case 0: 
        }
        String pendingCallerNumber = CallStateListener.pendingCallerNumber;
        ALog.INSTANCE.d("CallStateListener", "ShakeDetector stopAnnouncement");
        this.listener.stopAnnouncement();
        return Unit.INSTANCE;
    }
}
