/*
 * Suspend function that sends an encode request through LookupApiClient.request. It uses the
 * interned daily_ringtones content type and encode version, an empty filter, no response handler
 * and empty query parameters.
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.state2.BaseState
import com.calldorado.lookup.dao.ReportKeyBuilder
import com.calldorado.lookup.support.parsing.cache.StringInterner

class EncodeFetchSuspendLambda internal constructor(
    private val client: LookupApiClient
) : suspend (BaseState) -> Any? {
    override suspend fun invoke(state: BaseState): Any? {
        val contentType = StringInterner.internCached("daily_ringtones", client.stringCache)
        val version = StringInterner.internCached("encode", client.stringCache)
        val filter = ""
        val queryParams = emptyMap<String,String>()
        // The single field maps ReportKeyBuilder's primary key to the interned "edition" string.
        val fields = mapOf(ReportKeyBuilder.buildPrimaryKey() to StringInterner.internCached("edition", client.stringCache))
        return client.request(version, "encode", filter, contentType, fields, null, queryParams)
    }
}
