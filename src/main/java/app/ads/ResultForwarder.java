package app.ads;

import collectionsutil.l_2;

import app.auth.AdQuery;

import com.elrirel.android.api.StrafeError;

import hj.y_2;

import sj.p_2;

final class ResultForwarder extends l_2 implements p_2 {

    final p_2<AdQuery.Data, StrafeError, y_2> callback;

    // Constructor
    ResultForwarder(p_2<? super AdQuery.Data, ? super StrafeError, y_2> callback) {
        super(2);
        // This unchecked cast holds because the wildcard bounds already accept AdQuery.Data and
        // StrafeError.
        this.callback = (p_2<AdQuery.Data, StrafeError, y_2>) callback;
    }

    public final void deliver(AdQuery.Data data, StrafeError error) {
        callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Non-null arguments of other types throw ClassCastException; nulls pass both casts.
        deliver((AdQuery.Data)a, (StrafeError)b);
        return y_2.a;
    }

}
