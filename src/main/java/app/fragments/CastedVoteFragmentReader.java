/*
 * Stateless callback that parses a CastedVoteFragment by passing the reader to that class's static
 * parser mapper. VoteInfoFragment.CastedVote.Fragments hands INSTANCE to readFragment.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class CastedVoteFragmentReader extends Lambda<CastedVoteFragment>
        implements Function1<ResponseReader, CastedVoteFragment> {
    public static final CastedVoteFragmentReader INSTANCE = new CastedVoteFragmentReader();

    @Override
    public final CastedVoteFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CastedVoteFragment.parser.map(reader);
    }

    CastedVoteFragmentReader() {
        super(1);
    }
}
