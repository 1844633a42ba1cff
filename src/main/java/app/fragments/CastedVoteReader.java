/*
 * Stateless callback that VoteInfoFragment's companion passes to readObject for the casted_vote
 * field. It builds a VoteInfoFragment.CastedVote through that class's companion fromResponse, and
 * a null reader fails the parameter check before any reading.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class CastedVoteReader extends Lambda<VoteInfoFragment.CastedVote>
        implements Function1<ResponseReader, VoteInfoFragment.CastedVote> {
    public static final CastedVoteReader INSTANCE = new CastedVoteReader();

    @Override
    public final VoteInfoFragment.CastedVote invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VoteInfoFragment.CastedVote.Companion.fromResponse(reader);
    }

    CastedVoteReader() {
        super(1);
    }
}
