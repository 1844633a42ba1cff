/*
 * Function object that readFragment uses when decoding GetUserQuery's user. It receives the reader
 * for the user object and maps it into a UserFragment. It holds no state, so one shared instance
 * serves every decode.
 */
package app.auth;

import app.fragments.UserFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class ReadUserFragment extends Lambda<UserFragment> implements Function1<ResponseReader, UserFragment> {
  public static final ReadUserFragment instance = new ReadUserFragment();

  ReadUserFragment() {
    super(1);
  }

  @Override
  public final UserFragment invoke(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    return UserFragment.Companion.map(responseReader);
  }
}
