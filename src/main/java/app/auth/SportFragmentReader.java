/*
 * Function object passed to readFragment that turns a response reader into a SportFragment via
 * SportFragment.Companion.map; it keeps no state, so one INSTANCE serves all calls.
 */
package app.auth;

import app.fragments.SportFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

final class SportFragmentReader extends kotlin.jvm.internal.Lambda<SportFragment> implements kotlin.jvm.functions.Function1<ResponseReader, SportFragment> {
    public static final SportFragmentReader INSTANCE = new SportFragmentReader();

    SportFragmentReader() {
        super(1);
    }

    @Override
    public final SportFragment invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return SportFragment.Companion.map(reader);
    }
}
