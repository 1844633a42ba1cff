package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import functions.Function2;
import kotlinbase.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Writes each Match2 in the list with its own marshaller. A null list writes no items.
 */
final class MatchListWriter extends Lambda implements Function2 {
   public static final MatchListWriter INSTANCE = new MatchListWriter();

   public final void writeItems(List<GameTabMatchesQuery.Match2> items, ResponseWriter.ListItemWriter listItemWriter) {
      Intrinsics.f(listItemWriter, "listItemWriter");
      if (items != null) {
         Iterator<GameTabMatchesQuery.Match2> iterator = items.iterator();

         while(iterator.hasNext()) {
            listItemWriter.d(iterator.next().marshaller());
         }
      }

   }

   MatchListWriter() {
      super(2);
   }

   @Override
   public Object invoke(Object items, Object listItemWriter) {
      this.writeItems((List)items, (ResponseWriter.ListItemWriter)listItemWriter);
      return Unit.a;
   }
}
