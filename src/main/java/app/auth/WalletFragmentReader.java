/*
 * Singleton function object that WalletQuery.UserWallet.Fragments passes to readFragment, so that
 * WalletFragment.Companion.parse builds the wallet fragment from the reader.
 */
package app.auth;

import app.fragments.WalletFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class WalletFragmentReader extends Lambda<WalletFragment> implements Function1<ResponseReader, WalletFragment> {
    public static final WalletFragmentReader INSTANCE = new WalletFragmentReader();

    WalletFragmentReader() {
        // Arity 1 matches the single ResponseReader argument that invoke takes.
        super(1);
    }

    @Override
    public final WalletFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return WalletFragment.Companion.parse(responseReader);
    }
}
