/*
 * Builds the game-tab overview model from a single challenges query. The model holds available and
 * participating challenges, a has-history flag, the user's seasons with rankings, and the other
 * available seasons. invoke casts the raw response and error for onChallengesWrapperLoaded. Any
 * error or missing data ends in a null result. Otherwise the current period's end date is read
 * once and placed in every SportExtras of both season lists, and the finished ChallengesWrapper
 * goes to the caller with a null error.
 */
package gametab;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.User;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengesWrapper;
import com.elrirel.android.models.gametab.Ranking;
import com.elrirel.android.models.gametab.SportExtras;
import com.elrirel.android.models.leaderboard.League;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapping.ChallengeMapperKt;
import app.mapping.LeagueMapper;
import app.mapping.SportMapper;
import app.mapping.UserMapper;

import app.auth.GameTabChallengesQuery;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ChallengesWrapperCallback extends Lambda implements Function2 {
    final Function2<ChallengesWrapper, StrafeError, Unit> resultCallback;

    ChallengesWrapperCallback(Function2<? super ChallengesWrapper, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2) resultCallback;
    }

    public final void onChallengesWrapperLoaded(GameTabChallengesQuery.Data data, StrafeError strafeError) {
        // An error wins even when data arrived, so a partial response is never mapped.
        if (data == null || strafeError != null) {
            this.resultCallback.invoke(null, strafeError);
            return;
        }
        // A missing current period leaves the end date null for every season entry below.
        GameTabChallengesQuery.Current_period currentPeriod = data.getCurrent_period();
        Calendar calendar = null;
        if (currentPeriod != null) {
            calendar = currentPeriod.getEnd_date();
        }
        // This list and the others read below are used without null checks, so this path requires
        // the response to carry them.
        List<GameTabChallengesQuery.Available_challenge> availableChallenges = data.getAvailable_challenges();
        ArrayList<Challenge> availableChallengeList = new ArrayList<>();
        // Challenges the mapper returns null for are dropped, so the result can be shorter than
        // the response.
        for (GameTabChallengesQuery.Available_challenge availableChallenge : availableChallenges) {
            Challenge challenge = ChallengeMapperKt.toChallenge(availableChallenge.getFragments().getChallengeFragment());
            if (challenge != null) {
                availableChallengeList.add(challenge);
            }
        }
        List<Challenge> availableList = CollectionsKt.toMutableList(availableChallengeList);
        // Only the emptiness of the history is used; its contents are not mapped here.
        boolean hasHistory = !data.getChallenge_history().isEmpty();
        List<GameTabChallengesQuery.Participating_challenge> participatingChallenges = data.getParticipating_challenges();
        ArrayList<Challenge> participatingChallengeList = new ArrayList<>();
        for (GameTabChallengesQuery.Participating_challenge participatingChallenge : participatingChallenges) {
            Challenge challenge = ChallengeMapperKt.toChallenge(participatingChallenge.getFragments().getChallengeFragment());
            if (challenge != null) {
                participatingChallengeList.add(challenge);
            }
        }
        List<Challenge> participatingList = CollectionsKt.toMutableList(participatingChallengeList);
        List<GameTabChallengesQuery.Season> seasons = data.getSeasons();
        ArrayList<SportExtras> seasonExtraList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seasons, 10));
        for (GameTabChallengesQuery.Season season : seasons) {
            Sport sport = SportMapper.toSport(season.getFragments().getSportFragment());
            // The season's count of voteable matches becomes the SportExtras total.
            int total = season.getCounters().getNum_voteable_matches();
            GameTabChallengesQuery.Ranking seasonRanking = season.getRanking();
            Ranking ranking;
            // A Ranking is built only when the season has one; its user and league fragments are
            // then read without null checks.
            if (seasonRanking != null) {
                User user = UserMapper.toUser(seasonRanking.getUser().getFragments().getUserMiniFragment());
                League league = LeagueMapper.toLeague(seasonRanking.getLeague().getFragments().getLeagueMiniFragment());
                ranking = new Ranking(seasonRanking.getId(), seasonRanking.getRank(), seasonRanking.getScore(), sport, user, league);
            } else {
                ranking = null;
            }
            GameTabChallengesQuery.Statistics statistics;
            GameTabChallengesQuery.Votes_counters votesCounters;
            int correctVotes;
            // Correct votes fall back to 0 when the ranking, statistics or vote counters are
            // missing; e.g. a season with no ranking yields a null ranking and 0 correct votes.
            if (seasonRanking != null && (statistics = seasonRanking.getStatistics()) != null && (votesCounters = statistics.getVotes_counters()) != null) {
                correctVotes = votesCounters.getCorrect_votes();
            } else {
                correctVotes = 0;
            }
            seasonExtraList.add(new SportExtras(sport, ranking, total, calendar, correctVotes));
        }
        List<SportExtras> seasonExtras = CollectionsKt.toMutableList(seasonExtraList);
        List<GameTabChallengesQuery.Available_season> availableSeasons = data.getAvailable_seasons();
        ArrayList<SportExtras> availableSeasonExtraList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableSeasons, 10));
        for (GameTabChallengesQuery.Available_season availableSeason : availableSeasons) {
            Sport sport = SportMapper.toSport(availableSeason.getFragments().getSportFragment());
            int total = availableSeason.getCounters().getNum_voteable_matches();
            GameTabChallengesQuery.Ranking1 availableRanking = availableSeason.getRanking();
            GameTabChallengesQuery.Statistics1 availableStatistics;
            GameTabChallengesQuery.Votes_counters1 availableVotesCounters;
            int correctVotes;
            // Available seasons read their ranking only for the correct-vote count.
            if (availableRanking != null && (availableStatistics = availableRanking.getStatistics()) != null && (availableVotesCounters = availableStatistics.getVotes_counters()) != null) {
                correctVotes = availableVotesCounters.getCorrect_votes();
            } else {
                correctVotes = 0;
            }
            // The ranking slot is null for every available season, even when a ranking was
            // returned.
            availableSeasonExtraList.add(new SportExtras(sport, null, total, calendar, correctVotes));
        }
        List<SportExtras> availableSeasonExtras = CollectionsKt.toMutableList(availableSeasonExtraList);
        // The error is null here because any non-null error returned early above.
        this.resultCallback.invoke(new ChallengesWrapper(availableList, participatingList, hasHistory, seasonExtras, availableSeasonExtras), null);
    }

    @Override
    public Object invoke(Object data, Object error) {
        this.onChallengesWrapperLoaded((GameTabChallengesQuery.Data) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
