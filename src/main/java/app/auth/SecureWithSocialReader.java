/*
 * A stateless singleton function that turns a ResponseReader positioned on the secure_with_social
 * object into a SecureWithSocial. Data.Companion.parse passes INSTANCE to readObject, and the work
 * is delegated to SecureWithSocial.Companion.parse.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class SecureWithSocialReader extends Lambda<SecureWithSocialMutation.SecureWithSocial> implements Function1<ResponseReader, SecureWithSocialMutation.SecureWithSocial> {
    public static final SecureWithSocialReader INSTANCE = new SecureWithSocialReader();

    SecureWithSocialReader() {
        // Declares this function's arity as one argument, the reader.
        super(1);
    }

    @Override
    public final SecureWithSocialMutation.SecureWithSocial invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return SecureWithSocialMutation.SecureWithSocial.Companion.parse(reader);
    }
}
