/*
 * Shows leaderboard entries one per row in a plain list. Each row is bound with a color read from
 * the app's resources, a false flag and the click listener. Rows are matched by entry id and
 * rebound when the entries differ by equality.
 */
package app.challenge.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.gametab.holders.LeaderboardEntryViewHolder;

import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeLeaderboardAdapter extends ListAdapter<ChallengeLeaderboardEntry, LeaderboardEntryViewHolder> {
    /**
     * Same id means same row, and any difference by equality means the row is rebound in place.
     */
    private static final DiffUtil.ItemCallback<ChallengeLeaderboardEntry> diffCallback = new DiffUtil.ItemCallback<ChallengeLeaderboardEntry>() {
        @Override
        public boolean areContentsTheSame(ChallengeLeaderboardEntry oldItem, ChallengeLeaderboardEntry newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ChallengeLeaderboardEntry oldItem, ChallengeLeaderboardEntry newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };
    public static final Companion Companion = new Companion(null);
    private final ChallengeLeaderboardGroupedAdapter.EntryClickListener callback;

    public ChallengeLeaderboardAdapter(ChallengeLeaderboardGroupedAdapter.EntryClickListener callback) {
        super(diffCallback);
        this.callback = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LeaderboardEntryViewHolder holder, int position) {
        // The color is fetched from the holder's context on each bind rather than stored. The
        // false flag fills the parameter that the grouped adapter sets to true for its
        // single-entry rows.
        ChallengeLeaderboardEntry item = getItem(position);
        // raw color resource id
        holder.bind(item, holder.itemView.getContext().getResources().getColor(2131099887), false, this.callback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LeaderboardEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderboardEntryViewHolder(parent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
