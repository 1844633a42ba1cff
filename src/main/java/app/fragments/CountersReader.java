/*
 * Singleton one-argument Kotlin function that UserFragment's mapper passes to readObject for the
 * counters object; invoke rejects a null reader, then delegates to
 * UserFragment.Counters.Companion.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CountersReader extends kotlin.jvm.internal.Lambda<UserFragment.Counters> implements kotlin.jvm.functions.Function1<ResponseReader, UserFragment.Counters> {
    public static final CountersReader INSTANCE = new CountersReader();

    CountersReader() {
        super(1);
    }

    @Override
    public final UserFragment.Counters invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return UserFragment.Counters.Companion.map(reader);
    }
}
