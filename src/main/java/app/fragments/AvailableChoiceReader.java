/*
 * Stateless reader callback that builds one VoteInfoFragment.AvailableChoice from a reader
 * positioned on that object. It delegates to the companion fromResponse, which reads __typename
 * and then the nested fragment, and AvailableChoiceListReader calls it for each list item.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class AvailableChoiceReader extends Lambda<VoteInfoFragment.AvailableChoice>
        implements Function1<ResponseReader, VoteInfoFragment.AvailableChoice> {
    public static final AvailableChoiceReader INSTANCE = new AvailableChoiceReader();

    @Override
    public final VoteInfoFragment.AvailableChoice invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VoteInfoFragment.AvailableChoice.Companion.fromResponse(reader);
    }

    AvailableChoiceReader() {
        super(1);
    }
}
