package app.fragments;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Used for the only fragment field of Wallet.Fragments. A null result makes that mapping fail at
 * checkNotNull.
 */
final class WalletFragmentReader extends collectionsutil.Lambda<WalletFragment> implements functions.Function1<ResponseReader, WalletFragment> {
    public static final WalletFragmentReader INSTANCE = new WalletFragmentReader();

    WalletFragmentReader() {
        super(1);
    }

    @Override
    public final WalletFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return WalletFragment.parser.map(reader);
    }
}
