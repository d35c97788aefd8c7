/*
 * Models the possible failures of a server exchange as a closed set of cases, each passing its own
 * name as typeName so that a when over the type can be exhaustive.
 */
package com.calldorado.util.workmanagers

sealed class CommunicationFailedData(val typeName: String) {

    data class ReplyParseException(val errorMessage: String) : CommunicationFailedData("ReplyParseException")
    /**
     * The only case keyed by a numeric network code instead of a message.
     */
    data class UnsuccessfulResponse(val networkCode : Int) : CommunicationFailedData("UnsuccessfulResponse")
    data class IOException(val errorMessage: String) : CommunicationFailedData("IOException")
    data class MalformedJSON(val errorMessage : String) : CommunicationFailedData("MalformedJSON")
    data class TimeoutException(val errorMessage : String) : CommunicationFailedData("TimeoutException")
    data class Exception(val errorMessage : String) : CommunicationFailedData("Exception")
    data class UnknownHostException(val errorMessage : String) : CommunicationFailedData("UnknownHostException")

    /**
     * Cases without details are singletons, so match them with is or ==.
     */
    data object NoBodyTagInResponse : CommunicationFailedData("NoBodyTagInResponse")
    data object EmptyResponseBody : CommunicationFailedData("EmptyResponseBody")
    data object NullDecodedReply : CommunicationFailedData("NullDecodedReply")
}
