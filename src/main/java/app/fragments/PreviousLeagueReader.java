/*
 * Singleton one-argument function that LeagueFragment's parser passes to readObject for
 * previous_league; each call delegates to PreviousLeague.PARSER, which reads typename and name and
 * throws if either is null.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reads the nested previous_league object of a league response.
final class PreviousLeagueReader extends Lambda<LeagueFragment.PreviousLeague> implements Function1<ResponseReader, LeagueFragment.PreviousLeague> {
   public static final PreviousLeagueReader INSTANCE = new PreviousLeagueReader();

   PreviousLeagueReader() {
      super(1);
   }

   @Override
   public final LeagueFragment.PreviousLeague invoke(ResponseReader reader) {
      return LeagueFragment.PreviousLeague.PARSER.parse(reader);
   }
}
