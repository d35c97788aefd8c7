/*
 * Room entity for the block_exact_number table: one blocked number stored as prefix and number,
 * with an optional contact name, a BlockingReason and a note, plus the timestamp inherited from
 * BlockingType; the migration builds it through the three-argument constructor.
 */
package com.pelririx.blocking.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "block_exact_number")
class BlockingExactNumberModel(
    // blacklist
    @JvmField @NonNull
    val prefix: String,
    @JvmField @NonNull
    val phoneNumber: String,
    @JvmField var contactName: String?,
    @JvmField @NonNull
    val blockingReason: BlockingReason,
    @JvmField @NonNull
    val note: String
) : BlockingType() {
    /**
     * Row id filled in by Room on insert; it stays 0 on objects not yet stored and is left out of
     * equals and hashCode.
     */
    @JvmField @PrimaryKey(autoGenerate = true)
    var rowId = 0
    constructor(
        prefix: String,
        phoneNumber: String,
        contactName: String?,
    ) : this(prefix, phoneNumber, contactName, BlockingReason.PERSONAL, "")

    /**
     * Equality compares the five constructor fields only, so a stored row and a fresh copy with
     * another rowId or timestampMillis are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockingExactNumberModel) return false

        if (prefix != other.prefix) return false
        if (phoneNumber != other.phoneNumber) return false
        if (contactName != other.contactName) return false
        if (blockingReason != other.blockingReason) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prefix.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (contactName?.hashCode() ?: 0)
        result = 31 * result + blockingReason.hashCode()
        result = 31 * result + note.hashCode()
        return result
    }

    /**
     * Joins prefix, number and name with semicolons, e.g. "+1;5551234;null" when contactName is
     * null; reason and note are not included.
     */
    override fun toString(): String {
        try {
            return "$prefix;$phoneNumber;$contactName"
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return ""
    }

}
