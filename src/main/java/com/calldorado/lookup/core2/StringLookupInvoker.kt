/*
 * On each call, invokes the client's keyProvider and converts that string to bytes through
 * byteSource.
 */
package com.calldorado.lookup.core2

import com.calldorado.lookup.support.encoding.StringByteConverter

 class StringLookupInvoker(
    private val client: LookupApiClient
) : () -> ByteArray {
    override fun invoke(): ByteArray {
        return (client.byteSource as StringByteConverter).convert(client.keyProvider.invoke())

    }
}
