/*
 * Match row for voting: it shows the match's path and format, the home and away competitor images,
 * and a vote button. bind decides from the competitors and the vote data whether to show the
 * button. It picks a team or player image preset from the match type and loads both images with
 * that preset. Creating this holder needs the MatchesFragment, which is passed on to the base
 * holder.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.auth.signup.ResultSource;
import app.challenge.ui.InsightAdapter;
import app.extensions.ImageExtensionsKt;
import app.gametab.MatchesFragment;
import app.mapping.MatchMapper;

import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.modules.VoteData;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VoteHolder extends InsightAdapter.ItemViewHolder<InsightAdapter.MatchItem> {
    public static final VoteHolder.Factory FACTORY = new VoteHolder.Factory((DefaultConstructorMarker)null);

    public VoteHolder(@NotNull ViewGroup vg, @NotNull MatchesFragment overview) {
        super(vg, 2131558546, overview);
        Intrinsics.checkNotNullParameter(vg, "vg");
        Intrinsics.checkNotNullParameter(overview, "overview");
    }

    @Override
    public void bind(@NotNull InsightAdapter.MatchItem item, @Nullable Function3<? super Integer, ? super View, ? super InsightAdapter.MatchItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Determine if the match is team-based or individual player-based
        boolean isTeam = item.getMatch().getType() == Competitor.Type.Team;

        // Voting is shown when both competitors are known and some choice has no odds
        boolean showVote = false;
        // When isAnyNull reports true, the vote data is never read and showVote stays false.
        boolean competitorsKnown = !item.getMatch().getCompetitors().isAnyNull();

        if (competitorsKnown) {
            // list of available choices
            VoteData voteInfo = item.getMatch().getVoteInfo();
            // odds is 1 only when vote info exists, its available choices are non-null and
            // non-empty, and at least one choice has null odds; in every other case it is 0.
            // Example: choices with odds 1.5 and null give 1, a single choice with odds 2.0 gives
            // 0, and an empty list gives 0.
            int odds = voteInfo != null
                    ? Optional.ofNullable(voteInfo.getAvailableChoices())
                    .map(choices -> !choices.isEmpty() && choices.stream().anyMatch(choice -> choice.getOdds() == null))
                    .orElse(false) ? 1 : 0
                    : 0;

            showVote = odds != 0;
        }

        // Select appropriate Cloudinary preset for team or player images
        CloudinaryPreset preset;
        if (isTeam) {
            preset = CloudinaryPreset.Team256Sticker;
        } else {
            preset = CloudinaryPreset.Player256Sticker;
        }

        // Construct match path information
        String path = MatchMapper.getLastPath(item.getMatch());
        // A blank format adds nothing; any other format is appended after a comma. Example: path
        // "Semifinal" and format "Bo3" give "Semifinal, Bo3", while a format of "  " leaves only
        // "Semifinal".
        String matchInfo = path + (StringsKt.isBlank(item.getMatch().getFormat())
                ? ""
                : ", " + item.getMatch().getFormat());

        // Find views in the layout
        AppCompatTextView txtPath = (AppCompatTextView)this.itemView.findViewById(2131364030);
        AppCompatImageView imgHome = (AppCompatImageView)this.itemView.findViewById(2131362966);
        AppCompatImageView imgAway = (AppCompatImageView)this.itemView.findViewById(2131361940);
        AppCompatTextView buttonVote = (AppCompatTextView)this.itemView.findViewById(2131363900);

        // Bind path information to the text view
        txtPath.setText(matchInfo);

        // Load home team image with cloudinary preset
        Intrinsics.checkNotNullExpressionValue(imgHome, "homeImageView");
        ResultSource.ResultItem home = item.getMatch().getCompetitors().getHome();
        // A missing home competitor still leads to a load call, made with a null image.
        String homeImage = home != null ? home.getImage() : null;
        ImageExtensionsKt.loadCloudinaryImageDefaults(imgHome, homeImage, preset, null, null, false, 28, null);

        // Load away team image with cloudinary preset
        Intrinsics.checkNotNullExpressionValue(imgAway, "awayImageView");
        ResultSource.ResultItem away = item.getMatch().getCompetitors().getAway();
        // A missing away competitor is handled the same way, with a null image.
        String awayImage = away != null ? away.getImage() : null;
        ImageExtensionsKt.loadCloudinaryImageDefaults(imgAway, awayImage, preset, null, null, false, 28, null);


        // Show or hide vote button
        if (showVote) {
            buttonVote.setVisibility(View.VISIBLE);
            buttonVote.setText(this.itemView.getContext().getString(2131952349));
        } else {
            // Hiding with GONE matters for recycled rows that showed the button for an earlier
            // match.
            buttonVote.setVisibility(View.GONE);
        }
    }




    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final InsightAdapter.ItemViewHolder<InsightAdapter.Item> create(@NotNull ViewGroup vg, @NotNull MatchesFragment overview) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            Intrinsics.checkNotNullParameter(overview, "overview");
            // Returned as the base item holder type so it can sit in the adapter's list with the
            // other holder kinds.
            return (InsightAdapter.ItemViewHolder)(new VoteHolder(vg, overview));
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
