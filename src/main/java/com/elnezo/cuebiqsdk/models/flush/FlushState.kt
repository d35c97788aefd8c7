package com.elnezo.cuebiqsdk.models.flush

import java.util.Date

sealed class FlushState {
    data object Ended : FlushState()
    data class Pending(val startedAt: Date) : FlushState()
    data class Retrying(val attempts: Int, val nextRetryAt: Date) : FlushState()

    companion object {
        fun ended(): FlushState = Ended
    }
}
