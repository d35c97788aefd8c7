/*
 * Supplies the service name that KeyedStringCodec decodes from a fixed key.
 */
package com.calldorado.lookup.di

import com.calldorado.lookup.codec2.KeyedStringCodec

object ChapterServiceName : () -> String {
    override fun invoke(): String = KeyedStringCodec.decode("chapter")
}
