/*
 * Binds one leaderboard row: for a holder and a position it takes the summary at that position
 * from the captured list and binds it with the viewer flag and a click action built for that
 * summary.
 */
package app.profile.badges;

import app.leaderboard.ui.ScoreEntryViewHolder;

import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ProfileLeaderboardsFragment.bindLeaderboard
final class BindItemAction extends Lambda implements Function2 {
    /**
     * Must be the same list that ItemCountProvider counts, so every position the adapter asks for
     * is in range.
     */
    final List<StrafeScoreLeaderboardSummary> summaries;
    final boolean me;
    final long userId;
    final ProfileLeaderboardsFragment fragment;

    BindItemAction(List<StrafeScoreLeaderboardSummary> summaries, boolean me, long userId, ProfileLeaderboardsFragment fragment) {
        super(2);
        this.summaries = summaries;
        this.me = me;
        this.userId = userId;
        this.fragment = fragment;
    }

    public final void bindItem(ScoreEntryViewHolder holder, int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StrafeScoreLeaderboardSummary summary = summaries.get(index);
        holder.bind(summary, me, new SummaryClickAction(userId, summary, fragment));
    }

    /**
     * The position arrives boxed and is unboxed through Number before it is used as a list index.
     */
    public Object invoke(Object first, Object second) {
        bindItem((ScoreEntryViewHolder) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
