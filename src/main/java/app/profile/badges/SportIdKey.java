/*
 * Last tie-breaker for the parent's list: summaries with equal league key and equal rank are
 * ordered ascending by sport id.
 */
package app.profile.badges;

import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ProfileLeaderboardsFragment.bindLeaderboard
final class SportIdKey extends Lambda<Comparable<?>> implements Function1<StrafeScoreLeaderboardSummary, Comparable<?>> {
    public static final SportIdKey INSTANCE = new SportIdKey();

    SportIdKey() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(StrafeScoreLeaderboardSummary it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the same key SportIdComparator uses, so within ties the parent's order matches
        // the on-screen order.
        return it.getSport().getId();
    }
}
