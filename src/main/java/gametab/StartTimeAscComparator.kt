/*
 * Orders matches by start time, earliest first, for section sorting.
 */
package gametab

import com.elrirel.android.models.gametab.Match

class StartTimeAscComparator : Comparator<Match> {
    override fun compare(match: Match, match2: Match): Int = compareValues(match.startTime, match2.startTime)
}
