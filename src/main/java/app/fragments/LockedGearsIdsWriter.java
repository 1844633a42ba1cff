/*
 * Serializes locked_gears_ids for ExtraInventoryInfo2's marshaller. The list-writing call invokes
 * it with the list and an item writer, and it emits every element as an int in iteration order.
 * invoke adapts the untyped Function2 call by casting both arguments and returning Unit.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

final class LockedGearsIdsWriter extends Lambda implements Function2 {
  public static final LockedGearsIdsWriter INSTANCE = new LockedGearsIdsWriter();

  LockedGearsIdsWriter() {
    super(2);
  }

  public final void writeLockedGearsIds(List<Integer> list, ResponseWriter.ListItemWriter listItemWriter) {
    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
    // A null list produces no item writes at all.
    if (list != null) {
      Iterator<Integer> iterator = list.iterator();
      while (iterator.hasNext())
        listItemWriter.writeInt(iterator.next());
    }
  }

  public Object invoke(Object list, Object listItemWriter) {
    writeLockedGearsIds((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
    return Unit.INSTANCE;
  }
}
