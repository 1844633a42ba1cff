package app.fragments;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless shared instance that maps the nested wallet object at index 4 through
 * Wallet.Companion.map.
 */
final class WalletReader extends collectionsutil.Lambda<VerifyTransactionFragment.Wallet> implements functions.Function1<ResponseReader, VerifyTransactionFragment.Wallet> {
    public static final WalletReader INSTANCE = new WalletReader();

    WalletReader() {
        super(1);
    }

    @Override
    public final VerifyTransactionFragment.Wallet invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return VerifyTransactionFragment.Wallet.Companion.map(reader);
    }
}
