/*
 * Wraps User2.Companion.read as a one-argument Kotlin function for Data.Companion.read to pass to
 * readObject. The one stateless INSTANCE is reused across all reads.
 */
package app.auth;

final class UserReader extends kotlin.jvm.internal.Lambda<GetProfileBasicUserQuery.User2> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, GetProfileBasicUserQuery.User2> {
  public static final UserReader INSTANCE = new UserReader();

  UserReader() {
    super(1);
  }

  @Override
  public final GetProfileBasicUserQuery.User2 invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
    return GetProfileBasicUserQuery.User2.companion.read(reader);
  }
}
