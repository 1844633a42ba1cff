package app.auth;

import app.fragments.VerifyTransactionFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Shared, stateless instance used by Fragments.Companion.read. It forwards to
 * VerifyTransactionFragment's companion reader.
 */
final class VerifyTransactionFragmentReader extends tj.l_2<VerifyTransactionFragment> implements sj.l_2<ResponseReader, VerifyTransactionFragment> {
    public static final VerifyTransactionFragmentReader INSTANCE = new VerifyTransactionFragmentReader();

    VerifyTransactionFragmentReader() {
        super(1);
    }

    @Override
    public final VerifyTransactionFragment invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return VerifyTransactionFragment.companion.read(reader);
    }
}
