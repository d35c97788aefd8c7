package com.pelririx.blocking.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.pelririx.blocking.db.model.SafeListNumber

@Dao
interface SafeListDao : BaseDao<SafeListNumber> {

    @Query(Queries.FIND_SAFE_LIST_ENTRY)
    fun findSafeListEntry(prefix: String?, phoneNumber: String?, blockProfile: Int?): SafeListNumber?

}
