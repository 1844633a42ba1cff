/*
 * Adapts a typed two-argument callback to raw Function2: invoke casts both arguments, passes them
 * to deliver, then returns Unit.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;

import app.auth.AdQuery;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ResultForwarder extends Lambda implements Function2 {

    final Function2<AdQuery.Data, StrafeError, Unit> callback;

    // Constructor
    ResultForwarder(Function2<? super AdQuery.Data, ? super StrafeError, Unit> callback) {
        super(2);
        // The unchecked cast drops the wildcards so deliver can pass arguments straight through.
        this.callback = (Function2<AdQuery.Data, StrafeError, Unit>) callback;
    }

    public final void deliver(AdQuery.Data data, StrafeError error) {
        callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object a, Object b) {
        deliver((AdQuery.Data)a, (StrafeError)b);
        return Unit.INSTANCE;
    }

}
