package app.auth;

/**
 * A shared stateless instance used by Data.read. All rules for reading a user live in
 * User2.Companion.read.
 */
final class UserReader extends tj.l_2<GetProfileBasicUserQuery.User2> implements sj.l_2<com.apollographql.apollo.api.internal.o_2, GetProfileBasicUserQuery.User2> {
  public static final UserReader INSTANCE = new UserReader();

  UserReader() {
    super(1);
  }

  @Override
  public final GetProfileBasicUserQuery.User2 invoke(com.apollographql.apollo.api.internal.o_2 reader) {
    tj.k_2.f(reader, "reader");
    return GetProfileBasicUserQuery.User2.companion.read(reader);
  }
}
