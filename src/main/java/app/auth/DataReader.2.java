package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Shared, stateless instance. invoke only forwards to VerifyTransaction.Companion.read, which is
 * used when reading the verify_transaction field.
 */
final class DataReader extends tj.l_2<VerifyTransactionMutation.VerifyTransaction> implements sj.l_2<ResponseReader, VerifyTransactionMutation.VerifyTransaction> {
    public static final DataReader INSTANCE = new DataReader();

    DataReader() {
        super(1);
    }

    @Override
    public final VerifyTransactionMutation.VerifyTransaction invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return VerifyTransactionMutation.VerifyTransaction.Companion.read(reader);
    }
}
