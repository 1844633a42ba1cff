package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Reads one element of the matches list by handing that element's object reader to MatchReader.
 */
final class MatchListReader extends Lambda<GameTabMatchesQuery.Match2> implements Function1<ResponseReader.ListItemReader, GameTabMatchesQuery.Match2> {
   public static final MatchListReader INSTANCE = new MatchListReader();

   @Override
   public final GameTabMatchesQuery.Match2 invoke(ResponseReader.ListItemReader reader) {
      Intrinsics.f(reader, "reader");
      return (GameTabMatchesQuery.Match2)reader.c((Function1)MatchReader.INSTANCE);
   }

   MatchListReader() {
      super(1);
   }
}
