/*
 * Unchecked exception carrying a server status code and error message.
 */
package com.calldorado.util.workmanagers

class ServerReplyException(val statusCode: Int, val errorMessage: String): RuntimeException() {
}
