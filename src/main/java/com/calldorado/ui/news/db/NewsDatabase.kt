package com.calldorado.ui.news.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calldorado.ui.news.data.NewsItemKotlin
import unnamed.KeyValueEntity

@Database(entities = [NewsItemKotlin::class, KeyValueEntity::class], version = 1, exportSchema = false)
abstract class NewsDatabase : RoomDatabase() {

    abstract fun newsDao(): NewsDaoKotlin

    abstract fun topicsDao(): TopicsDaoKotlin

    companion object {
        @Volatile
        private var INSTANCE: NewsDatabase? = null

        fun getDatabase(context: Context): NewsDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NewsDatabase::class.java,
                    "cdo_news_database",
                ).build().also { INSTANCE = it }
            }
    }
}
