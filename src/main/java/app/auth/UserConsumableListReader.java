/*
 * Reads one element of the user_consumables list. Each item is read as an object and handed to
 * UserConsumableReader, which builds the UserConsumable. ConsumableData's parsing uses the single
 * INSTANCE.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserConsumableListReader extends Lambda<app.auth.GetConsumableQuery.UserConsumable> implements Function1<ResponseReader.ListItemReader, GetConsumableQuery.UserConsumable> {
    public static final UserConsumableListReader INSTANCE = new UserConsumableListReader();

    UserConsumableListReader() {
        super(1);
    }

    @Override
    public final GetConsumableQuery.UserConsumable invoke(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(UserConsumableReader.INSTANCE);
    }
}
