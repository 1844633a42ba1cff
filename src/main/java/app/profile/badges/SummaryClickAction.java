/*
 * Row click handler: it opens a UserLeaderboardFragment for the profile user and the row's sport
 * inside the enclosing tab. One instance is made per row bind, and each captures that row's
 * summary.
 */
package app.profile.badges;

import app.base2.TabFragment;
import app.mapping.SportMapper;
import app.profile.leaderboard.UserLeaderboardFragment;

import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// BindItemAction.bindItem
final class SummaryClickAction extends Lambda implements Function1 {
    final long userId;
    final StrafeScoreLeaderboardSummary summary;
    final ProfileLeaderboardsFragment fragment;

    SummaryClickAction(long userId, StrafeScoreLeaderboardSummary summary, ProfileLeaderboardsFragment fragment) {
        super(1);
        this.userId = userId;
        this.summary = summary;
        this.fragment = fragment;
    }

    public final void openDetails(StrafeScoreLeaderboardSummary it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The sport comes from the summary captured at construction; the argument is only checked
        // for null.
        UserLeaderboardFragment detailsFragment = UserLeaderboardFragment.Companion2.newInstance(userId, SportMapper.toGameInfo(summary.getSport()));
        TabFragment tabFragment = fragment.findParentTab();
        // When the fragment has no parent tab, the click does nothing.
        if (tabFragment != null) {
            tabFragment.showFragment(detailsFragment);
        }
    }

    /**
     * Casts the boxed argument and returns Unit to satisfy Function1.
     */
    public Object invoke(Object it) {
        openDetails((StrafeScoreLeaderboardSummary) it);
        return Unit.INSTANCE;
    }
}
