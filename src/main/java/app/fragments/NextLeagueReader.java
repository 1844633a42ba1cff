/*
 * Singleton one-argument function that LeagueFragment's parser passes to readObject for
 * next_league; each call delegates to NextLeague.PARSER, which reads typename and name and throws
 * if either is null.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reads the nested next_league object of a league response.
final class NextLeagueReader extends Lambda<LeagueFragment.NextLeague> implements Function1<ResponseReader, LeagueFragment.NextLeague> {
   public static final NextLeagueReader INSTANCE = new NextLeagueReader();

   NextLeagueReader() {
      super(1);
   }

   @Override
   public final LeagueFragment.NextLeague invoke(ResponseReader reader) {
      return LeagueFragment.NextLeague.PARSER.parse(reader);
   }
}
