/*
 * The two reasons a blocking entry can carry; migrated entries get PERSONAL.
 */
package com.pelririx.blocking.db.model

enum class BlockingReason {
    PERSONAL,
    SPAM
}
