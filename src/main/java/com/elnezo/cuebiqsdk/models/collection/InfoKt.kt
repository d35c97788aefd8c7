/*
 * Reads the location and timestamp from any Category variant, taking both from the nested location
 * when it is Both.
 */
package com.elnezo.cuebiqsdk.models.collection

import java.util.Date

val Category.location: Category.Location?
    get() = when (this) {
        is Category.Location -> this
        is Category.Both -> location
        is Category.Event -> null
    }

val Category.timestamp: Date
    get() = when (this) {
        is Category.Event -> timestamp
        is Category.Location -> timestamp
        is Category.Both -> location.timestamp
    }
