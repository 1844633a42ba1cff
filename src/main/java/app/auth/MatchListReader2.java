/*
 * Adapter handed to a list reader for the matches list: each element is opened as a nested object,
 * and the shared MatchReader2 turns it into a Match2.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

/**
 * Reads one element of the matches list by handing that element's object reader to MatchReader.
 */
final class MatchListReader2 extends Lambda<GameTabMatchesQuery.Match2> implements Function1<ResponseReader.ListItemReader, GameTabMatchesQuery.Match2> {
   /**
    * No per-call state is kept, so this single instance can be reused for every element of every
    * matches list.
    */
   public static final MatchListReader2 INSTANCE = new MatchListReader2();

   @Override
   public final GameTabMatchesQuery.Match2 invoke(ResponseReader.ListItemReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return (GameTabMatchesQuery.Match2)reader.readObject((Function1)MatchReader2.INSTANCE);
   }

   MatchListReader2() {
      super(1);
   }
}
