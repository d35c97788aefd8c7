package unnamed

import androidx.room.Entity

/**
 * Stores one string value under a string key as a Room row.
 */
@Entity
class KeyValueEntity(val key: String, val value: String)
