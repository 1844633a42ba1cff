/*
 * Fills the full challenge card row from a Challenge and sends its taps to a feed listener. The
 * constructor inflates the card layout once. Each bind looks up the child views and writes the end
 * date, title, icons, the viewer's rank and score, the sport colours and the leader highlight.
 * Icon taps go to onTitleClick with the event id through ChallengeEventClick. Row taps go to
 * onChallengeClick through ChallengeTapClick. bind must run for every position, because a recycled
 * holder keeps the previous challenge's listeners until bind replaces them.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.ui.ChallengeFeedAdapter;
import app.extensions.GameInfoKt;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util.TimeUtils;
import com.obsalor.android.R;
import com.obsalor.android.ui.gametab.views.LeaderboardHighlightView;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.views.CloudinaryPreset;

public final class ChallengeCardViewHolder extends RecyclerView.ViewHolder {

    public ChallengeCardViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_challenge_card));
    }

    public final void bind(Challenge challenge,
              ChallengeFeedAdapter.FeedListener callback) {
        var context = itemView.getContext();

        var dateText = TimeUtils.formatCalendarDate(challenge.getEndTime(), true, true);

        AppCompatTextView dateView = itemView.findViewById(R.id.date_time_view);
        AppCompatTextView titleView = itemView.findViewById(R.id.challenge_title);
        AppCompatImageView challengeIconView = itemView.findViewById(R.id.challenge_icon);
        AppCompatImageView sportIconView= itemView.findViewById(R.id.sport_icon);
        AppCompatImageView userImageView = itemView.findViewById(R.id.user_image_view);
        AppCompatTextView rankingView = itemView.findViewById(R.id.date_view);
        View bgView = itemView.findViewById(R.id.claim_container);
        AppCompatTextView sportNameView = itemView.findViewById(R.id.sport_name);
        LeaderboardHighlightView leaderSpotlightView = itemView.findViewById(R.id.leader_spotlight_view);

        dateView.setText(context.getString(R.string.challenge_card_end_time, dateText));
        titleView.setText(challenge.getTitle());
        // mask 28 leaves the last three optional arguments at their defaults
        ImageExtensionsKt.loadCloudinaryImageDefaults(challengeIconView, challenge.getIcon(), CloudinaryPreset.Team256Sticker, null, null, false, 28, null);
        sportIconView.setImageResource(GameInfoKt.getIllustrationRes(challenge.getSport()));
        // When the viewer has no entry, the image loader is handed null instead of a profile
        // image.
        ImageExtensionsKt.loadCloudinaryImageDefaults(userImageView, challenge.getMyEntry()==null ? null : challenge.getMyEntry().getImage(), CloudinaryPreset.Profile128Sticker, null, null, false, 28, null);

        var eventId = challenge.getEventId();
        // Without an event id the icon listener is cleared, so a recycled holder cannot fire the
        // previous challenge's event tap.
        if(eventId!=null) {
            ViewExtensionsKt.setOnClick(challengeIconView, new ChallengeEventClick(callback, eventId));
        } else {
            challengeIconView.setOnClickListener(null);
        }

        var rank = challenge.getMyEntry()==null ? null : challenge.getMyEntry().getRank();
        // Score falls back to 0 both when there is no entry and when the entry has no score. For
        // example, an entry with rank 3 and a null score still shows as participating with the
        // formatted 0.
        var score = challenge.getMyEntry()==null || challenge.getMyEntry().getScore()==null ? 0 : challenge.getMyEntry().getScore();
        var scoreStr = AppUtils.formatNumber(score);

        // A null rank or formatted score selects the not-participating text; otherwise rank and
        // score fill the participating template.
        rankingView.setText(rank==null||scoreStr==null ? context.getString(R.string.challenge_card_not_participating): context.getString(R.string.challenge_card_participating, rank, scoreStr));

        var sportColor = challenge.getSport().getColor();
        rankingView.setTextColor(sportColor);
        bgView.setBackground(AppUtils.createGradientDrawable(challenge.getSport().getColor(), challenge.getSport().getSecondaryColor()));
        sportNameView.setText(challenge.getSport().name());
        sportNameView.setTextColor(sportColor);

        // The leader highlight always gets the light gray background, whatever the sport.
        int leadersBGColor = AppUtils.getColorCompat(context, R.color.gray_light);

        leaderSpotlightView.bind(
                challenge.getLeaderEntry(),
                CloudinaryPreset.Profile128Sticker,
                leadersBGColor);

        // The whole row reports the bound challenge, while icon taps keep the separate listener
        // set above.
        ViewExtensionsKt.setOnClick(itemView, new ChallengeTapClick(callback, challenge));
    }

}
