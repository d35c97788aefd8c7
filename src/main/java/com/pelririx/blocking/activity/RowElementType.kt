/*
 * Names the kinds of element a row can show: switch, text or nothing.
 */
package com.pelririx.blocking.activity

enum class RowElementType {
    SWITCH,
    TEXT,
    NOTHING
}
