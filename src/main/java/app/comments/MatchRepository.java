/*
 * Comment service for match threads that also loads match data. Each fetch method builds a fresh
 * Gson and Retrofit instance with the HTTP client from HttpClientFactory, creates the MatchApi and
 * enqueues one asynchronous request. A small callback class then turns the result into a call of
 * the caller's Function2. Votes go instead to VoteTracker. The context held by CommentService
 * feeds both the HTTP client and the vote helper.
 */
package app.comments;

import android.content.Context;

import calrivan.VoteTracker;

import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.graphql.type.CommentEntityType;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.h2h.H2HPage;
import com.elrirel.android.models.match.match.GameDetails;
import com.elrirel.android.models.match.modules.VoteData;
import com.elrirel.android.models.match.standings.Standings;

import api.MatchApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Comment service for matches that also fetches match data
 * (game details, head-to-head, match, standings and votes).
 */
public final class MatchRepository extends CommentService {

    public MatchRepository(Context context) {
        // Every instance uses the MATCH comment entity type; only the context varies.
        super(context, CommentEntityType.MATCH);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void submitVote(int amount, AnalyticsManager.Category cat, GameInfo sport, VoteData data, Side side, Function2<? super VoteData, ? super StrafeError, Unit> function2) {
        Intrinsics.checkNotNullParameter(cat, "cat");
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(side, "side");
        Intrinsics.checkNotNullParameter(function2, "resultCallback");
        // Only forwards to VoteTracker.helper with this service's context; the result reaches the
        // caller through that helper.
        VoteTracker.helper.submitVote(getContext(), amount, cat, sport, data, side, function2);
    }

    public final void fetchGameDetails(long matchId, int gameId, Function2<? super GameDetails, ? super StrafeError, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "resultCallback");
        // A new Gson and Retrofit are built on every call, and nothing is kept between calls.
        Gson gsonSGetDefaultBuilder = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.backend.example/").addConverterFactory(GsonConverterFactory.create(gsonSGetDefaultBuilder)).client(HttpClientFactory.create(getContext())).build();
        // enqueue runs asynchronously; GameDetailsCallback unwraps the JsonWrapper data or reports
        // UnknownError.
        retrofit.create(MatchApi.class).getGameDetails(matchId, gameId).enqueue(new GameDetailsCallback(function2));
    }

    public final void fetchH2HPage(long matchId, Function2<? super H2HPage, ? super StrafeError, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "resultCallback");
        Gson gsonSGetDefaultBuilder = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.backend.example/").addConverterFactory(GsonConverterFactory.create(gsonSGetDefaultBuilder)).client(HttpClientFactory.create(getContext())).build();
        // Built the same way as fetchGameDetails; H2HPageCallback delivers the page.
        retrofit.create(MatchApi.class).getHeadToHead(matchId).enqueue(new H2HPageCallback(function2));
    }

    public final void fetchMatch(long matchId, Function2<? super Match, ? super StrafeError, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "resultCallback");
        Gson gsonSGetDefaultBuilder = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.backend.example/").addConverterFactory(GsonConverterFactory.create(gsonSGetDefaultBuilder)).client(HttpClientFactory.create(getContext())).build();
        // MatchCallback passes the match, or null with a null error when the body is missing.
        retrofit.create(MatchApi.class).getMatch(matchId).enqueue(new MatchCallback(function2));
    }

    public final void fetchStandings(long matchId, Function2<? super Standings, ? super StrafeError, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "resultCallback");
        Gson gsonSGetDefaultBuilder = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.backend.example/").addConverterFactory(GsonConverterFactory.create(gsonSGetDefaultBuilder)).client(HttpClientFactory.create(getContext())).build();
        // StandingsCallback delivers the standings result.
        retrofit.create(MatchApi.class).getStandings(matchId).enqueue(new StandingsCallback(function2));
    }

    public final void fetchVoteData(Match match, Function2<? super VoteData, ? super StrafeError, Unit> function2) {
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(function2, "resultCallback");
        Gson gsonSGetDefaultBuilder = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.backend.example/").addConverterFactory(GsonConverterFactory.create(gsonSGetDefaultBuilder)).client(HttpClientFactory.create(getContext())).build();
        // Only the match id is sent; the rest of the Match object is not used.
        retrofit.create(MatchApi.class).getVotes(match.getId()).enqueue(new VoteDataCallback(function2));
    }

}
