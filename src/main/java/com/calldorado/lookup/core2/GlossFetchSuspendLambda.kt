/*
 * Suspend function that sends a gloss request through LookupApiClient.request. It passes the
 * interned daily_ringtones content type and gloss version, an empty filter, and no response
 * handler; the query values come from RequestParams.
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.state2.BaseState
import com.calldorado.lookup.config2.QueryStringBuilder
import com.calldorado.lookup.dao.ReportKeyBuilder
import com.calldorado.lookup.request.RequestParams
import com.calldorado.lookup.support.parsing.cache.StringInterner

class GlossFetchSuspendLambda internal constructor(
    private val client: LookupApiClient,
    private val params: RequestParams
) : suspend (BaseState) -> Any? {
    override suspend fun invoke(state: BaseState): Any? {
        val contentType = StringInterner.internCached("daily_ringtones", client.stringCache)
        val version = StringInterner.internCached("gloss", client.stringCache)
        val filter = ""
        // Parameter names come from QueryStringBuilder; key is passed as is, while count and limit
        // become decimal strings, e.g. a count of 20 becomes "20".
        val queryParams = mapOf(QueryStringBuilder.buildSelectString() to params.key,
            QueryStringBuilder.buildInsertString() to params.count.toString(),
            QueryStringBuilder.buildUpdateString() to params.limit.toString())
        // The field map has one entry, ReportKeyBuilder's primary key mapped to the interned
        // "edition" string.
        val fields = mapOf(ReportKeyBuilder.buildPrimaryKey() to StringInterner.internCached("edition", client.stringCache))
        return client.request(version, "gloss", filter, contentType, fields, null, queryParams)
    }
}
