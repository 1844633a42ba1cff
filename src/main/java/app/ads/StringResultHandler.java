/*
 * Passes the generated display name from GenerateDisplayNameQuery, or null when Data is null, with
 * the error to the callback of ApiRepository.fetchServerMessage.
 */
package app.ads;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import app.auth.GenerateDisplayNameQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class StringResultHandler extends Lambda<Unit> implements Function2<GenerateDisplayNameQuery.Data, StrafeError, Unit> {
    final Function2<String, StrafeError, Unit> resultCallback;

    StringResultHandler(Function2<? super String, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2<String, StrafeError, Unit>) resultCallback;
    }

    public final void handleResult(GenerateDisplayNameQuery.Data data, StrafeError mappedError) {
        // Both values go through exactly as received, so callers must check the error and the name
        // separately.
        this.resultCallback.invoke(data != null ? data.getGeneratedDisplayName() : null, mappedError);
    }

    @Override
    public Unit invoke(GenerateDisplayNameQuery.Data data, StrafeError error) {
        this.handleResult(data, error);
        return Unit.INSTANCE;
    }
}
