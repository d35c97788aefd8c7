package com.calldorado.ui.news.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.ItemHolder
import unnamed.KeyValueEntity

@Dao
interface TopicsDaoKotlin {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTopics(vararg topics: KeyValueEntity)

    @Query("SELECT topicId FROM TopicItemKotlin")
    suspend fun getTopics(): List<String?>

    @Query("SELECT * FROM TopicItemKotlin")
    suspend fun getAllTopics(): List<KeyValueEntity>

    @Query("SELECT COUNT(*) FROM TopicItemKotlin")
    suspend fun countTopics(): Long

    /**
     * Each topic with the headlines whose topicParentId is its id.
     */
    @Transaction
    @Query("SELECT * FROM TopicItemKotlin WHERE topicId == :topicId")
    suspend fun getTopicWithNews(topicId: String): List<ItemHolder>

    /**
     * Drops the topics that the server no longer sends.
     */
    @Query("DELETE FROM TopicItemKotlin WHERE topicId NOT IN (:topicIds)")
    suspend fun deleteTopicsNotIn(topicIds: List<String>)
}
