package app.scores2;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeNorbeNexWrapper;

import hj.y_2;

import sj.p_2;

import wk.b0_2;
import wk.b_2;
import wk.d_2;

/**
 * Each reply becomes exactly one receiver call carrying data or an error, never both non-null.
 */
public final class DailyPointsCallback implements d_2<JsonWrapper<StrafeNorbeNexWrapper>> {

    final p_2<? super StrafeNorbeNexWrapper, ? super StrafeError, y_2> resultCallback;

    DailyPointsCallback(final p_2<? super StrafeNorbeNexWrapper, ? super StrafeError, y_2> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void a(b_2<JsonWrapper<StrafeNorbeNexWrapper>> call,
                  b0_2<JsonWrapper<StrafeNorbeNexWrapper>> response) {
        JsonWrapper<StrafeNorbeNexWrapper> body = response.a();
        // An empty body arrives as (null, null).
        resultCallback.invoke(body != null ? body.getData() : null, null);
    }

    @Override
    public void b(b_2<JsonWrapper<StrafeNorbeNexWrapper>> call, Throwable t) {
        // The throwable is discarded; every failure reports UnknownError.
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
