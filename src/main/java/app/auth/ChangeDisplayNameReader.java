/*
 * A stateless single-argument function that turns a response reader positioned on the mutation
 * payload into a ChangeDisplayName by delegating to its companion's fromResponse.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ChangeDisplayNameReader extends Lambda<ChangeDisplayNameMutation.ChangeDisplayName> implements Function1<ResponseReader, ChangeDisplayNameMutation.ChangeDisplayName> {
    /**
     * Shared singleton, passed to readObject in Data's companion.
     */
    public static final ChangeDisplayNameReader INSTANCE = new ChangeDisplayNameReader();

    ChangeDisplayNameReader() {
        super(1);
    }

    @Override
    public final ChangeDisplayNameMutation.ChangeDisplayName invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return ChangeDisplayNameMutation.ChangeDisplayName.Companion.fromResponse(responseReader);
    }
}
