/*
 * Maps a page of finished and walkover challenge matches. invoke casts the response and error for
 * onRecentMatchesLoaded. That method maps each match fragment with the repository's Context and
 * drops the matches the mapper returns null for. It passes the list, with the error unchanged, to
 * the caller.
 */
package gametab;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.Match;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapping.MatchMapper;

import app.auth.ChallengeMatchesQuery;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class RecentMatchesCallback extends Lambda implements Function2 {
    final Function2<List<Match>, StrafeError, Unit> resultCallback;
    /**
     * Held only to reach the Context that MatchMapper needs.
     */
    final GameTabRepository repository;

    RecentMatchesCallback(Function2<? super List<Match>, ? super StrafeError, Unit> resultCallback, GameTabRepository repository) {
        super(2);
        this.resultCallback = (Function2) resultCallback;
        this.repository = repository;
    }

    public final void onRecentMatchesLoaded(ChallengeMatchesQuery.Data data, StrafeError strafeError) {
        List<Match> list;
        List<ChallengeMatchesQuery.Match> matches;
        // Unlike the live callbacks, missing data gives null and the error is forwarded, so the
        // caller can tell a failure from an empty page.
        if (data == null || (matches = data.getMatches()) == null) {
            list = null;
        } else {
            ArrayList<Match> mapped = new ArrayList<>();
            for (ChallengeMatchesQuery.Match item : matches) {
                // Matches the mapper rejects are dropped, so a page may hold fewer than pageSize
                // items.
                Match match = MatchMapper.toMatch(item.getFragments().getMatchFragment(), repository.getContext());
                if (match != null) {
                    mapped.add(match);
                }
            }
            list = CollectionsKt.toMutableList(mapped);
        }
        this.resultCallback.invoke(list, strafeError);
    }

    @Override
    public Object invoke(Object data, Object error) {
        this.onRecentMatchesLoaded((ChallengeMatchesQuery.Data) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
