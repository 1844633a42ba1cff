/*
 * Wraps ConsumablesCounters decoding as a one-argument Kotlin function, which StatisticsFragment's
 * Mapper hands to ResponseReader.readObject. invoke passes the nested object's reader on to
 * ConsumablesCounters.Companion.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ConsumablesCountersReader extends Lambda<StatisticsFragment.ConsumablesCounters> implements Function1<ResponseReader, StatisticsFragment.ConsumablesCounters> {
   public static final ConsumablesCountersReader INSTANCE = new ConsumablesCountersReader();

   ConsumablesCountersReader() {
      // Declares an arity of one argument.
      super(1);
   }

   @NotNull
   @Override
   public final StatisticsFragment.ConsumablesCounters invoke(@NotNull ResponseReader reader) {
      return StatisticsFragment.ConsumablesCounters.Companion.map(reader);
   }
}
