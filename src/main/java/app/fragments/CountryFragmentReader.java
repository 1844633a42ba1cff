package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless adapter for building CountryFragment from a reader; one shared INSTANCE serves every
 * map call.
 */
final class CountryFragmentReader extends tj.l_2<CountryFragment> implements sj.l_2<ResponseReader, CountryFragment> {
    public static final CountryFragmentReader INSTANCE = new CountryFragmentReader();

    CountryFragmentReader() {
        super(1);
    }

    @Override
    public final CountryFragment invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return CountryFragment.Companion.map(reader);
    }
}
