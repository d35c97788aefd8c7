/*
 * On each call, returns the codec's decoding of the daily_init_app_data key string.
 */
package com.calldorado.lookup.settings

import com.calldorado.lookup.codec2.KeyedStringCodec

object DailyInitAppDataKey : () -> Any? {
    override fun invoke(): Any? = KeyedStringCodec.decode("daily_init_app_data")
}
