/*
 * Converts PopularPlayersQuery's popular players into Selectables with fromTeamPopular and posts
 * DONE or ERROR to the LiveData returned by ApiRepository.loadTeamsAndGames.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import app.auth.PopularPlayersQuery;
import app.auth.signup.ResultSource;
import app.auth.signup.ResultSource.Selectable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TeamsQueryHandler extends Lambda<Unit> implements Function2<PopularPlayersQuery.Data, StrafeError, Unit> {
    final MutableLiveData<Resource<List<Selectable>>> liveData;

    TeamsQueryHandler(MutableLiveData<Resource<List<Selectable>>> liveData) {
        super(2);
        this.liveData = liveData;
    }

    public final void handleResult(PopularPlayersQuery.Data data, StrafeError mappedError) {
        Iterable<PopularPlayersQuery.PopularPlayer> players;
        List<Selectable> value;
        // Null Data or a null player list leaves the value null. Players that map to null are left
        // out, and an empty list still counts as a result.
        if (data != null && (players = data.getPopularPlayers()) != null) {
            Collection<Selectable> collection = new ArrayList<>();
            for (PopularPlayersQuery.PopularPlayer player : players) {
                Selectable selectable = ResultSource.factory.fromTeamPopular(player);
                if (selectable != null) {
                    collection.add(selectable);
                }
            }
            value = CollectionsKt.toList(collection);
        } else {
            value = null;
        }

        // ERROR carries mappedError, which is null when only the list was missing. DONE is posted
        // only when a list exists and no error came back.
        if (value != null && mappedError == null) {
            liveData.postValue(new Resource<>(Resource.Status.DONE, value, null, 4, null));
        } else {
            liveData.postValue(new Resource<>(Resource.Status.ERROR, null, mappedError));
        }
    }

    @Override
    public Unit invoke(PopularPlayersQuery.Data data, StrafeError error) {
        this.handleResult(data, error);
        return Unit.INSTANCE;
    }
}
