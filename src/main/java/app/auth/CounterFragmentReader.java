/*
 * Stateless function object that AllBadgesQuery.Counters.Fragments passes to readFragment. It
 * builds a CounterFragment with CounterFragment.Companion.parse, and a single INSTANCE is shared
 * because it holds no state.
 */
package app.auth;

import app.fragments.CounterFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class CounterFragmentReader extends Lambda<CounterFragment> implements Function1<ResponseReader, CounterFragment> {
   public static final CounterFragmentReader INSTANCE = new CounterFragmentReader();

   CounterFragmentReader() {
      super(1);
   }

   @NotNull
   @Override
   public final CounterFragment invoke(@NotNull ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return CounterFragment.Companion.parse(reader);
   }
}
