/*
 * Orders matches by start time, latest first, by swapping arguments.
 */
package gametab

import com.elrirel.android.models.gametab.Match

class StartTimeDescComparator : Comparator<Match> {
    override fun compare(match: Match, match2: Match): Int = compareValues(match2.startTime, match.startTime)
}
