package app.fragments;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Function1 adapter that hands a ResponseReader to AvailableChoiceFragment.Companion.fromResponse.
 * One stateless INSTANCE is shared by every call.
 */
final class AvailableChoiceFragmentReader extends Lambda<AvailableChoiceFragment>
        implements Function1<ResponseReader, AvailableChoiceFragment> {
    public static final AvailableChoiceFragmentReader INSTANCE = new AvailableChoiceFragmentReader();

    @Override
    public final AvailableChoiceFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return AvailableChoiceFragment.Companion.fromResponse(reader);
    }

    AvailableChoiceFragmentReader() {
        super(1);
    }
}
