/*
 * Writes the query's sports list as list items. VariablesMarshaller15 passes a new instance to
 * writeList("sports"), and invoke casts its argument to a ListItemWriter, writes each sport id
 * with writeInt, and returns Unit.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;

final class SportIdsWriter extends Lambda implements Function1 {
   final GameTabMatchesQuery query;

   public final void writeSportIds(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
      // The list is read from the query at write time, so ids come out in its iteration order; an
      // empty sports list writes no items.
      Iterator<Integer> iterator = this.query.getSports().iterator();

      while(iterator.hasNext()) {
         listItemWriter.writeInt(iterator.next());
      }

   }

   SportIdsWriter(GameTabMatchesQuery query) {
      super(1);
      this.query = query;
   }

   @Override
   public Object invoke(Object listItemWriter) {
      // invoke cannot declare IOException, so a write failure is rethrown as UncheckedIOException.
      // An argument that is not a ListItemWriter fails at the cast.
      try { this.writeSportIds((InputFieldWriter.ListItemWriter)listItemWriter); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
      return Unit.INSTANCE;
   }
}
