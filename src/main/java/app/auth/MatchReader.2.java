package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Builds one Match2 from an object reader through Match2.COMPANION.
 */
final class MatchReader extends Lambda<GameTabMatchesQuery.Match2> implements Function1<ResponseReader, GameTabMatchesQuery.Match2> {
   public static final MatchReader INSTANCE = new MatchReader();

   @Override
   public final GameTabMatchesQuery.Match2 invoke(ResponseReader reader) {
      Intrinsics.f(reader, "reader");
      return GameTabMatchesQuery.Match2.COMPANION.read(reader);
   }

   MatchReader() {
      super(1);
   }
}
