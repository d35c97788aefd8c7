package com.calldorado.lookup.network.flow

import com.calldorado.lookup.platform.system.network.ActionRegistry

class RegisterActionLambda(private val _this: NetworkRequestManager, private val action: NetworkCallbackHandler) : () -> Unit {
    /**
     * Runs when the watch closes: takes the handler's callback off the connectivity service.
     */
    override fun invoke() {
        (_this.networkConfig as ActionRegistry).unregister(action)
    }
}
