/*
 * Pairs an item's uuid with how many comments it has.
 */
package com.elrirel.android.models.calendar

data class MatchScheduleItemCommentCounters(
    val uuid: String,
    val commentCount: Int
)
