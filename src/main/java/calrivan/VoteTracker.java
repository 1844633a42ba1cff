/*
 * Casts a user's vote on a match through a GraphQL mutation and records an analytics event for it.
 * VoteHelper.submitVote builds the mutation from the match id and the side's cast key and hands a
 * VoteCallback to the Apollo call. When the call completes, VoteCallback maps the response into
 * VoteData, passes it with any error to the caller's callback, and then has sendVoteEvent log the
 * event. getOddsFor reads the odds for a side from VoteData separately.
 */
package calrivan;

import android.content.Context;

import app.auth.CastVoteMutation;
import app.extensions.AnalyticsParamsKt;
import app.extensions.ApolloCallKt;
import app.extensions.GameInfoKt;
import app.fragments.VoteInfoFragment;
import app.graphql.input.CastVoteInput;
import app.mapping.VoteMapper;
import app.util.PairList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.graphql.type.MatchResultSide;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.match.modules.VoteData;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class VoteTracker {

    /**
     * Shared helper instance, built through the marker constructor, which only calls the private
     * one.
     */
    public static final VoteHelper helper = new VoteHelper(null);

    public static final class VoteHelper {
        private VoteHelper() {
        }

        public VoteHelper(DefaultConstructorMarker it) {
            this();
        }

        private final void sendVoteEvent(Context context, AnalyticsManager.Category cat, GameInfo sport, VoteData data, Side side, boolean succeeded) {
            AnalyticsManager analyticsManager;
            PairList params;
            // succeeded picks the action: Done when true, Push when false.
            AnalyticsManager.Action action = succeeded ? AnalyticsManager.Action.Done : AnalyticsManager.Action.Push;
            AnalyticsManager.Label label = AnalyticsManager.Label.Vote;
            Double odds = null;
            if (data != null) {
                Iterable<VoteData.Choice> choices = data.getAvailableChoices();
                if (choices != null) {
                    Iterator<VoteData.Choice> iterator = choices.iterator();
                    VoteData.Choice found;
                    // Stops at the first choice whose side matches; if none matches, found stays
                    // null.
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        VoteData.Choice candidate = iterator.next();
                        if (candidate.getSide() == side) {
                            found = candidate;
                            break;
                        }
                    }
                    if (found != null) {
                        odds = found.getOdds();
                    }
                }
            }
            // Missing data or missing odds send only failed=true, without the vote or sport
            // parameters.
            if (data == null || odds == null) {
                analyticsManager = AnalyticsManager.getInstance();
                params = PairList.of("failed", "true");
            } else {
                params = AnalyticsParamsKt.voteParams(data, side, odds);
                params.appendAll(GameInfoKt.getSportPair(sport));
                analyticsManager = AnalyticsManager.getInstance();
            }
            analyticsManager.trackEvent(context, cat, action, label, params);
        }

        public final void submitVote(Context context, int matchId, AnalyticsManager.Category cat, GameInfo sport, VoteData data, Side side, Function2<? super VoteData, ? super StrafeError, Unit> resultCallback) {
            // Every argument is checked first, so a null one throws before any request is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(cat, "cat");
            Intrinsics.checkNotNullParameter(sport, "sport");
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(side, "side");
            Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
            String castKey = side.getCastKey();
            // valueOf needs a constant named exactly like the cast key, or it throws
            // IllegalArgumentException. The client is created with "GET", and the vote goes out as
            // a mutation on it.
            com.apollographql.apollo.ApolloCall mutationCall = GraphqlApi.companion.createRequest(context, "GET")
                    .mutate(new CastVoteMutation(new CastVoteInput(matchId, MatchResultSide.valueOf(castKey))));
            Intrinsics.checkNotNullExpressionValue(mutationCall, "client.mutate(mutation)");
            // The callback carries the context, category, sport and side so the analytics event
            // can be sent once the response arrives.
            ApolloCallKt.mutateWithCallback(mutationCall, new VoteCallback(context, resultCallback, cat, sport, side));
        }

        /**
         * Returns the odds for the given side, or 0.0 when there is no choice for that side or it
         * has no odds; for example, with Home 1.8, Away 2.1 and no tie, Tie gives 0.0. Sides other
         * than Home, Tie and Away give 1.0.
         */
        public final double getOddsFor(Side side, VoteData data) {
            Intrinsics.checkNotNullParameter(side, "side");
            Intrinsics.checkNotNullParameter(data, "data");
            // Each of the three scans takes the first matching choice, so a second choice for the
            // same side is ignored.
            Iterator<VoteData.Choice> homeIterator = data.getAvailableChoices().iterator();
            VoteData.Choice homeChoice;
            while (true) {
                if (!homeIterator.hasNext()) {
                    homeChoice = null;
                    break;
                }
                VoteData.Choice candidate = homeIterator.next();
                if (candidate.getSide() == Side.Home) {
                    homeChoice = candidate;
                    break;
                }
            }
            Iterator<VoteData.Choice> tieIterator = data.getAvailableChoices().iterator();
            VoteData.Choice tieChoice;
            while (true) {
                if (!tieIterator.hasNext()) {
                    tieChoice = null;
                    break;
                }
                VoteData.Choice candidate = tieIterator.next();
                if (candidate.getSide() == Side.Tie) {
                    tieChoice = candidate;
                    break;
                }
            }
            Iterator<VoteData.Choice> awayIterator = data.getAvailableChoices().iterator();
            VoteData.Choice awayChoice;
            while (true) {
                if (!awayIterator.hasNext()) {
                    awayChoice = null;
                    break;
                }
                VoteData.Choice candidate = awayIterator.next();
                if (candidate.getSide() == Side.Away) {
                    awayChoice = candidate;
                    break;
                }
            }
            switch (side) {
                case Home:
                    Double homeOdds = homeChoice != null ? homeChoice.getOdds() : null;
                    return homeOdds != null ? homeOdds.doubleValue() : 0.0d;
                case Tie:
                    Double tieOdds = tieChoice != null ? tieChoice.getOdds() : null;
                    return tieOdds != null ? tieOdds.doubleValue() : 0.0d;
                case Away:
                    Double awayOdds = awayChoice != null ? awayChoice.getOdds() : null;
                    return awayOdds != null ? awayOdds.doubleValue() : 0.0d;
                default:
                    return 1.0d;
            }
        }
    }

    /**
     * A Kotlin two-argument function object passed to mutateWithCallback; it keeps the values
     * needed to report the result.
     */
    static final class VoteCallback extends Lambda implements Function2 {
        final Context context;
        final Function2<VoteData, StrafeError, Unit> resultCallback;
        final AnalyticsManager.Category category;
        final GameInfo info;
        final Side side;

        VoteCallback(Context context, Function2<? super VoteData, ? super StrafeError, Unit> resultCallback, AnalyticsManager.Category category, GameInfo info, Side side) {
            super(2);
            this.context = context;
            // An unchecked cast from the wildcard type, so invoke can call the callback with a
            // concrete VoteData and StrafeError.
            this.resultCallback = (Function2<VoteData, StrafeError, Unit>) resultCallback;
            this.category = category;
            this.info = info;
            this.side = side;
        }

        @Override
        public Object invoke(Object data, Object error) {
            // Either argument may be null, since the casts accept null; Unit is returned to
            // satisfy the function type.
            onResult((CastVoteMutation.Data) data, (StrafeError) error);
            return Unit.INSTANCE;
        }

        public final void onResult(CastVoteMutation.Data data, StrafeError error) {
            List<CastVoteMutation.UserGear> userGears;
            CastVoteMutation.CastVote castVote;
            CastVoteMutation.VoteInfo voteInfo;
            CastVoteMutation.VoteInfo.VoteInfoFragments fragments;
            VoteInfoFragment voteInfoFragment;
            VoteData voteData;
            // Walks data, castVote and voteInfo step by step; if any link is null, the user gears
            // are null.
            if (data == null || (castVote = data.getCastVote()) == null || (voteInfo = castVote.getVoteInfo()) == null || (userGears = voteInfo.getUserGears()) == null) {
                userGears = null;
            }
            // Mapping needs the full chain down to the vote info fragment; otherwise voteData is
            // null and the gears go unused.
            if (data != null && (castVote = data.getCastVote()) != null && (voteInfo = castVote.getVoteInfo()) != null && (fragments = voteInfo.getFragments()) != null && (voteInfoFragment = fragments.getVoteInfoFragment()) != null) {
                voteData = VoteMapper.toVoteData(voteInfoFragment, this.context, userGears);
            } else {
                voteData = null;
            }
            this.resultCallback.invoke(voteData, error);
            // The event is always sent with succeeded true, after the caller's callback has run;
            // with null voteData it carries only failed=true.
            VoteTracker.helper.sendVoteEvent(this.context, this.category, this.info, voteData, this.side, true);
        }
    }
}
