/*
 * Plain name and number pair with value equality on both fields; the hash is 31 times the name
 * hash plus the number hash.
 */
package com.pelririx.blocking.db.model

class Contact(val name: String, val number: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (name != other.name) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        return "Contact(name=$name, number=$number)"
    }


}
