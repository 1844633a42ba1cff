/*
 * Stateless function object that builds a BuyBoxMutation.Box2 from a response reader by delegating
 * to Box2's companion; BuyBox's parser hands the shared INSTANCE to readObject when it reads the
 * box field.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class BoxReader extends Lambda<BuyBoxMutation.Box2> implements Function1<ResponseReader, BuyBoxMutation.Box2> {
    public static final BoxReader INSTANCE;

    static {
        BoxReader instance;

        instance = new BoxReader();
        INSTANCE = instance;
    }

    BoxReader() {
        super(1);
    }

    @Override
    public final BuyBoxMutation.Box2 invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return BuyBoxMutation.Box2.companion.fromResponse(responseReader);
    }
}
