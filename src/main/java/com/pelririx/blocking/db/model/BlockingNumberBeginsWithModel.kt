/*
 * Room entity for the block_number_begins_with table, holding a number start to block together
 * with its prefix, a BlockingReason and a note; the migration fills it through the two-argument
 * constructor, which sets PERSONAL and an empty note.
 */
package com.pelririx.blocking.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index is on the begins-with value alone, so two rows with the same start but a
 * different prefix, reason or note collide in the table even though equals tells them apart.
 */
@Entity(tableName = "block_number_begins_with", indices = [Index(value = ["block_number_begins_with" ], unique = true)] )
class BlockingNumberBeginsWithModel(
    @JvmField @NonNull
    val prefix: String,
    @JvmField @NonNull
    @ColumnInfo(name = "block_number_begins_with")
    val blockNumberBeginsWith : String,
    @JvmField @NonNull
    val blockingReason: BlockingReason,
    @JvmField @NonNull
    val note: String
) : BlockingType() {
    /**
     * Assigned by Room on insert and ignored by equals and hashCode, like the inherited timestamp.
     */
    @JvmField @PrimaryKey(autoGenerate = true)
    var rowId = 0

    constructor(
        prefix: String,
        blockNumberBeginsWith: String,
    ) : this(prefix, blockNumberBeginsWith, BlockingReason.PERSONAL, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockingNumberBeginsWithModel) return false

        if (prefix != other.prefix) return false
        if (blockNumberBeginsWith != other.blockNumberBeginsWith) return false
        if (blockingReason != other.blockingReason) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prefix.hashCode()
        result = 31 * result + blockNumberBeginsWith.hashCode()
        result = 31 * result + blockingReason.hashCode()
        result = 31 * result + note.hashCode()

        return result
    }

    override fun toString(): String {
        return "BlockingNumberBeginsWithModel(" +
                "prefix=$prefix, " +
                "blockNumberBeginsWith=$blockNumberBeginsWith, " +
                "blockingReason=$blockingReason, " +
                "note=$note" +
                ")"
    }

}
