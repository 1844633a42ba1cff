/*
 * Stateless one-argument function that turns a response reader into an AvailableChoiceFragment by
 * handing it to that class's companion parse. The shared INSTANCE is passed wherever a reader
 * callback is expected.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class AvailableChoiceFragmentReader extends Lambda<AvailableChoiceFragment>
        implements Function1<ResponseReader, AvailableChoiceFragment> {
    public static final AvailableChoiceFragmentReader INSTANCE = new AvailableChoiceFragmentReader();

    @Override
    public final AvailableChoiceFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return AvailableChoiceFragment.Companion.parse(reader);
    }

    AvailableChoiceFragmentReader() {
        super(1);
    }
}
