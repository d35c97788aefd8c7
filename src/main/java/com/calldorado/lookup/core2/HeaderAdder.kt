/*
 * Adds a header to an OkHttp Request.Builder; addHeader keeps any existing headers of the same
 * name.
 */
package com.calldorado.lookup.core2

import okhttp3.Request

object HeaderAdder : (Request.Builder, String, String) -> Unit {
    override fun invoke(builder: Request.Builder, key: String, value: String) {
        builder.addHeader(key, value)
    }
}
