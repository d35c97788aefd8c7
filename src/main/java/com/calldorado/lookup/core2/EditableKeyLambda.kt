/*
 * Singleton function that returns KeyedStringCodec's result for "editable" on each call; the
 * result may be null.
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.codec2.KeyedStringCodec

object EditableKeyLambda : Function0<String?> {
    override fun invoke(): String? {
        return KeyedStringCodec.decode("editable")
    }
}
