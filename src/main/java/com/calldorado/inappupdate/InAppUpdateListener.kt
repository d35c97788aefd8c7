/*
 * Single callback through which an implementer is asked to run an update check.
 */
package com.calldorado.inappupdate

interface InAppUpdateListener {
    fun checkForUpdate()
}
