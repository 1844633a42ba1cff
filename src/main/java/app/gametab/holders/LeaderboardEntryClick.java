/*
 * Click callback for a leaderboard entry row. It reports the entry captured at bind time to the
 * listener, then marks the owning holder's item view clickable and focusable.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeLeaderboardGroupedAdapter;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LeaderboardEntryClick extends Lambda<Unit> implements Function1<View, Unit> {
    final ChallengeLeaderboardGroupedAdapter.EntryClickListener listener;
    final ChallengeLeaderboardEntry entry;
    /**
     * The holder whose itemView gets its clickable and focusable flags set after each tap.
     */
    final LeaderboardEntryViewHolder self;

    LeaderboardEntryClick(ChallengeLeaderboardGroupedAdapter.EntryClickListener listener, ChallengeLeaderboardEntry entry, LeaderboardEntryViewHolder self) {
        super(1);
        this.listener = listener;
        this.entry = entry;
        this.self = self;
    }

    @Override
    public final Unit invoke(View it) {
        listener.onEntryClick(entry);
        self.itemView.setClickable(true);
        self.itemView.setFocusable(true);
        return Unit.INSTANCE;
    }
}
