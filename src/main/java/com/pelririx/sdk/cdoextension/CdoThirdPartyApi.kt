/*
 * Connects the host app to the UmlautDeactivator and UmlautStarter classes. initialize stores
 * three callbacks as shared static fields on UmlautDeactivator, and later callers such as the
 * periodic worker read them back from there. processThirdPartyState constructs an UmlautStarter in
 * a main-thread coroutine and returns before that runs. initialize should be called first, because
 * the log call is skipped while no logger is set.
 */
package com.pelririx.sdk.cdoextension

import android.content.Context
import androidx.annotation.Keep
import com.pelririx.sdk.cdoextension.core.CdoThirdPartyConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import thirdparty.ThirdPartyLibrary
import app.umlaut.UmlautDeactivator
import app.umlaut.UmlautStarter

@Keep
object CdoThirdPartyApi {

    fun initialize(
        onWork: () -> CdoThirdPartyConfig?,
        onLog: (String) -> Unit,
        onEvent: (String) -> Unit
    ) {
        UmlautDeactivator.deactivatedCallback = onWork
        UmlautDeactivator.logger = onLog
        UmlautDeactivator.reporter = onEvent
    }

    fun processThirdPartyState(
        context: Context,
        cdoThirdPartyConfig: CdoThirdPartyConfig,
    ) {
        UmlautDeactivator.logger?.invoke("runThirdPartyLibraries")
        CoroutineScope(Dispatchers.Main).launch {
            UmlautStarter(
                cdoThirdPartyConfig,
                context
            )
        }
    }

    fun disableAllThirdParties() {
        UmlautDeactivator.deactivate()
    }

    fun getThirdPartiesVersionMap(): Map<ThirdPartyLibrary, String> {
        val map = mutableMapOf<ThirdPartyLibrary, String>()
        ThirdPartyLibrary.entries.forEach { library ->
            when (library) {
                // The when is used as a value and has no else branch, so it must cover every
                // ThirdPartyLibrary entry. Adding an entry therefore requires adding its version
                // here.
                ThirdPartyLibrary.Elvis -> "20260218094118"
            }.let { version ->
                map[library] = version
            }
        }
        return map
    }

}
