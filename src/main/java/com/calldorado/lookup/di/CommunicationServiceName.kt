/*
 * Supplies a second service name, decoded by KeyedStringCodec from its key.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.codec2.KeyedStringCodec

object CommunicationServiceName : () -> String {
    override fun invoke(): String = KeyedStringCodec.decode("communication")
}
