/*
 * Shared insert that the entity DAOs inherit.
 */
package com.pelririx.blocking.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDao<T> {
    /**
     * Returns the new row ID; a primary-key clash replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: @JvmSuppressWildcards T): Long
}
