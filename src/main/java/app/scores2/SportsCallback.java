package app.scores2;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Sport;

import hj.y_2;

import java.util.List;

import wk.b0_2;
import wk.b_2;
import wk.d_2;

import sj.p_2;

public final class SportsCallback implements d_2 {

    final p_2<? super List<Sport>, ? super StrafeError, y_2> resultCallback;

    SportsCallback(
            final p_2<? super List<Sport>, ? super StrafeError, y_2> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void a(b_2 call, b0_2 response) {
        JsonWrapper<List<Sport>> body = (JsonWrapper<List<Sport>>) response.a();
        // A missing body gives null data and a null error, so (null, null) reaches the receiver.
        resultCallback.invoke(body != null ? body.getData() : null, null);
    }

    @Override
    public void b(b_2 call, Throwable t) {
        // Every throwable maps to UnknownError.
        resultCallback.invoke(null, StrafeError.UnknownError);
    }
}
