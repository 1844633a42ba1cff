/*
 * Writes Data's gold_packs list for ResponseWriter.writeList by writing each pack through its own
 * marshaller. Data's marshaller supplies INSTANCE as the per-list callback.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Writes the gold_packs list, one marshaller per item.
final class GoldPackListWriter extends Lambda implements Function2 {
    public static final GoldPackListWriter INSTANCE = new GoldPackListWriter();

    GoldPackListWriter() {
        super(2);
    }

    public final void writeItems(List<ShopItemsQuery.GoldPack2> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes nothing. A null element is written as a null object rather than
        // dropped, so indices stay aligned.
        if (list != null) {
            for (ShopItemsQuery.GoldPack2 goldPack : list) {
                listItemWriter.writeObject(goldPack != null ? goldPack.marshaller() : null);
            }
        }
    }

    @Override
    public Object invoke(Object items, Object itemWriter) {
        // Untyped Function2 entry point: it casts both arguments and returns Unit, as Kotlin
        // callers expect.
        writeItems((List) items, (ResponseWriter.ListItemWriter) itemWriter);
        return Unit.INSTANCE;
    }
}
