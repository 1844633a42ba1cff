/*
 * Per-element reader for the user_boxes list: Data.Companion.map passes it to readList, and it
 * reads each element as an object through UserBoxReader. INSTANCE is shared.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserBoxItemReader extends Lambda<GetBoxesQuery.UserBox> implements Function1<ResponseReader.ListItemReader, GetBoxesQuery.UserBox> {

   @Override
   public final GetBoxesQuery.UserBox invoke(ResponseReader.ListItemReader reader) {
      return reader.readObject(UserBoxReader.INSTANCE);
   }

   UserBoxItemReader() {
      super(1);
   }

   public static final UserBoxItemReader INSTANCE = new UserBoxItemReader();
}
