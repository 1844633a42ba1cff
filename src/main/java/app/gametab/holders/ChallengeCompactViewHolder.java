/*
 * Fills the compact challenge row, a muted variant of the card. It shows the end date, title, icon
 * and sport name but no rank, score or leader. The icon's saturation is set to 0, and the sport
 * label and background both use gray instead of sport colours. Row taps go to onChallengeClick
 * through CompactChallengeTapClick. Icon taps go to onTitleClick through CompactEventClick, and
 * only when the challenge has an event id.
 */
package app.gametab.holders;

import android.graphics.drawable.ColorDrawable;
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
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.views.CloudinaryPreset;

public final class ChallengeCompactViewHolder extends RecyclerView.ViewHolder {

    public ChallengeCompactViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_challenge_compact));
    }

    public final void bind(Challenge challenge,
              ChallengeFeedAdapter.FeedListener callback) {

        var context = itemView.getContext();

        var dateText = TimeUtils.formatCalendarDate(challenge.getEndTime(), true, true);

        AppCompatTextView dateView = itemView.findViewById(R.id.date_view);
        AppCompatTextView titleView = itemView.findViewById(R.id.challenge_title);
        AppCompatImageView challengeIconView = itemView.findViewById(R.id.challenge_icon);
        AppCompatImageView sportIconView= itemView.findViewById(R.id.sport_icon);
        AppCompatTextView sportNameView = itemView.findViewById(R.id.sport_name_small);
        View bgView = itemView.findViewById(R.id.claim_container);

        dateView.setText(context.getString(R.string.challenge_card_small_end_time, dateText));
        titleView.setText(challenge.getTitle());
        // mask 28 leaves the last three optional arguments at their defaults
        ImageExtensionsKt.loadCloudinaryImageDefaults(challengeIconView, challenge.getIcon(), CloudinaryPreset.Team256Sticker, null, null, false, 28, null);
        // Saturation 0 is applied after the load call on every bind, which keeps the challenge
        // icon muted to match the gray row.
        ImageExtensionsKt.setSaturation(challengeIconView, 0F);
        sportIconView.setImageResource(GameInfoKt.getIllustrationRes(challenge.getSport()));

        // One gray colour serves as both the sport label's text colour and the flat background of
        // the claim container.
        var bgColor = AppUtils.getColorCompat(context, R.color.gray);
        sportNameView.setTextColor(bgColor);
        bgView.setBackground(new ColorDrawable(bgColor));
        sportNameView.setText(challenge.getSport().name());

        ViewExtensionsKt.setOnClick(itemView, new CompactChallengeTapClick(callback, challenge));
        var eventId = challenge.getEventId();
        // Without an event id the icon listener is cleared, so a recycled holder does not keep the
        // last challenge's event tap.
        if(eventId!=null) {
            ViewExtensionsKt.setOnClick(challengeIconView, new CompactEventClick(callback, eventId));
        } else {
            challengeIconView.setOnClickListener(null);
        }
    }

}
