package com.pelririx.android.stats

import com.elnezo.cuebiqsdk.models.SDKStatus
import com.elnezo.cuebiqsdk.storage.accessor.ConcreteSDKStatusAccessor
import com.elnezo.cuebiqsdk.storage.childFile
import java.io.File

// Shared Function0 that runs one of several lambda bodies, chosen by [selector].
internal class DelegatingFunction0(private val selector: Int, private val first: Any?, private val second: Any?) : () -> Any? {

    /**
     * The name is stored in first and the file in second, and case 4 reverses them again when
     * calling childFile.
     */
    constructor(file: File, childName: String) : this(4, childName, file)

    /**
     * Each case casts first and second to fixed types; a mismatched pair throws ClassCastException
     * on invoke, not on construction.
     */
    override fun invoke(): Any? =
            when (this.selector) {
                4 -> {
                    childFile(this.second as File, this.first as String)
                }
                5 -> {
                    ConcreteSDKStatusAccessor.writeStatus(this.first as ConcreteSDKStatusAccessor, this.second as SDKStatus)
                }
                // The other cases stand in DelegatingFunction0.2.kt.
                else -> throw UnsupportedOperationException("DelegatingFunction0 selector $selector")
            }

}
