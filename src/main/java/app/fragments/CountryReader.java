/*
 * Singleton one-argument Kotlin function that UserFragment's mapper passes to readObject for the
 * nullable country object; invoke rejects a null reader, then delegates to
 * UserFragment.Country2.Companion.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CountryReader extends kotlin.jvm.internal.Lambda<UserFragment.Country2> implements kotlin.jvm.functions.Function1<ResponseReader, UserFragment.Country2> {
    public static final CountryReader INSTANCE = new CountryReader();

    CountryReader() {
        super(1);
    }

    @Override
    public final UserFragment.Country2 invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return UserFragment.Country2.Companion.map(reader);
    }
}
