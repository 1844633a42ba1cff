package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Arity 2: takes the list and the item writer, and returns Unit.
 */
final class UserGearListWriter extends Lambda implements Function2 {

  public static final UserGearListWriter INSTANCE = new UserGearListWriter();

  UserGearListWriter() {
    super(2);
  }

  public final void write(List<GearQuery.UserGear> list, com.apollographql.apollo.api.internal.p_2.b_2 listItemWriter) {
    tj.k_2.f(listItemWriter, "listItemWriter");
    // A null list writes no items; a null element is passed on as a null marshaller, keeping its
    // position.
    if (list != null) {
      for (GearQuery.UserGear userGear : list) {
        listItemWriter.d(userGear != null ? userGear.marshaller() : null);
      }
    }
  }

  @Override
  public Object invoke(Object items, Object itemWriter) {
    // Unchecked casts: arguments of other types throw ClassCastException.
    write((List) items, (com.apollographql.apollo.api.internal.p_2.b_2) itemWriter);
    return Unit.INSTANCE;
  }
}
