/*
 * Describes one match as a serializable value: ids, start time, status, sport, both competitors,
 * optional score and vote data, and the competition path, with trailing tournament, comment-count
 * and stream fields that default to null so callers can omit them.
 */
package com.elrirel.android.models.gametab

import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.PathSegment
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.modules.VoteData
import app.auth.signup.ResultSource
import java.io.Serializable
import java.util.Calendar

/**
 * voteInfo is the only var, so vote data can be replaced on an existing Match without copying it.
 */
data class Match(
    val id: Long,
    val uuid: String,
    val startTime: Calendar,
    val status: Status,
    val type: Competitor.Type,
    val staffPick: Boolean,
    val sport: GameInfo,
    val competitors: HomeAway<ResultSource.ResultItem>,
    var voteInfo: VoteData?,
    val competitionPath: List<PathSegment>,
    val score: HomeAway<Int>?,
    val format: String,
    val tournamentStage: String? = null,
    val tournamentBanner: String? = null,
    val commentsCounter: Int? = null,
    val stream: MatchStream? = null,
) : Serializable
