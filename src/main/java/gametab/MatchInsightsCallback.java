/*
 * Turns a match-statistics response into the ordered list of insight items for a match. invoke
 * casts the response and error for onMatchInsightsLoaded. That method picks the home and away
 * competitors, reads their statistics and builds five items in a fixed order: rank, win rate,
 * recent form, previous encounters and expected rosters. The team ids given by the repository
 * select the head-to-head counters, and the repository's Context supplies label strings. With data
 * present, the list is sent together with the error, which may itself be non-null; with no data
 * the caller gets null.
 */
package gametab;

import com.obsalor.android.graphql.type.MatchCompetitorResult;
import com.obsalor.android.graphql.type.MatchCompetitorSide;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.ExpectedRoster;
import com.elrirel.android.models.gametab.Form;
import com.elrirel.android.models.gametab.PreviousEncounters;
import com.elrirel.android.models.gametab.Simple;
import com.elrirel.android.models.match.h2h.H2HModuleData;

import app.fragments.CompetitorStatisticsFragment;

import kotlin.Unit;

import app.challenge.ui.InsightItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.mapping.MatchMapper;

import numbers.NumberExtensions;

import app.auth.GameTabMatchStatisticsQuery;

import app.auth.signup.ResultSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

final class MatchInsightsCallback extends Lambda implements Function2 {
    /**
     * Receives the insight list, or null, together with the request error.
     */
    final Function2<List<InsightItem>, StrafeError, Unit> resultCallback;
    final GameTabRepository repository;
    /**
     * Compared with the competitor ids in the previous-encounter counters, not with the
     * competitors' side.
     */
    final int homeTeamId;
    final int awayTeamId;
    /**
     * Passed unchanged into every InsightItem.
     */
    final GameInfo sport;

    MatchInsightsCallback(Function2<? super List<InsightItem>, ? super StrafeError, Unit> resultCallback, GameTabRepository repository, GameInfo sport, int homeTeamId, int awayTeamId) {
        super(2);
        this.resultCallback = (Function2) resultCallback;
        this.repository = repository;
        this.sport = sport;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    /**
     * Collects every lineup player of every competitor on the given side, each mapped through
     * MatchMapper.toTeam, in competitor then lineup order; e.g. two home competitors with 5 and 6
     * lineup players give 11 items. The match, its competitors and their lineups are read without
     * null checks.
     */
    private static final List<ResultSource.ResultItem> collectRosterPlayers(GameTabMatchStatisticsQuery.Data data, MatchCompetitorSide side) {
        Iterable<GameTabMatchStatisticsQuery.Competitor> competitors = data.getMatch().getCompetitors();
        ArrayList<GameTabMatchStatisticsQuery.Competitor> sideCompetitors = new ArrayList<>();
        for (GameTabMatchStatisticsQuery.Competitor competitor : competitors) {
            if (competitor.getSideEnum() == side) {
                sideCompetitors.add(competitor);
            }
        }
        ArrayList<ResultSource.ResultItem> players = new ArrayList<>();
        Iterator<GameTabMatchStatisticsQuery.Competitor> it = sideCompetitors.iterator();
        while (it.hasNext()) {
            Iterable<GameTabMatchStatisticsQuery.Lineup> lineup = it.next().getLineup();
            ArrayList<ResultSource.ResultItem> lineupPlayers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineup, 10));
            for (GameTabMatchStatisticsQuery.Lineup lineupEntry : lineup) {
                lineupPlayers.add(MatchMapper.toTeam(lineupEntry.getPlayer().getFragments().getPlayerFragment()));
            }
            CollectionsKt.addAll(players, lineupPlayers);
        }
        return CollectionsKt.toMutableList(players);
    }

    public final void onMatchInsightsLoaded(GameTabMatchStatisticsQuery.Data data, StrafeError strafeError) {
        // Declared up front and set only when an away counter is found.
        Integer awayWins = null;
        if (data != null) {
            List<InsightItem> mutableList = new ArrayList<>();
            MatchCompetitorSide homeSide = MatchCompetitorSide.HOME;
            MatchCompetitorSide awaySide = MatchCompetitorSide.AWAY;
            GameTabMatchStatisticsQuery.Competitor homeCompetitor = null;
            // Only the first competitor on each side feeds the statistics; later ones on the same
            // side are ignored here, though collectRosterPlayers includes them.
            for (GameTabMatchStatisticsQuery.Competitor competitor : data.getMatch().getCompetitors()) {
                if (competitor.getSideEnum() == homeSide) {
                    homeCompetitor = competitor;
                    break;
                }
            }
            GameTabMatchStatisticsQuery.Competitor awayCompetitor = null;
            for (GameTabMatchStatisticsQuery.Competitor competitor : data.getMatch().getCompetitors()) {
                if (competitor.getSideEnum() == awaySide) {
                    awayCompetitor = competitor;
                    break;
                }
            }
            GameTabMatchStatisticsQuery.CompetitorDetail detail;
            GameTabMatchStatisticsQuery.CompetitorStatistics statistics;
            GameTabMatchStatisticsQuery.CompetitorStatistics.Fragments fragments;
            CompetitorStatisticsFragment homeStats;
            // Any missing link among competitor, detail, statistics and fragments leaves that
            // side's statistics null, which the later steps turn into null text, zero rates or
            // empty forms.
            if (homeCompetitor != null && (detail = homeCompetitor.getCompetitor()) != null && (statistics = detail.getStatistics()) != null && (fragments = statistics.getFragments()) != null) {
                homeStats = fragments.getCompetitorStatisticsFragment();
            } else {
                homeStats = null;
            }
            CompetitorStatisticsFragment awayStats;
            if (awayCompetitor != null && (detail = awayCompetitor.getCompetitor()) != null && (statistics = detail.getStatistics()) != null && (fragments = statistics.getFragments()) != null) {
                awayStats = fragments.getCompetitorStatisticsFragment();
            } else {
                awayStats = null;
            }
            List<CompetitorStatisticsFragment.Ranking2> rankings;
            CompetitorStatisticsFragment.Ranking2 firstRanking;
            Integer homeRank;
            // Only the first ranking entry counts; an empty or missing ranking list leaves the
            // rank null.
            if (homeStats != null && (rankings = homeStats.getRanking()) != null && (firstRanking = (CompetitorStatisticsFragment.Ranking2) CollectionsKt.firstOrNull(rankings)) != null) {
                homeRank = firstRanking.getRank();
            } else {
                homeRank = null;
            }
            Integer awayRank;
            if (awayStats != null && (rankings = awayStats.getRanking()) != null && (firstRanking = (CompetitorStatisticsFragment.Ranking2) CollectionsKt.firstOrNull(rankings)) != null) {
                awayRank = firstRanking.getRank();
            } else {
                awayRank = null;
            }
            // A null rank stays null text rather than being formatted as 0.
            String homeRankText = homeRank != null ? AppUtils.formatNumber(homeRank.intValue()) : null;
            String awayRankText = awayRank != null ? AppUtils.formatNumber(awayRank.intValue()) : null;
            // The string resource fetched here becomes the middle label of the rank item.
            String rankLabel = this.repository.getContext().getString(2131953755);
            mutableList.add(new InsightItem(5, this.sport, new Simple(homeRankText, rankLabel, awayRankText)));
            float awayWinRate = 0.0f;
            float homeWinRate;
            // The rate is wins over total matches, each passed through orZero; a side without
            // statistics keeps 0.
            if (homeStats != null) {
                CompetitorStatisticsFragment.MatchesCounters counters = homeStats.getMatchesCounters();
                homeWinRate = NumberExtensions.orZero(counters.getWins()) / NumberExtensions.orZero(counters.getTotalMatches());
            } else {
                homeWinRate = 0.0f;
            }
            if (awayStats != null) {
                CompetitorStatisticsFragment.MatchesCounters counters = awayStats.getMatchesCounters();
                awayWinRate = NumberExtensions.orZero(counters.getWins()) / NumberExtensions.orZero(counters.getTotalMatches());
            }
            float percent = 100;
            // The rate is scaled to a percentage and truncated by the int cast; e.g. a rate of
            // 0.675 gives 67.5 and is shown as 67.
            String homeWinRateText = AppUtils.formatNumber((int) (homeWinRate * percent));
            String winRateLabel = this.repository.getContext().getString(2131953754);
            String awayWinRateText = AppUtils.formatNumber((int) (percent * awayWinRate));
            mutableList.add(new InsightItem(3, this.sport, new Simple(homeWinRateText, winRateLabel, awayWinRateText)));
            List<H2HModuleData.Form.Result> homeForm = null;
            Iterable<MatchCompetitorResult> homeResults;
            // A side with no statistics or no form list gets an empty list; otherwise the results
            // keep the server's order.
            if (homeStats != null && (homeResults = homeStats.getForm()) != null) {
                ArrayList<H2HModuleData.Form.Result> results = new ArrayList<>();
                for (MatchCompetitorResult result : homeResults) {
                    H2HModuleData.Form.Result.Companion companion = H2HModuleData.Form.Result.Companion;
                    String rawValue = result.getRawValue();
                    Locale locale = Locale.ROOT;
                    // Raw result values are lower-cased with the root locale before
                    // parsing. Values fromString does not recognise are dropped.
                    H2HModuleData.Form.Result formResult = companion.fromString(rawValue.toLowerCase(locale));
                    if (formResult != null) {
                        results.add(formResult);
                    }
                }
                homeForm = CollectionsKt.toMutableList(results);
            }
            if (homeForm == null) {
                homeForm = new ArrayList<>();
            }
            List<H2HModuleData.Form.Result> awayForm = null;
            Iterable<MatchCompetitorResult> awayResults;
            // The away form goes through the same lower-casing and parsing as the home form.
            if (awayStats != null && (awayResults = awayStats.getForm()) != null) {
                ArrayList<H2HModuleData.Form.Result> results = new ArrayList<>();
                for (MatchCompetitorResult result : awayResults) {
                    H2HModuleData.Form.Result.Companion companion = H2HModuleData.Form.Result.Companion;
                    String rawValue = result.getRawValue();
                    Locale locale = Locale.ROOT;
                    H2HModuleData.Form.Result formResult = companion.fromString(rawValue.toLowerCase(locale));
                    if (formResult != null) {
                        results.add(formResult);
                    }
                }
                awayForm = CollectionsKt.toMutableList(results);
            }
            if (awayForm == null) {
                awayForm = new ArrayList<>();
            }
            // Both form lists are non-null by this point, so Form always receives lists.
            mutableList.add(new InsightItem(2, this.sport, new Form(homeForm, awayForm)));
            // The match statistics and previous encounters are read without null checks.
            List<GameTabMatchStatisticsQuery.ResultCounter> resultCounters = data.getMatch().getStatistics().getPreviousEncounters().getResultCounters();
            int homeId = this.homeTeamId;
            GameTabMatchStatisticsQuery.ResultCounter homeCounter = null;
            // The counter is chosen by matching the competitor id with homeTeamId; if none
            // matches, the home side shows 0 wins.
            for (GameTabMatchStatisticsQuery.ResultCounter resultCounter : resultCounters) {
                if (resultCounter.getCompetitor().getId() == homeId) {
                    homeCounter = resultCounter;
                    break;
                }
            }
            Integer homeWins = homeCounter != null ? homeCounter.getWins() : null;
            int awayId = this.awayTeamId;
            GameTabMatchStatisticsQuery.ResultCounter awayCounter = null;
            for (GameTabMatchStatisticsQuery.ResultCounter resultCounter : resultCounters) {
                if (resultCounter.getCompetitor().getId() == awayId) {
                    awayCounter = resultCounter;
                    break;
                }
            }
            if (awayCounter != null) {
                awayWins = awayCounter.getWins();
            }
            // The middle value is the number of encounters: one side's wins, losses and ties.
            GameTabMatchStatisticsQuery.ResultCounter counter = homeCounter != null ? homeCounter : awayCounter;
            // Example: a home counter with 3 wins, 2 losses and 1 tie gives 6 encounters, whatever
            // the away counter holds; with neither counter found the total is 0.
            int size = counter != null ? counter.getWins() + counter.getLosses() + counter.getTies() : 0;
            PreviousEncounters previousEncounters = new PreviousEncounters(homeWins != null ? homeWins.intValue() : 0, size, awayWins != null ? awayWins.intValue() : 0);
            mutableList.add(new InsightItem(6, this.sport, previousEncounters));
            // The home roster is collected before the away one, and each call rescans all
            // competitors.
            ExpectedRoster expectedRoster = new ExpectedRoster(MatchInsightsCallback.collectRosterPlayers(data, MatchCompetitorSide.HOME), MatchInsightsCallback.collectRosterPlayers(data, MatchCompetitorSide.AWAY));
            mutableList.add(new InsightItem(7, this.sport, expectedRoster));
            // The error is forwarded even alongside a full list, so callers must check both.
            this.resultCallback.invoke(mutableList, strafeError);
            return;
        }
        // Without data nothing is built, and the caller gets null with the error.
        this.resultCallback.invoke(null, strafeError);
    }

    @Override
    public Object invoke(Object data, Object error) {
        this.onMatchInsightsLoaded((GameTabMatchStatisticsQuery.Data) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
