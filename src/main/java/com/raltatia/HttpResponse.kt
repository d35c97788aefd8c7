package com.raltatia

import java.util.TreeMap

/**
 * A response's status and headers; the defaults stand for no response at all. Header names match
 * without regard to case, as on Android.
 */
class HttpResponse(
    val responseCode: Int = -1,
    headerFields: Map<String?, List<String>>? = null,
) {
    val headerFields: Map<String?, List<String>>? =
        headerFields?.let { TreeMap<String?, List<String>>(nullsFirst(String.CASE_INSENSITIVE_ORDER)).apply { putAll(it) } }
}
