/*
 * Writes the popularTeams list back out when Data is marshalled. ResponseWriter.writeList calls
 * invoke with the list and an item writer, and each PopularTeam is written as a nested object
 * through its own marshaller.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class PopularTeamsWriter extends Lambda implements Function2 {
  public static final PopularTeamsWriter INSTANCE = new PopularTeamsWriter();

  PopularTeamsWriter() {
    super(2);
  }

  public final void writeItems(List<PopularTeamsQuery.PopularTeam> list, ResponseWriter.ListItemWriter listItemWriter) {
    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
    // A null list writes no items instead of failing.
    if (list != null) {
      Iterator<PopularTeamsQuery.PopularTeam> iterator = list.iterator();
      while (iterator.hasNext()) {
        listItemWriter.writeObject(iterator.next().marshaller());
      }
    }
  }

  @Override
  public Object invoke(Object items, Object listItemWriter) {
    writeItems((List) items, (ResponseWriter.ListItemWriter) listItemWriter);
    // Function2's untyped invoke must return a value, so Unit is returned once the items are
    // written.
    return Unit.INSTANCE;
  }
}
