package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ReasonFragment;

/**
 * Adapter from a reader to ReasonFragment.fromResponse. It has no fields, so the single INSTANCE
 * is shared.
 */
final class ReasonFragmentReader extends tj.l_2<ReasonFragment> implements sj.l_2<ResponseReader, ReasonFragment> {

    public static final ReasonFragmentReader INSTANCE = new ReasonFragmentReader();

    ReasonFragmentReader() {
        super(1);
    }

    @Override
    public final ReasonFragment invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return ReasonFragment.Companion.fromResponse(reader);
    }
}
