package callid.name.announcer.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per phone number; blockedAt sorts observeAll newest first.
 */
@Entity
class BlockingModel(
    @PrimaryKey
    val phoneNumber: String,
    val blockedAt: Long
)
