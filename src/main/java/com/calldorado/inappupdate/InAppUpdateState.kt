/*
 * Update states sent to listeners; Downloading carries a download percentage capped at 100.
 */
package com.calldorado.inappupdate

sealed class InAppUpdateState {
    object NotAvailable : InAppUpdateState()
    data class Available(val type: InAppUpdateType) : InAppUpdateState()
    data class Downloading(val progress: Int) : InAppUpdateState()
    object Downloaded : InAppUpdateState()
}
