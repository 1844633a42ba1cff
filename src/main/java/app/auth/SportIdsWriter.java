package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import functions.Function1;
import kotlinbase.Unit;

import java.util.Iterator;

/**
 * Writes each sports id in list order, null items included. The list is read from the query when
 * the writer runs, not when it is built.
 */
final class SportIdsWriter extends Lambda implements Function1 {
   final GameTabMatchesQuery query;

   public final void writeSportIds(InputFieldWriter.ListItemWriter listItemWriter) {
      Intrinsics.f(listItemWriter, "listItemWriter");
      Iterator<Integer> iterator = this.query.getSports().iterator();

      while(iterator.hasNext()) {
         listItemWriter.a(iterator.next());
      }

   }

   SportIdsWriter(GameTabMatchesQuery query) {
      super(1);
      this.query = query;
   }

   @Override
   public Object invoke(Object listItemWriter) {
      this.writeSportIds((InputFieldWriter.ListItemWriter)listItemWriter);
      return Unit.a;
   }
}
