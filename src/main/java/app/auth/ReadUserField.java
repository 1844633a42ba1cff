/*
 * Function object that readObject uses for GetUserQuery's user field. It receives the reader
 * positioned on the user object and decodes it into User2. The single shared instance holds no
 * state.
 */
package app.auth;

import app.auth.GetUserQuery.User2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class ReadUserField extends Lambda<User2> implements Function1<ResponseReader, User2> {
  public static final ReadUserField instance = new ReadUserField();

  ReadUserField() {
    super(1);
  }

  @Override
  public final User2 invoke(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    return User2.Companion.decode(responseReader);
  }
}
