package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

import base.Unit;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function2;

/**
 * Writes each PopularTeam through its own marshaller, in list order. A null list writes no items
 * at all.
 */
final class PopularTeamsWriter extends Lambda implements Function2 {
  public static final PopularTeamsWriter INSTANCE = new PopularTeamsWriter();

  PopularTeamsWriter() {
    super(2);
  }

  public final void writeItems(List<PopularTeamsQuery.PopularTeam> list, ResponseWriter.ListItemWriter listItemWriter) {
    Intrinsics.f(listItemWriter, "listItemWriter");
    if (list != null) {
      Iterator<PopularTeamsQuery.PopularTeam> iterator = list.iterator();
      while (iterator.hasNext()) {
        listItemWriter.d(iterator.next().marshaller());
      }
    }
  }

  @Override
  public Object invoke(Object items, Object listItemWriter) {
    writeItems((List) items, (ResponseWriter.ListItemWriter) listItemWriter);
    return Unit.a;
  }
}
