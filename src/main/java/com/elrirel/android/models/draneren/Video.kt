/*
 * Holds a video's metadata: its source and channel, an optional match and sport, and its publish
 * time. The class is Serializable, so it can be passed whole between components.
 */
package com.elrirel.android.models.draneren

import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.gametab.Match
import com.elrirel.android.models.gametab.VideoChannelType
import java.io.Serializable
import java.util.Calendar

data class Video(
    val uuid: String,
    val title: String,
    val duration: String?,
    val views: Int,
    val match: Match?,
    val url: String,
    val channelID: String,
    val channelName: String,
    val channelType: VideoChannelType,
    val videoSourceID: String,
    val type: VideoType,
    val videoStartTime: String,
    val image: String,
    val publishedDate: Calendar,
    val publishedDateFormatted: String,
    val sport: GameInfo?
) : Serializable
