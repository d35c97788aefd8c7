/*
 * Formats one map entry as a query pair: UrlEncoder encodes key and value separately, and
 * UrlJoiner joins them around "=".
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.dao.UrlEncoder
import unnamed.UrlJoiner

internal object QueryParamFormatter : Function1<Map.Entry<String, String>, String> {
    override fun invoke(entry: Map.Entry<String, String>): String {
        val key = entry.key
        val value = entry.value
        return UrlJoiner.concatThree(UrlEncoder.encode(key),
            "=",
            UrlEncoder.encode(value))
    }
}
