/*
 * Wraps VotesCounters decoding as a one-argument Kotlin function for readObject in
 * StatisticsFragment's Mapper, and passes the nested object's reader on to
 * VotesCounters.Companion.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class VotesCountersReader extends Lambda<StatisticsFragment.VotesCounters> implements Function1<ResponseReader, StatisticsFragment.VotesCounters> {
   public static final VotesCountersReader INSTANCE = new VotesCountersReader();

   VotesCountersReader() {
      // Declares an arity of one argument.
      super(1);
   }

   @NotNull
   @Override
   public final StatisticsFragment.VotesCounters invoke(@NotNull ResponseReader reader) {
      return StatisticsFragment.VotesCounters.Companion.map(reader);
   }
}
