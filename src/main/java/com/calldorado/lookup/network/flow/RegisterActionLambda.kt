package com.calldorado.lookup.network.flow

import com.calldorado.lookup.registry.actions.impl.ActionRegistry

class RegisterActionLambda(private val _this: NetworkRequestManager, private val action: NetworkCallbackHandler) : () -> Unit {
    /**
     * Throws ClassCastException when config isn't an ActionRegistry, and nothing gets registered.
     */
    override fun invoke() {
        (_this.config as ActionRegistry).register(action)
    }
}
