/*
 * Holds display info so the listener's onDisplayInfoChanged can run later as a no-argument
 * function.
 */
package com.raltatia.sdk.data.telephony

import android.os.Build
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi

/**
 * TelephonyDisplayInfo exists only from Android R onward, so callers must check the SDK level
 * first.
 */
@RequiresApi(Build.VERSION_CODES.R)
class DisplayInfoCallback(
        private val listener: TelephonyPhoneStateListener,
        private val info: TelephonyDisplayInfo
) : Function0<Unit> {

    override fun invoke() {
        listener.onDisplayInfoChanged(info)
    }
}
