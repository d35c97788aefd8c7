package com.pelririx.android.stats.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With an id of 0, Room assigns one; renewCount starts at 0.
 */
@Entity
data class SubEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "order_id")
    val orderId: String = "",
    @ColumnInfo(name = "renew_count")
    val renewCount: Int = 0,
)
