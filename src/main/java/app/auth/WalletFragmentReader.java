package app.auth;

import app.fragments.WalletFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * A single stateless instance given to readFragment. It parses the wallet fragment fields from
 * whatever reader it receives.
 */
final class WalletFragmentReader extends Lambda<WalletFragment> implements Function1<ResponseReader, WalletFragment> {
    public static final WalletFragmentReader INSTANCE = new WalletFragmentReader();

    WalletFragmentReader() {
        super(1);
    }

    @Override
    public final WalletFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return WalletFragment.parser.map(responseReader);
    }
}
