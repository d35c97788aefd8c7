package com.pelririx.android.stats

import android.net.wifi.WifiManager
import android.content.Context
import android.telephony.TelephonyManager
import com.elnezo.cuebiqsdk.Contextual
import com.elnezo.cuebiqsdk.ElnezoSDK
import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.storage.accessor.ConcreteSDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.n
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

// The rest of DelegatingFunction0: the cases that call other SDKs' lambdas under minified names
// (Elnezo's Contextual and ElnezoSDK, okhttp internals) and a PelririxStats member the stats SDK lacks.
// Shared Function0 that runs one of several lambda bodies, chosen by [selector].
internal class DelegatingFunction0(private val selector: Int, private val first: Any?, private val second: Any?) : () -> Any? {

    /**
     * Each case casts first and second to fixed types; a mismatched pair throws ClassCastException
     * on invoke, not on construction.
     */
    override fun invoke(): Any? =
            when (this.selector) {
                0 -> {
                    PelririxStats.deleteDataProperty(this.first as String, this.second as Ref.ObjectRef<*>)
                }
                1 -> {
                    Contextual.A(this.first as TelephonyManager, this.second as Context)
                }
                2 -> {
                    Contextual.h(this.first as Context, this.second as WifiManager)
                }
                3 -> {
                    ElnezoSDK.c(this.first as com.elnezo.cuebiqsdk.b_2, this.second as androidx.room.f)
                }
                6 -> {
                    Http2Connection.ReaderRunnable.c(this.first as Http2Connection, this.second as Http2Stream)
                }
                else -> {
                    // Every selector outside 0 to 6 falls through to this case, so an unknown
                    // value still makes a call.
                    Http2Connection.ReaderRunnable.a(this.first as Http2Connection, this.second as Ref.ObjectRef<*>)
                }
            }

}
