/*
 * Writes the user_consumables list back out, one object per element, using each UserConsumable's
 * own marshaller. ConsumableData's marshaller passes the single INSTANCE to writeList.
 */
package app.auth;

import java.util.List;

import com.apollographql.apollo.api.internal.ResponseWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class UserConsumableListWriter extends Lambda<kotlin.Unit> implements Function2<List<? extends GetConsumableQuery.UserConsumable>, ResponseWriter.ListItemWriter, Unit> {
    public static final UserConsumableListWriter INSTANCE = new UserConsumableListWriter();

    UserConsumableListWriter() {
        super(2);
    }

    @Override
    public Unit invoke(List<? extends GetConsumableQuery.UserConsumable> list, ResponseWriter.ListItemWriter listItemWriter) {
        // The cast only narrows the wildcard element type for writeItems.
        writeItems((List<GetConsumableQuery.UserConsumable>) list, listItemWriter);
        return Unit.INSTANCE;
    }

    public final void writeItems(List<GetConsumableQuery.UserConsumable> list, ResponseWriter.ListItemWriter listItemWriter) {
        // A null list writes nothing. A null element is written as a null object instead of being
        // skipped.
        if (list != null) {
            for (GetConsumableQuery.UserConsumable userConsumable : list) {
                listItemWriter.writeObject(userConsumable == null ? null : userConsumable.marshaller());
            }
        }
    }
}
