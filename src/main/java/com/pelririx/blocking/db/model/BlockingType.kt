/*
 * Base for blocking entities, giving each a creation-time timestamp in epoch milliseconds.
 */
package com.pelririx.blocking.db.model

import java.util.Calendar

abstract class BlockingType {
    @JvmField
    var timestampMillis: Long = Calendar.getInstance().timeInMillis
}
