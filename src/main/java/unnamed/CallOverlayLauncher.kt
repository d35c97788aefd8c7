package unnamed

import android.app.Service
import android.content.Context
import android.content.Intent

import com.calldorado.receivers.WicForegroundService
import com.pelririx.logging.sdk.ALog

/**
 * Starts the in-call overlay on a call start: binds the WIC service for the ringing number kept in
 * the "PhoneState" record, and starts it in the foreground once the binding hands it over.
 */
object CallOverlayLauncher {
    const val TAG = "CallOverlayLauncher"

    enum class CallEvent { ON_CALL_START }

    @JvmStatic
    fun handleEvent(context: Context, event: CallEvent) {
        ALog.d(TAG, "handleEvent $event")
        when (event) {
            CallEvent.ON_CALL_START -> {
                val number = context.getSharedPreferences("PhoneState", 0).getString("phoneNumber", "")
                val intent = Intent(context, WicForegroundService::class.java).putExtra(WicForegroundService.EXTRA_NUMBER, number)
                context.bindService(intent, ForegroundServiceConnection(context, intent), Context.BIND_AUTO_CREATE)
            }
        }
    }

    @JvmStatic
    fun onCallStartForegroundReady(service: Service, intent: Intent) {
        CallbackRunnable(25, service, intent).run()
    }
}
