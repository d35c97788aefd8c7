package com.pelririx.sdk.appextension.datapartners.raltatia

import android.content.Context
import com.raltatia.sdk.api.RaltatiaSdk
import kotlinx.coroutines.delay

internal suspend fun dataCollectionLogBlock(context: Context,callback: (String) -> Unit){
    // The status is read one second after the call and passed to the callback as text.
    delay(1000)
    val isEnabled = RaltatiaSdk.hasGdprConsent(context)

    val msg = "RaltaTia datacollection enabled = $isEnabled"
    callback.invoke(msg)
}
