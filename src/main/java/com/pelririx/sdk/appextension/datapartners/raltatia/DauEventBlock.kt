package com.pelririx.sdk.appextension.datapartners.raltatia

import android.content.Context
import com.raltatia.sdk.api.RaltatiaSdk
import kotlinx.coroutines.delay

internal suspend fun dauEventBlock(context: Context, callback: (String) -> Unit) {
    delay(1000)
    val raltaTiaStatus = RaltatiaSdk.hasGdprConsent(context)
    // Exactly one event name goes to the callback; only the inactive branch also calls
    // RaltatiaSdk.b.
    if (raltaTiaStatus) {
        callback.invoke("dau_os_active")
    } else {
        callback.invoke("dau_os_inactive")
        RaltatiaSdk.grantConsent(context)
    }
}
