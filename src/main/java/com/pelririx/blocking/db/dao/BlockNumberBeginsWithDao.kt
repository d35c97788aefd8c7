/*
 * Room DAO for begins-with rules that only lists them all, so BlockNumberBeginsWithDBHelper does
 * the matching in Kotlin by scanning every row on each check.
 */
package com.pelririx.blocking.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.pelririx.blocking.db.model.BlockingNumberBeginsWithModel

@Dao
interface BlockNumberBeginsWithDao : BaseDao<BlockingNumberBeginsWithModel> {

    @Query(Queries.ALL_BEGINS_WITH_NUMBERS)
    fun getAllBeginsWithNumbers(): ArrayList<BlockingNumberBeginsWithModel>

}
