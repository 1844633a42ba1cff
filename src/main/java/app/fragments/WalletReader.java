/*
 * Adapts VerifyTransactionFragment.Wallet.Companion.map into a one-argument function for
 * readObject. This lets the wallet field of VerifyTransactionFragment become a Wallet holding its
 * type name and wallet fragment.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

final class WalletReader extends kotlin.jvm.internal.Lambda<VerifyTransactionFragment.Wallet> implements kotlin.jvm.functions.Function1<ResponseReader, VerifyTransactionFragment.Wallet> {
    public static final WalletReader INSTANCE = new WalletReader();

    WalletReader() {
        super(1);
    }

    @Override
    public final VerifyTransactionFragment.Wallet invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VerifyTransactionFragment.Wallet.Companion.map(reader);
    }
}
