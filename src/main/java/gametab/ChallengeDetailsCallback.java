/*
 * Turns a challenge-by-id query response into one ChallengeDetails object for the caller. invoke
 * casts the raw response and error and passes them to onChallengeDetailsLoaded. That method maps
 * the challenge fragment, the participant and match counts, the top leaderboard and the friends
 * leaderboard. It then calls the stored result callback once, with the result and the error
 * unchanged. Each part falls back on its own when its piece of the response is absent: counts to
 * 0, lists to empty and the challenge to null.
 */
package gametab;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Badge;
import com.elrirel.android.models.User;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengeDetails;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.Reward;

import app.fragments.ChallengeFragment;
import app.fragments.RewardFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapping.ChallengeMapperKt;
import app.mapping.RewardMapper;
import app.mapping.UserMapper;

import app.auth.GameTabChallengeByIdQuery;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ChallengeDetailsCallback extends Lambda implements Function2 {
    /**
     * Receives the mapped details, or null, together with the request error.
     */
    final Function2<ChallengeDetails, StrafeError, Unit> resultCallback;

    ChallengeDetailsCallback(Function2<? super ChallengeDetails, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2) resultCallback;
    }

    /**
     * The whole result hinges on the mapped challenge: if the challenge fragment is missing, or
     * the mapper returns null, the caller gets null even when leaderboards were present.
     */
    public final void onChallengeDetailsLoaded(GameTabChallengeByIdQuery.Data data, StrafeError strafeError) {
        GameTabChallengeByIdQuery.Challenge2 challengeData;
        GameTabChallengeByIdQuery.Challenge2.Fragments fragments;
        ChallengeFragment challengeFragment;
        Challenge challenge;
        if (data != null && (challengeData = data.getChallenge()) != null && (fragments = challengeData.getFragments()) != null && (challengeFragment = fragments.getChallengeFragment()) != null) {
            challenge = ChallengeMapperKt.toChallenge(challengeFragment);
        } else {
            challenge = null;
        }
        // Both counts default to 0 when the data or its challenge is absent, so a zero can mean
        // either none or not returned.
        int numberOfParticipants = (data == null || (challengeData = data.getChallenge()) == null) ? 0 : challengeData.getNumberOfParticipants();
        int numberOfMatches = (data == null || (challengeData = data.getChallenge()) == null) ? 0 : challengeData.getNumberOfMatches();
        List<ChallengeLeaderboardEntry> leaderboard = null;
        GameTabChallengeByIdQuery.DetailsLeaderboardTop leaderboardTop;
        List<GameTabChallengeByIdQuery.Entry> entries;
        if (data != null && (challengeData = data.getChallenge()) != null && (leaderboardTop = challengeData.getDetailsLeaderboardTop()) != null && (entries = leaderboardTop.getEntries()) != null) {
            // collectionSizeOrDefault only sizes the list up front: the entry count for a real
            // collection, 10 otherwise.
            ArrayList<ChallengeLeaderboardEntry> leaderboardEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (GameTabChallengeByIdQuery.Entry entry : entries) {
                // The user's long id is narrowed to int for the entry below; the cast keeps only
                // the low 32 bits.
                User user = UserMapper.toUser(entry.getUser().getFragments().getUserMiniFragment());
                List<GameTabChallengeByIdQuery.Badge2> badges = entry.getUser().getBadges();
                GameTabChallengeByIdQuery.Badge2 firstBadge;
                String badgeImage;
                // Top-leaderboard badges come straight from the query and only the first one is
                // used, whether or not it is selected; friends below use the selected badge
                // instead.
                if (badges != null && !badges.isEmpty() && (firstBadge = badges.get(0)) != null) {
                    badgeImage = firstBadge.getImage();
                } else {
                    badgeImage = null;
                }
                GameTabChallengeByIdQuery.Reward2 entryReward = entry.getReward();
                GameTabChallengeByIdQuery.Reward2.Fragments rewardFragments;
                RewardFragment rewardFragment;
                Reward reward;
                // The reward is optional; an entry without a complete reward fragment carries
                // null.
                if (entryReward != null && (rewardFragments = entryReward.getFragments()) != null && (rewardFragment = rewardFragments.getRewardFragment()) != null) {
                    reward = RewardMapper.toReward(rewardFragment);
                } else {
                    reward = null;
                }
                leaderboardEntries.add(new ChallengeLeaderboardEntry((int) user.getId(), entry.getRank(), entry.getScore(), user.getName(), user.getPicture(), badgeImage, entry.getNumberOfVotes(), reward));
            }
            leaderboard = CollectionsKt.toMutableList(leaderboardEntries);
        }
        // An absent leaderboard becomes an empty list, so ChallengeDetails never receives null
        // here.
        if (leaderboard == null) {
            leaderboard = new ArrayList<>();
        }
        GameTabChallengeByIdQuery.DetailsFriends detailsFriends;
        List<GameTabChallengeByIdQuery.FriendEntry> friendEntries;
        List<ChallengeLeaderboardEntry> friendsLeaderboard = null;
        if (data != null && (challengeData = data.getChallenge()) != null && (detailsFriends = challengeData.getDetailsFriends()) != null && (friendEntries = detailsFriends.getEntries()) != null) {
            ArrayList<ChallengeLeaderboardEntry> friendEntryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friendEntries, 10));
            for (GameTabChallengeByIdQuery.FriendEntry friendEntry : friendEntries) {
                User friend = UserMapper.toUser(friendEntry.getUser().getFragments().getUserMiniFragment());
                // Unlike the top leaderboard, a friend's badges come from the mapped User, not
                // from the query object.
                Iterable<Badge> badges = friend.getBadges();
                String image;
                if (badges != null) {
                    // the friend's currently selected badge, if any
                    Badge selectedBadge = null;
                    Iterator<Badge> it = badges.iterator();
                    while (it.hasNext()) {
                        Badge candidate = it.next();
                        if (candidate.getSelected()) {
                            selectedBadge = candidate;
                            break;
                        }
                    }
                    image = selectedBadge != null ? selectedBadge.getImage() : null;
                } else {
                    image = null;
                }
                // Friend entries carry no reward, so the last argument is always null.
                friendEntryList.add(new ChallengeLeaderboardEntry((int) friend.getId(), friendEntry.getRank(), friendEntry.getScore(), friend.getName(), friend.getPicture(), image, friendEntry.getNumberOfVotes(), null));
            }
            friendsLeaderboard = CollectionsKt.toMutableList(friendEntryList);
        }
        if (friendsLeaderboard == null) {
            friendsLeaderboard = new ArrayList<>();
        }
        // The friends participant count defaults to 0 when the friends section is missing,
        // independently of the friends list.
        int friendsParticipants = 0;
        if (data != null && (challengeData = data.getChallenge()) != null && (detailsFriends = challengeData.getDetailsFriends()) != null) {
            friendsParticipants = detailsFriends.getNumberOfParticipants();
        }
        // Example: with a challenge fragment but no friends section, the details carry the real
        // counts and leaderboard, an empty friends list and 0 friends participants.
        ChallengeDetails challengeDetails = challenge != null ? new ChallengeDetails(challenge, numberOfMatches, numberOfParticipants, leaderboard, friendsLeaderboard, friendsParticipants) : null;
        this.resultCallback.invoke(challengeDetails, strafeError);
    }

    @Override
    public Object invoke(Object data, Object error) {
        this.onChallengeDetailsLoaded((GameTabChallengeByIdQuery.Data) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
