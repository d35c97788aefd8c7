package com.calldorado.lookup.carrier

object ResultSink {
    fun getOrNull(result: Result<Any?>): Any? = result.getOrNull()
}
