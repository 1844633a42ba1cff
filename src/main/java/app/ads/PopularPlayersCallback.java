/*
 * Maps the Retrofit answer of ApiRepository.fetchPopularPlayers, a JsonWrapper of popular
 * entities, into a list of Selectables. On Android, Retrofit runs these callbacks on the main
 * thread by default.
 */
package app.ads;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.TeamOrPlayerPopularEntity;

import app.auth.signup.ResultSource;
import app.auth.signup.ResultSource.Selectable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopularPlayersCallback implements Callback<JsonWrapper<List<TeamOrPlayerPopularEntity>>> {
    final Function2<List<Selectable>, StrafeError, Unit> resultCallback;

    PopularPlayersCallback(Function2<? super List<Selectable>, ? super StrafeError, Unit> resultCallback) {
        this.resultCallback = (Function2<List<Selectable>, StrafeError, Unit>) (Function2) resultCallback;
    }

    @Override
    public void onResponse(Call<JsonWrapper<List<TeamOrPlayerPopularEntity>>> call, Response<JsonWrapper<List<TeamOrPlayerPopularEntity>>> response) {
        JsonWrapper<List<TeamOrPlayerPopularEntity>> wrapper = response.body();
        List<TeamOrPlayerPopularEntity> entities;
        List<Selectable> selectables;
        // A missing body or null data gives a null list. Entities that fromPopular maps to null
        // are dropped, so four entities with one unmappable yield three Selectables, and an empty
        // list stays empty.
        if (wrapper != null && (entities = wrapper.getData()) != null) {
            Collection<Selectable> collection = new ArrayList<>();
            for (TeamOrPlayerPopularEntity entity : entities) {
                Selectable selectable = ResultSource.factory.fromPopular(entity);
                if (selectable != null) {
                    collection.add(selectable);
                }
            }
            selectables = CollectionsKt.toList(collection);
        } else {
            selectables = null;
        }

        // The error here is always null, so a non-2xx reply with no body arrives as a null list
        // and a null error. Only onFailure reports UnknownError.
        resultCallback.invoke(selectables, null);
    }

    @Override
    public void onFailure(Call<JsonWrapper<List<TeamOrPlayerPopularEntity>>> call, Throwable t) {
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
