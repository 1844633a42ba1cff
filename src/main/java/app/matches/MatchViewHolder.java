/*
 * Renders one match row in a RecyclerView list. Factory.create inflates the row and fixes the
 * holder's showScore flag, which bind reads on every call. bind looks up the child views each
 * time, fills the date and time, both competitors' names and logos, then shows either the score
 * block or the no-score block. It also installs a click listener that forwards the bound match to
 * the supplied OnMatchClickListener. Because holders are reused, bind writes every view on each
 * call, including fallbacks for missing competitors and missing scores.
 */
package app.matches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.TimeUtils;

import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.entity.EntityInfoMatchesModule;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;

import ui.adapters.MatchesAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Written only through setShowScore, which the factory calls once per holder; a holder never
     * switches modes afterwards.
     */
    private boolean showScore;
    public static final Factory FACTORY = new Factory(null);

    private MatchViewHolder(View view) {
        super(view);
    }

    public static final void setShowScore(MatchViewHolder matchViewHolder, boolean showScore) {
        matchViewHolder.showScore = showScore;
    }

    private static final void onItemClicked(MatchViewHolder matchViewHolder, MatchesAdapter.OnMatchClickListener onMatchClickListener, EntityInfoMatchesModule.Match match, View view) {
        // A holder that is no longer at an adapter position reports -1 (RecyclerView.NO_POSITION),
        // so clicks arriving during removal or rebinding are ignored.
        if (matchViewHolder.getAdapterPosition() > -1) {
            onMatchClickListener.onMatchClick(match);
        }
    }

    public final void bind(EntityInfoMatchesModule.Match match, MatchesAdapter.OnMatchClickListener onMatchClickListener) {
        CloudinaryPreset preset;
        Context context = this.itemView.getContext();
        // The competitor type picks the logo preset: Player128Sticker for players, Team128Sticker
        // for everything else.
        boolean isPlayer = match.type == Competitor.Type.Player;
        String formatDateShort = TimeUtils.formatDateShort(match.startTime);
        // The start time is formatted in the zone given by TimeUtils.utcZone, not in the device's
        // zone; the same short date string fills two separate views.
        String formatTimeFromStringInZone = TimeUtils.formatTimeFromStringInZone(context, match.startTime, TimeUtils.utcZone);
        AppCompatTextView dateView = (AppCompatTextView) this.itemView.findViewById(2131363483);
        AppCompatTextView timeView = (AppCompatTextView) this.itemView.findViewById(2131363487);
        AppCompatTextView secondDateView = (AppCompatTextView) this.itemView.findViewById(2131363477);
        AppCompatTextView homeNameView = (AppCompatTextView) this.itemView.findViewById(2131362985);
        AppCompatImageView homeImageView = (AppCompatImageView) this.itemView.findViewById(2131362966);
        AppCompatTextView awayNameView = (AppCompatTextView) this.itemView.findViewById(2131361959);
        AppCompatImageView awayImageView = (AppCompatImageView) this.itemView.findViewById(2131361940);
        View scoreBlock = this.itemView.findViewById(2131363482);
        View noScoreBlock = this.itemView.findViewById(2131363489);
        AppCompatTextView homeScoreView = (AppCompatTextView) this.itemView.findViewById(2131362994);
        AppCompatTextView awayScoreView = (AppCompatTextView) this.itemView.findViewById(2131361968);
        dateView.setText(formatDateShort);
        timeView.setText(formatTimeFromStringInZone);
        secondDateView.setText(formatDateShort);
        if (isPlayer) {
            preset = CloudinaryPreset.Player128Sticker;
        } else {
            preset = CloudinaryPreset.Team128Sticker;
        }
        if (match.home != null) {
            // The short name is preferred; the full name is used when the short name is null or
            // empty.
            homeNameView.setText(AppUtils.isNullOrEmptyString(match.home.getShortName()) ? match.home.getName() : match.home.getShortName());
            ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, match.home.getImage(), preset, null, null, false, 28, null);
        } else {
            // A missing competitor gets explicit text and a placeholder drawable; without this, a
            // reused holder would keep the previous match's name and logo.
            homeNameView.setText("TBD");
            homeImageView.setImageResource(2131231187);
        }
        if (match.away != null) {
            awayNameView.setText(AppUtils.isNullOrEmptyString(match.away.getShortName()) ? match.away.getName() : match.away.getShortName());
            ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, match.away.getImage(), preset, null, null, false, 28, null);
        } else {
            awayNameView.setText("TBD");
            awayImageView.setImageResource(2131231187);
        }
        // The two blocks swap visibility.
        if (this.showScore) {
            scoreBlock.setVisibility(View.VISIBLE);
            noScoreBlock.setVisibility(View.GONE);
            // A null score sets both texts to empty strings so a reused row shows no stale
            // numbers.
            if (match.score != null) {
                homeScoreView.setText(String.valueOf(match.score.getHome()));
                awayScoreView.setText(String.valueOf(match.score.getAway()));
                // Live or upcoming matches use one neutral color on both sides regardless of the
                // numbers. Finished matches compare the scores: at 2–1 the home score gets
                // 2131099935 and the away score 2131100511, at 1–2 the colors swap, and at 1–1
                // both get 2131099885.
                if (match.status.isLive() || match.status.isUpcoming()) {
                    homeScoreView.setTextColor(AppUtils.getColorCompat(context, 2131099887));
                    awayScoreView.setTextColor(AppUtils.getColorCompat(context, 2131099887));
                } else if (match.score.getHome() > match.score.getAway()) {
                    homeScoreView.setTextColor(AppUtils.getColorCompat(context, 2131099935));
                    awayScoreView.setTextColor(AppUtils.getColorCompat(context, 2131100511));
                } else if (match.score.getHome() < match.score.getAway()) {
                    homeScoreView.setTextColor(AppUtils.getColorCompat(context, 2131100511));
                    awayScoreView.setTextColor(AppUtils.getColorCompat(context, 2131099935));
                } else {
                    homeScoreView.setTextColor(AppUtils.getColorCompat(context, 2131099885));
                    awayScoreView.setTextColor(AppUtils.getColorCompat(context, 2131099885));
                }
            } else {
                homeScoreView.setText("");
                awayScoreView.setText("");
            }
        } else {
            scoreBlock.setVisibility(View.GONE);
            noScoreBlock.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind so a click always reports the match currently
        // shown, not one bound earlier to this reused holder.
        this.itemView.setOnClickListener(view -> onItemClicked(this, onMatchClickListener, match, view));
    }

    public MatchViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        this(view);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
         */
        public final MatchViewHolder create(ViewGroup viewGroup, boolean showScore) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558571, viewGroup, false);
            MatchViewHolder holder = new MatchViewHolder(inflate, (DefaultConstructorMarker) null);
            // The mode is set before the holder is returned, so the first bind already knows
            // whether to show scores.
            MatchViewHolder.setShowScore(holder, showScore);
            return holder;
        }
    }
}
