package com.calldorado.ui.news.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.SourceItemKotlin
import java.io.Serializable

/**
 * One live-news headline; d holds the article body once it has been fetched, l the topic id.
 */
@Entity
class NewsItemKotlin(
    @PrimaryKey
    @ColumnInfo(name = "headlineId")
    @JvmField
    var a: String,
    @ColumnInfo(name = "title")
    @JvmField
    var b: String,
    @ColumnInfo(name = "description")
    @JvmField
    var c: String,
    @ColumnInfo(name = "content")
    @JvmField
    var d: String,
    @ColumnInfo(name = "providerHeadlineUrl")
    @JvmField
    var e: String,
    @ColumnInfo(name = "imageUrl")
    @JvmField
    var f: String,
    @ColumnInfo(name = "publishedTimestamp")
    @JvmField
    var g: String,
    @ColumnInfo(name = "countryId")
    @JvmField
    var h: String,
    @ColumnInfo(name = "createTimestamp")
    @JvmField
    var i: String,
    @ColumnInfo(name = "locale")
    @JvmField
    var j: String,
    @Embedded
    @JvmField
    var k: SourceItemKotlin?,
    @ColumnInfo(name = "topicParentId")
    @JvmField
    var l: String?
) : Serializable
