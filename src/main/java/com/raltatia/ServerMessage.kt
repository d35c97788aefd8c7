package com.raltatia

/**
 * What a streamed request delivers: a chunk of the body, or the failure that ended it.
 */
sealed class ServerMessage {
    class Data(val bytes: ByteArray) : ServerMessage()

    class Failure(val error: Exception) : ServerMessage()
}
