package com.calldorado.lookup.settings

/**
 * A source that takes the platform service it reads from.
 */
interface DataSource {
    fun inject(service: Any?)
}
