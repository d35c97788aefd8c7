package com.calldorado.inappupdate

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * Hands Play's install-state updates to the manager, for all its listeners.
 */
class InstallStateCallbackAdapter(val manager: InAppUpdateManager) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        manager.onUpdateStateChanged(state, manager.listeners)
    }
}
