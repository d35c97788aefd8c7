/*
 * Returns the codec's integer-keyed decoding for one fixed numeric key, computed afresh on each
 * call.
 */
package com.calldorado.lookup.settings

import com.calldorado.lookup.codec2.KeyedStringCodec

object IntegerKeyProvider : () -> Any? {
    override fun invoke(): Any? = KeyedStringCodec.decodeInt(1156)
}
