/*
 * Room entity for the safe_list table, one number exempted from blocking, with an optional prefix,
 * profile number and contact name; the whitelist migration creates it from old rows whose
 * is_whitelist is not 0.
 */
package com.pelririx.blocking.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "safe_list")
class SafeListNumber(
    @JvmField @NonNull
    val prefix: String?,
    @JvmField @NonNull
    val phoneNumber: String,
    @JvmField @NonNull
    val blockProfile: Int?,
    @JvmField @NonNull
    val contactName: String?,
) : BlockingType() {
    @JvmField @PrimaryKey(autoGenerate = true)
    var rowId = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafeListNumber) return false

        if (prefix != other.prefix) return false
        if (phoneNumber != other.phoneNumber) return false
        if (blockProfile != other.blockProfile) return false
        if (contactName != other.contactName) return false

        return true
    }

    /**
     * Nulls hash as 0 and blockProfile adds its own value, e.g. prefix null, number "5" (hash 53),
     * profile and name null give 53, then 31*53=1643, then 31*1643=50933.
     */
    override fun hashCode(): Int {
        var result = prefix?.hashCode() ?: 0
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (blockProfile ?: 0)
        result = 31 * result + (contactName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SafeListNumber(" +
                "prefix=$prefix, " +
                "phoneNumber=$phoneNumber, " +
                "blockProfile=$blockProfile, " +
                "contactName=$contactName" +
                ")"
    }

}
