/*
 * Reads one user_gears element as a nested object and has UserGearReader turn it into a UserGear;
 * Data's mapper gives this shared INSTANCE to readList.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserGearListReader extends Lambda<GearQuery.UserGear> implements Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, GearQuery.UserGear> {

  public static final UserGearListReader INSTANCE = new UserGearListReader();

  UserGearListReader() {
    super(1);
  }

  @Override
  public final GearQuery.UserGear invoke(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
    return reader.readObject(UserGearReader.INSTANCE);
  }
}
