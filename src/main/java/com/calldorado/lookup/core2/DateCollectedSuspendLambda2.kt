/*
 * Suspend function that sends a date_collected request through LookupApiClient.request. It passes
 * the interned daily_ringtones content type, a KeyedStringCodec version, empty filter and fields,
 * a FamilyFilteringDns handler for the state, and null query parameters.
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.state2.BaseState
import com.calldorado.lookup.state2.FamilyFilteringDns
import com.calldorado.lookup.codec2.KeyedStringCodec
import com.calldorado.lookup.support.parsing.cache.StringInterner

 class DateCollectedSuspendLambda2(
    private val client: LookupApiClient
) : suspend (BaseState) -> Any? {
    override suspend fun invoke(state: BaseState): Any? {
        val contentType = StringInterner.internCached("daily_ringtones", client.stringCache)
        val version = KeyedStringCodec.decode("date_collected")
        val fields = emptyMap<String,String>()

        val getResponse = FamilyFilteringDns(state, false)
        return client.request(version, "date_collected", "", contentType, fields, getResponse, null)
    }
}
