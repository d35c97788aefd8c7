package app.http

/**
 * Error log texts of an HTTP result, by kind.
 */
class HttpErrorMessage(private val kind: Int, private val error: Exception?) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "response callback failed: $error"
        3 -> "no response callback for result: $error"
        else -> "http error $kind: $error"
    }
}
