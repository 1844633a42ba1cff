/*
 * Reads the spread verifyTransactionFragment: Fragments.Companion.read passes this shared,
 * stateless instance to readFragment, and invoke hands the reader to
 * VerifyTransactionFragment.Companion.map. A null reader is rejected before any mapping starts.
 */
package app.auth;

import app.fragments.VerifyTransactionFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

final class VerifyTransactionFragmentReader extends kotlin.jvm.internal.Lambda<VerifyTransactionFragment> implements kotlin.jvm.functions.Function1<ResponseReader, VerifyTransactionFragment> {
    public static final VerifyTransactionFragmentReader INSTANCE = new VerifyTransactionFragmentReader();

    VerifyTransactionFragmentReader() {
        super(1);
    }

    @Override
    public final VerifyTransactionFragment invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return VerifyTransactionFragment.Companion.map(reader);
    }
}
