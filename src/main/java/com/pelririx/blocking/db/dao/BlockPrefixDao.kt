/*
 * Room DAO for blocked prefixes, looked up by their text, with a delete by the same text that
 * returns how many rows it removed.
 */
package com.pelririx.blocking.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.pelririx.blocking.db.model.BlockingPrefixModel

@Dao
interface BlockPrefixDao : BaseDao<BlockingPrefixModel> {

    /**
     * Null when the prefix is not stored.
     */
    @Query(Queries.FIND_PREFIX)
    fun findPrefix(blockPrefix: String):BlockingPrefixModel?

    @Query(Queries.DELETE_PREFIX)
    fun delete(blockPrefix: String): Int

}
