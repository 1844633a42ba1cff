/*
 * Converts a challenge fragment into the app's Challenge model, or returns null when the sport
 * cannot be mapped to a GameInfo or the status string is unknown. Event name and id, the caller's
 * own entry and each reward are optional. Friend and leader lists are mapped entry by entry into
 * minimal leaderboard rows, and the first leader row becomes the top entry. Status, vote counters,
 * the friend and leader blocks and their entry fragments are read without null checks, so a null
 * there throws.
 */
package app.mapping;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.Reward;
import com.elrirel.android.models.leaderboard.LeaderboardEntryMinimal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.fragments.ChallengeFragment;
import app.fragments.ChallengeLeaderboardEntry2;
import app.fragments.EventFragment;
import app.fragments.RewardFragment;
import app.fragments.SportFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChallengeMapperKt {
    @Nullable
    public static final Challenge toChallenge(@NotNull ChallengeFragment challengeFragment) {
        String eventUuid;
        String eventName;
        ChallengeLeaderboardEntry2 chall;
        SportFragment sport;
        GameInfo gameInfo;
        // Event id and name each come out null when the event, its fragments or its event fragment
        // is missing.
        if (challengeFragment.getEvent() != null && challengeFragment.getEvent().getFragments() != null) {
            EventFragment eventFragment = challengeFragment.getEvent().getFragments().getEventFragment();
            eventUuid = eventFragment != null ? eventFragment.getUuid() : null;
        } else {
            eventUuid = null;
        }

        if (challengeFragment.getEvent() != null && challengeFragment.getEvent().getFragments() != null) {
            EventFragment eventFragment2 = challengeFragment.getEvent().getFragments().getEventFragment();
            eventName = eventFragment2 != null ? eventFragment2.getFullName() : null;
        } else {
            eventName = null;
        }

        // A missing sport, or one that SportMapper cannot translate, ends the mapping with null
        // instead of a Challenge.
        if ( challengeFragment.getSport() != null && (challengeFragment.getSport().getFragments() != null) && (challengeFragment.getSport().getFragments().getSportFragment() != null) ) {
            sport = challengeFragment.getSport().getFragments().getSportFragment();
            gameInfo = SportMapper.toGameInfo(sport);
            if (gameInfo == null) {
                return null;
            }
        } else {
            return null;
        }

        // Status is matched from the raw GraphQL value; an unmatched value also returns null.
        Status status = Status.getFromString(challengeFragment.getStatus().getRawValue());
        if(status == null) {
            return null;
        }

        // The participant count comes from the leader entries block, not from the size of the
        // leader list.
        int leaderCount = challengeFragment.getLeaderEntries().getNumber_of_participants();

        ChallengeFragment.Entry entry = challengeFragment.getEntry();

        if(entry != null && entry.getFragments() != null) {
            chall = entry.getFragments().getChallengeLeaderboardEntryFragment();
        } else {
            chall = null;
        }

        LeaderboardEntryMinimal challengeEntry;

        // The caller's own entry uses the user's id and passes the display name into both name
        // fields. It is null when there is no entry or no leaderboard fragment.
        if(chall != null) {
            challengeEntry = new LeaderboardEntryMinimal(
                chall.getUser().getId(),
                chall.getUser().getDisplay_name(),
                chall.getUser().getDisplay_name(),
                chall.getRank(),
                chall.getScore(),
                chall.getNumberOfVotes()
            );
        } else {
            challengeEntry = null;
        }

        List<ChallengeFragment.Entry2> friends = challengeFragment.getFriendEntries().getEntries();
        Iterable<ChallengeFragment.Entry2> friendIterable = friends;
        Collection friendDestination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(friendIterable, 10));

        // Friend rows take their id from the leaderboard entry fragment itself rather than from
        // its user, unlike the caller's own entry above. Each row repeats the display name in both
        // name slots.
        for (ChallengeFragment.Entry2 it : friendIterable) {
            LeaderboardEntryMinimal innerItem = new LeaderboardEntryMinimal(
                    it.getFragments().getChallengeLeaderboardEntryFragment().getId(),
                    it.getFragments().getChallengeLeaderboardEntryFragment().getUser().getDisplay_name(),
                    it.getFragments().getChallengeLeaderboardEntryFragment().getUser().getDisplay_name(),
                    it.getFragments().getChallengeLeaderboardEntryFragment().getRank(),
                    it.getFragments().getChallengeLeaderboardEntryFragment().getScore(),
                    it.getFragments().getChallengeLeaderboardEntryFragment().getNumberOfVotes()
            );
            friendDestination.add(innerItem);
        }
        List friendEntries = kotlin.collections.CollectionsKt.toMutableList(friendDestination);


        Iterable<ChallengeFragment.Entry1> leaderIterable = challengeFragment.getLeaderEntries().getEntries();
        Collection leaderDestination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(leaderIterable, 10));

        for (ChallengeFragment.Entry1 leader : leaderIterable) {
            LeaderboardEntryMinimal leaderItem = new LeaderboardEntryMinimal(
                    leader.getFragments().getChallengeLeaderboardEntryFragment().getId(),
                    leader.getFragments().getChallengeLeaderboardEntryFragment().getUser().getDisplay_name(),
                    leader.getFragments().getChallengeLeaderboardEntryFragment().getUser().getDisplay_name(),
                    leader.getFragments().getChallengeLeaderboardEntryFragment().getRank(),
                    leader.getFragments().getChallengeLeaderboardEntryFragment().getScore(),
                    leader.getFragments().getChallengeLeaderboardEntryFragment().getNumberOfVotes()
                    );
            leaderDestination.add(leaderItem);
        }
        List leaderEntries = kotlin.collections.CollectionsKt.toMutableList(leaderDestination);

        // The top entry is the first leader row in the order received, or null when the leader
        // list is empty.
        LeaderboardEntryMinimal leaderMost = (LeaderboardEntryMinimal) kotlin.collections.CollectionsKt.firstOrNull(leaderEntries);


        // The vote count is the number of correct votes from the vote counters.
        int voteCount = challengeFragment.getVote_counters().getCorrect_votes();

        Iterable<ChallengeFragment.Reward> rewardIterable = challengeFragment.getRewards();
        Collection rewardDestination = new ArrayList();
        // Rewards that are null, lack fragments or a reward fragment, or map to null are dropped,
        // so the list can be shorter than the input.
        for(ChallengeFragment.Reward rewardEntry : rewardIterable) {
            Reward r = null;

            if(rewardEntry != null && rewardEntry.getFragments() != null) {
                RewardFragment rf = rewardEntry.getFragments().getRewardFragment();
                if(rf != null) {
                    r = RewardMapper.toReward(rf);
                }
            }

            if(r != null) {
                rewardDestination.add(r);
            }
        }
        List rewards = kotlin.collections.CollectionsKt.toMutableList(rewardDestination);

        Challenge challenge = new Challenge(
            challengeFragment.getId(),
            challengeFragment.getTitle(),
            challengeFragment.getDescription(),
            challengeFragment.getIcon(),
            challengeFragment.getImage(),
            rewards,
            status,
            challengeFragment.getStart_time(),
            challengeFragment.getEnd_time(),
            gameInfo,
            eventName,
            eventUuid,
            friendEntries,
            leaderMost,
            leaderEntries,
            challengeEntry,
            leaderCount,
            voteCount,
            challengeFragment.getFinished_matches(),
            challengeFragment.getTotal_matches()
        );

        return challenge;
    }
}
