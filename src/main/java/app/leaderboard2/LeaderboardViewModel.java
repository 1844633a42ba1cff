package app.leaderboard2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.v_2;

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
 * Turns one fetched DivisionExtended into display values for a leaderboard entry. The entry is
 * compared with the previous one to set trend icons, and with the next one to set the league
 * status.
 */
public final class LeaderboardViewModel extends ViewModel {
    private final v_2<PeriodSpotlight> spotlight = new v_2<>();
    private final v_2<String> points = new v_2<>();

    private final v_2<String> leagueName = new v_2<>();
    private final v_2<String> leagueImage = new v_2<>();

    private final v_2<String> rank = new v_2<>();

    private final v_2<String> leagueMessage = new v_2<>();
    private final v_2<Resource.Status> status = new v_2<>();
    private final v_2<Integer> statusColor = new v_2<>();
    private final v_2<Integer> statusIcon = new v_2<>();

    private final v_2<String> friendsRank = new v_2<>();
    private final v_2<Integer> rankAmongFriends = new v_2<>();

    private final v_2<String> votesText = new v_2<>();
    private final v_2<String> votesPercent = new v_2<>();

    private final v_2<String> correctVotesText = new v_2<>();
    private final v_2<String> correctVotesPercent = new v_2<>();

    private final v_2<String> gearsText = new v_2<>();
    private final v_2<String> gearsPercent = new v_2<>();

    private final v_2<String> highestPointsText = new v_2<>();
    private final v_2<Integer> highestPointsIcon = new v_2<>();

    private final v_2<String> scorePerVote = new v_2<>();
    private final v_2<Integer> scoreIcon = new v_2<>();

    private final v_2<String> longestStreakText = new v_2<>();
    private final v_2<Integer> longestStreakIcon = new v_2<>();

    private final v_2<String> correctGearsText = new v_2<>();
    private final v_2<Integer> correctGearsIcon = new v_2<>();
    private final v_2<String> correctGearsPercent = new v_2<>();
    private final v_2<Integer> correctGearsPercentIcon = new v_2<>();

    private final v_2<String> healthKitsText = new v_2<>();
    private final v_2<Integer> healthKitsIcon = new v_2<>();
    private final v_2<Integer> overallIcon = new v_2<>();

    private final v_2<Boolean> movementEnabled = new v_2<>(true);

    private final v_2<Period> period = new v_2<>();

    private final v_2<Division> division = new v_2<>();
    private final v_2<Sport> sport = new v_2<>();


    private final LeaderboardRepository repository;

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
            // The requested modelClass is ignored. This factory always builds a
            // LeaderboardViewModel, and the cast is unchecked.
            return (T) new LeaderboardViewModel(leaderboardId, repository);
        }
    }

    /**
     * The fetch starts here, so it runs once for each ViewModel instance. Every display field is
     * filled inside the callback.
     */
    public LeaderboardViewModel(int leaderboardId, LeaderboardRepository repo) {
        super();

        repository = repo;

        // LOADING is set before the fetch, so the view shows it until the callback sets DONE.
        status.m(Resource.Status.LOADING);
        movementEnabled.m(true);

        repo.fetchDivision(leaderboardId, new Function2<DivisionExtended, StrafeError, Unit>() {
            @Override
            public Unit invoke(DivisionExtended result, StrafeError statusError) {
                // DONE is set before the result is checked, so the loading state also ends when
                // result is null or has no entry.
                status.m(Resource.Status.DONE);

                if (result != null) {
                    final LeaderboardEntryExtended entry = result.getEntry();
                    // With no entry, every field except status keeps its previous or initial
                    // value.
                    if (entry == null) {
                        return Unit.INSTANCE;
                    }

                    final LeaderboardEntryExtended prev = result.getPrevious();
                    final LeaderboardEntryExtended next = result.getNext();

                    // requireNonNull throws inside this callback if the period has no spotlight.
                    spotlight.m(Objects.requireNonNull(entry.getPeriodExtended().getSpotlight()));
                    spotlight.m(Objects.requireNonNull(entry.getPeriodExtended().getSpotlight()));
                    period.m(entry.getPeriod());

                    points.m(entry.getScore() + "p");
                    rank.m("#"+entry.getRank());

                    leagueName.m(entry.getLeague().getName());
                    leagueImage.m(entry.getLeague().getImage());

                    Integer currRankAmongFriends = entry.getRankAmongFriends();
                    // With no previous entry, prevRankAmongFriends is null and the friends trend
                    // falls back to arrow_square.
                    Integer prevRankAmongFriends = prev != null ? prev.getRankAmongFriends() : null;

                    // String concatenation renders a null value as "null", and this also applies
                    // to the text fields below.
                    friendsRank.m("#" + currRankAmongFriends);
                    compareLowerIsBetter(rankAmongFriends, currRankAmongFriends, prevRankAmongFriends);

                    updateLeagueStatus(entry, next);

                    HistorySeasonStatistics currStat = entry.getStatistics();
                    HistorySeasonStatistics prevStat = prev == null ?  null : prev.getStatistics();

                    Integer currVotes = currStat!=null ? currStat.getTotalVotes() : null;
                    Integer prevVotes = prevStat!=null ? prevStat.getTotalVotes() : null;
                    Integer totalVotes = entry.getPeriodExtended().getBasic().getCounters()!=null ? entry.getPeriodExtended().getBasic().getCounters().getTotal() : null;

                    // The cast truncates toward zero. For example, 7 of 20 votes gives 35, and 2
                    // of 3 gives 66. With no total, the divisor is 1.
                    int currVotePercent = (int)((currVotes != null ? NumberUtils.toFloat(currVotes) : 0) / (totalVotes != null ? NumberUtils.toFloat(totalVotes) : 1) * 100);
                    votesText.m(currVotes +"/"+ totalVotes);
                    votesPercent.m("(" + currVotePercent + "%)");

                    Integer currCorrectVotes = currStat!=null ? currStat.getCorrectVotes() : null;

                    // Correct votes are a share of the user's own votes, not of the period total.
                    // For example, 9 of 12 gives 75.
                    int currCorrectPercent = (int)((currCorrectVotes != null ? NumberUtils.toFloat(currCorrectVotes) : 0) / (currVotes != null ? NumberUtils.toFloat(currVotes) : 1) * 100);
                    correctVotesText.m(currCorrectVotes +"/"+ currVotes);
                    correctVotesPercent.m("(" + currCorrectPercent + "%)");

                    Integer currGears = currStat!=null ? currStat.getUsedGears() : null;
                    Integer prevGears = prevStat!=null ? prevStat.getUsedGears() : null;

                    Integer currCorrectGears = currStat!=null ? currStat.getUsedGearsCorrectly() : null;
                    Integer prevCorrectGears = prevStat!=null ? prevStat.getUsedGearsCorrectly() : null;

                    int currGearsCorrectPercent = (int)((currCorrectGears != null ? NumberUtils.toFloat(currCorrectGears) : 0) / (currGears != null ? NumberUtils.toFloat(currGears) : 1) * 100);
                    // The previous percentage is only used as the baseline for the trend of
                    // correctGearsPercentIcon.
                    int prevGearsCorrectPercent = (int)((prevCorrectGears != null ? NumberUtils.toFloat(prevCorrectGears) : 0) / (prevGears != null ? NumberUtils.toFloat(prevGears) : 1) * 100);

                    gearsText.m(currCorrectGears +"/"+ currGears);
                    gearsPercent.m("(" + currGearsCorrectPercent + "%)");

                    Integer currHighestPoints = currStat!=null ? currStat.getHighestPoints() : null;
                    Integer prevHighestPoints = prevStat!=null ? prevStat.getHighestPoints() : null;
                    highestPointsText.m(currHighestPoints + "!!");
                    int totalCompare = 0;
                    totalCompare += compareHigherIsBetter(highestPointsIcon, currHighestPoints, prevHighestPoints);

                    // The score is divided by the vote count and truncated. For example, 120
                    // points over 8 votes gives 15.
                    int currScorePerVote = (int)(NumberUtils.toFloat(entry.getScore()) / (currVotes != null ? NumberUtils.toFloat(currVotes) : 0));
                    int prevScorePerVote = (int)((prev != null ? NumberUtils.toFloat(prev.getScore()) : 0) / (prevVotes != null ? NumberUtils.toFloat(prevVotes) : 0));
                    scorePerVote.m(String.valueOf(currScorePerVote));
                    totalCompare += compareHigherIsBetter(scoreIcon, currScorePerVote, prevScorePerVote);

                    Integer currLongestStreak = currStat!=null ? currStat.getLongestStreak() : null;
                    Integer prevLongestStreak = prevStat!=null ? prevStat.getLongestStreak() : null;
                    longestStreakText.m(currLongestStreak + "!!");
                    totalCompare += compareHigherIsBetter(longestStreakIcon, currLongestStreak, prevLongestStreak);

                    correctGearsText.m(currCorrectGears + "!!");
                    totalCompare += compareHigherIsBetter(correctGearsIcon, currCorrectGears, prevCorrectGears);

                    correctGearsPercent.m(currGearsCorrectPercent + "%");
                    totalCompare += compareHigherIsBetter(correctGearsPercentIcon, currGearsCorrectPercent, prevGearsCorrectPercent);

                    Integer currHealthKits = currStat!=null ? currStat.getHealthKitsUsed() : null;
                    Integer prevHealthKits = prevStat!=null ? prevStat.getHealthKitsUsed() : null;
                    healthKitsText.m(currHealthKits + "!!");
                    totalCompare += compareHigherIsBetter(healthKitsIcon, currHealthKits, prevHealthKits);

                    // Adds up the six higher-is-better trends. For example +1, +1, -1, 0, 0, 0
                    // sums to 1 and gives arrow_up. The friends-rank trend is not part of this
                    // sum.
                    overallIcon.m(totalCompare > 0 ? R.drawable.arrow_up : (totalCompare < 0 ? R.drawable.arrow_down : R.drawable.arrow_square));

                    sport.m(result.getEntry() != null ? result.getEntry().getSport() : null);
                    division.m(result.getEntry() != null ? result.getEntry().getDivision() : null);
                    // A null flag from the server keeps the same default (true) as the field's
                    // initial value.
                    movementEnabled.m(result.getMovementEnabled() != null ? result.getMovementEnabled() : true);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Picks the league message, icon and colour from movement, climbing, dropping or staying. The
     * branches are checked in that order.
     */
    private void updateLeagueStatus(LeaderboardEntry entry, LeaderboardEntry next) {
        final LeaderboardEntry currentEntry = entry;

        final String nextLeagueName = (next !=null && next.getLeague() != null ? next.getLeague().getName() : null);

        final String prevLeagueName = entry.getPreviousLeagueName();
        // A higher league index counts as climbing. With no next league the index falls back to 0,
        // so this is false unless the current index is negative.
        final boolean climbedLeague = (next !=null && next.getLeague() != null ? next.getLeague().getIndex() : 0) > entry.getLeague().getIndex();
        // Integer.MAX_VALUE is never below any index, so with no next league (or no league on it)
        // lostLeague is always false.
        final boolean lostLeague = (next !=null && next.getLeague() != null ? next.getLeague().getIndex() : Integer.MAX_VALUE) < currentEntry.getLeague().getIndex();

        // The movement-disabled check comes first and overrides climbed and lost. Only an explicit
        // FALSE counts; a null flag is treated as movement enabled.
        if(Boolean.FALSE.equals(currentEntry.getDivision().getMovementEnabled())){
            // If the division has no league, the league name passed to the message is null.
            leagueMessage.m(repository.getContext().getString(R.string.league_message_stayed, currentEntry.getDivision().getLeague() != null ? currentEntry.getDivision().getLeague().getName() : null));
            statusIcon.m(R.drawable.arrow_undetermined);
            statusColor.m(R.color.muted);
        }else if(climbedLeague){
            leagueMessage.m(
                    nextLeagueName != null ?
                            repository.getContext().getString(R.string.league_message_climbed, nextLeagueName) :
                            repository.getContext().getString(R.string.league_message_climbed_offseason)
            );
            statusIcon.m(R.drawable.arrow_up);
            statusColor.m(R.color.league_green);
        }else if(lostLeague) {
            // A drop is worded with the entry's previous league name, not with the next entry's
            // league.
            leagueMessage.m(
                    repository.getContext().getString(R.string.league_message_lost, prevLeagueName)
            );
            statusIcon.m(R.drawable.arrow_down);
            statusColor.m(R.color.league_red);
        }else {
            leagueMessage.m(repository.getContext().getString(R.string.league_message_stayed, entry.getLeague().getName()));
            statusIcon.m(R.drawable.arrow_square);
            statusColor.m(R.color.league_yellow);
        }
    }

    // Sets the trend icon and returns 1, -1 or 0 when the current value is higher, lower or equal/unknown.
    private int compareHigherIsBetter(v_2<Integer> liveData, Integer current,Integer prev) {
        // If either side is unknown, the icon is neutral and the result adds nothing to the
        // overall sum.
        if(current==null || prev==null){
            liveData.m(R.drawable.arrow_square);
            return 0;
        }

        int compare = current - prev;
        if(compare < 0){
            liveData.m(R.drawable.arrow_down);
            return -1;
        }else if(compare > 0){
            liveData.m(R.drawable.arrow_up);
            return 1;
        }else{
            liveData.m(R.drawable.arrow_square);
            return 0;
        }
    }

    // Like compareHigherIsBetter, but a lower current value (e.g. a rank) counts as an improvement.
    private int compareLowerIsBetter(v_2<Integer> liveData, Integer current,Integer prev) {
        if(current==null || prev==null){
            liveData.m(R.drawable.arrow_square);
            return 0;
        }

        // The subtraction is reversed so that a falling value counts as better. For example, a
        // rank going from 5 to 3 gives 2 and arrow_up.
        int compare = prev - current;
        if(compare < 0){
            liveData.m(R.drawable.arrow_down);
            return -1;
        }else if(compare > 0){
            liveData.m(R.drawable.arrow_up);
            return 1;
        }else{
            liveData.m(R.drawable.arrow_square);
            return 0;
        }
    }

    public final v_2<Integer> getHealthKitsIcon() {
        return healthKitsIcon;
    }

    public final v_2<String> getHighestPointsText() {
        return highestPointsText;
    }

    public final v_2<Integer> getHighestPointsIcon() {
        return highestPointsIcon;
    }

    public final v_2<String> getLeagueImage() {
        return leagueImage;
    }

    public final v_2<String> getLeagueName() {
        return leagueName;
    }

    public final v_2<String> getLongestStreakText() {
        return longestStreakText;
    }

    public final v_2<Integer> getLongestStreakIcon() {
        return longestStreakIcon;
    }

    public final v_2<Boolean> getMovementEnabled2() {
        return movementEnabled;
    }

    public final v_2<String> getVotesText() {
        return votesText;
    }

    public final v_2<String> getVotesPercent() {
        return votesPercent;
    }

    public final v_2<Integer> getOverallIcon() {
        return overallIcon;
    }

    public final v_2<Period> getPeriod() {
        return period;
    }


    public final v_2<String> getRank() {
        return rank;
    }

    public final v_2<String> getFriendsRank() {
        return friendsRank;
    }

    public final v_2<Integer> getRankAmongFriends() {
        return rankAmongFriends;
    }

    public final v_2<String> getPoints() {
        return points;
    }

    public final v_2<Sport> getSport() {
        return sport;
    }

    public final v_2<PeriodSpotlight> getSpotlight() {
        return spotlight;
    }

    public final v_2<Resource.Status> getStatus() {
        return status;
    }

    public final v_2<String> getLeagueMessage() {
        return leagueMessage;
    }

    public final v_2<Integer> getStatusIcon() {
        return statusIcon;
    }

    public final v_2<Integer> getStatusColor() {
        return statusColor;
    }

    public final v_2<String> getScorePerVote() {
        return scorePerVote;
    }

    public final v_2<Integer> getScoreIcon() {
        return scoreIcon;
    }

    public final v_2<String> getCorrectVotesText() {
        return correctVotesText;
    }

    public final v_2<String> getCorrectVotesPercent() {
        return correctVotesPercent;
    }

    public final v_2<Division> getDivision() {
        return division;
    }

    public final v_2<String> getGearsText() {
        return gearsText;
    }

    public final v_2<String> getGearsPercent() {
        return gearsPercent;
    }

    public final v_2<String> getCorrectGearsPercent() {
        return correctGearsPercent;
    }
    public final v_2<Integer> getCorrectGearsPercentIcon() {
        return correctGearsPercentIcon;
    }

    public final v_2<String> getCorrectGearsText() {
        return correctGearsText;
    }

    public final v_2<Integer> getCorrectGearsIcon() {
        return correctGearsIcon;
    }

    public final v_2<String> getHealthKitsText() {
        return healthKitsText;
    }
}
