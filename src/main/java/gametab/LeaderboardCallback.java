/*
 * Maps one page of challenge leaderboard entries for the caller. invoke casts the response and
 * error for onLeaderboardLoaded. That method walks from data to challenge to leaderboard to
 * entries, and maps each entry fragment with the shared leaderboard mapper. It then passes the
 * list and the unchanged error to the result callback.
 */
package gametab;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapping.ChallengeLeaderboardEntryMapperKt;

import app.auth.ChallengeLeaderboardQuery;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class LeaderboardCallback extends Lambda implements Function2 {
    final Function2<List<ChallengeLeaderboardEntry>, StrafeError, Unit> resultCallback;

    LeaderboardCallback(Function2<? super List<ChallengeLeaderboardEntry>, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2) resultCallback;
    }

    public final void onLeaderboardLoaded(ChallengeLeaderboardQuery.Data data, StrafeError strafeError) {
        List<ChallengeLeaderboardEntry> list;
        ChallengeLeaderboardQuery.Challenge challenge;
        ChallengeLeaderboardQuery.Leaderboard leaderboard;
        List<ChallengeLeaderboardQuery.Entry> entries;
        // A break anywhere in that chain gives the caller null rather than an empty list, so an
        // empty list means the server returned no entries.
        if (data == null || (challenge = data.getChallenge()) == null || (leaderboard = challenge.getLeaderboard()) == null || (entries = leaderboard.getEntries()) == null) {
            list = null;
        } else {
            ArrayList<ChallengeLeaderboardEntry> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (ChallengeLeaderboardQuery.Entry entry : entries) {
                // Every entry is mapped and kept; unlike the match callbacks, nothing is filtered,
                // so the mapper's result is added as is.
                mapped.add(ChallengeLeaderboardEntryMapperKt.toChallengeLeaderboardEntry(entry.getFragments().getChallengeLeaderboardEntryFragment()));
            }
            list = CollectionsKt.toMutableList(mapped);
        }
        this.resultCallback.invoke(list, strafeError);
    }

    @Override
    public Object invoke(Object data, Object error) {
        this.onLeaderboardLoaded((ChallengeLeaderboardQuery.Data) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
