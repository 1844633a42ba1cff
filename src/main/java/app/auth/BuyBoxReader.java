/*
 * Stateless function object that builds a BuyBoxMutation.BuyBox from a response reader by
 * delegating to BuyBox's companion; Data's parser passes the shared INSTANCE to readObject when it
 * reads the buy_box field.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class BuyBoxReader extends Lambda<BuyBoxMutation.BuyBox> implements Function1<ResponseReader, BuyBoxMutation.BuyBox> {
    public static final BuyBoxReader INSTANCE;

    static {
        BuyBoxReader instance;

        instance = new BuyBoxReader();
        INSTANCE = instance;
    }

    BuyBoxReader() {
        super(1);
    }

    @Override
    public final BuyBoxMutation.BuyBox invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // The companion throws if the response lacks a __typename for buy_box.
        return BuyBoxMutation.BuyBox.companion.fromResponse(responseReader);
    }
}
