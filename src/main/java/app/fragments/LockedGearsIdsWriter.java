package app.fragments;

import com.apollographql.apollo.api.internal.ResponseWriter;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import core.Unit;
import java.util.Iterator;
import java.util.List;
import functions.Function2;

/**
 * Writes locked_gears_ids element by element in list order. The untyped invoke exists to satisfy
 * the raw Function2 interface.
 */
final class LockedGearsIdsWriter extends Lambda implements Function2 {
  public static final LockedGearsIdsWriter INSTANCE = new LockedGearsIdsWriter();

  LockedGearsIdsWriter() {
    super(2);
  }

  public final void writeLockedGearsIds(List<Integer> list, ResponseWriter.ListItemWriter listItemWriter) {
    Intrinsics.f(listItemWriter, "listItemWriter");
    // A null list writes no elements at all, and null entries inside the list are passed through
    // unchanged.
    if (list != null) {
      Iterator<Integer> iterator = list.iterator();
      while (iterator.hasNext())
        listItemWriter.a(iterator.next());
    }
  }

  /**
   * The casts throw ClassCastException if the arguments are not a List and a ListItemWriter.
   */
  public Object invoke(Object list, Object listItemWriter) {
    writeLockedGearsIds((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
    return Unit.a;
  }
}
