/*
 * Adapts a one-argument Kotlin function so forEachObject can pass each JSON object of an array in
 * turn. Each object becomes a TeamOrPlayerEntity, which is added to the shared list unless
 * creation returned null.
 */
package app.social;

import com.elrirel.android.models.TeamOrPlayerEntity;

import app.util2.ListUtils;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class PlayerCallback extends Lambda implements Function1 {
    final ArrayList<TeamOrPlayerEntity> list;

    PlayerCallback(ArrayList<TeamOrPlayerEntity> list) {
        // The argument 1 declares the lambda's arity as one parameter.
        super(1);
        this.list = list;
    }

    public final void addEntity(JSONObject it) {
        TeamOrPlayerEntity entity = TeamOrPlayerEntity.Companion.createWithData(it);
        ListUtils.addIfNotNull(this.list, entity);
    }

    @Override
    public Object invoke(Object item) {
        // Items are cast to JSONObject, so a non-object item throws ClassCastException.
        this.addEntity((JSONObject) item);
        return Unit.INSTANCE;
    }
}
