/*
 * Renders one challenge cell in the feed. bind colours the header from the sport, loads the icon
 * and banner, sends item and icon clicks to the FeedListener, and sets the title, event name and
 * an optional box reward. It then switches on status: Live shows the top-three leaderboard
 * highlights and a live marker, Finished shows the user's rank and points, and any other status
 * shows the start date. Each branch ends in bindFriendAvatars, which shows up to three friend
 * avatars plus an overflow count, or a fallback label when there are no friends. Views are looked
 * up by id on each bind, and most visibilities are set on both sides of a check because
 * RecyclerView rebinds holders with different challenges.
 */
package app.gametab.holders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.ui.ChallengeFeedAdapter.FeedListener;
import app.extensions.GameInfoKt;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util.TimeUtils;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.SquaredImageView;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.Reward;
import com.elrirel.android.models.leaderboard.LeaderboardEntryMinimal;
import com.elrirel.android.views.CloudinaryPreset;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ChallengeViewHolder extends RecyclerView.ViewHolder {
    public ChallengeViewHolder(final ViewGroup vg) {
        // Every id looked up later in this class must exist in cell_gametab_challenge, which is
        // inflated into the adapter's parent here.
        super(ViewExtensionsKt.inflateView(vg, R.layout.cell_gametab_challenge));
    }

    /**
     * Shows friends' avatars when entries is non-empty: the first three fill three fixed slots,
     * and any extra count shows in an overflow view. When entries is empty, the avatar group,
     * league title and subtitle are hidden and label is shown instead. numParticipants picks the
     * plural form, and numParticipantsString is the formatted number put into it.
     */
    private final void bindFriendAvatars(
        List<LeaderboardEntryMinimal> entries,
        CloudinaryPreset avatarPreset,
        int numParticipants,
        String numParticipantsString,
        String label
    ) {
        Context ctx = itemView.getContext();
        TextView participantsTitle = itemView.findViewById(R.id.cellGameTabChallengeParticipantsTitle);
        ConstraintLayout participantsViewGroup = itemView.findViewById(R.id.cellGameTabChallengeParticipants);
        TextView yourLeagueTitle = itemView.findViewById(R.id.cellGameTabChallengeYourLeagueTitle);
        TextView participantsSubtitle = itemView.findViewById(R.id.cellGameTabChallengeParticipantsSubtitle);
        TextView numFriendsOverflow = itemView.findViewById(R.id.cellGameTabChallengeExtraFriends);
        SquaredImageView challengeParticipantsOneView = itemView.findViewById(R.id.cellGameTabChallengeParticipantAvatarOne);
        SquaredImageView challengeParticipantsTwoView = itemView.findViewById(R.id.cellGameTabChallengeParticipantAvatarTwo);
        SquaredImageView challengeParticipantsThreeView = itemView.findViewById(R.id.cellGameTabChallengeParticipantAvatarThree);

        // entries must be non-null. An empty list selects the label branch below.
        if (!entries.isEmpty()) {

            participantsTitle.setVisibility(View.GONE);
            participantsViewGroup.setVisibility(View.VISIBLE);

            yourLeagueTitle.setVisibility(View.VISIBLE);
            participantsSubtitle.setVisibility(View.VISIBLE);
            // The plural is chosen from the challenge total, not from the friend count. For
            // example, 5 participants and 2 friend entries give the plural form for 5.
            participantsSubtitle.setText(ctx.getResources().getQuantityString(
                R.plurals.cell_challenge_friend_count, numParticipants, numParticipantsString));

            // getOrNull returns null past the end of the list. With two entries, friendThree is
            // null and its slot is hidden below.
            LeaderboardEntryMinimal friendOne = CollectionsKt.getOrNull(entries, 0);
            LeaderboardEntryMinimal friendTwo = CollectionsKt.getOrNull(entries, 1);
            LeaderboardEntryMinimal friendThree = CollectionsKt.getOrNull(entries, 2);

            // Example: 5 entries fill slots 0 to 2, and the overflow shows formatSignedNumber(2).
            // With exactly 3 entries the overflow is hidden.
            if (entries.size() > 3) {
                numFriendsOverflow.setVisibility(View.VISIBLE);
                numFriendsOverflow.setText(AppUtils.formatSignedNumber(entries.size() - 3));
            } else {
                numFriendsOverflow.setVisibility(View.GONE);
            }

            // Each slot is shown or hidden on every pass, so rebinding with fewer friends hides
            // the slots an earlier bind filled.
            if (friendOne != null) {
                challengeParticipantsOneView.setVisibility(View.VISIBLE);
                ImageExtensionsKt.loadCloudinaryImageDefaults(challengeParticipantsOneView, friendOne.getImage(), avatarPreset, null, null, false, 28, null);
            } else {
                challengeParticipantsOneView.setVisibility(View.GONE);
            }
            if (friendTwo != null) {
                challengeParticipantsTwoView.setVisibility(View.VISIBLE);
                ImageExtensionsKt.loadCloudinaryImageDefaults(challengeParticipantsTwoView, friendTwo.getImage(), avatarPreset, null, null, false, 28, null);
            } else {
                challengeParticipantsTwoView.setVisibility(View.GONE);
            }
            if (friendThree != null) {
                challengeParticipantsThreeView.setVisibility(View.VISIBLE);
                ImageExtensionsKt.loadCloudinaryImageDefaults(challengeParticipantsThreeView, friendThree.getImage(), avatarPreset, null, null, false, 28, null);
            } else {
                challengeParticipantsThreeView.setVisibility(View.GONE);
            }

        } else {

            // The caller's label takes the place of the avatar group. For Finished that label is
            // the empty string.
            participantsTitle.setText(label);
            participantsTitle.setVisibility(View.VISIBLE);
            participantsViewGroup.setVisibility(View.GONE);

            yourLeagueTitle.setVisibility(View.GONE);
            participantsSubtitle.setVisibility(View.GONE);

            challengeParticipantsOneView.setVisibility(View.GONE);
            challengeParticipantsTwoView.setVisibility(View.GONE);
            challengeParticipantsThreeView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills up to three highlight rows, each holding a rank, name, score and image. When all three
     * users are null, all rows are GONE. Otherwise a missing user leaves its row INVISIBLE, which
     * keeps the row's space in the layout.
     */
    private final void bindLeaderboardHighlights(
        LeaderboardEntryMinimal userOne,
        LeaderboardEntryMinimal userTwo,
        LeaderboardEntryMinimal userThree,
        CloudinaryPreset avatarPreset
    ) {
        View parentViewOne = itemView.findViewById(R.id.cellGameTabChallengeLeaderboardHighlightLayoutOne);
        View parentViewTwo = itemView.findViewById(R.id.cellGameTabChallengeLeaderboardHighlightLayoutTwo);
        View parentViewThree = itemView.findViewById(R.id.cellGameTabChallengeLeaderboardHighlightLayoutThree);

        // All three rows use the same child ids, so each child is found within its own parent.
        // Searching from itemView would return only the first match.
        TextView v1challengeUserHighlightPositionTextView = parentViewOne.findViewById(R.id.challengeLeaderboardHighlightRankTextView);
        TextView v1challengeUserHighlightNameTextView = parentViewOne.findViewById(R.id.challengeLeaderboardHighlightNameTextView);
        TextView v1challengeUserHighlightScoreTextView = parentViewOne.findViewById(R.id.challengeLeaderboardHighlightScoreTextView);
        AppCompatImageView v1challengeUserHighlightImageView = parentViewOne.findViewById(R.id.challengeLeaderboardHighlightImageView);

        TextView v2challengeUserHighlightPositionTextView = parentViewTwo.findViewById(R.id.challengeLeaderboardHighlightRankTextView);
        TextView v2challengeUserHighlightNameTextView = parentViewTwo.findViewById(R.id.challengeLeaderboardHighlightNameTextView);
        TextView v2challengeUserHighlightScoreTextView = parentViewTwo.findViewById(R.id.challengeLeaderboardHighlightScoreTextView);
        AppCompatImageView v2challengeUserHighlightImageView = parentViewTwo.findViewById(R.id.challengeLeaderboardHighlightImageView);

        TextView v3challengeUserHighlightPositionTextView = parentViewThree.findViewById(R.id.challengeLeaderboardHighlightRankTextView);
        TextView v3challengeUserHighlightNameTextView = parentViewThree.findViewById(R.id.challengeLeaderboardHighlightNameTextView);
        TextView v3challengeUserHighlightScoreTextView = parentViewThree.findViewById(R.id.challengeLeaderboardHighlightScoreTextView);
        AppCompatImageView v3challengeUserHighlightImageView = parentViewThree.findViewById(R.id.challengeLeaderboardHighlightImageView);


        // In bind, only the Live branch passes real users. Finished and the default branch pass
        // three nulls and return here.
        if (userOne == null && userTwo == null && userThree == null) {
            parentViewOne.setVisibility(View.GONE);
            parentViewTwo.setVisibility(View.GONE);
            parentViewThree.setVisibility(View.GONE);
            return;
        }
        if (userOne != null) {
            String userOneDisplayName = userOne.getDisplayName();
            String userOneImage = userOne.getImage();
            Integer userOneScore = userOne.getScore();
            Integer userOneRank = userOne.getRank();
            // A null score shows as "0p" and a null rank as an empty string. Score 1500 becomes
            // formatNumber(1500) followed by "p", and rank 3 becomes "#" followed by
            // formatNumber(3).
            String userOnePointsString = userOneScore != null ? AppUtils.formatNumber(userOneScore) + "p" : "0p";
            String userOnePositionString = userOneRank != null ? "#" + AppUtils.formatNumber(userOneRank) : "";
            v1challengeUserHighlightPositionTextView.setText(userOnePositionString);
            v1challengeUserHighlightNameTextView.setText(userOneDisplayName);
            v1challengeUserHighlightScoreTextView.setText(userOnePointsString);
            ImageExtensionsKt.loadCloudinaryImageDefaults(v1challengeUserHighlightImageView, userOneImage, avatarPreset, null, null, false, 28, null);
            parentViewOne.setVisibility(View.VISIBLE);
        } else {
            parentViewOne.setVisibility(View.INVISIBLE);
        }

        if (userTwo != null) {
            String userTwoDisplayName = userTwo.getDisplayName();
            String userTwoImage = userTwo.getImage();
            Integer userTwoRank = userTwo.getRank();
            Integer userTwoPoints = userTwo.getScore();
            // Formatting is the same as row one. The explicit intValue() unboxing runs only after
            // the null check.
            String userTwoPointsString = userTwoPoints != null ? AppUtils.formatNumber(userTwoPoints.intValue()) + "p" : "0p";
            String userTwoPositionString = userTwoRank != null ? "#" + AppUtils.formatNumber(userTwoRank.intValue()) : "";
            v2challengeUserHighlightPositionTextView.setText(userTwoPositionString);
            v2challengeUserHighlightNameTextView.setText(userTwoDisplayName);
            v2challengeUserHighlightScoreTextView.setText(userTwoPointsString);
            ImageExtensionsKt.loadCloudinaryImageDefaults(v2challengeUserHighlightImageView, userTwoImage, avatarPreset, null, null, false, 28, null);
            parentViewTwo.setVisibility(View.VISIBLE);
        } else {
            parentViewTwo.setVisibility(View.INVISIBLE);
        }

        if (userThree != null) {
            String userThreeDisplayName = userThree.getDisplayName();
            String userThreeImage = userThree.getImage();
            Integer userThreeRank = userThree.getRank();
            Integer userThreePoints = userThree.getScore();
            String userThreePointsString = userThreePoints != null ? AppUtils.formatNumber(userThreePoints.intValue()) + "p" : "0p";
            String userThreePositionString = userThreeRank != null ? "#" + AppUtils.formatNumber(userThreeRank.intValue()) : "";

            v3challengeUserHighlightPositionTextView.setText(userThreePositionString);
            v3challengeUserHighlightNameTextView.setText(userThreeDisplayName);
            v3challengeUserHighlightScoreTextView.setText(userThreePointsString);
            ImageExtensionsKt.loadCloudinaryImageDefaults(v3challengeUserHighlightImageView, userThreeImage, avatarPreset, null, null, false, 28, null);
            parentViewThree.setVisibility(View.VISIBLE);
        } else {
            parentViewThree.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds item and sends its clicks to callback. item.getSport() must be non-null because its
     * colours and icon are read directly. The rewards, leaderboardTop and friendEntries lists may
     * be empty.
     */
    public final void bind(
        final Challenge item,
        final FeedListener callback
        ) {
        Context ctx = this.itemView.getContext();


        // Both dates are formatted up front, but each branch uses at most one: the end date in
        // Finished, and the start date in the default branch.
        String startTimeString = TimeUtils.formatCalendarDate(item.getStartTime(), true, true);
        String endTimeString = TimeUtils.formatCalendarDate(item.getEndTime(), true, true);
        int numParticipants = item.getNumParticipants();
        String numParticipantsString = AppUtils.formatNumber(numParticipants);
        // One avatar preset is shared by the leaderboard highlights and the friend avatars.
        CloudinaryPreset avatarPreset = CloudinaryPreset.Profile128Sticker;

        // The primary colour tints the header gradient, the game name and the game icon. The
        // secondary colour is used only in the gradient.
        final int primaryColor = item.getSport().getColor();
        final int secondaryColor = item.getSport().getSecondaryColor();

        View v = this.itemView;
        final View headerView = v.findViewById(R.id.cellChallengeEventHeaderLayout);
        final AppCompatImageView iconView = v.findViewById(R.id.cellChallengeEventIconView);
        final AppCompatImageView backgroundView = v.findViewById(R.id.cellChallengeBackground);
        final TextView gameNameTextView = v.findViewById(R.id.cellChallengeEventTitleTextView);
        final AppCompatImageView gameIconImageView = v.findViewById(R.id.cellChallengeEventIconImageView);
        final TextView titleView = v.findViewById(R.id.cellChallengeEventNameTextView);
        final TextView eventView = v.findViewById(R.id.cellChallengeEventSubtitleTextView);
        final AppCompatTextView matchResultTextView = v.findViewById(R.id.cellChallengeEventMatchTextView);
        final AppCompatImageView rewardImageView = v.findViewById(R.id.gameTabChallengeKeyImageView);
        final AppCompatTextView rewardTextView = v.findViewById(R.id.gameTabChallengeKeyTextView);
        final TextView resultTextView = v.findViewById(R.id.cellChallengeEventResultTextView);
        final View liveEventView = v.findViewById(R.id.cellChallengeLiveEventView);
        // This is the same view that bindFriendAvatars looks up as yourLeagueTitle. bind sets its
        // text and bindFriendAvatars sets its visibility.
        final TextView participantsTextView = v.findViewById(R.id.cellGameTabChallengeYourLeagueTitle);

        headerView.setBackground(AppUtils.createGradientDrawable(primaryColor, secondaryColor));

        ImageExtensionsKt.loadCloudinaryImageDefaults(iconView, item.getIcon(), CloudinaryPreset.Team256Sticker, null, null, false, 28, null);
        ImageExtensionsKt.loadCloudinaryImageDefaults(backgroundView, item.getImage(), CloudinaryPreset.Banner512, null, null, false, 28, null);

        // A tap anywhere on the cell reports the whole challenge. The wrapper adapts the listener
        // to the Function1 that setOnClick takes.
        ViewExtensionsKt.setOnClick(itemView, new ChallengeClickAction(callback, item));
        final String eventId = item.getEventId();
        // The icon reports the event only when an event id exists. Otherwise its listener is
        // cleared, so a rebound cell does not keep the click from an earlier challenge.
        if (eventId != null) {
            ViewExtensionsKt.setOnClick(iconView, new EventClickAction(callback, eventId));
        } else {
            iconView.setOnClickListener(null);
        }

        gameNameTextView.setText(GameInfoKt.getDisplayName(item.getSport()));
        gameNameTextView.setTextColor(primaryColor);

        gameIconImageView.setImageResource(item.getSport().getIcon());
        gameIconImageView.setColorFilter(primaryColor);

        titleView.setText(item.getTitle());

        String subtitle = item.getEventName();
        // A null event name falls back to the event_friendly string.
        eventView.setText(subtitle != null ? subtitle : ctx.getString(R.string.event_friendly));

        // Only the first reward is checked, and only a BoxReward shows the key image and text. An
        // empty list gives null, which fails instanceof, so both views are hidden.
        Reward reward = CollectionsKt.firstOrNull(item.getRewards());
        if (reward instanceof Reward.BoxReward) {
            rewardImageView.setVisibility(View.VISIBLE);
            rewardTextView.setVisibility(View.VISIBLE);
            rewardTextView.setText(ctx.getString(R.string.reward_challenge_key));
            rewardImageView.setImageResource(((Reward.BoxReward) reward).getAsset());
        } else {
            rewardImageView.setVisibility(View.GONE);
            rewardTextView.setVisibility(View.GONE);
        }

        // getStatus must not return null, since a Java switch on a null enum throws. Any status
        // other than Live or Finished goes to default.
        switch (item.getStatus()) {
            case Live: {
                // Live clears the result text and swaps the match-result line for the live marker.
                resultTextView.setText("");
                matchResultTextView.setVisibility(View.GONE);
                liveEventView.setVisibility(View.VISIBLE);

                participantsTextView.setText(ctx.getString(R.string.cell_gametab_participants_subheader_live));

                String participantsString;
                Resources res = ctx.getResources();
                // Zero participants uses a separate empty-state string instead of the plural. For
                // example, 12 participants gives the plural for 12 with numParticipantsString.
                // This string reaches the screen only when friendEntries is empty, as
                // bindFriendAvatars' fallback label.
                if (numParticipants > 0) {
                    participantsString = res.getQuantityString(
                        R.plurals.cell_challenge_participants_all, numParticipants, numParticipantsString);
                } else {
                    participantsString = res.getString(R.string.cell_challenge_live_subheader_empty);
                }

                // Missing leaderboard positions come through as null and leave those rows
                // invisible. An empty leaderboardTop hides all three rows.
                bindLeaderboardHighlights(
                    CollectionsKt.getOrNull(item.getLeaderboardTop(), 0),
                    CollectionsKt.getOrNull(item.getLeaderboardTop(), 1),
                    CollectionsKt.getOrNull(item.getLeaderboardTop(), 2),
                    avatarPreset);

                bindFriendAvatars(
                    item.getFriendEntries(),
                    avatarPreset,
                    numParticipants,
                    numParticipantsString,
                    participantsString);
                break;
            }
            case Finished: {
                LeaderboardEntryMinimal myEntry = item.getMyEntry();
                // Rank and score come from the user's own entry. With no entry, both are null.
                Integer rank = myEntry != null ? myEntry.getRank() : null;
                LeaderboardEntryMinimal myMinimal = item.getMyEntry();
                Integer points = myMinimal != null ? myMinimal.getScore() : null;
                String pointsText = points != null ? AppUtils.formatNumber(points)  : "-";
                String result;
                // The rank-and-points text needs both values. Rank 4 with 2300 points formats the
                // string with 4 and formatNumber(2300). A missing entry, rank or score selects the
                // empty variant instead.
                if (rank != null && points != null) {
                    result = ctx.getString(R.string.cell_gametab_finished_rank_points, rank, pointsText);
                } else {
                    result = ctx.getString(R.string.cell_gametab_finished_rank_points_empty);
                }

                resultTextView.setText(result);
                matchResultTextView.setVisibility(View.VISIBLE);
                liveEventView.setVisibility(View.GONE);

                // A finished challenge shows its end date in the match-result line.
                matchResultTextView.setText(ctx.getString(R.string.cell_gametab_finished_subheader, endTimeString));
                // The subheader text appears only when the user has an entry. Its visibility still
                // comes from bindFriendAvatars.
                if (item.getMyEntry() != null) {
                    participantsTextView.setText(ctx.getString(R.string.cell_challenge_finised_subheader));
                } else {
                    participantsTextView.setText("");
                }

                // Three nulls hide all highlight rows whenever the challenge is not Live.
                bindLeaderboardHighlights(null, null, null, avatarPreset);
                // Because the label is empty, a finished challenge with no friend entries shows an
                // empty participants title.
                bindFriendAvatars(
                    item.getFriendEntries(),
                    avatarPreset,
                    numParticipants,
                    numParticipantsString,
                    ""
                );
                break;
            }
            default: {
                resultTextView.setText("");

                matchResultTextView.setVisibility(View.VISIBLE);
                liveEventView.setVisibility(View.GONE);
                // Non-live, unfinished challenges show their start date in the match-result line.
                matchResultTextView.setText(ctx.getString(R.string.cell_gametab_scheduled_subheader, startTimeString));

                // The subheader and participant label are built the same way as in Live. Only the
                // highlights, the live marker and the time line differ.
                participantsTextView.setText(ctx.getString(R.string.cell_gametab_participants_subheader_live));

                String participantsString;
                Resources res = ctx.getResources();
                if (numParticipants > 0) {
                    participantsString = res.getQuantityString(
                        R.plurals.cell_challenge_participants_all, numParticipants, numParticipantsString);
                } else {
                    participantsString = res.getString(R.string.cell_challenge_live_subheader_empty);
                }

                bindLeaderboardHighlights(null, null, null, avatarPreset);

                bindFriendAvatars(
                    item.getFriendEntries(),
                    avatarPreset,
                    numParticipants,
                    numParticipantsString,
                    participantsString
                );
                break;
            }
        }
    }
}
