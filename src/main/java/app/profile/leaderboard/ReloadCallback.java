/*
 * Wraps a new leaderboard load for the fragment as a no-argument Kotlin function.
 * UserLeaderboardFragment passes it to its error dialog.
 */
package app.profile.leaderboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadCallback extends Lambda implements Function0 {
    final UserLeaderboardFragment fragment;

    ReloadCallback(UserLeaderboardFragment userLeaderboardFragment) {
        super(0);
        this.fragment = userLeaderboardFragment;
    }

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        // Goes through the static accessor because loadLeaderboards is private. The load still
        // needs a context and arguments.
        UserLeaderboardFragment.access$loadLeaderboards(fragment);
    }
}
