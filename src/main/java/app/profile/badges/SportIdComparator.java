/*
 * Orders summaries ascending by sport id for the on-screen list; a summary whose sport is null
 * throws when its id is read.
 */
package app.profile.badges;

import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SportIdComparator<T> implements Comparator {
    public SportIdComparator() {
    }

    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((StrafeScoreLeaderboardSummary) a).getSport().getId(),
                ((StrafeScoreLeaderboardSummary) b).getSport().getId());
    }
}
