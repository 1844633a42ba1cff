/*
 * Per-item callback for reading the available_choices list. Each list element is read as a nested
 * object through AvailableChoiceReader, so one call yields one VoteInfoFragment.AvailableChoice.
 * The single INSTANCE holds no state and is reused.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class AvailableChoiceListReader extends Lambda<VoteInfoFragment.AvailableChoice>
        implements Function1<ResponseReader.ListItemReader, VoteInfoFragment.AvailableChoice> {
    public static final AvailableChoiceListReader INSTANCE = new AvailableChoiceListReader();

    @Override
    public final VoteInfoFragment.AvailableChoice invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(AvailableChoiceReader.INSTANCE);
    }

    AvailableChoiceListReader() {
        super(1);
    }
}
