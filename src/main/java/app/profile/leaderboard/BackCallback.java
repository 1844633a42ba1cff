/*
 * Wraps a back action on the fragment's activity as a no-argument Kotlin function whose invoke
 * returns Unit. UserLeaderboardFragment passes it to its error dialog.
 */
package app.profile.leaderboard;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackCallback extends Lambda implements Function0 {
    final UserLeaderboardFragment fragment;

    BackCallback(UserLeaderboardFragment userLeaderboardFragment) {
        super(0);
        this.fragment = userLeaderboardFragment;
    }

    @Override
    public Object invoke() {
        goBack();
        return Unit.INSTANCE;
    }

    public final void goBack() {
        ComponentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing happens.
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }
}
