/*
 * Loads one leaderboard division entry through the repository and turns it into display-ready
 * LiveData for a leaderboard screen. The constructor starts the fetch. Its callback reads the
 * current, previous and next entries, formats text such as points, ranks and vote ratios, and
 * posts trend icon resources chosen by comparing current statistics against previous ones.
 * updateLeagueStatus picks the league message, icon and color from how the next entry's league
 * index compares with the current one. The two compare helpers post an icon for each statistic and
 * return a score, and those scores are summed into the overall icon. Apart from the loading status
 * and the initial movement flag, every value is posted from the fetch callback, so views see it
 * only once the fetch answers.
 */
package app.leaderboard2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.leaderboard.Division;
import com.elrirel.android.models.leaderboard.DivisionExtended;
import com.elrirel.android.models.leaderboard.LeaderboardEntry;
import com.elrirel.android.models.leaderboard.LeaderboardEntryExtended;
import com.elrirel.android.models.leaderboard.PeriodSpotlight;
import com.elrirel.android.models.profile.history.HistorySeasonStatistics;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps one MutableLiveData per displayed value: most hold formatted strings, and the Integer ones
 * hold drawable or color resource ids rather than numbers.
 */
public final class LeaderboardViewModel extends ViewModel {
    private final MutableLiveData<PeriodSpotlight> spotlight = new MutableLiveData<>();
    private final MutableLiveData<String> points = new MutableLiveData<>();

    private final MutableLiveData<String> leagueName = new MutableLiveData<>();
    private final MutableLiveData<String> leagueImage = new MutableLiveData<>();

    private final MutableLiveData<String> rank = new MutableLiveData<>();

    private final MutableLiveData<String> leagueMessage = new MutableLiveData<>();
    private final MutableLiveData<Resource.Status> status = new MutableLiveData<>();
    /**
     * Holds a color resource id, not a resolved color, so observers still have to resolve it
     * against a context.
     */
    private final MutableLiveData<Integer> statusColor = new MutableLiveData<>();
    private final MutableLiveData<Integer> statusIcon = new MutableLiveData<>();

    private final MutableLiveData<String> friendsRank = new MutableLiveData<>();
    /**
     * Holds the trend icon id posted by compareLowerIsBetter; the friends rank text itself lives
     * in friendsRank.
     */
    private final MutableLiveData<Integer> rankAmongFriends = new MutableLiveData<>();

    private final MutableLiveData<String> votesText = new MutableLiveData<>();
    private final MutableLiveData<String> votesPercent = new MutableLiveData<>();

    private final MutableLiveData<String> correctVotesText = new MutableLiveData<>();
    private final MutableLiveData<String> correctVotesPercent = new MutableLiveData<>();

    private final MutableLiveData<String> gearsText = new MutableLiveData<>();
    private final MutableLiveData<String> gearsPercent = new MutableLiveData<>();

    private final MutableLiveData<String> highestPointsText = new MutableLiveData<>();
    private final MutableLiveData<Integer> highestPointsIcon = new MutableLiveData<>();

    private final MutableLiveData<String> scorePerVote = new MutableLiveData<>();
    private final MutableLiveData<Integer> scoreIcon = new MutableLiveData<>();

    private final MutableLiveData<String> longestStreakText = new MutableLiveData<>();
    private final MutableLiveData<Integer> longestStreakIcon = new MutableLiveData<>();

    private final MutableLiveData<String> correctGearsText = new MutableLiveData<>();
    private final MutableLiveData<Integer> correctGearsIcon = new MutableLiveData<>();
    private final MutableLiveData<String> correctGearsPercent = new MutableLiveData<>();
    private final MutableLiveData<Integer> correctGearsPercentIcon = new MutableLiveData<>();

    private final MutableLiveData<String> healthKitsText = new MutableLiveData<>();
    private final MutableLiveData<Integer> healthKitsIcon = new MutableLiveData<>();
    private final MutableLiveData<Integer> overallIcon = new MutableLiveData<>();

    /**
     * Starts as true so observers get a value before the fetch answers; the callback replaces it
     * with the division's flag.
     */
    private final MutableLiveData<Boolean> movementEnabled = new MutableLiveData<>(true);

    private final MutableLiveData<Period> period = new MutableLiveData<>();

    private final MutableLiveData<Division> division = new MutableLiveData<>();
    private final MutableLiveData<Sport> sport = new MutableLiveData<>();


    /**
     * Used both for the fetch and, in updateLeagueStatus, for its context to format league
     * messages.
     */
    private final LeaderboardRepository repository;

    /**
     * Lets a ViewModelProvider build this view model with the leaderboard id and repository, which
     * the no-argument default factory could not supply.
     */
    public static final class LeaderboardViewModelFactory implements ViewModelProvider.Factory {
        private final LeaderboardRepository repository;
        private final int leaderboardId;

        public LeaderboardViewModelFactory(int leaderboardId, LeaderboardRepository repo) {
            super();
            this.leaderboardId = leaderboardId;
            repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The requested class is ignored and a LeaderboardViewModel is always built, so the
            // unchecked cast only holds when the provider is asked for this class.
            return (T) new LeaderboardViewModel(leaderboardId, repository);
        }
    }

    /**
     * The single fetch starts here, and its result fills the holders asynchronously through
     * postValue.
     */
    public LeaderboardViewModel(int leaderboardId, LeaderboardRepository repo) {
        super();

        repository = repo;

        // LOADING is posted before the request so the view shows progress until the callback
        // replaces it.
        status.postValue(Resource.Status.LOADING);
        movementEnabled.postValue(true);

        repo.fetchDivision(leaderboardId, new Function2<DivisionExtended, StrafeError, Unit>() {
            @Override
            public Unit invoke(DivisionExtended result, StrafeError statusError) {
                // DONE is posted first on every callback, whether the result is null or an error
                // came back, so the loading state always ends even if nothing else is posted.
                status.postValue(Resource.Status.DONE);

                if (result != null) {
                    final LeaderboardEntryExtended entry = result.getEntry();
                    // Without a current entry nothing else is posted, and every other holder keeps
                    // its earlier value, which may be unset.
                    if (entry == null) {
                        return Unit.INSTANCE;
                    }

                    final LeaderboardEntryExtended prev = result.getPrevious();
                    final LeaderboardEntryExtended next = result.getNext();

                    // A period without a spotlight posts none; SpotlightFragment.onChanged takes no null.
                    if (entry.getPeriodExtended().getSpotlight() != null) {
                        spotlight.postValue(entry.getPeriodExtended().getSpotlight());
                    }
                    period.postValue(entry.getPeriod());

                    points.postValue(entry.getScore() + "p");
                    rank.postValue("#"+entry.getRank());

                    leagueName.postValue(entry.getLeague().getName());
                    leagueImage.postValue(entry.getLeague().getImage());

                    Integer currRankAmongFriends = entry.getRankAmongFriends();
                    // A missing previous entry gives a null previous rank, which
                    // compareLowerIsBetter shows as the neutral arrow_square.
                    Integer prevRankAmongFriends = prev != null ? prev.getRankAmongFriends() : null;

                    friendsRank.postValue("#" + currRankAmongFriends);
                    compareLowerIsBetter(rankAmongFriends, currRankAmongFriends, prevRankAmongFriends);

                    // League status is judged against the next entry, not the previous one used
                    // for the statistic trends.
                    updateLeagueStatus(entry, next);

                    HistorySeasonStatistics currStat = entry.getStatistics();
                    HistorySeasonStatistics prevStat = prev == null ?  null : prev.getStatistics();

                    Integer currVotes = currStat!=null ? currStat.getTotalVotes() : null;
                    Integer prevVotes = prevStat!=null ? prevStat.getTotalVotes() : null;
                    // The vote total comes from the period's counters; it stays null when the
                    // period has no counters.
                    Integer totalVotes = entry.getPeriodExtended().getBasic().getCounters()!=null ? entry.getPeriodExtended().getBasic().getCounters().getTotal() : null;

                    // Ratio in float, then truncated: 30 of 40 votes gives 0.75 × 100 = 75. A null
                    // vote count counts as 0, and a null total divides by 1 instead.
                    int currVotePercent = (int)((currVotes != null ? NumberUtils.toFloat(currVotes) : 0) / (totalVotes != null ? NumberUtils.toFloat(totalVotes) : 1) * 100);
                    votesText.postValue(currVotes +"/"+ totalVotes);
                    votesPercent.postValue("(" + currVotePercent + "%)");

                    Integer currCorrectVotes = currStat!=null ? currStat.getCorrectVotes() : null;

                    // Accuracy is measured against the user's own votes rather than the period
                    // total, e.g. 18 correct of 30 gives 60.
                    int currCorrectPercent = (int)((currCorrectVotes != null ? NumberUtils.toFloat(currCorrectVotes) : 0) / (currVotes != null ? NumberUtils.toFloat(currVotes) : 1) * 100);
                    correctVotesText.postValue(currCorrectVotes +"/"+ currVotes);
                    correctVotesPercent.postValue("(" + currCorrectPercent + "%)");

                    Integer currGears = currStat!=null ? currStat.getUsedGears() : null;
                    Integer prevGears = prevStat!=null ? prevStat.getUsedGears() : null;

                    Integer currCorrectGears = currStat!=null ? currStat.getUsedGearsCorrectly() : null;
                    Integer prevCorrectGears = prevStat!=null ? prevStat.getUsedGearsCorrectly() : null;

                    // Both percentages follow the same rule, e.g. 7 correct of 10 gears gives 70.
                    // The previous one is used only for the trend icon.
                    int currGearsCorrectPercent = (int)((currCorrectGears != null ? NumberUtils.toFloat(currCorrectGears) : 0) / (currGears != null ? NumberUtils.toFloat(currGears) : 1) * 100);
                    int prevGearsCorrectPercent = (int)((prevCorrectGears != null ? NumberUtils.toFloat(prevCorrectGears) : 0) / (prevGears != null ? NumberUtils.toFloat(prevGears) : 1) * 100);

                    gearsText.postValue(currCorrectGears +"/"+ currGears);
                    gearsPercent.postValue("(" + currGearsCorrectPercent + "%)");

                    Integer currHighestPoints = currStat!=null ? currStat.getHighestPoints() : null;
                    Integer prevHighestPoints = prevStat!=null ? prevStat.getHighestPoints() : null;
                    highestPointsText.postValue(currHighestPoints + "!!");
                    // Adds the six compareHigherIsBetter results, each -1, 0 or 1, giving a sum
                    // from -6 to 6. The friends rank trend is not part of it.
                    int totalCompare = 0;
                    totalCompare += compareHigherIsBetter(highestPointsIcon, currHighestPoints, prevHighestPoints);

                    // Whole points per vote, truncated: a score of 250 over 30 votes gives 8.33,
                    // posted as 8. Null or zero votes give 0, which avoids a zero divisor.
                    int currScorePerVote = currVotes != null && currVotes != 0 ? (int)(NumberUtils.toFloat(entry.getScore()) / NumberUtils.toFloat(currVotes)) : 0;
                    int prevScorePerVote = prev != null && prevVotes != null && prevVotes != 0 ? (int)(NumberUtils.toFloat(prev.getScore()) / NumberUtils.toFloat(prevVotes)) : 0;
                    scorePerVote.postValue(String.valueOf(currScorePerVote));
                    totalCompare += compareHigherIsBetter(scoreIcon, currScorePerVote, prevScorePerVote);

                    Integer currLongestStreak = currStat!=null ? currStat.getLongestStreak() : null;
                    Integer prevLongestStreak = prevStat!=null ? prevStat.getLongestStreak() : null;
                    longestStreakText.postValue(currLongestStreak + "!!");
                    totalCompare += compareHigherIsBetter(longestStreakIcon, currLongestStreak, prevLongestStreak);

                    correctGearsText.postValue(currCorrectGears + "!!");
                    totalCompare += compareHigherIsBetter(correctGearsIcon, currCorrectGears, prevCorrectGears);

                    correctGearsPercent.postValue(currGearsCorrectPercent + "%");
                    totalCompare += compareHigherIsBetter(correctGearsPercentIcon, currGearsCorrectPercent, prevGearsCorrectPercent);

                    Integer currHealthKits = currStat!=null ? currStat.getHealthKitsUsed() : null;
                    Integer prevHealthKits = prevStat!=null ? prevStat.getHealthKitsUsed() : null;
                    healthKitsText.postValue(currHealthKits + "!!");
                    totalCompare += compareHigherIsBetter(healthKitsIcon, currHealthKits, prevHealthKits);

                    // Only the sign of the sum matters, e.g. two improvements and one drop give 1
                    // and arrow_up, while a sum of 0 gives arrow_square.
                    overallIcon.postValue(totalCompare > 0 ? R.drawable.arrow_up : (totalCompare < 0 ? R.drawable.arrow_down : R.drawable.arrow_square));

                    sport.postValue(result.getEntry() != null ? result.getEntry().getSport() : null);
                    division.postValue(result.getEntry() != null ? result.getEntry().getDivision() : null);
                    // A null flag is treated as enabled, which matches the holder's initial true.
                    movementEnabled.postValue(result.getMovementEnabled() != null ? result.getMovementEnabled() : true);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Chooses one of four league outcomes and posts the matching message, arrow icon and color.
     * Disabled movement in the division wins first. Otherwise the next entry's league index
     * decides: a higher index than the current league's counts as climbed, and a lower one counts
     * as lost. With no next entry or no next league, both comparisons use defaults that can't
     * succeed for a non-negative current index (0 for climbed, Integer.MAX_VALUE for lost), so the
     * outcome falls through to stayed. The message text comes from string resources formatted with
     * a league name.
     */
    private void updateLeagueStatus(LeaderboardEntry entry, LeaderboardEntry next) {
        final LeaderboardEntry currentEntry = entry;

        final String nextLeagueName = (next !=null && next.getLeague() != null ? next.getLeague().getName() : null);

        final String prevLeagueName = entry.getPreviousLeagueName();
        final boolean climbedLeague = (next !=null && next.getLeague() != null ? next.getLeague().getIndex() : 0) > entry.getLeague().getIndex();
        final boolean lostLeague = (next !=null && next.getLeague() != null ? next.getLeague().getIndex() : Integer.MAX_VALUE) < currentEntry.getLeague().getIndex();

        // Only an explicit FALSE counts here, so a null flag continues to the index checks. The
        // message names the division's league, or passes null when the division has none.
        if(Boolean.FALSE.equals(currentEntry.getDivision().getMovementEnabled())){
            leagueMessage.postValue(repository.getContext().getString(R.string.league_message_stayed, currentEntry.getDivision().getLeague() != null ? currentEntry.getDivision().getLeague().getName() : null));
            statusIcon.postValue(R.drawable.arrow_undetermined);
            statusColor.postValue(R.color.muted);
        }else if(climbedLeague){
            // The off-season variant is used when the next league exists but has no name.
            leagueMessage.postValue(
                    nextLeagueName != null ?
                            repository.getContext().getString(R.string.league_message_climbed, nextLeagueName) :
                            repository.getContext().getString(R.string.league_message_climbed_offseason)
            );
            statusIcon.postValue(R.drawable.arrow_up);
            statusColor.postValue(R.color.league_green);
        }else if(lostLeague) {
            // The lost message names the current entry's previous league name, not the next
            // league.
            leagueMessage.postValue(
                    repository.getContext().getString(R.string.league_message_lost, prevLeagueName)
            );
            statusIcon.postValue(R.drawable.arrow_down);
            statusColor.postValue(R.color.league_red);
        }else {
            leagueMessage.postValue(repository.getContext().getString(R.string.league_message_stayed, entry.getLeague().getName()));
            statusIcon.postValue(R.drawable.arrow_square);
            statusColor.postValue(R.color.league_yellow);
        }
    }

    // Sets the trend icon and returns 1, -1 or 0 when the current value is higher, lower or equal/unknown.
    private int compareHigherIsBetter(MutableLiveData<Integer> liveData, Integer current,Integer prev) {
        if(current==null || prev==null){
            liveData.postValue(R.drawable.arrow_square);
            return 0;
        }

        // For example, current 12 and previous 9 give 3, which posts arrow_up and returns 1.
        int compare = current - prev;
        if(compare < 0){
            liveData.postValue(R.drawable.arrow_down);
            return -1;
        }else if(compare > 0){
            liveData.postValue(R.drawable.arrow_up);
            return 1;
        }else{
            liveData.postValue(R.drawable.arrow_square);
            return 0;
        }
    }

    // Like compareHigherIsBetter, but a lower current value (e.g. a rank) counts as an improvement.
    private int compareLowerIsBetter(MutableLiveData<Integer> liveData, Integer current,Integer prev) {
        if(current==null || prev==null){
            liveData.postValue(R.drawable.arrow_square);
            return 0;
        }

        // The operands are reversed so that a smaller current value is the improvement: previous
        // rank 5 and current rank 3 give 2, which posts arrow_up and returns 1.
        int compare = prev - current;
        if(compare < 0){
            liveData.postValue(R.drawable.arrow_down);
            return -1;
        }else if(compare > 0){
            liveData.postValue(R.drawable.arrow_up);
            return 1;
        }else{
            liveData.postValue(R.drawable.arrow_square);
            return 0;
        }
    }

    public final MutableLiveData<Integer> getHealthKitsIcon() {
        return healthKitsIcon;
    }

    /**
     * The text carries a "!!" suffix, and shows "null!!" when the statistic is absent.
     */
    public final MutableLiveData<String> getHighestPointsText() {
        return highestPointsText;
    }

    public final MutableLiveData<Integer> getHighestPointsIcon() {
        return highestPointsIcon;
    }

    public final MutableLiveData<String> getLeagueImage() {
        return leagueImage;
    }

    public final MutableLiveData<String> getLeagueName() {
        return leagueName;
    }

    public final MutableLiveData<String> getLongestStreakText() {
        return longestStreakText;
    }

    public final MutableLiveData<Integer> getLongestStreakIcon() {
        return longestStreakIcon;
    }

    /**
     * Returns the same holder the constructor and callback post to, so observers first see true
     * and then the division's flag.
     */
    public final MutableLiveData<Boolean> getMovementEnabled2() {
        return movementEnabled;
    }

    public final MutableLiveData<String> getVotesText() {
        return votesText;
    }

    public final MutableLiveData<String> getVotesPercent() {
        return votesPercent;
    }

    public final MutableLiveData<Integer> getOverallIcon() {
        return overallIcon;
    }

    public final MutableLiveData<Period> getPeriod() {
        return period;
    }


    public final MutableLiveData<String> getRank() {
        return rank;
    }

    public final MutableLiveData<String> getFriendsRank() {
        return friendsRank;
    }

    /**
     * Observers get a drawable id here, not the numeric rank.
     */
    public final MutableLiveData<Integer> getRankAmongFriends() {
        return rankAmongFriends;
    }

    public final MutableLiveData<String> getPoints() {
        return points;
    }

    public final MutableLiveData<Sport> getSport() {
        return sport;
    }

    public final MutableLiveData<PeriodSpotlight> getSpotlight() {
        return spotlight;
    }

    public final MutableLiveData<Resource.Status> getStatus() {
        return status;
    }

    public final MutableLiveData<String> getLeagueMessage() {
        return leagueMessage;
    }

    public final MutableLiveData<Integer> getStatusIcon() {
        return statusIcon;
    }

    /**
     * Set only by updateLeagueStatus, together with statusIcon and leagueMessage.
     */
    public final MutableLiveData<Integer> getStatusColor() {
        return statusColor;
    }

    public final MutableLiveData<String> getScorePerVote() {
        return scorePerVote;
    }

    public final MutableLiveData<Integer> getScoreIcon() {
        return scoreIcon;
    }

    public final MutableLiveData<String> getCorrectVotesText() {
        return correctVotesText;
    }

    public final MutableLiveData<String> getCorrectVotesPercent() {
        return correctVotesPercent;
    }

    public final MutableLiveData<Division> getDivision() {
        return division;
    }

    public final MutableLiveData<String> getGearsText() {
        return gearsText;
    }

    public final MutableLiveData<String> getGearsPercent() {
        return gearsPercent;
    }

    /**
     * Unlike gearsPercent, this text has no parentheses, and its trend icon is in
     * correctGearsPercentIcon.
     */
    public final MutableLiveData<String> getCorrectGearsPercent() {
        return correctGearsPercent;
    }
    public final MutableLiveData<Integer> getCorrectGearsPercentIcon() {
        return correctGearsPercentIcon;
    }

    public final MutableLiveData<String> getCorrectGearsText() {
        return correctGearsText;
    }

    public final MutableLiveData<Integer> getCorrectGearsIcon() {
        return correctGearsIcon;
    }

    /**
     * A higher health kit count is shown as an improvement, because its icon comes from
     * compareHigherIsBetter.
     */
    public final MutableLiveData<String> getHealthKitsText() {
        return healthKitsText;
    }
}
