/*
 * Singleton one-argument Kotlin function that the country Fragments mapper passes to readFragment;
 * invoke rejects a null reader, then builds the result with CountryFragment.Companion.map on that
 * same reader.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CountryFragmentReader extends kotlin.jvm.internal.Lambda<CountryFragment> implements kotlin.jvm.functions.Function1<ResponseReader, CountryFragment> {
    public static final CountryFragmentReader INSTANCE = new CountryFragmentReader();

    CountryFragmentReader() {
        super(1);
    }

    @Override
    public final CountryFragment invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return CountryFragment.Companion.map(reader);
    }
}
