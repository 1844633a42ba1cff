/*
 * Parses the goldPackFragment spread of a gold pack by calling GoldPackFragment's companion parse.
 * GoldPack2.Fragments.Mapper supplies INSTANCE to readFragment.
 */
package app.auth;

import app.fragments.GoldPackFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads the gold pack fragment of a gold pack.
final class GoldPackFragmentReader extends Lambda<GoldPackFragment>
        implements Function1<ResponseReader, GoldPackFragment> {
    public static final GoldPackFragmentReader INSTANCE = new GoldPackFragmentReader();

    GoldPackFragmentReader() {
        // Arity 1 means the lambda takes one ResponseReader.
        super(1);
    }

    @Override
    public final GoldPackFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The caller, GoldPack2.Fragments.Mapper, rejects a null result.
        return GoldPackFragment.Companion.parse(reader);
    }
}
