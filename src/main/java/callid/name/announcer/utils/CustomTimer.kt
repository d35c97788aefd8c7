/*
 * A Timer that remembers whether cancel has been called, through cancelled.
 */
package callid.name.announcer.utils

import java.util.Timer

class CustomTimer : Timer() {
    var cancelled = false
        private set

    override fun cancel() {
        super.cancel()
        cancelled = true
    }
}
