package com.raltatia

import android.content.Context
import com.adjust.sdk.s

object SdkHolder {
    @JvmField
    val core = SdkCore()

    /**
     * Called once by the host app at start: keeps the API key and reschedules the stored tasks in
     * the background (they run only once consent is given).
     */
    @JvmStatic
    fun init(context: Context, apiKey: String) {
        core.init(context)
        core.settings().apiKey = apiKey
        core.executorService().execute(s(context.applicationContext, 1))
    }
}
