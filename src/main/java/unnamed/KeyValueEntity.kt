/*
 * Room entity that stores one string value under a string key.
 */
package unnamed

import androidx.room.Entity

@Entity
class KeyValueEntity(@JvmField val key: String, @JvmField val value: String)
