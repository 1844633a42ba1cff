package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless adapter for building Counters from a reader; one shared INSTANCE serves every map
 * call.
 */
final class CountersReader extends tj.l_2<UserFragment.Counters> implements sj.l_2<ResponseReader, UserFragment.Counters> {
    public static final CountersReader INSTANCE = new CountersReader();

    CountersReader() {
        super(1);
    }

    @Override
    public final UserFragment.Counters invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return UserFragment.Counters.Companion.map(reader);
    }
}
