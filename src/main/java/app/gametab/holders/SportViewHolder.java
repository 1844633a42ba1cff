/*
 * Binds one sport's rank, score, match count and icon into a recycled list row and sends row taps
 * to a feed listener. bind is the feed entry point: it runs bindSportStats with both flags off,
 * then bindClick. Other callers can use bindSportStats alone to show placeholders for a missing
 * ranking or to collapse the match label at zero. Rows are created through the static Factory,
 * which inflates the layout.
 */
package app.gametab.holders;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.ui.ChallengeFeedAdapter;
import app.extensions.ViewExtensionsKt;
import app.mapping.SportMapper;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.Ranking;
import com.elrirel.android.models.gametab.SportExtras;

import kotlin.Unit;

public final class SportViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory();

    public SportViewHolder(View view) {
        super(view);
    }

    public void bind(SportExtras sport, ChallengeFeedAdapter.FeedListener callback) {
        bindSportStats(sport, false, false);
        bindClick(sport, callback);
    }

    public void bindSportStats(SportExtras sport, boolean showDefault, boolean collapseOnZeroMatches) {
        Context ctx = itemView.getRootView().getContext();

        GameInfo info = SportMapper.toGameInfo(sport.getSport());
        // When the mapper returns null for a sport, the row falls back to a generic icon and a
        // light grey tint for the rank and score text.
        final int iconResId = (info != null ? info.getIcon(): R.drawable.strafe_icon_single);
        final int iconTint = (info != null ? info.getColor(): Color.LTGRAY);

        Ranking ranking = sport.getRanking();
        int matches = sport.getNumMatches();
        AppCompatTextView txtRank = itemView.findViewById(R.id.game_tab_sport_rank);
        AppCompatTextView txtScore = itemView.findViewById(R.id.game_tab_sport_score);
        AppCompatTextView txtMatchesLbl = itemView.findViewById(R.id.game_tab_sport_num_matches_lbl);
        AppCompatImageView imgSport = itemView.findViewById(R.id.game_tab_sport_image);
        TextView txtMatches = itemView.findViewById(R.id.game_tab_sport_num_matches);
        String strRank = ctx.getString(R.string.voting_view_no_rank);
        String strScore = "0p";
        String strMatches = ctx.getString(R.string.voting_view_no_matches);
        // There are three cases. With no ranking and no default, rank and score are hidden with
        // INVISIBLE, which keeps their space and leaves any earlier text in place. A ranking shows
        // "#" plus its formatted rank, and the score with a "p" suffix. No ranking with
        // showDefault shows the no-rank string and "0p".
        if (ranking == null && !showDefault) {
            txtRank.setVisibility(View.INVISIBLE);
            txtScore.setVisibility(View.INVISIBLE);
        } else if (ranking != null) {
            txtRank.setVisibility(View.VISIBLE);
            txtScore.setVisibility(View.VISIBLE);
            strRank = "#" + AppUtils.formatNumber(ranking.getRank());
            strScore = AppUtils.formatNumber(ranking.getScore()) + "p";
            txtRank.setText(strRank);
            txtScore.setText(strScore);
        } else {
            txtRank.setVisibility(View.VISIBLE);
            txtScore.setVisibility(View.VISIBLE);
            txtRank.setText(strRank);
            txtScore.setText(strScore);
        }

        // The no-matches string is kept only when matches is 0 and collapseOnZeroMatches is true,
        // and in that case the label is GONE. With collapse off, 0 shows as a formatted zero
        // beside a visible label.
        if (matches != 0 || !collapseOnZeroMatches) {
            strMatches = AppUtils.formatNumber(matches);
        }
        txtMatchesLbl.setVisibility(matches == 0 && collapseOnZeroMatches
                ? View.GONE :
                View.VISIBLE
        );

        // The plural form follows the raw count, so in an English locale 1 picks the singular
        // entry and 5 the plural one.
        final String finalCommaText = ctx.getResources().getQuantityString(
                R.plurals.match, matches);
        txtMatchesLbl.setText(finalCommaText);
        txtMatches.setText(strMatches);
        imgSport.setImageResource(iconResId);
        // The sport's tint goes only to the rank and score text; the icon is set as it is.
        txtRank.setTextColor(iconTint);
        txtScore.setTextColor(iconTint);
    }

    public void bindClick(SportExtras sport, ChallengeFeedAdapter.FeedListener callback) {
        // The lambda captures the sport from this call and returns Unit to match the Kotlin
        // function type that setOnClick takes.
        ViewExtensionsKt.setOnClick(itemView, it -> {
            callback.onSportExtrasClick(sport);
            return Unit.INSTANCE;
        });
    }

    public static final class Factory {
        private Factory() {
        }

        public final SportViewHolder create(ViewGroup vg) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so the layout's params resolve against it.
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.game_tab_sport_view, vg, false);
            return new SportViewHolder(v);
        }
    }
}
