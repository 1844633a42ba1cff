/*
 * Lays out the first three entries of a grouped leaderboard entry as a podium: second place on the
 * left, first in the center and third on the right. Each slot is bound with the shared color and
 * click listener, or hidden when that place is missing.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.challenge.ui.ChallengeLeaderboardGroupedAdapter;
import app.extensions.ViewExtensionsKt;
import com.obsalor.android.R;
import com.obsalor.android.ui.gametab.views.SpotlightItem;
import com.elrirel.android.models.gametab.ChallengeLeaderboardGroupedEntry;
import kotlin.collections.CollectionsKt;

public final class TopThreeViewHolder extends RecyclerView.ViewHolder {

    public TopThreeViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_leaderboard_top_three));
    }

    public final void bind(ChallengeLeaderboardGroupedEntry entry, int color, ChallengeLeaderboardGroupedAdapter.EntryClickListener listener) {
        // getOrNull returns null for an index past the end, so a group with only two entries gives
        // a null third instead of throwing.
        var second = CollectionsKt.getOrNull(entry.getEntries(), 1);
        var first = CollectionsKt.getOrNull(entry.getEntries(), 0);
        var third = CollectionsKt.getOrNull(entry.getEntries(), 2);

        SpotlightItem leftView    = itemView.findViewById(R.id.spotlight_item_1);
        SpotlightItem centerView  = itemView.findViewById(R.id.spotlight_item_2);
        SpotlightItem rightView   = itemView.findViewById(R.id.spotlight_item_3);

        if(second!=null) {
            leftView.setVisibility(View.VISIBLE);
            leftView.bind(second, color, listener);
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so with a single entry the winner
            // stays centered and the empty side slots leave gaps.
            leftView.setVisibility(View.INVISIBLE);
        }

        if(first!=null) {
            centerView.setVisibility(View.VISIBLE);
            centerView.bind(first, color, listener);
        } else {
            centerView.setVisibility(View.INVISIBLE);
        }

        if(third!=null) {
            rightView.setVisibility(View.VISIBLE);
            rightView.bind(third, color, listener);
        } else {
            rightView.setVisibility(View.INVISIBLE);
        }
    }

}
