/*
 * Maps the live and upcoming matches of a challenge for a caller that only takes a list. invoke
 * casts the response and error for onLiveMatchesLoaded. That method maps each match fragment with
 * the repository's Context and drops matches the mapper returns null for. It always hands over a
 * non-null list.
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class LiveMatchesCallback extends Lambda implements Function2 {
    final Function1<List<Match>, Unit> callback;
    /**
     * Held only to reach the Context that MatchMapper needs.
     */
    final GameTabRepository repository;

    LiveMatchesCallback(Function1<? super List<Match>, Unit> callback, GameTabRepository repository) {
        super(2);
        this.callback = (Function1) callback;
        this.repository = repository;
    }

    public final void onLiveMatchesLoaded(ChallengeMatchesQuery.Data data, StrafeError strafeError) {
        List<Match> list;
        List<ChallengeMatchesQuery.Match> matches;
        if (data == null || (matches = data.getMatches()) == null) {
            list = null;
        } else {
            ArrayList<Match> mapped = new ArrayList<>();
            for (ChallengeMatchesQuery.Match item : matches) {
                Match match = MatchMapper.toMatch(item.getFragments().getMatchFragment(), repository.getContext());
                if (match != null) {
                    mapped.add(match);
                }
            }
            list = CollectionsKt.toMutableList(mapped);
        }
        // Missing data becomes an empty list, and strafeError is not passed on, so a failed
        // request looks the same as having no live matches.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.callback.invoke(list);
    }

    @Override
    public Object invoke(Object data, Object error) {
        this.onLiveMatchesLoaded((ChallengeMatchesQuery.Data) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
