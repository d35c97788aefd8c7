/*
 * Models each outgoing HTTP header as a sealed subtype that fixes the header name in its
 * constructor and holds the value, which getValue returns as the string to send.
 */
package com.elnezo.cuebiqsdk.api.generic

internal sealed class HttpHeader(val name: String) {

    data class ElnezoAuth(val appKey: String) : HttpHeader("x-beintoo-auth")

    data class PackageName(val packageName: String) : HttpHeader("x-elnezo-package")

    data class IpHeader(val ip: String) : HttpHeader("x-forwarded-for")

    data class Accept(val mediaType: StandardMediaType) : HttpHeader("accept")

    data class ContentType(val mediaType: StandardMediaType) : HttpHeader("content-type")

    data class IfNoneMatch(val etag: String) : HttpHeader("If-None-Match")

    @Suppress("CyclomaticComplexMethod")
    fun getValue(): String {
        return when (this) {
            is Accept -> mediaType().toString()
            is ContentType -> mediaType().toString()
            is PackageName -> packageName
            is ElnezoAuth -> appKey
            is IpHeader -> ip
            is IfNoneMatch -> etag
        }
    }
}
