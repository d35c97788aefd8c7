/*
 * Handler carrying a ServiceInfo; its no-argument super constructor binds it to the creating
 * thread's Looper.
 */
package unnamed;

import android.os.Handler;

import com.calldorado.receivers.ServiceInfo;

public final class ReceiverHandler extends Handler {
    public final ServiceInfo receiver;

    public ReceiverHandler(ServiceInfo serviceInfo) {
        this.receiver = serviceInfo;
    }
}
