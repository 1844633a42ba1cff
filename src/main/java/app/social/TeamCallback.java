/*
 * Wraps a Kotlin one-argument function for forEachObject over a teams array. It converts each JSON
 * object to a TeamOrPlayerEntity and appends non-null results to the list passed in by the caller.
 */
package app.social;

import com.elrirel.android.models.TeamOrPlayerEntity;

import app.util2.ListUtils;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TeamCallback extends Lambda implements Function1 {
    final ArrayList<TeamOrPlayerEntity> list;

    TeamCallback(ArrayList<TeamOrPlayerEntity> list) {
        super(1);
        this.list = list;
    }

    public final void addEntity(JSONObject it) {
        TeamOrPlayerEntity entity = TeamOrPlayerEntity.Companion.createWithData(it);
        ListUtils.addIfNotNull(this.list, entity);
    }

    @Override
    public Object invoke(Object item) {
        // The cast fails for non-object items; Unit is returned to satisfy Function1.
        this.addEntity((JSONObject) item);
        return Unit.INSTANCE;
    }
}
