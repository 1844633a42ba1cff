/*
 * Writes the $sports variable as a list of ints. VariablesMarshaller17 hands a new instance to
 * writeList, and its invoke walks the query's sports list and writes each element.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SportsWriter extends Lambda implements Function1 {
  final PopularTeamsQuery popularTeamsQuery;

  SportsWriter(PopularTeamsQuery autoDetect) {
    super(1);
    this.popularTeamsQuery = autoDetect;
  }

  public final void writeItems(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
    // The list is read from the query at write time; items go out in iterator order, and an empty
    // list writes no items.
    Iterator<Integer> iterator = popularTeamsQuery.getSports().iterator();
    while (iterator.hasNext()) {
      listItemWriter.writeInt(iterator.next());
    }
  }

  @Override
  public Object invoke(Object listItemWriter) {
    // Function1.invoke cannot declare IOException, so a write failure is rethrown wrapped in
    // UncheckedIOException.
    try { writeItems((InputFieldWriter.ListItemWriter) listItemWriter); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    return Unit.INSTANCE;
  }
}
