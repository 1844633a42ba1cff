/*
 * Writes the user_gears list element by element for Data's marshaller, through one shared
 * INSTANCE.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class UserGearListWriter extends Lambda implements Function2 {

  public static final UserGearListWriter INSTANCE = new UserGearListWriter();

  UserGearListWriter() {
    super(2);
  }

  public final void write(List<GearQuery.UserGear> list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
    // A null list writes no elements, and a null element is written as a null object, so positions
    // are kept.
    if (list != null) {
      for (GearQuery.UserGear userGear : list) {
        listItemWriter.writeObject(userGear != null ? userGear.marshaller() : null);
      }
    }
  }

  @Override
  public Object invoke(Object items, Object itemWriter) {
    write((List) items, (com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) itemWriter);
    return Unit.INSTANCE;
  }
}
