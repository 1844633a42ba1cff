/*
 * Turns the nested reader for one user_gears element into a UserGear by calling UserGear's mapper;
 * UserGearListReader uses this shared INSTANCE.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserGearReader extends Lambda<GearQuery.UserGear> implements Function1<com.apollographql.apollo.api.internal.ResponseReader, GearQuery.UserGear> {

  public static final UserGearReader INSTANCE = new UserGearReader();

  UserGearReader() {
    super(1);
  }

  @Override
  public final GearQuery.UserGear invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
    return GearQuery.UserGear.Companion.map(reader);
  }
}
