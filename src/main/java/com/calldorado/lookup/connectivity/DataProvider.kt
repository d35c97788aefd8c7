package com.calldorado.lookup.connectivity

import com.calldorado.lookup.core4.state.info.NetworkInfoState
import com.calldorado.lookup.model.LookupRequest
import com.calldorado.lookup.model.RequestResult
import com.calldorado.lookup.model.event.CallDetailsEvent
import com.calldorado.lookup.model.state.ConnectionState

/**
 * Reads the current network's state.
 */
interface DataProvider {
    fun getSnapshot(): NetworkInfoState

    fun getSettings(): CallDetailsEvent

    fun resolve(request: LookupRequest): RequestResult

    suspend fun resolveSuspend(request: LookupRequest): RequestResult

    fun getDataSource(): ConnectionState
}

/** The Wi-Fi and network state reader that the connectivity manager forwards to. */
interface NetworkStateChecker : DataProvider
