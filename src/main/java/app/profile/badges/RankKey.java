/*
 * Second sort key for the parent's list: the summary's rank unchanged, so an ascending sort puts
 * rank 1 before rank 2 within one league.
 */
package app.profile.badges;

import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ProfileLeaderboardsFragment.bindLeaderboard
final class RankKey extends Lambda<Comparable<?>> implements Function1<StrafeScoreLeaderboardSummary, Comparable<?>> {
    public static final RankKey INSTANCE = new RankKey();

    RankKey() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(StrafeScoreLeaderboardSummary it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Kotlin's compareValues places a null rank ahead of any non-null rank.
        return it.getRank();
    }
}
