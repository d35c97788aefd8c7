/*
 * Room entity for the block_country table, where each row is one whole prefix to block; the Kotlin
 * field blockPrefix is stored in the column named prefix, which has a unique index.
 */
package com.pelririx.blocking.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "block_country", indices = [Index(value = ["prefix"], unique = true)])
class BlockingPrefixModel(
    // country blocking: Block prefix +1,+237,+123
    @JvmField @NonNull
    @ColumnInfo(name = "prefix")
    val blockPrefix: String
) : BlockingType() {
    @JvmField @PrimaryKey(autoGenerate = true)
    var rowId = 0

    /**
     * Equality and hash rest on blockPrefix alone, matching the unique column; rowId and timestamp
     * are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockingPrefixModel) return false

        if (blockPrefix != other.blockPrefix) return false

        return true
    }

    override fun hashCode(): Int {
        return blockPrefix.hashCode()
    }

    override fun toString(): String {
        return "BlockingPrefixModel(blockPrefix=$blockPrefix)"
    }

}
