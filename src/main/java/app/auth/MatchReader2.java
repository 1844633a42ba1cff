/*
 * Stateless function that MatchListReader2 passes to readObject for each matches element; it
 * delegates the field reading to Match2.COMPANION.read.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

/**
 * Builds one Match2 from an object reader through Match2.COMPANION.
 */
final class MatchReader2 extends Lambda<GameTabMatchesQuery.Match2> implements Function1<ResponseReader, GameTabMatchesQuery.Match2> {
   public static final MatchReader2 INSTANCE = new MatchReader2();

   @Override
   public final GameTabMatchesQuery.Match2 invoke(ResponseReader reader) {
      // A null reader makes this throw at once, before the delegation happens.
      Intrinsics.checkNotNullParameter(reader, "reader");
      return GameTabMatchesQuery.Match2.COMPANION.read(reader);
   }

   MatchReader2() {
      super(1);
   }
}
