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

// Shared Function0 that runs one of several lambda bodies, chosen by [selector].
internal class DelegatingFunction0(private val selector: Int, private val first: Any?, private val second: Any?) : () -> Any? {

    /**
     * The name is stored in first and the file in second, and case 4 reverses them again when
     * calling n.
     */
    constructor(file: File, childName: String) : this(4, childName, file)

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
                4 -> {
                    n(this.second as File, this.first as String)
                }
                5 -> {
                    ConcreteSDKStatusAccessor.d(this.first as ConcreteSDKStatusAccessor, this.second as SDKStatus)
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
