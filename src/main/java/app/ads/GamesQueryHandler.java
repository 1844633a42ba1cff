/*
 * Turns the popular teams returned by PopularTeamsQuery into Selectables and posts the outcome,
 * DONE with the list or ERROR with the error, to the LiveData returned by ApiRepository.loadGames.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import app.auth.PopularTeamsQuery;
import app.auth.signup.ResultSource;
import app.auth.signup.ResultSource.Selectable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda(2) declares an arity of two for the Kotlin function type; invoke only forwards to
 * handleResult.
 */
final class GamesQueryHandler extends Lambda<Unit> implements Function2<PopularTeamsQuery.Data, StrafeError, Unit> {
    final MutableLiveData<Resource<List<Selectable>>> liveData;

    GamesQueryHandler(MutableLiveData<Resource<List<Selectable>>> liveData) {
        super(2);
        this.liveData = liveData;
    }

    public final void handleResult(PopularTeamsQuery.Data data, StrafeError mappedError) {
        Iterable<PopularTeamsQuery.PopularTeam> teams;
        List<Selectable> value;
        // Null Data or a null team list gives a null value. Teams that fromPlayerPopular maps to
        // null are dropped, so three teams with one unmappable yield two Selectables.
        if (data != null && (teams = data.getPopularTeams()) != null) {
            Collection<Selectable> collection = new ArrayList<>();
            for (PopularTeamsQuery.PopularTeam team : teams) {
                Selectable selectable = ResultSource.factory.fromPlayerPopular(team);
                if (selectable != null) {
                    collection.add(selectable);
                }
            }
            value = CollectionsKt.toList(collection);
        } else {
            value = null;
        }

        // DONE needs both a list and no error. An error posts ERROR even when a list was built,
        // and a missing list posts ERROR with a possibly null error.
        if (value != null && mappedError == null) {
            liveData.postValue(new Resource<>(Resource.Status.DONE, value, null, 4, null));
        } else {
            liveData.postValue(new Resource<>(Resource.Status.ERROR, null, mappedError));
        }
    }

    @Override
    public Unit invoke(PopularTeamsQuery.Data data, StrafeError error) {
        this.handleResult(data, error);
        return Unit.INSTANCE;
    }
}
