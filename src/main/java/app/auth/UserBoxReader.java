/*
 * Object reader used by UserBoxItemReader for each list element; it passes the element's reader to
 * UserBox.Companion.map. INSTANCE is the single shared instance.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserBoxReader extends Lambda<GetBoxesQuery.UserBox> implements Function1<ResponseReader, GetBoxesQuery.UserBox> {

   @Override
   public final GetBoxesQuery.UserBox invoke(ResponseReader it) {
      return GetBoxesQuery.UserBox.Companion.map(it);
   }

   UserBoxReader() {
      super(1);
   }

   public static final UserBoxReader INSTANCE = new UserBoxReader();
}
