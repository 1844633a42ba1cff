/*
 * Reads one verify_transaction object: Data.Companion.read passes this shared, stateless instance
 * to readObject, which calls invoke with a reader for that object, and invoke delegates to
 * VerifyTransaction.Companion.read.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class DataReader2 extends kotlin.jvm.internal.Lambda<VerifyTransactionMutation.VerifyTransaction> implements kotlin.jvm.functions.Function1<ResponseReader, VerifyTransactionMutation.VerifyTransaction> {
    public static final DataReader2 INSTANCE = new DataReader2();

    DataReader2() {
        super(1);
    }

    @Override
    public final VerifyTransactionMutation.VerifyTransaction invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return VerifyTransactionMutation.VerifyTransaction.Companion.read(reader);
    }
}
