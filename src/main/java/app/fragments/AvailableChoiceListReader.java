package app.fragments;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Item reader for the available_choices list in VoteInfoFragment.Companion.fromResponse. Each
 * element is built with AvailableChoiceReader.
 */
final class AvailableChoiceListReader extends Lambda<VoteInfoFragment.AvailableChoice>
        implements Function1<ResponseReader.ListItemReader, VoteInfoFragment.AvailableChoice> {
    public static final AvailableChoiceListReader INSTANCE = new AvailableChoiceListReader();

    @Override
    public final VoteInfoFragment.AvailableChoice invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.f(reader, "reader");
        return reader.c(AvailableChoiceReader.INSTANCE);
    }

    AvailableChoiceListReader() {
        super(1);
    }
}
