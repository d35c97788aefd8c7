/*
 * Room DAO for exactly blocked numbers, each stored as a prefix plus the rest of the number, with
 * the SQL text taken from Queries constants.
 */
package com.pelririx.blocking.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.pelririx.blocking.db.model.BlockingExactNumberModel

@Dao
interface BlockExactNumberDao : BaseDao<BlockingExactNumberModel> {

    /**
     * Null means no row matches, which the helper reads as not blocked and as free to insert.
     */
    @Query(Queries.GET_EXACT_NUMBER)
    fun findExactNumber(prefix:String,phoneNumber: String): BlockingExactNumberModel?

    @Query(Queries.COUNT_EXACT_NUMBER)
    fun countExactNumber(prefix:String,phoneNumber: String): Int

    @Query(Queries.COUNT_EXACT_NUMBER_WITH_EXTRA)
    fun countExactNumberWithExtra(prefix:String,phoneNumber: String,note:String): Int

    /**
     * Returns a mutable list that the helper edits in place before copying it.
     */
    @Query(Queries.ALL_EXACT_NUMBERS)
    fun getAllExactNumbers(): ArrayList<BlockingExactNumberModel>

}
