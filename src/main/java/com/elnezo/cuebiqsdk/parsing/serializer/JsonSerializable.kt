package com.elnezo.cuebiqsdk.parsing.serializer

/** A member of a sealed raw model, stored under its subtype key. */
interface JsonSerializable {
    val subtype: String
}
