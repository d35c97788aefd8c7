/*
 * Mutable holder for a number split into prefix and local part, both starting empty; component1
 * and component2 allow destructuring as val (prefix, phoneNumber) = split, and equality covers
 * both fields.
 */
package com.pelririx.blocking.db.model

class SplitNumber() {
    var prefix: String = ""
    var phoneNumber: String = ""

    operator fun component1() = prefix
    operator fun component2() = phoneNumber

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SplitNumber) return false

        if (prefix != other.prefix) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prefix.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "SplitNumber(prefix=$prefix, phoneNumber=$phoneNumber)"
    }
}
