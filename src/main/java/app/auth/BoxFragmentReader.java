/*
 * Stateless function object that turns a response reader into a BoxFragment by handing it to
 * BoxFragment's mapper; Fragments in BuyBoxMutation passes the shared INSTANCE to readFragment, so
 * parsing allocates no new function per call.
 */
package app.auth;

import app.fragments.BoxFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class BoxFragmentReader extends Lambda<BoxFragment> implements Function1<ResponseReader, BoxFragment> {
    public static final BoxFragmentReader INSTANCE;

    static {
        BoxFragmentReader instance;

        instance = new BoxFragmentReader();
        INSTANCE = instance;
    }

    BoxFragmentReader() {
        super(1);
    }

    @Override
    public final BoxFragment invoke(ResponseReader responseReader) {
        // A null reader fails here with an exception naming the parameter, before any parsing
        // starts.
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return BoxFragment.Companion.map(responseReader);
    }
}
