package com.calldorado.ui.news.db

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ItemHolder
import unnamed.KeyValueEntity

/**
 * Live-news store. The listener methods run the query on Dispatchers.IO and hand the result to the
 * listener on that thread.
 */
class NewsRepositoryKotlin(context: Context) {
    val newsDao: NewsDaoKotlin?
    val topicsDao: TopicsDaoKotlin?

    init {
        val database = NewsDatabase.getDatabase(context)
        newsDao = database.newsDao()
        topicsDao = database.topicsDao()
    }

    interface OnIsTableEmptyComplete {
        fun onTableEmptyResult(rowCount: Long?)
    }

    interface OnGetAllTopicsCompleteTest {
        fun onGetAllTopicsComplete(list: List<KeyValueEntity>?)
    }

    interface OnGetAllTopics {
        fun onTopics(topics: List<String?>?)
    }

    interface OniSMoreThanSpecificNumOfNewsInDatabase {
        fun onNewsCount(count: Long?)
    }

    interface OnGetAllTopicsWithALotArticles {
        fun onTopicNewsCount(count: Long?)
    }

    interface OnGetTopicWithNewsComplete {
        fun onTopicWithNewsComplete(list: List<ItemHolder>?)
    }

    interface OnGetTopicComplete {
        fun a(topic: KeyValueEntity?)
    }

    fun checkTableEmpty(listener: OnIsTableEmptyComplete) {
        CoroutineScope(Dispatchers.IO).launch { listener.onTableEmptyResult(topicsDao?.countTopics()) }
    }

    suspend fun storeTopicIds(topicIds: List<String>) {
        topicsDao?.deleteTopicsNotIn(topicIds)
    }

    fun getAllTopics(listener: OnGetAllTopicsCompleteTest) {
        CoroutineScope(Dispatchers.IO).launch { listener.onGetAllTopicsComplete(topicsDao?.getAllTopics()) }
    }

    fun getAllTopics(listener: OnGetAllTopics) {
        CoroutineScope(Dispatchers.IO).launch { listener.onTopics(topicsDao?.getTopics()) }
    }

    fun countAllNews(listener: OniSMoreThanSpecificNumOfNewsInDatabase) {
        CoroutineScope(Dispatchers.IO).launch { listener.onNewsCount(newsDao?.countAllNews()) }
    }

    fun countNewsInTopic(listener: OnGetAllTopicsWithALotArticles, topicId: String) {
        CoroutineScope(Dispatchers.IO).launch { listener.onTopicNewsCount(newsDao?.countNewsInTopic(topicId)) }
    }

    /**
     * The topic with the given id and its headlines.
     */
    fun h(topicId: String, listener: OnGetTopicWithNewsComplete) {
        CoroutineScope(Dispatchers.IO).launch { listener.onTopicWithNewsComplete(topicsDao?.getTopicWithNews(topicId)) }
    }

    /**
     * The topic with the given id, or null when it is not stored.
     */
    fun g(topicId: String, listener: OnGetTopicComplete) {
        CoroutineScope(Dispatchers.IO).launch {
            listener.a(topicsDao?.getTopicWithNews(topicId)?.firstOrNull()?.config)
        }
    }
}
