/*
 * Binds one compact leaderboard row from a ChallengeLeaderboardEntry: name, optional rank, score,
 * profile image, optional badge and optional reward icon. The four-argument bind sets each field's
 * visibility and wires the row tap through LeaderboardEntryClick. The three-argument overload
 * passes a null listener, which leaves the row with no click listener and neither clickable nor
 * focusable. Each optional view is set VISIBLE or GONE on every bind, so a recycled row never
 * keeps an earlier entry's rank, badge or reward.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.ui.ChallengeLeaderboardGroupedAdapter;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import com.obsalor.android.R;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.views.CloudinaryPreset;

public final class LeaderboardEntryViewHolder extends RecyclerView.ViewHolder {

    public LeaderboardEntryViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_leaderboard_compact));
    }

    public final void bind(ChallengeLeaderboardEntry entry,
              int color,
              boolean isSpotlightTopThree,
              ChallengeLeaderboardGroupedAdapter.EntryClickListener listener) {

        AppCompatTextView nameView    = itemView.findViewById(R.id.name_view);
        AppCompatTextView rankView    = itemView.findViewById(R.id.rank_view);
        AppCompatTextView scoreView   = itemView.findViewById(R.id.votes_view);
        AppCompatImageView imageView  = itemView.findViewById(R.id.image_view);
        AppCompatImageView badgeView  = itemView.findViewById(R.id.badge_image_view);
        AppCompatImageView rewardView = itemView.findViewById(R.id.reward_icon_view);

        nameView.setText(entry.getName());

        // Rank shows only when the top-three flag is set, drawn in the given color. A null rank
        // prints as "#-", and rank 2 prints as "#2".
        if(isSpotlightTopThree) {
            rankView.setVisibility(View.VISIBLE);
            Object rank = entry.getRank();
            rankView.setText("#" + (rank == null ? "-" : rank));
            rankView.setTextColor(color);
        } else {
            rankView.setVisibility(View.GONE);
        }

        // Score shows with a p suffix only when the entry has votes; for example, score 40 with 5
        // votes gives "40p". Zero votes gives "-" whatever the score.
        scoreView.setText(entry.getNumberOfVotes()>0 ? entry.getScore()+"p" : "-");

        // mask 28 leaves the last three optional arguments at their defaults
        ImageExtensionsKt.loadCloudinaryImageDefaults(imageView, entry.getImage(), CloudinaryPreset.Profile128, null, null, false, 28, null);

        if(entry.getBadgeImage()!=null) {
            badgeView.setVisibility(View.VISIBLE);
            ImageExtensionsKt.loadCloudinaryImageDefaults(badgeView, entry.getBadgeImage(), CloudinaryPreset.Badge128, null, null, false, 28, null);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        if(entry.getReward()!=null) {
            rewardView.setVisibility(View.VISIBLE);
            rewardView.setImageResource(entry.getReward().getAsset());
        } else {
            rewardView.setVisibility(View.GONE);
        }

        // With no listener the row is also made non-clickable and non-focusable, which undoes any
        // state left by a previous bind.
        if(listener!=null) {
            ViewExtensionsKt.setOnClick(itemView, new LeaderboardEntryClick(listener, entry, this));
        } else {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
            itemView.setFocusable(false);
        }

    }

    /**
     * Convenience overload for rows that take no taps; it binds the same fields with a null
     * listener.
     */
    public void bind(ChallengeLeaderboardEntry entry, int color, boolean isSpotlightTopThree) {
        bind(entry, color, isSpotlightTopThree, null);
    }
}
