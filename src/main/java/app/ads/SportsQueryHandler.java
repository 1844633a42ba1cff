/*
 * Turns SportsQuery's sports into SportWithFans entries for ApiRepository.fetchSports, pairing
 * each sport's GameInfo with its follower count.
 */
package app.ads;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.onboarding.SportWithFans;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.mapping.SportMapper;

import app.auth.SportsQuery;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SportsQueryHandler extends Lambda<Unit> implements Function2<SportsQuery.Data, StrafeError, Unit> {
    final Function2<List<SportWithFans>, StrafeError, Unit> resultCallback;

    SportsQueryHandler(Function2<? super List<SportWithFans>, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2<List<SportWithFans>, StrafeError, Unit>) (Function2) resultCallback;
    }

    public final void handleResult(SportsQuery.Data data, StrafeError mappedError) {
        // Stays null when Data or its sport list is null. The error is forwarded alongside in
        // every case, even when a list was built.
        List<SportWithFans> sports = null;
        if (data != null) {
            Iterable<SportsQuery.Sport> sportItems = data.getSports();

            if (sportItems != null) {
                Collection<SportWithFans> collection = new ArrayList<>();

                for (SportsQuery.Sport sport : sportItems) {
                    // A sport whose fragment SportMapper cannot map gives a null GameInfo and is
                    // skipped, so five sports with one unknown give four entries.
                    GameInfo gameInfo = SportMapper.toGameInfo(sport.getFragments().getSportFragment());
                    SportWithFans sportWithFans;

                    if (gameInfo != null) {
                        // The follower count is boxed into an Integer, and the third argument is
                        // always false for entries built here.
                        sportWithFans = new SportWithFans(gameInfo, Integer.valueOf(sport.getNum_followers()), false);
                    } else {
                        sportWithFans = null;
                    }

                    if (sportWithFans != null) {
                        collection.add(sportWithFans);
                    }
                }

                sports = CollectionsKt.toList(collection);
            }
        }

        this.resultCallback.invoke(sports, mappedError);
    }

    @Override
    public Unit invoke(SportsQuery.Data data, StrafeError error) {
        this.handleResult(data, error);
        return Unit.INSTANCE;
    }
}
