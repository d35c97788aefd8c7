package com.raltatia.sdk.api

/**
 * Hears whether the server deleted the data held for this device.
 */
interface UserDeletionListener {
    fun onDeletionResult(deleted: Boolean)
}
