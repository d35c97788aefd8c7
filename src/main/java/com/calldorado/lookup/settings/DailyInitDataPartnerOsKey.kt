/*
 * On each call, returns the codec's decoding of the daily_init_data_partner_os key string.
 */
package com.calldorado.lookup.settings

import com.calldorado.lookup.codec2.KeyedStringCodec

object DailyInitDataPartnerOsKey : () -> Any? {
    override fun invoke(): Any? = KeyedStringCodec.decode("daily_init_data_partner_os")
}
