/*
 * Turns a reader for one list element into a UserConsumable by calling its companion's parse,
 * which reads the typename and then the consumable fragment. The list reader uses the single
 * INSTANCE.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserConsumableReader extends Lambda<app.auth.GetConsumableQuery.UserConsumable> implements Function1<ResponseReader, GetConsumableQuery.UserConsumable> {
    public static final UserConsumableReader INSTANCE = new UserConsumableReader();

    UserConsumableReader() {
        super(1);
    }

    @Override
    public final GetConsumableQuery.UserConsumable invoke(ResponseReader responseReader) {
        return GetConsumableQuery.UserConsumable.companion.parse(responseReader);
    }
}
