/*
 * Hands a bound WicForegroundService, reached through a WeakBinder, to CallOverlayLauncher along
 * with the intent given at construction. It unbinds inside its first connection callback, so each
 * instance serves one handoff.
 */
package unnamed

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.pelririx.logging.sdk.ALog
import com.calldorado.receivers.WicForegroundService

class ForegroundServiceConnection(val context: Context, val intent: Intent) :
    ServiceConnection {

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        if (binder is WeakBinder) {
            ALog.d("I3U", "Service is connected")

            val service = binder.ref?.get() as Service?
            if (service is WicForegroundService) {
                // Posting runs the launcher call on the main looper after this callback and the
                // unbind below have returned.
                Handler(Looper.getMainLooper()).post {
                    CallOverlayLauncher.onCallStartForegroundReady(service, intent)
                }
            }
        }
        // Runs whether or not the binder or service matched, so a binding that yields nothing
        // usable is still released.
        context.unbindService(this)
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
