package com.elnezo.cuebiqsdk.utils

/** A read-only map whose keys are compared without case, as HTTP header names are. */
class CaseInsensitiveMap<V>(source: Map<String, V>) {
    private val entries: Map<String, V> = source.mapKeys { it.key.lowercase() }

    operator fun get(key: String): V? = entries[key.lowercase()]
}
