package com.calldorado.lookup.model.state

/**
 * The link kind a stored record names; the store keeps its id, and ProtocolRegistry turns an id
 * back into the state (the id is the state's place in the registry's list).
 */
sealed class ConnectionState(@JvmField val id: Int)

object ProtocolVersionOne : ConnectionState(0)

object ModeMapper : ConnectionState(1)

object ProtocolVersionThree : ConnectionState(2)
