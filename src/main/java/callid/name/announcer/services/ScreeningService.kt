/*
 * Records the number of each incoming call in CallStateListener.pendingCallerNumber, then answers
 * the screening request with a default response, so the call proceeds normally.
 */
package callid.name.announcer.services

import android.os.Build
import android.telecom.Call
import android.telecom.CallScreeningService

import androidx.annotation.RequiresApi

import callid.name.announcer.announcement.CallStateListener

import com.pelririx.logging.sdk.ALog

@RequiresApi(Build.VERSION_CODES.N)
class ScreeningService: CallScreeningService() {
    override fun onScreenCall(callDetails: Call.Details) {
        val uri = callDetails.handle
        // The handle is a URI such as tel:5551234, and its scheme-specific part is the bare
        // number; a call with no handle is logged nowhere and stores nothing.
        val number = uri?.schemeSpecificPart
        if (uri != null) {
            ALog.d("ScreeningService","onScreenCall number=$number direction=${callDetails.callDirection}")
            // Remember the number of an incoming call
            if(callDetails.callDirection == Call.Details.DIRECTION_INCOMING) {
                val previousNumber = CallStateListener.pendingCallerNumber
                CallStateListener.pendingCallerNumber = number
            }
        }
        // A builder with no flags set neither rejects nor silences the call, so screening only
        // observes it.
        val response: CallResponse = CallResponse.Builder().build()
        respondToCall(callDetails, response)
    }
}
