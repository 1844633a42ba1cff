/*
 * Singleton function object that parses one user_wallet object from an Apollo ResponseReader by
 * delegating to WalletQuery.UserWallet's companion mapper. WalletQuery.Data's mapper passes it to
 * readObject.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserWalletReader extends Lambda<WalletQuery.UserWallet> implements Function1<ResponseReader, WalletQuery.UserWallet> {
    public static final UserWalletReader INSTANCE = new UserWalletReader();

    UserWalletReader() {
        // Arity 1 tells Kotlin's Lambda base class that this function takes one argument.
        super(1);
    }


    @Override
    public final WalletQuery.UserWallet invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return WalletQuery.UserWallet.companion.map(responseReader);
    }
}
