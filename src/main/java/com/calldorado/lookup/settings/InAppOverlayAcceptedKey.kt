/*
 * On each call, returns the codec's decoding of the in_app_overlay_accepted key string.
 */
package com.calldorado.lookup.settings

import com.calldorado.lookup.codec2.KeyedStringCodec

object InAppOverlayAcceptedKey : () -> Any? {
    override fun invoke(): Any? = KeyedStringCodec.decode("in_app_overlay_accepted")
}
