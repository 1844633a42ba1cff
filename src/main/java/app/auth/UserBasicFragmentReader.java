/*
 * Adapts UserBasicFragment.CREATOR to a Kotlin Function1, so Fragments.Companion.read can pass it
 * to readFragment. A single stateless INSTANCE is shared by all callers.
 */
package app.auth;

import app.fragments.UserBasicFragment;

final class UserBasicFragmentReader extends kotlin.jvm.internal.Lambda<UserBasicFragment> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, UserBasicFragment> {
  public static final UserBasicFragmentReader INSTANCE = new UserBasicFragmentReader();

  UserBasicFragmentReader() {
    // Declares an arity of one, matching the single ResponseReader argument of invoke.
    super(1);
  }

  @Override
  public final UserBasicFragment invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
    return UserBasicFragment.CREATOR.map(reader);
  }
}
