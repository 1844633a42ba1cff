package app.fragments;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Function1 adapter that hands a ResponseReader to CastedVoteFragment.parser. One stateless
 * INSTANCE is shared by every call.
 */
final class CastedVoteFragmentReader extends Lambda<CastedVoteFragment>
        implements Function1<ResponseReader, CastedVoteFragment> {
    public static final CastedVoteFragmentReader INSTANCE = new CastedVoteFragmentReader();

    @Override
    public final CastedVoteFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return CastedVoteFragment.parser.fromResponse(reader);
    }

    CastedVoteFragmentReader() {
        super(1);
    }
}
