/*
 * A stateless function object that builds a ChangeDisplayNameMutation.User from a reader
 * positioned on the user object, by forwarding to User.Companion.fromResponse.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ChangeDisplayNameUserReader extends Lambda<ChangeDisplayNameMutation.User> implements Function1<ResponseReader, ChangeDisplayNameMutation.User> {
    /**
     * Shared singleton, passed to readObject when the payload's user field is parsed.
     */
    public static final ChangeDisplayNameUserReader INSTANCE = new ChangeDisplayNameUserReader();

    ChangeDisplayNameUserReader() {
        super(1);
    }

    @Override
    public final ChangeDisplayNameMutation.User invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return ChangeDisplayNameMutation.User.Companion.fromResponse(responseReader);
    }
}
