package app.auth;

import app.fragments.UserBasicFragment;

/**
 * A shared stateless instance used by Fragments.read. It delegates entirely to
 * UserBasicFragment.CREATOR.read.
 */
final class UserBasicFragmentReader extends tj.l_2<UserBasicFragment> implements sj.l_2<com.apollographql.apollo.api.internal.o_2, UserBasicFragment> {
  public static final UserBasicFragmentReader INSTANCE = new UserBasicFragmentReader();

  UserBasicFragmentReader() {
    super(1);
  }

  @Override
  public final UserBasicFragment invoke(com.apollographql.apollo.api.internal.o_2 reader) {
    tj.k_2.f(reader, "reader");
    return UserBasicFragment.CREATOR.read(reader);
  }
}
