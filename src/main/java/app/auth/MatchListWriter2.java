/*
 * Serializes a list of Match2 through a ListItemWriter, one object per element in iteration order;
 * invoke adapts the typed writeItems to Kotlin's untyped Function2 form.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Writes each Match2 in the list with its own marshaller. A null list writes no items.
 */
final class MatchListWriter2 extends Lambda implements Function2 {
   public static final MatchListWriter2 INSTANCE = new MatchListWriter2();

   public final void writeItems(List<GameTabMatchesQuery.Match2> items, ResponseWriter.ListItemWriter listItemWriter) {
      Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
      // Each element must be non-null, because marshaller() is called on it directly with no null
      // branch.
      if (items != null) {
         Iterator<GameTabMatchesQuery.Match2> iterator = items.iterator();

         while(iterator.hasNext()) {
            listItemWriter.writeObject(iterator.next().marshaller());
         }
      }

   }

   MatchListWriter2() {
      super(2);
   }

   @Override
   public Object invoke(Object items, Object listItemWriter) {
      // Unchecked casts: arguments of any other type raise ClassCastException before anything is
      // written.
      this.writeItems((List)items, (ResponseWriter.ListItemWriter)listItemWriter);
      return Unit.INSTANCE;
   }
}
