/*
 * Wraps WalletFragment.Companion.parse as a one-argument function that
 * Wallet.Fragments.Companion.map passes to readFragment, where a null result is rejected.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

final class WalletFragmentReader extends kotlin.jvm.internal.Lambda<WalletFragment> implements kotlin.jvm.functions.Function1<ResponseReader, WalletFragment> {
    public static final WalletFragmentReader INSTANCE = new WalletFragmentReader();

    WalletFragmentReader() {
        super(1);
    }

    @Override
    public final WalletFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return WalletFragment.Companion.parse(reader);
    }
}
