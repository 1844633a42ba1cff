/*
 * Entry point for the game tab's server calls. Apart from submitVote and getContext, each method
 * builds a request through GraphqlApi with the stored Context. It attaches the matching query or
 * mutation with its paging and status inputs, then hands it to the Apollo callback helper with one
 * of this package's callback classes. That callback maps the raw response to app models and then
 * calls the caller's function. Callbacks that map matches or read label strings also receive this
 * repository, so they reach the same Context through getContext.
 */
package gametab;

import android.content.Context;

import calrivan.VoteTracker;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;
import com.obsalor.android.graphql.type.MatchStatus;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengeDetails;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.ChallengesWrapper;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.match.modules.VoteData;

import app.extensions.ApolloCallKt;

import kotlin.Unit;

import app.challenge.ui.InsightItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;

import app.auth.ChallengeHistoryQuery;
import app.auth.ChallengeLeaderboardQuery;
import app.auth.ChallengeMatchesQuery;
import app.auth.GameTabChallengeByIdQuery;
import app.auth.GameTabChallengesQuery;
import app.auth.GameTabMatchStatisticsQuery;
import app.auth.GameTabMatchesQuery;
import app.auth.JoinChallengeMutation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.apollographql.apollo.api.Input;

public class GameTabRepository {
    /**
     * Used for every request and passed on, through getContext, to the match mapping and label
     * lookups in the callbacks.
     */
    private final Context context;

    public GameTabRepository(Context context) {
        this.context = context;
    }

    /**
     * Voting is delegated to VoteTracker.helper with this repository's Context, and the callback
     * is passed through unchanged.
     */
    public final void submitVote(int matchId, AnalyticsManager.Category cat, GameInfo sport, VoteData data, Side side, Function2<? super VoteData, ? super StrafeError, Unit> resultCallback) {
        VoteTracker.helper.submitVote(this.context, matchId, cat, sport, data, side, resultCallback);
    }

    /**
     * The result arrives through ChallengeDetailsCallback, which yields null details when the
     * challenge itself could not be mapped.
     */
    public final void getChallengeDetails(int challengeId, Function2<? super ChallengeDetails, ? super StrafeError, Unit> resultCallback) {
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new GameTabChallengeByIdQuery(challengeId));
        ApolloCallKt.queryWithCallback(query, new ChallengeDetailsCallback(resultCallback));
    }

    /**
     * The offset is page times pageSize, and any page of 0 or below gives 0; e.g. page 2 with
     * pageSize 20 asks for 20 items from offset 40.
     */
    public final void getChallenges(int page, int pageSize, Function2<? super List<Challenge>, ? super StrafeError, Unit> resultCallback) {
        int offset = 0;
        if (page > 0) {
            offset = page * pageSize;
        }
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new ChallengeHistoryQuery(Input.optional(Integer.valueOf(pageSize)), Input.optional(Integer.valueOf(offset))));
        ApolloCallKt.queryWithCallback(query, new ChallengesCallback(resultCallback));
    }

    public final void getChallengesWrapper(Function2<? super ChallengesWrapper, ? super StrafeError, Unit> resultCallback) {
        // The query takes no arguments; ChallengesWrapperCallback builds the whole overview from
        // its single response.
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new GameTabChallengesQuery());
        ApolloCallKt.queryWithCallback(query, new ChallengesWrapperCallback(resultCallback));
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The team ids are not part of the query; they go to the callback, which uses them to pick
     * each side's head-to-head counters.
     */
    public final void getMatchInsights(String uuid, GameInfo sport, int homeTeamId, int awayTeamId, Function2<? super List<InsightItem>, ? super StrafeError, Unit> resultCallback) {
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new GameTabMatchStatisticsQuery(uuid));
        ApolloCallKt.queryWithCallback(query, new MatchInsightsCallback(resultCallback, this, sport, homeTeamId, awayTeamId));
    }

    /**
     * Unlike getChallenges, the page is not clamped, and the offset comes before pageSize in the
     * constructor; page 3 of size 10 gives offset 30.
     */
    public final void getLeaderboard(int challengeId, ChallengeLeaderboardScope scope, int pageSize, int page, Function2<? super List<ChallengeLeaderboardEntry>, ? super StrafeError, Unit> resultCallback) {
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new ChallengeLeaderboardQuery(challengeId, Input.optional(scope), page * pageSize, pageSize));
        ApolloCallKt.queryWithCallback(query, new LeaderboardCallback(resultCallback));
    }

    /**
     * Only finished and walkover matches are requested, limited to pageSize from offset page times
     * pageSize; e.g. page 1 of size 15 starts at 15.
     */
    public final void getRecentMatches(int challengeId, int pageSize, int page, boolean option, Function2<? super List<Match>, ? super StrafeError, Unit> resultCallback) {
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new ChallengeMatchesQuery(challengeId, Input.optional(CollectionsKt.listOf(new MatchStatus[]{MatchStatus.FINISHED, MatchStatus.WALKOVER})), Input.optional(Integer.valueOf(pageSize)), Input.optional(Integer.valueOf(page * pageSize))));
        ApolloCallKt.queryWithCallback(query, new RecentMatchesCallback(resultCallback, this));
    }

    /**
     * Same statuses and paging as getRecentMatches but keyed by a one-element team id list; TRUE
     * always fills the fifth input and option fills the sixth.
     */
    public final void getTeamMatches(int teamId, int pageSize, int page, boolean option, Function2<? super List<Match>, ? super StrafeError, Unit> resultCallback) {
        List statuses = CollectionsKt.listOf(new MatchStatus[]{MatchStatus.FINISHED, MatchStatus.WALKOVER});
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new GameTabMatchesQuery(CollectionsKt.listOf(teamId), Input.optional(statuses), Input.optional(Integer.valueOf(pageSize)), Input.optional(Integer.valueOf(page * pageSize)), Input.optional(Boolean.TRUE), Input.optional(option)));
        ApolloCallKt.queryWithCallback(query, new TeamMatchesCallback(resultCallback, this));
    }

    /**
     * Live and upcoming matches are fetched unpaged, with limit and offset absent; the callback
     * takes only a list, so the request error does not reach the caller.
     */
    public void getLiveMatches(int challengeId, Function1<? super List<Match>, Unit> callback) {
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new ChallengeMatchesQuery(challengeId, Input.optional(CollectionsKt.listOf(new MatchStatus[]{MatchStatus.LIVE, MatchStatus.UPCOMING})), Input.absent(), Input.absent()));
        ApolloCallKt.queryWithCallback(query, new LiveMatchesCallback(callback, this));
    }

    /**
     * Team form of getLiveMatches: same statuses, no paging, TRUE for the fifth input and the
     * sixth left absent.
     */
    public final void getLiveTeamMatches(int teamId, Function1<? super List<Match>, Unit> callback) {
        ApolloQueryCall query = GraphqlApi.companion.createRequest(this.context, "GET").query(new GameTabMatchesQuery(CollectionsKt.listOf(teamId), Input.optional(CollectionsKt.listOf(new MatchStatus[]{MatchStatus.LIVE, MatchStatus.UPCOMING})), Input.absent(), Input.absent(), Input.optional(Boolean.TRUE), Input.absent()));
        ApolloCallKt.queryWithCallback(query, new LiveTeamMatchesCallback(callback, this));
    }

    /**
     * The mutation is built from the challenge's id and sent through mutateWithCallback; the
     * caller gets true only when the server reports success.
     */
    public final void acceptChallenge(Challenge challenge, Function2<? super Boolean, ? super StrafeError, Unit> resultCallback) {
        ApolloMutationCall mutation = GraphqlApi.companion.createRequest(this.context, "GET").mutate(new JoinChallengeMutation(challenge.getId()));
        ApolloCallKt.mutateWithCallback(mutation, new AcceptChallengeCallback(resultCallback));
    }
}
