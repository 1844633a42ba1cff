/*
 * Wraps ConsumableFragment's parser as a one-argument Kotlin function, which
 * OpenedBoxContentFragment.Item.Fragments passes to readFragment for the consumable spread.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

final class ConsumableFragmentReader extends kotlin.jvm.internal.Lambda<ConsumableFragment> implements kotlin.jvm.functions.Function1<ResponseReader, ConsumableFragment> {
    public static final ConsumableFragmentReader INSTANCE = new ConsumableFragmentReader();

    ConsumableFragmentReader() {
        super(1);
    }

    /**
     * A null reader fails the check with an exception before the parser is reached.
     */
    @Override
    public final ConsumableFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ConsumableFragment.parser.parse(reader);
    }
}
