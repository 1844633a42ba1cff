/*
 * Flattens a challenge leaderboard entry fragment into the app's entry model, reading the user's
 * id, name and first badge image and mapping an optional reward.
 */
package app.mapping;

import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.Reward;

import java.util.List;

import app.fragments.ChallengeLeaderboardEntry2;
import app.fragments.RewardFragment;

import org.jetbrains.annotations.NotNull;

public final class ChallengeLeaderboardEntryMapperKt {
  @NotNull
  public static final ChallengeLeaderboardEntry toChallengeLeaderboardEntry(
      @NotNull ChallengeLeaderboardEntry2 entry) {
    int id = entry.getUser().getId();
    Integer rank = entry.getRank();
    int score = entry.getScore();
    String username = entry.getUser().getDisplay_name();
    // The display name is read twice: username keeps it as is, possibly null, while displayName
    // replaces null with an empty string.
    String name = entry.getUser().getDisplay_name();
    String displayName = name == null ? "" : name;

    List<ChallengeLeaderboardEntry2.Badge2> badges = entry.getUser().getBadges();
    ChallengeLeaderboardEntry2.Badge2 badge;
    String str;
    // Only the first badge's image is used. A null or empty list, a null first badge or a null image
    // gives an empty string.
    if(badges == null || badges.isEmpty() || (badge = badges.get(0)) == null || (str = badge.getImage()) == null) {
      str = "";
    }

    int votes = entry.getNumberOfVotes();

    // The reward stays null unless the reward, its fragments and its reward fragment are all
    // present.
    Reward r = null;
    if(entry.getReward() != null && entry.getReward().getFragments() != null) {
      RewardFragment rewardFragment = entry.getReward().getFragments().getRewardFragment();
      if(rewardFragment != null) {
        r = RewardMapper.toReward(rewardFragment);
      }
    }

    return new ChallengeLeaderboardEntry(
      id,
      rank,
      score,
      username,
      displayName,
      str,
      votes,
      r
    );
  }
}
