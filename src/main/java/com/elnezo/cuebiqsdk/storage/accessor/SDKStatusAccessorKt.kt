/*
 * Adds a read-transform-write helper to any SDKStatusAccessor.
 */
package com.elnezo.cuebiqsdk.storage.accessor

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry
import com.elnezo.cuebiqsdk.models.SDKStatus

/**
 * If get fails, flatMap passes its error through, and neither transform nor set is called.
 */
fun SDKStatusAccessor.modify(
    transform: (SDKStatus) -> SDKStatus,
): QTry<Unit, ElnezoError> = get().flatMap { status -> set(transform(status)) }
