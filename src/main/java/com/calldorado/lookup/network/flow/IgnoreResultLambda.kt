package com.calldorado.lookup.network.flow

import com.calldorado.lookup.core.NetworkCallbackProvider

// Accepts a callback provider and does nothing with it
val backpressure: (NetworkCallbackProvider) -> Unit = { }
