/*
 * One blocked number per row; the number is the primary key, so each appears at most once.
 */
package callid.name.announcer.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BlockingModel(
    @PrimaryKey
    @ColumnInfo(name = "phone_number")
    @JvmField
    val phoneNumber: String,
    @ColumnInfo(name = "added_date")
    @JvmField
    val blockedAt: Long
)
