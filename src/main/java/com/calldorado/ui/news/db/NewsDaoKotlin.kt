package com.calldorado.ui.news.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calldorado.ui.news.data.NewsItemKotlin

@Dao
interface NewsDaoKotlin {
    /**
     * A headline that is already stored is replaced, body included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun e(vararg items: NewsItemKotlin)

    @Query("UPDATE NewsItemKotlin SET content = :content WHERE headlineId = :headlineId")
    suspend fun f(headlineId: String, content: String)

    @Query("SELECT COUNT(*) from NewsItemKotlin")
    suspend fun countAllNews(): Long

    @Query("SELECT COUNT(*) FROM NewsItemKotlin WHERE topicParentId = :topicId")
    suspend fun countNewsInTopic(topicId: String): Long

    /**
     * Deletes the count oldest headlines of the topic.
     */
    @Query("DELETE FROM NewsItemKotlin WHERE headlineId IN (SELECT headlineId FROM NewsItemKotlin WHERE topicParentId = :topicId ORDER BY publishedTimestamp ASC LIMIT :count)")
    suspend fun deleteNewsInTopic(topicId: String?, count: Long)
}
