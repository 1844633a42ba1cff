/*
 * Serializable news feed entry record in which only author, body, image, excerpt and sport may be
 * null; publishedAt is held as a Calendar.
 */
package com.elrirel.android.models.feed20

import com.elrirel.android.models.Sport

import java.io.Serializable
import java.util.Calendar

data class FeedItem(
    val author: String?,
    val body: String?,
    val entryType: FeedEntryType,
    val uuid: String,
    val image: String?,
    val excerpt: String?,
    val language: FeedEntryLanguage,
    val publishedAt: Calendar,
    val source: String,
    val sourceType: FeedEntrySourceType,
    val sport: Sport?,
    val title: String,
    val url: String,
    val commentsCounter: Int
): Serializable
