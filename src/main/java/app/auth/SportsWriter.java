package app.auth;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.util.Iterator;

import base.Unit;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function1;

/**
 * Writes each sport id in list order at write time. Items are passed as they are, since [Int]
 * allows null items.
 */
final class SportsWriter extends Lambda implements Function1 {
  final PopularTeamsQuery popularTeamsQuery;

  SportsWriter(PopularTeamsQuery autoDetect) {
    super(1);
    this.popularTeamsQuery = autoDetect;
  }

  public final void writeItems(InputFieldWriter.ListItemWriter listItemWriter) {
    Intrinsics.f(listItemWriter, "listItemWriter");
    Iterator<Integer> iterator = popularTeamsQuery.getSports().iterator();
    while (iterator.hasNext()) {
      listItemWriter.a(iterator.next());
    }
  }

  @Override
  public Object invoke(Object listItemWriter) {
    writeItems((InputFieldWriter.ListItemWriter) listItemWriter);
    return Unit.a;
  }
}
