/*
 * Writes Data's buyable_boxes list for ResponseWriter.writeList by writing each box through its
 * own marshaller. Data's marshaller supplies INSTANCE as the per-list callback.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Writes the buyable_boxes list, one marshaller per item.
final class BuyableBoxListWriter extends Lambda implements Function2 {
    public static final BuyableBoxListWriter INSTANCE = new BuyableBoxListWriter();

    BuyableBoxListWriter() {
        super(2);
    }

    public final void writeItems(List<ShopItemsQuery.BuyableBox> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items. A null element is written as a null object rather than
        // skipped, so later elements keep their positions.
        if (list != null) {
            for (ShopItemsQuery.BuyableBox buyableBox : list) {
                listItemWriter.writeObject(buyableBox != null ? buyableBox.marshaller() : null);
            }
        }
    }

    @Override
    public Object invoke(Object items, Object itemWriter) {
        // Untyped Function2 entry point: it casts both arguments and returns Unit, because Kotlin
        // callers expect a value back.
        writeItems((List) items, (ResponseWriter.ListItemWriter) itemWriter);
        return Unit.INSTANCE;
    }
}
