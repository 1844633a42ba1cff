/*
 * Fetches information about a team or player by id and hands the outcome to a result function.
 * Each call builds its own Gson, HTTP client and Retrofit instance from the stored context, then
 * enqueues the request. EntityInfoCallback turns the response into (data, null) or (null, error).
 */
package app.entity3;

import android.content.Context;

import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.entity.EntityInfo;

import api.EntityApi;

import kotlin.Unit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EntityRepository {
    private final Context context;
    
    public EntityRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
    }
    
    public final void fetchEntityInfo(
        long id, 
        boolean isTeam, 
        Function2<? super JsonWrapper<EntityInfo>, ? super StrafeError, Unit> resultCallback
    ) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit r = new Retrofit.Builder()
            .baseUrl("https://api.esports-data.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(HttpClientFactory.create(this.context))
            .build();
        
        // The flag picks the entity kind sent to the API: true gives "team" and false gives
        // "player".
        String entityType = isTeam ? "team" : "player";

        EntityApi api = r.create(EntityApi.class);
        // enqueue returns at once. The result function runs later, on Android's main thread under
        // Retrofit's default callback executor.
        api.getEntityInfo(id, entityType).enqueue(new EntityInfoCallback(resultCallback));
    }
}
