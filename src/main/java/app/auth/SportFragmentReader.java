package app.auth;

import app.fragments.SportFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads the sportFragment fields for one sport object by delegating to the SportFragment mapper.
 */
final class SportFragmentReader extends tj.l_2<SportFragment> implements sj.l_2<ResponseReader, SportFragment> {
    public static final SportFragmentReader INSTANCE = new SportFragmentReader();

    SportFragmentReader() {
        super(1);
    }

    @Override
    public final SportFragment invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return SportFragment.Companion.map(reader);
    }
}
