/*
 * Names three kinds of database change: insert, delete and update.
 */
package com.pelririx.blocking

enum class ModifyDBOperations {
    INSERT,
    DELETE,
    UPDATE,
}
